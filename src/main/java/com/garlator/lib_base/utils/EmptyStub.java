package com.garlator.lib_base.utils;

/**
 * 存根类
 */
public final class EmptyStub {
}
