package com.renlenix.flmshd.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.RollPagerView;
import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.factoryget.EvaluateImgActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Job 3: remark photos full-screen, paged, opening at the picture the caller picked. */
public class EvaluateImgTest extends AppTestBase {

    @Test
    public void pagesThePicturesThatTheCallerPasses() {
        String picture = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.drawable.error_img;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateImgActivity.class)
                .putExtra("position", 1)
                .putStringArrayListExtra("imgList", new ArrayList<>(Arrays.asList(picture, picture, picture)));
        EvaluateImgActivity viewer = Robolectric.buildActivity(EvaluateImgActivity.class, intent).setup().get();
        RollPagerView pager = viewer.findViewById(R.id.bp_rpView);
        ViewPager pages = pager.getViewPager();
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        assertEquals(3, ((ViewGroup) ((ViewGroup) pager.getChildAt(1)).getChildAt(0)).getChildCount());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View shown = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                shown = pages.getChildAt(i);
            }
        }
        ImageView photo = shown.findViewById(R.id.item_pv);
        waitFor(() -> photo.getDrawable() != null);
        long now = SystemClock.uptimeMillis();
        float x = photo.getWidth() / 2f, y = photo.getHeight() / 2f;
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(viewer.isFinishing());
    }
}
