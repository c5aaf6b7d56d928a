/*
 * Callbacks a BaseView screen implements for cupboards: goods types and lists, door list and
 * detail, admin data, door opening, restocking and network errors.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.ChangeListModel;
import com.renlenix.flmshd.common.model.ChangeTypeModel;
import com.renlenix.flmshd.common.model.CupboardDetailModel;
import com.renlenix.flmshd.common.model.CupboardModel;
import com.renlenix.flmshd.common.model.cabinetListModel;

import java.util.List;

public interface CupboardView extends BaseView{
    void goodsType(List<ChangeTypeModel> changeTypeModels);

    void goodsList(ChangeListModel model);
    void doorList(cabinetListModel model);

    void doorDetail(CupboardDetailModel model);

    /**
     * Uses a raw List, as restock does, so implementers must cast its elements themselves.
     */
    void openDoor(List msg);
    void cabinetAdmin(CupboardModel model);
    void restock(List msg);

    void onNetError();
}
