package app.svg;

import androidx.annotation.NonNull;

import b2.i_2;

import com.bumptech.glide.load.engine.Resource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

import u1.d_2;
import u1.e;
import u1.f;

public class SvgDecoder implements f<InputStream, SVG> {
    public static final d_2<Float> svgScale = d_2.g("wm_svg_scale", 1.0f);

    @Override
    public boolean a(@NonNull InputStream source, @NonNull e options) {
        // Accepts every stream, so a stream that is not SVG fails later in b as an IOException.
        return true;
    }

    @Override
    public Resource<SVG> b(@NonNull InputStream source, int width, int height, @NonNull e options) throws IOException {
        try {
            final SVG svg = SVG.getFromInputStream(source);
            // The requested size is applied only when both values are positive and n() or i() is
            // negative.
            if (width > 0 && height > 0 && (svg.n() < 0 || svg.i() < 0)) {
                svg.V(width);
                svg.R(height);
            }
            final Float scale = options.a(svgScale);
            // For example, scale 2 on a 200x100 target gives a 100x50 view box, so content draws
            // twice as large. This is skipped when m() is non-null.
            if (scale != null && scale > 0 && scale != 1 && width > 0 && height > 0 && svg.m() == null) {
                svg.setDocumentViewBox(0, 0, width / scale, height / scale);
            }
            return new i_2<>(svg);
        } catch (SVGParseException ex) {
            // Parse errors are rethrown as the checked IOException this method declares.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
