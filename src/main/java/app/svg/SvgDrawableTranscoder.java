/*
 * Glide transcoder from a decoded SVG to a PictureDrawable: it renders the SVG into a Picture,
 * wraps that in a drawable and returns it as a SimpleResource.
 */
package app.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {

    /**
     * Options are ignored; the Picture is sized from the SVG document itself, so any width and
     * height the decoder wrote into the document apply here.
     */
    @Nullable
    @Override
    public Resource<PictureDrawable> transcode(@NonNull Resource<SVG> toTranscode, @NonNull Options options) {
        // 1) 将SVG转换成Picture
        Picture picture = toTranscode.get().renderToPicture();
        // 2) 将Picture转换成Drawable
        PictureDrawable pictureDrawable = new PictureDrawable(picture);
        // 3) 将Drawable封装成Resource并返回
        return new SimpleResource<>(pictureDrawable);
    }
}
