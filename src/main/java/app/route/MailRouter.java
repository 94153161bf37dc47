package app.route;

import com.alibaba.android.arouter.launcher.ARouter;

import app.annotation.NonNull2;

public final class MailRouter {
    @NonNull2
    public static final String emailListPath = "/mail/EmailListActivity";
    @NonNull2
    public static final MailRouter instance = new MailRouter();

    /**
     * Opens the email list screen at emailListPath with no extras or flags.
     */
    public final void navigateToEmailList() {
        ARouter.getInstance()
            .build(emailListPath)
            .navigation();
    }
}
