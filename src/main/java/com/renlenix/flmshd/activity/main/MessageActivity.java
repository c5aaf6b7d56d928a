/*
 * Pages through notices from MessagePresenter into a RecyclerView under a SmartRefreshLayout.
 * Pull-to-refresh and retry reset the page to 1, load-more asks for the current page, and
 * getNotifyList merges each answer into dataList and decides whether load-more stays on. A tap on
 * an unread item queues it in readPending and calls readNotify, and each answer takes the oldest
 * queued item. setPresenter runs in onCreate before the first getList because every request goes
 * through mPresenter.
 */
package com.renlenix.flmshd.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.main.adapter.MessageListAdapter;
import com.renlenix.flmshd.activity.main.presenter.MessagePresenter;
import com.renlenix.flmshd.activity.main.view.MessageView;
import com.renlenix.flmshd.base.AbsActivity;
import com.renlenix.flmshd.common.event.EventFactory;
import com.renlenix.flmshd.common.model.MessageModel;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification list, loaded page by page. Tapping an unread notice marks it read on the server,
 * then greys it here and posts Message(200) so MainActivity refreshes its unread dot.
 */
public class MessageActivity extends AbsActivity<MessagePresenter> implements MessageView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_message)
    RecyclerView rcyMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private MessageListAdapter messageAdapter;
    /**
     * Next page to request; it advances only after a non-empty page arrives.
     */
    private int page = 1;
    /**
     * Holds every page loaded since the last reset; an answer to page 1 replaces its contents.
     */
    private List<MessageModel.DataBean> dataList = new ArrayList<>();
    /**
     * Notices sent to readNotify, in order, each marked read when its server answer arrives.
     */
    private List<MessageModel.DataBean> readPending = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Fields must be bound before tvTitle, rcyMessage and refreshLayout are used just below.
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("消息通知");
        initAdapter();
        initRefresh();
        getList();
    }

    @Override
    public void setPresenter() {
        mPresenter = new MessagePresenter(this, provider);
    }

    private void initAdapter() {
        messageAdapter = new MessageListAdapter();
        rcyMessage.setLayoutManager(new LinearLayoutManager(this));
        rcyMessage.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status 1 is read (the adapter greys it); only unread notices are sent.
                MessageModel.DataBean item = messageAdapter.getData().get(position);
                if (item.getStatus() != 1) {
                    // Queued before the request so the answer finds it; a second tap before the
                    // answer queues the same notice again and sends another request.
                    readPending.add(item);
                    mPresenter.readNotify(item.getId() + "");
                }
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a non-empty page arrives.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more sends the page counter as it stands, which already points past the
                // last loaded page.
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to the first page so the answer replaces dataList instead of appending to
                // it.
                page = 1;
                getList();
            }
        });
    }

    private void getList() {
        mPresenter.getNotifyList(page + "");
    }

    @Override
    public void getNotifyList(MessageModel model) {
        // Stops whichever spinner started this request, refresh or load-more, before the data is
        // read.
        refreshOrLoadFinish();
        List<MessageModel.DataBean> list = model.getData();
        if (list == null || list.size() == 0) {
            // An empty first page shows the empty layout; an empty later page means the end.
            if (page == 1) {
                dataList.clear();
                messageAdapter.notifyDataSetChanged();
                showEmptyLayout();
            }
            refreshLayout.setEnableLoadmore(false);
        } else {
            showContentLayout();
            // Example: refresh gets 10 notices for page 1, so dataList is cleared, page becomes 2
            // and 10 rows show; load-more sends "2", gets 5, page becomes 3 and 15 rows show; an
            // empty answer to "3" keeps the 15 rows and turns load-more off.
            if (page == 1) {
                dataList.clear();
            }
            page++;
            dataList.addAll(list);
            messageAdapter.setNewData(dataList);
            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void onNetError() {
        // page is left unchanged on failure, so a later load-more asks for the same page again.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    protected void retryLoad() {
        // Retry starts over at the first page, so its answer replaces whatever dataList held.
        page = 1;
        getList();
    }

    @Override
    public void readNotify(List<String> data) {
        // Pairs each answer with the oldest queued notice, so it relies on answers arriving in
        // request order; an answer with nothing queued only posts the event.
        if (!readPending.isEmpty()) {
            MessageModel.DataBean item = readPending.remove(0);
            item.setStatus(1);
            // Looks the notice up again because the list may have been reloaded since the tap; at
            // -1 only the queued object is changed and no row is redrawn.
            int position = messageAdapter.getData().indexOf(item);
            if (position >= 0) {
                messageAdapter.notifyItemChanged(position);
            }
        }
        EventBus.getDefault().post(new EventFactory.Message(200));
    }

    private void refreshOrLoadFinish() {
        // Both are finished because this helper does not know which gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
