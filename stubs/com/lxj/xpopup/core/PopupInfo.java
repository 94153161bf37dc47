// Stand-in for XPopup (com.lxj.xpopup): the settings a Builder gives its popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Holds a subset of XPopup's settings; the library's PopupInfo also has popupPosition and
 * popupAnimation.
 */
public class PopupInfo {
    public View atView;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg;
    public boolean isTouchThrough;
    public boolean isDestroyOnDismiss;
    public boolean autoFocusEditText = true;
    public boolean isLightNavigationBar;
    public boolean isViewMode;
    public boolean isDarkTheme;
    public int popupWidth;
    public int maxWidth;
    public int offsetX;
    public int offsetY;
    public int borderRadius;
    public boolean isRequestFocus = true;
    public boolean isCenterHorizontal;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    public int navigationBarColor;
    public boolean autoOpenSoftInput;
    public boolean enableDrag = true;
    public XPopupCallback xPopupCallback;
}
