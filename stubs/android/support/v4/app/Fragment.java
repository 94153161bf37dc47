// Stands in for the Android Support Library's android.support.v4.app.Fragment (not served on Maven Central):
// the ARouter AAR checks a routed fragment against it; the app's fragments are AndroidX ones, so none is one.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    private Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }
}
