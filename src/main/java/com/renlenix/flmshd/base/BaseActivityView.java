/*
 * Adds to BaseView a way to end Rx streams at a chosen activity event.
 */
package com.renlenix.flmshd.base;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface BaseActivityView extends BaseView {
    <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event);
}
