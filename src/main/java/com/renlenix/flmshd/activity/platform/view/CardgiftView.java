/*
 * Declares two BaseView callbacks: receiveGifts gets a list of CardGiftReceiveModel, while
 * queryGifts gets a single CardGiftQueryModel rather than a list.
 */
package com.renlenix.flmshd.activity.platform.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.CardGiftQueryModel;
import com.renlenix.flmshd.common.model.CardGiftReceiveModel;

import java.util.List;

public interface CardgiftView extends BaseView {
    void receiveGifts(List<CardGiftReceiveModel> cardGiftReceiveModels);

    void queryGifts(CardGiftQueryModel cardGiftQueryModels);
}
