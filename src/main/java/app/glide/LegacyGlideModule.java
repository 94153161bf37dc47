/*
 * Joins the component registration hook with Glide's GlideModule into one deprecated interface, so
 * an implementer supplies both builder option setup and registration into the Registry.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

/**
 * Combines {@link LegacyRegistrar} and {@link GlideModule} into a single interface.
 */
@Deprecated
public interface LegacyGlideModule extends LegacyRegistrar, GlideModule {
    @Override
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);

    @Override
    void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
