/*
 * Wraps Glide requests in static helpers that take a Context, a source (URL string, drawable
 * resource id or File) and usually an ImageView, each with its own caching, placeholder and shape.
 * Every helper builds the request and starts it at once with into, so the image arrives
 * asynchronously. clearDiskCache empties the shared disk cache that the other helpers write to.
 */
package com.renlenix.flmshd.utils.imaload;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renlenix.flmshd.GlideApp;

import java.io.File;

public class GlideUtil {

    /**
     * 网络图片加载
     *
     * @param context
     * @param url
     * @param local
     * @param imageView
     */
    public static void loadImage(Context context, String url,
                                 int local, ImageView imageView) {
        // The memory cache stays on and only the decoded resource is cached on disk; if the URL
        // fails, the resource id local is shown, with no placeholder while loading.
        GlideApp.with(context)
                .load(url)
                .error(local)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * 本地图片加载
     *
     * @param context
     * @param url
     * @param local
     * @param imageView
     */
    public static void loadLocationImage(Context context, int url,
                                         int local, ImageView imageView) {
        // Unlike loadImage, this skips the memory cache, so a repeated call for the same resource
        // id is not served from memory.
        GlideApp.with(context)
                .load(url)
                .error(local)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param url
     * @param local
     * @param imageView
     */
    public static void loadCircleImage(Context context, String url, int local, ImageView imageView) {
        // local covers three cases: the placeholder while loading, the error image on failure and
        // the fallback for a null URL.
        RequestOptions myOptions = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .placeholder(local)
                .error(local)
                .fallback(local)//uri为null的时候
                .transform(new GlideCircleTransform(context));
        // Plain Glide is used here rather than GlideApp, and the CircleCrop options are applied
        // after myOptions.
        Glide.with(context)
                .load(url)
                .apply(myOptions)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param local
     * @param imageView
     */
    public static void loadRoundImage(Context context, String url, int local, final ImageView imageView) {
        // Loads as a Bitmap and caches both source data and result on disk (ALL), so the target
        // below receives a bitmap it can round.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .placeholder(local)
                .error(local)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap bitmap) {
                        // super sets the plain bitmap first; the next lines then replace it with a
                        // rounded drawable built from the same bitmap and the context's resources.
                        super.setResource(bitmap);
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        // The radius is in pixels, so 12 gives smaller visible corners on denser
                        // screens.
                        circularBitmapDrawable.setCornerRadius(12);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }


    public static void loadAsBitmap(Context context, String url, SimpleTarget<Bitmap> simpleTarget) {
        // Hands the decoded bitmap to the caller's SimpleTarget instead of a view; caching matches
        // loadImage.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .into(simpleTarget);
    }

    /**
     * 加载本地图片
     *
     * @param context
     * @param local
     * @param imageView
     */
    public static void loadLocalImage(Context context, int local, ImageView imageView) {
        GlideApp.with(context).load(local)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * 清除disk缓存
     *
     * @param context
     */
    public static void clearDiskCache(Context context) {
        // Glide requires this call to run off the main thread.
        GlideApp.get(context).clearDiskCache();
    }


    /**
     * 加载本地图片
     *
     * @param context
     * @param file
     * @param imageView
     */
    public static void loadFile(Context context, File file, ImageView imageView) {
        GlideApp.with(context).load(file)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }


}
