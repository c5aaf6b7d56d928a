/*
 * Declares one BaseView callback, openDoor, which receives a raw untyped List.
 */
package com.renlenix.flmshd.activity.platform.view;

import com.renlenix.flmshd.base.BaseView;

import java.util.List;

public interface CabinetsFragmentView extends BaseView {
    void openDoor(List oks);
}
