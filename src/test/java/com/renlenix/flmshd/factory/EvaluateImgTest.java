/*
 * Starts EvaluateImgActivity with three picture names and position 1. It checks that the
 * RollPagerView's ViewPager holds one page per name, that it opens on the second page (index 1,
 * b.jpg), and that a laid-out page shows its picture in a PhotoView under item_pv.
 */
package com.renlenix.flmshd.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.RollPagerView;
import com.renlenix.flmshd.AppTestBase;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.activity.factory.factoryget.EvaluateImgActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import uk.co.senab.photoview.PhotoView;

/** Remark photos full-screen, paged, opening at the picture the caller picked. */
public class EvaluateImgTest extends AppTestBase {

    @Test
    public void pagesThePicturesThatTheCallerPasses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateImgActivity.class).putExtra("position", 1)
                .putStringArrayListExtra("imgList", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg")));
        EvaluateImgActivity viewer = Robolectric.buildActivity(EvaluateImgActivity.class, intent).setup().get();
        ViewPager pages = ((RollPagerView) viewer.findViewById(R.id.bp_rpView)).getViewPager();
        // One page for each of the three names in imgList.
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        assertTrue(pages.getChildAt(0).findViewById(R.id.item_pv) instanceof PhotoView);
    }
}
