/*
 * Opens the login, splash and guide screens by ARouter route path through one shared instance; the
 * login route also resets the activity stack.
 */
package app.route;

import com.alibaba.android.arouter.launcher.ARouter;

import androidx.annotation.NonNull;

import com.garlator.lib_base.utils.ActivityStack;

public final class LoginRouter {
    @NonNull
    public static final String loginPath = "/login/LoginActivity";
    @NonNull
    public static final String splashPath = "/login/SplashActivity";
    @NonNull
    public static final String guidePath = "/login/GuideActivity";
    @NonNull
    public static final LoginRouter instance = new LoginRouter();

    public final void navigateToGuide() {
        ARouter.getInstance()
            .build(guidePath)
            .navigation();
    }

    public final void navigateToLogin() {
        ARouter.getInstance()
            .build(loginPath)
            .navigation();
        // Runs after the navigation request returns, so the stack reset follows the request to
        // open the login screen rather than preceding it.
        ActivityStack.INSTANCE.finishAllAndReset();
    }

    public final void navigateToSplash() {
        ARouter.getInstance()
            .build(splashPath)
            .navigation();
    }
}
