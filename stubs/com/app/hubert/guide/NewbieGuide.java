// Stand-in for NewbieGuide (com.app.hubert.guide): shows guide pages one after another over the Activity,
// once per label (remembered in SharedPreferences) unless alwaysShow is set.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.core.GuideLayout;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public final class NewbieGuide {
    private NewbieGuide() {}

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label = "";
        private boolean alwaysShow;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        /**
         * An unset label works here as the empty preference key, whereas NewbieGuide throws when
         * no label was set; show also returns nothing here instead of NewbieGuide's Controller.
         */
        public void show() {
            SharedPreferences prefs = activity.getSharedPreferences("NewbieGuide", Activity.MODE_PRIVATE);
            if ((!alwaysShow && prefs.getBoolean(label, false)) || pages.isEmpty()) return;
            prefs.edit().putBoolean(label, true).apply();
            showPage((ViewGroup) activity.getWindow().getDecorView(), 0);
        }

        private void showPage(ViewGroup decor, int index) {
            if (index >= pages.size()) return;
            GuideLayout[] holder = new GuideLayout[1];
            holder[0] = new GuideLayout(activity, pages.get(index), () -> {
                decor.removeView(holder[0]);
                showPage(decor, index + 1);
            });
            decor.addView(holder[0], new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
