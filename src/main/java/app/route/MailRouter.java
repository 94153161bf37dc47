/*
 * Opens the email list screen by its ARouter route path through one shared instance.
 */
package app.route;

import com.alibaba.android.arouter.launcher.ARouter;

import androidx.annotation.NonNull;

public final class MailRouter {
    @NonNull
    public static final String emailListPath = "/mail/EmailListActivity";
    @NonNull
    public static final MailRouter instance = new MailRouter();

    public final void navigateToEmailList() {
        ARouter.getInstance()
            .build(emailListPath)
            .navigation();
    }
}
