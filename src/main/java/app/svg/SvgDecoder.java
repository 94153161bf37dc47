package app.svg;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {
    public static final Option<Float> svgScale = Option.memory("wm_svg_scale", 1.0f);

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        // Accepts every stream, so a stream that is not SVG fails later in decode as an IOException.
        return true;
    }

    @Override
    public Resource<SVG> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        try {
            final SVG svg = SVG.getFromInputStream(source);
            // The requested size is applied only when both values are positive and the document width or
            // height is negative.
            if (width > 0 && height > 0 && (svg.getDocumentWidth() < 0 || svg.getDocumentHeight() < 0)) {
                svg.setDocumentWidth(width);
                svg.setDocumentHeight(height);
            }
            final Float scale = options.get(svgScale);
            // For example, scale 2 on a 200x100 target gives a 100x50 view box, so content draws
            // twice as large. This is skipped when the document has a view box.
            if (scale != null && scale > 0 && scale != 1 && width > 0 && height > 0 && svg.getDocumentViewBox() == null) {
                svg.setDocumentViewBox(0, 0, width / scale, height / scale);
            }
            return new SimpleResource<>(svg);
        } catch (SVGParseException ex) {
            // Parse errors are rethrown as the checked IOException this method declares.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
