/* Stand-in for Tencent MMKV's log level enum (the real library needs its Android native library). */
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
