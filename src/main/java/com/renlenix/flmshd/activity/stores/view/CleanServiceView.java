/*
 * Callbacks a BaseView screen implements for the goods update result and the CleanServiceTypeModel
 * list.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.CleanServiceTypeModel;

import java.util.List;

public interface CleanServiceView extends BaseView{
    void updateCleanGoods(List<String> list);
    void getGoodsFromServiceType(List<CleanServiceTypeModel> list);
}
