/*
 * Deprecated single-method contract for adding components to Glide's Registry, given a context and
 * the Glide instance.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyRegistrar {

    void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
