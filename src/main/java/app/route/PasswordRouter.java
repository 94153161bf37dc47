/*
 * Opens the password web view screen through ARouter with extra activity flags, from one shared
 * instance.
 */
package app.route;

import com.alibaba.android.arouter.launcher.ARouter;

import androidx.annotation.NonNull;

public final class PasswordRouter {
    @NonNull
    public static final String passwordWebViewPath = "/main/PasswordWebViewActivity";
    @NonNull
    public static final PasswordRouter instance = new PasswordRouter();

    /**
     * With these flags, an existing instance of the screen is brought to the front and the
     * activities above it are finished, instead of a new copy being stacked.
     */
    public final void navigateToPasswordWebView() {
        // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
        ARouter.getInstance()
            .build(passwordWebViewPath)
            .addFlags(603979776)
            .navigation();
    }
}
