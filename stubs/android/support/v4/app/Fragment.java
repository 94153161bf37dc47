// Stands in for the old support library's Fragment (com.android.support:support-fragment, not served
// on Maven Central), which ARouter 1.5.2 names when it hands out a fragment route: the app's
// fragments are AndroidX ones, so ARouter only needs this class to exist for its type check.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }
}
