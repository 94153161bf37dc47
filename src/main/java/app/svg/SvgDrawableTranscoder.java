package app.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b2.i_2;

import com.bumptech.glide.load.engine.Resource;
import com.caverock.androidsvg.SVG;

import g2.e;

public class SvgDrawableTranscoder implements e<SVG, PictureDrawable> {

    /**
     * Renders the decoded SVG into a Picture at the size already set on it. The options are not
     * read.
     */
    @Nullable
    @Override
    public Resource<PictureDrawable> a(@NonNull Resource<SVG> toTranscode, @NonNull u1.e options) {
        // 1) 将SVG转换成Picture
        Picture picture = toTranscode.get().renderToPicture();
        // 2) 将Picture转换成Drawable
        PictureDrawable pictureDrawable = new PictureDrawable(picture);
        // 3) 将Drawable封装成Resource并返回
        return new i_2<>(pictureDrawable);
    }
}
