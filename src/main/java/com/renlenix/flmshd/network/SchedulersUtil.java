package com.renlenix.flmshd.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switching for network calls: the request runs on io, the answer arrives on the main
 * thread. The transformer is raw, as its callers compose it with rxlifecycle transformers that name
 * the model type alone.
 */
public class SchedulersUtil {

    public static ObservableTransformer netSchedulers() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
