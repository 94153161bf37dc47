package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;

/**
 * Base module whose hooks do nothing by default.
 */
public abstract class BaseGlideModule extends LegacyModuleBase implements GlideModule {

    /**
     * Does nothing by default.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Do nothing by default.
    }

    /**
     * Returns {@code true} by default.
     */
    public boolean isEnabled() {
        // Always true here. Subclasses may override it to report the module as off.
        return true;
    }
}
