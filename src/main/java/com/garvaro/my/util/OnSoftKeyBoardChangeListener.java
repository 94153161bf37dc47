/*
 * Callbacks that report the soft keyboard being shown or hidden.
 */
package com.garvaro.my.util;

public interface OnSoftKeyBoardChangeListener {
    void keyBoardShow();

    void keyBoardHide();
}
