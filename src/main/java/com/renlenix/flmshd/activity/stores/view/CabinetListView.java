/*
 * Callbacks a BaseView screen implements for cabinets: the list, cabinet detail, door-open
 * results, door number info and edits, plus network errors.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.CabinetDetailModel;
import com.renlenix.flmshd.common.model.CabinetModel;
import com.renlenix.flmshd.common.model.DoorNumModel;

import java.util.List;

public interface CabinetListView extends BaseView{
    void cabinetList(List<CabinetModel> list);
    void onNetError();

    void cabinetInfo(CabinetDetailModel model);

    /**
     * Takes string lists, like cabinetDoorNumEdit, rather than typed models.
     */
    void openCabinet(List<String> msg);

    void cabinetDoorNumInfo(DoorNumModel model);

    void cabinetDoorNumEdit(List<String>list);
}
