/*
 * One callback a BaseView screen implements to receive the string-list result of addOldToNew.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;

import java.util.List;

public interface OldNewView extends BaseView{
    void addOldToNew(List<String> list);
}
