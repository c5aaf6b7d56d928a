/*
 * Callbacks a BaseView screen implements for the PublishModel type list and the add-good result.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.PublishModel;

import java.util.List;

public interface PublishView extends BaseView{
    void getTypeGoods(List<PublishModel> list);

    void addGood(List<String> list);
}
