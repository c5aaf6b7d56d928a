/*
 * Base fragment that inflates the subclass's layout, binds its views with ButterKnife, and calls
 * init once the host activity is created. The binding is released again in onDestroyView. Show and
 * hide transactions are mapped to the onShow and onhide hooks. The same loading, empty and error
 * helpers as the activity base are offered here, looking up the LoadingLayout in the host
 * activity's view tree. provider lets Rx streams end at fragment lifecycle events.
 */
package com.renlenix.flmshd.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.Utils;
import com.renlenix.flmshd.utils.widget.LoadingLayout;
import com.trello.navi2.component.support.NaviFragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

public abstract class BaseFragment extends NaviFragment {
    /**
     * Its events come from the NaviFragment base class.
     */
    public LifecycleProvider<FragmentEvent> provider = NaviLifecycle.createFragmentLifecycleProvider(this);
    private Unbinder bind;
    protected LoadingLayout mLoadingLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(getFragmentLayoutID(), container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here means the fields are ready by the time init runs from onActivityCreated.
        bind = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    protected abstract int getFragmentLayoutID();

    public abstract void init();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires only for show and hide transactions, not for resume or pause.
        if (hidden) {
            onhide();
        } else {
            onShow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    protected void onShow() {

    }

    protected void onhide() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // bind is null if the view was never created.
        if (bind != null)
            bind.unbind();
    }

    protected void retryLoad() {

    }

    public void showContentLayout() {
        // Searches the activity's views, not just this fragment's, so the fragment must be
        // attached for getActivity to be non-null.
        if (mLoadingLayout == null)
            mLoadingLayout = getActivity().findViewById(R.id.loadingLayout);
        if (mLoadingLayout != null)
            mLoadingLayout
                    .setMyListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setBottomOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .showContent();
    }

    public void showEmptyLayout() {
        if (mLoadingLayout == null)
            mLoadingLayout = getActivity().findViewById(R.id.loadingLayout);
        if (mLoadingLayout != null)
            mLoadingLayout.showEmpty();
    }

    public void showErrorLayout() {
        if (mLoadingLayout == null)
            mLoadingLayout = getActivity().findViewById(R.id.loadingLayout);
        if (mLoadingLayout != null) {
            mLoadingLayout.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retryLoad();
                }
            });
            mLoadingLayout.showError();
        }
    }

    //    设置点击关闭软键盘
    public void setHintKeyboardView(final View view) {
        // Gives every non-EditText view in the tree a touch listener that hides the keyboard. That
        // listener replaces any touch listener already set on those views. Returning false lets
        // the touch still reach normal handling, and EditTexts are skipped so tapping one keeps
        // the keyboard open.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hintKeyboard(getActivity());
                    return false;
                }
            });
        }
        // Recurses into each child, so a single call on the root covers the whole layout.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setHintKeyboardView(innerView);
            }
        }
    }
}
