/*
 * Callbacks a BaseView screen implements for a business application flow: submit result, service
 * and goods lists, content detail, regions, file upload, existing business info and edit result.
 */
package com.renlenix.flmshd.activity.stores.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.ApplyModel;
import com.renlenix.flmshd.common.model.CleanServiceTypeModel;
import com.renlenix.flmshd.common.model.ContentDetailModel;
import com.renlenix.flmshd.common.model.EmptyModel;
import com.renlenix.flmshd.common.model.GetBusinessInfoModel;
import com.renlenix.flmshd.common.model.PicModel;
import com.renlenix.flmshd.common.model.RegionEntity;

import java.util.List;

public interface ApplyBusinessView extends BaseView{
    void apply(EmptyModel model);

    void getAllApplyService(List<ApplyModel> list);
    void getGoodsFromServiceType(List<CleanServiceTypeModel> list);
    /**
     * Along with the ContentDetailModel it passes a separate string, which lets the implementer
     * know which request the detail belongs to.
     */
    void getContentDetail(ContentDetailModel model, String extra);


    void  getAllAddress(List<RegionEntity> list);
    /**
     * Forms a pair with showProgress, so an implementation should hide whatever showProgress
     * displays.
     */
    void dismmisProgress();
    /**
     * Gets the PicModel produced by an upload.
     */
    void uploadFile(PicModel model);
    void getUserBusinessInfo(GetBusinessInfoModel model);


    void showProgress();
    void editBusinessInfo(List<String> list);
}
