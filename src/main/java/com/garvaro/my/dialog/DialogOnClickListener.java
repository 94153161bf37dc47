/*
 * Each method receives the View of the button that was clicked.
 */
package com.garvaro.my.dialog;

import android.view.View;

/**
 * dialog按钮回调接口
 */

public interface DialogOnClickListener {
    void clickLeftButton(View v);

    void clickRightButton(View v);
}
