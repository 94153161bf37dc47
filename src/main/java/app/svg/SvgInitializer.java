/*
 * Adds SVG support to the app's Glide registry and sets a font resolver for SVG text. Glide can
 * then decode InputStream data to SVG with SvgDecoder and transcode SVG to PictureDrawable with
 * SvgDrawableTranscoder, so a request must ask for PictureDrawable to take this path.
 */
package app.svg;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGExternalFileResolver;

import java.io.InputStream;

public final class SvgInitializer {

    public static void initialize(@NonNull Context context) {
        // Uses the application context so the registry lookup does not hold the caller's context.
        Glide.get(context.getApplicationContext())
                .getRegistry()
                .register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder())
        ;

        SVG.registerExternalFileResolver(new SVGExternalFileResolver() {
            @Override
            public Typeface resolveFont(String fontFamily, int fontWeight, String fontStyle) {
                // Weights above 500 count as bold: 600 and 700 are bold, 400 and 500 are not.
                final boolean bold = fontWeight > 500;
                final boolean italic = "italic".equalsIgnoreCase(fontStyle);
                final int decoration = bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD)
                        : italic ? Typeface.ITALIC : Typeface.NORMAL;
                // The family name is ignored; every font maps to the system sans-serif face, and
                // only bold and italic vary.
                return Typeface.create("sans-serif", decoration);
            }
        });
    }
}
