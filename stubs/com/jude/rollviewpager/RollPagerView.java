// A small stand-in for RollViewPager, written for this project: a FrameLayout holding a ViewPager
// that pages the views of its adapter, with an optional dot hint along the bottom edge.
package com.jude.rollviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.hintview.ColorPointHintView;

/**
 * Pager usable in XML; the hint marks the current page.
 */
public class RollPagerView extends FrameLayout {
    private final ViewPager mViewPager;
    private final FrameLayout mHintContainer;
    private ColorPointHintView mHintView;

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mHintContainer = new FrameLayout(context);
        addView(mHintContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mHintView != null) {
                    mHintView.setCurrent(position);
                }
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
    }

    /**
     * Shows one dot a page of the adapter set so far; null shows no hint.
     */
    public void setHintView(ColorPointHintView hintView) {
        mHintContainer.removeAllViews();
        mHintView = hintView;
        if (hintView != null) {
            PagerAdapter adapter = mViewPager.getAdapter();
            hintView.initView(adapter == null ? 0 : adapter.getCount());
            hintView.setCurrent(mViewPager.getCurrentItem());
            mHintContainer.addView(hintView);
        }
    }

    public void setHintPadding(int left, int top, int right, int bottom) {
        mHintContainer.setPadding(left, top, right, bottom);
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }
}
