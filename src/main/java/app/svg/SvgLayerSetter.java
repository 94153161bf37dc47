/*
 * Glide request listener for PictureDrawable loads that switches the target ImageView's layer
 * type: software when the drawable is ready, none on failure, where it also logs the root causes.
 * Both callbacks return false, so Glide still applies the loaded drawable or its error handling to
 * the target.
 */
package app.svg;

import android.graphics.drawable.PictureDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class SvgLayerSetter implements RequestListener<PictureDrawable> {
    /**
     * Log tag for failure messages; its text differs from the class name.
     */
    public static final String tag = "SvgSoftwareLayerSetter";

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        // Assumes the target is an ImageViewTarget wrapping an ImageView. Any other target throws
        // ClassCastException.
        final ImageView view = ((ImageViewTarget<?>) target).getView();
        view.setLayerType(View.LAYER_TYPE_NONE, null);

        // A null exception is logged with the text null in place of its causes.
        Log.e(tag, "svg load failed, rootCauses=" + (e == null ? "null" : e.getRootCauses()), e);
        return false;
    }

    /**
     * The software layer is set before returning, so it is already in place when Glide shows the
     * drawable in that view.
     */
    @Override
    public boolean onResourceReady(
            PictureDrawable resource,
            Object model,
            Target<PictureDrawable> target,
            DataSource dataSource,
            boolean isFirstResource
    ) {
        ((ImageViewTarget<?>) target).getView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return false;
    }
}
