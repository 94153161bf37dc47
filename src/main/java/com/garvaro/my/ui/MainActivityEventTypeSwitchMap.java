/*
 * Holds an int table with one zero-filled slot per EventType constant.
 */
package com.garvaro.my.ui;

import com.garvaro.my.base.EventType;

/* synthetic */ class MainActivityEventTypeSwitchMap {
    static final int[] EVENT_TYPE_SWITCH_MAP = new int[EventType.values().length];
}
