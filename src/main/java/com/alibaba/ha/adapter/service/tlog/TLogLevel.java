package com.alibaba.ha.adapter.service.tlog;

/**
 * Declared from most to least severe; reordering changes ordinal() values.
 */
public enum TLogLevel {

    /** Tlog error level. */
    ERROR,


    /** Tlog warn level. */
    WARN,


    /** Tlog info level. */
    INFO,

    /** Tlog debug level. */
    DEBUG,


    /** Tlog verbose level. */
    VERBOSE;

}
