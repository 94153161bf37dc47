/*
 * Builds Glide requests for ImageViews and rewrites media-host URLs with resize or video-frame
 * parameters first. parseUrl appends resize, sharpen and format parameters. The loadCover variants
 * append a first-second frame grab, then either load directly or hand off to loadImage for rounded
 * corners. loadImage picks blur, circle or rounded-corner transformations from its arguments. Most
 * entry points first call isActivityDestory, so no request starts for a view whose Activity is
 * gone.
 */
package com.garvaro.my.util.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.garvaro.my.R;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * glide图片加载工具类
 *
 */
public class GlideUtil {
    public static final String TAG = GlideUtil.class.getSimpleName();
    /**
     * These mode values go straight into the imageView2 segment built by parseUrl.
     */
    public static final int MODE_DIS_CROP = 2;//缩放模式 等比
    public static final int MODE_CROP = 1;//缩放模式 居中剪裁
    /**
     * 25 is the top of the 0 < radius <= 25 range that the RenderScript blur accepts.
     */
    private static final int BLUR = 25;

    /**
     * 7牛云图片地址处理
     *
     * @param path   图片地址
     * @param width  输出期望宽度
     * @param height 输出期望高度
     * @param mode   剪裁输出的模式 值为1或2    1 居中剪裁  2等比输出
     */
    public static String parseUrl(String path, int width, int height, int mode) {
        // A null or empty path becomes an empty string, and URLs outside the media host pass
        // through unchanged.
        if (TextUtils.isEmpty(path)) return "";
        if (!path.contains("img.media-host.example/")) return path;//只有是自己的图片
        // A path that already has a query is left alone, so a second '?' is never appended;
        // loadCover paths that reach loadImage rely on this.
        if (path.contains("?")) return path;//已经处理过多余的参数不做处理
        if (path.endsWith(".gif")) {
            return path + "?imageView2/" + mode + "/w/" + width + "/h/" + height + "/sharpen/";
        }
        // JPEGs keep their format and get full quality and interlacing instead of being converted
        // to WebP.
        if (path.endsWith(".jpg")) {//不支持webp属性的格式
            return path + "?imageView2/" + mode + "/w/" + width + "/h/" + height + "/sharpen/1/quality/100!/interlace/1|imageslim";
        }
        // For example, .../a.png with 100, 200 and mode 1 gives
        // .../a.png?imageView2/1/w/100/h/200/format/webp/sharpen/1.
        return path + "?imageView2/" + mode + "/w/" + width + "/h/" + height + "/format/webp/sharpen/1";
    }

    /**
     * 加载视频封面图
     *
     * @param imagePath imagePath 图片地址
     */
    public static void loadCover(ImageView imageView, String imagePath) {
        if (imageView == null) return;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The frame size comes from the view's current width and height, which are 0 until the
        // view has been laid out.
        if (!TextUtils.isEmpty(imagePath) && imagePath.contains("img.media-host.example/")) {
            imagePath += "?vframe/jpg/offset/1/w/" + imageView.getWidth() + "/h/" + imageView.getHeight();//7牛指定截取第一秒的视频图片
        }
        Glide.with(imageView).asBitmap().load(imagePath).into(imageView);
    }

    /**
     * 加载视频封面图
     *
     * @param imagePath imagePath 图片地址
     */
    public static void loadCover(ImageView imageView, int width, int height, String imagePath) {
        if (imageView == null) return;
        if (isActivityDestory(imageView.getContext())) return;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // A width or height of zero or less falls back to a 720 by 1280 portrait frame.
        if(width <= 0){
            width = 720;
        }
        if(height <= 0){
            height = 1280;
        }

        if (!TextUtils.isEmpty(imagePath) && imagePath.contains("img.media-host.example/")) {
            imagePath += "?vframe/jpg/offset/1/w/" + width + "/h/" + height;//7牛指定截取第一秒的视频图片
        }
        Glide.with(imageView).asBitmap().load(imagePath).into(imageView);
    }
    public static void loadCover(ImageView imageView, int width, int height, String imagePath,int radius) {
        if (imageView == null) return;
        if (isActivityDestory(imageView.getContext())) return;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        if(width <= 0){
            width = 720;
        }
        if(height <= 0){
            height = 1280;
        }

        if (!TextUtils.isEmpty(imagePath) && imagePath.contains("img.media-host.example/")) {
            imagePath += "?vframe/jpg/offset/1/w/" + width + "/h/" + height;//7牛指定截取第一秒的视频图片
        }

        // parseUrl inside loadImage returns this path unchanged, because host URLs now carry '?'
        // and other URLs are never rewritten, so only the all-corner rounding takes effect.
        loadImage(imagePath,
                radius,
                CornerType.ALL,
                false,
                width,
                height,
                1,
                imageView);

    }


    public static void loadCover(ImageView imageView, String imagePath,int radius) {
        if (imageView == null) return;
        if (isActivityDestory(imageView.getContext())) return;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        if (!TextUtils.isEmpty(imagePath) && imagePath.contains("img.media-host.example/")) {
            imagePath += "?vframe/jpg/offset/1";//7牛指定截取第一秒的视频图片
        }

        loadImage(imagePath,
                radius,
                CornerType.ALL,
                false,
                0,
                0,
                1,
                imageView);
    }

    /**
     * @param path       图片地址
     * @param radius     圆角度
     * @param cornerType 圆角位置
     * @param blur       是否模糊
     * @param width      剪裁输出期望宽度
     * @param height     剪裁输出期望高度
     * @param mode       剪裁输出期望模式    1 居中剪裁  2等比输出
     */
    public static void loadImage(String path, int radius, CornerType cornerType, boolean blur, int width, int height, int mode, ImageView imageView) {
        try {
            if (imageView == null) return;
            // From here on, a width or height of exactly 0 is replaced with the view's current
            // size before parseUrl; negative values are passed through as they are.
            if (isActivityDestory(imageView.getContext())) return;

            //解析url地址
            path = parseUrl(path, width == 0 ? imageView.getWidth() : width, height == 0 ? imageView.getHeight() : height, mode);
            KLog.e(TAG + " path = " + path);
            RequestOptions options = new RequestOptions();
            List<RequestOptions> list = new ArrayList<>();
            // The blur path ignores cornerType: one MultiTransformation blurs at radius 25 and
            // then rounds all four corners, and the method returns before the list below is used.
            if (blur) {

                CenterCropRoundCornerTransform transform = new CenterCropRoundCornerTransform(radius);
                transform.setNeedCorner(true, true, true, true);

                MultiTransformation<Bitmap> multi = new MultiTransformation<>(
                        new GlideBlurformation(BLUR), transform);
                Glide.with(imageView)
                        .load(path)
                        .apply(RequestOptions.bitmapTransform(multi))
                        .into(imageView);
                return;

            } else {
                //圆角处理
                if (cornerType == null || cornerType == CornerType.NORMAL) {
                } else if (cornerType == CornerType.CIRCLE) {
                    // Glide's built-in circle crop; a null or NORMAL cornerType adds nothing, so
                    // the image loads untransformed.
                    options.circleCrop();
                    list.add(options);
                } else if (cornerType == CornerType.ALL) {
                    CenterCropRoundCornerTransform transform = new CenterCropRoundCornerTransform(radius);
                    transform.setNeedCorner(true, true, true, true);
                    RequestOptions cornerOptions = new RequestOptions().placeholder(R.color.transparent)
                            .transform(transform);
                    list.add(cornerOptions);
                } else if (cornerType == CornerType.topBoundedRect) {
                    CenterCropRoundCornerTransform transform = new CenterCropRoundCornerTransform(radius);
                    // Only the first two corner flags are set. BOTTOM, LEFT and the other
                    // remaining CornerType values match no branch and get no transformation.
                    transform.setNeedCorner(true, true, false, false);
                    RequestOptions cornerOptions = new RequestOptions().placeholder(R.color.transparent)
                            .transform(transform);
                    list.add(cornerOptions);
                }
            }

            //添加到任务
            RequestBuilder<Drawable> requestBuilder = Glide.with(imageView).load(path);
            // Options are applied in list order; each branch adds at most one entry.
            for (int i = 0; i < list.size(); i++) {
                requestBuilder.apply(list.get(i));
            }
            requestBuilder.into(imageView);
        } catch (Exception e) {
        }
    }


    /**
     * 加载图片
     */

    public static void loadCricle(String path, ImageView imageView) {
        // Loads path with Glide's defaults, with no crop or transformation.
        Glide.with(imageView)
                .load(path)
                .into(imageView);

    }

    /**
     * Walks the ContextWrapper chain through getBaseContext looking for an Activity. It returns
     * false only when it finds one that is not destroyed, so null, an application context or a
     * destroyed Activity all return true.
     */
    public static boolean isActivityDestory(Context c) {
        if (c != null) {
            while (c instanceof ContextWrapper) {
                if (c instanceof Activity) {
                    Activity a = (Activity) c;
                    if (a != null && !a.isDestroyed()) {
                        return false;
                    }
                }
                c = ((ContextWrapper) c).getBaseContext();
            }
        }
        return true;
    }
}
