package com.renlenix.flmshd.activity.factory.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.utils.imaload.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Pager adapter that shows one zoomable photo per entry in data, with error_img as the error
 * image; tapping the photo closes the hosting activity (the served PhotoView 1.2.4 reports no tap
 * outside the photo, so onOutsidePhotoTap is not called).
 */
public class BigPhotoAdapter extends StaticPagerAdapter {
    private Activity mContext;
    private List<String> data = new ArrayList<>();

    public BigPhotoAdapter(Activity context, List<String> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view = View.inflate(container.getContext(), R.layout.adapter_bigphoto, null);
        PhotoView imageView = view.findViewById(R.id.item_pv);
        GlideUtil.loadImage(mContext, data.get(position), R.drawable.error_img, imageView);
        imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // finishAfterTransition plays a shared-element return transition where the
                // platform supports it and does a plain finish otherwise.
                ActivityCompat.finishAfterTransition(mContext);
            }

            public void onOutsidePhotoTap() {
                ActivityCompat.finishAfterTransition(mContext);
            }
        });

        return view;
    }

    @Override
    public int getCount() {
        return data.size();
    }
}
