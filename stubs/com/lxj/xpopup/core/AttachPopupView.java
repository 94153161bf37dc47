// Stand-in for XPopup (com.lxj.xpopup): a popup shown under the Builder's atView, without shadow.
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean defaultShadowBg() {
        return false;
    }
}
