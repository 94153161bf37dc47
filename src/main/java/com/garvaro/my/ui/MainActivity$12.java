package com.garvaro.my.ui;

import com.garvaro.my.base.EventType;

/* synthetic */ class MainActivity$12 {
    static final int[] $SwitchMap$com$garvaro$my$base$EventType = new int[EventType.values().length];
}
