/*
 * Single callback that hands a fetched ContentDetailModel to the screen; this is a local
 * interface, not Android's WebView widget.
 */
package com.renlenix.flmshd.activity.login.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.ContentDetailModel;

public interface WebView extends BaseView {

    void getContentDetail(ContentDetailModel detailModel);
}
