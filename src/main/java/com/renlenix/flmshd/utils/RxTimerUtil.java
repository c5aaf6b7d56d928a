/*
 * Offers two RxJava timers that deliver on the Android main thread, so callbacks may touch views.
 * One is a one-shot delayed callback, and the other is a cold countdown Observable that the caller
 * subscribes to and disposes.
 */
package com.renlenix.flmshd.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Rx timers whose results arrive on the main thread.
 */
public class RxTimerUtil {

    public interface IRxNext {
        void doNext(long number, Disposable disposable);
    }

    /**
     * Calls next once after the delay in milliseconds, handing it the timer's Disposable.
     */
    public static void timer(long milliseconds, final IRxNext next) {
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Set in onSubscribe, which runs before onNext, so doNext receives it and can
                    // dispose the timer.
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        // Observable.timer emits only 0, so number is 0 in each call.
                        next.doNext(number, disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Emits the seconds left, from seconds down to 0, one a second, then completes.
     */
    public static Observable<Integer> countdown(final int seconds) {
        // take is one more than seconds because interval's first tick comes at once: seconds 3
        // gives ticks 0 to 3, mapped to 3, 2, 1, 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long tick) {
                        return seconds - tick.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
