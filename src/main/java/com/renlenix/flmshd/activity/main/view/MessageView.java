/*
 * Callbacks MessagePresenter invokes with a notification page, a network failure, and the
 * read-marking result.
 */
package com.renlenix.flmshd.activity.main.view;

import com.renlenix.flmshd.base.BaseView;
import com.renlenix.flmshd.common.model.MessageModel;

import java.util.List;

public interface MessageView extends BaseView {

    void getNotifyList(MessageModel data);

    void onNetError();

    void readNotify(List<String> data);

}
