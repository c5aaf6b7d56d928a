/*
 * Base fragment that inflates a subclass layout, binds its views with ButterKnife and holds data
 * loading back until the host activity exists and the fragment is marked visible to the user.
 * onActivityCreated and setUserVisibleHint both funnel into initLazy, which checks the shared
 * flags isPrepared, isVisible and isFirstLoad. So firstLoad runs once per instance and
 * onUserVisible runs on each qualifying pass. The show methods switch a LoadingLayout looked up in
 * the host activity between content, empty and error states.
 */
package com.renlenix.flmshd.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.trello.navi2.component.support.NaviFragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

public abstract class BaseLazyFragment extends NaviFragment {

    /**
     * Set only in onActivityCreated; until then initLazy starts no load, whatever the visibility
     * hint says.
     */
    public boolean isPrepared;
    private Unbinder bind;
    /**
     * Cleared the first time initLazy passes all checks, which keeps firstLoad to a single run per
     * instance.
     */
    public boolean isFirstLoad = true;
    public boolean isVisible;
    protected LoadingLayout mLoadingLayout;
    /**
     * Built at field init from this fragment's Navi lifecycle events, so subclasses can bind Rx
     * streams to FragmentEvent values.
     */
    public LifecycleProvider<FragmentEvent> provider = NaviLifecycle.createFragmentLifecycleProvider(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(getFragmentLayoutID(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binder is kept so onDestroyView can release it; initView runs after binding so
        // subclasses see bound views.
        bind = ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        // A true hint that came before this point found isPrepared false and did nothing, so the
        // check is repeated now that it is set.
        initLazy();
    }

    public void initLazy() {
        // On the first qualifying call both blocks run, firstLoad then onUserVisible; later calls
        // with prepared and visible true only reach onUserVisible.
        if (isPrepared && isVisible && isFirstLoad) {
            isFirstLoad = false;
            firstLoad();
        }

        if (isPrepared && isVisible) {
            onUserVisible();
        }
    }

    /**
     * Consumed by the first false hint, which returns without onUserInvisible; this holds even if
     * a true hint came first.
     */
    public boolean isFirstInvisible = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            initLazy();
        } else {
            isVisible = false;
            if (isFirstInvisible) {
                isFirstInvisible = false;
                return;
            } else {
                onUserInvisible();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // bind is only assigned in onViewCreated, so it can still be null here.
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * Layout resource that onCreateView inflates, not attached to the container.
     */
    protected abstract int getFragmentLayoutID();

    protected void initView() {

    }

    protected void firstLoad() {
    }

    protected void onUserVisible() {
    }

    public void onUserInvisible() {
    }


    /**
     * 显示正常内容试图
     */
    public void showContentLayout() {

        // Looked up in the host activity's view tree, not this fragment's view, and cached after
        // the first hit; if no such view exists each show call repeats the lookup and does
        // nothing.
        if (mLoadingLayout == null) {
            mLoadingLayout = (LoadingLayout) getActivity().findViewById(R.id.loadingLayout);
        }

        if (mLoadingLayout != null) {

            // Both listeners are empty handlers, so clicks on the layout have no effect while
            // content is shown.
            mLoadingLayout.setMyListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            }).setBottomOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).showContent();
        }
    }

    /**
     * 显示没有数据布局
     */
    public void showEmptyLayout() {

        if (mLoadingLayout == null) {
            mLoadingLayout = (LoadingLayout) getActivity().findViewById(R.id.loadingLayout);
        }

        if (mLoadingLayout != null) {
            mLoadingLayout.showEmpty();
        }
    }

    /**
     * 显示网络异常布局
     */
    public void showErrorLayout() {

        if (mLoadingLayout == null) {
            mLoadingLayout = (LoadingLayout) getActivity().findViewById(R.id.loadingLayout);
        }

        if (mLoadingLayout != null) {

            // A tap on the error layout calls retryLoad, which subclasses override to reload.
            mLoadingLayout.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryLoad();
                }
            }).showError();
        }
    }

    /**
     * 重新加载数据
     */
    protected void retryLoad() {

    }


}
