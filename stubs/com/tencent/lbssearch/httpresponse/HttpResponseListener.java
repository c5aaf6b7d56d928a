// A small stand-in for the Tencent search SDK, written for this project: gets a search's answer.
package com.tencent.lbssearch.httpresponse;

/**
 * Called with the parsed answer, or with the raw answer (or the error) when there is none.
 */
public interface HttpResponseListener<T> {

    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
