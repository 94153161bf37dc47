/*
 * Declares an empty final class with no members.
 */
package com.garlator.lib_base.utils;

public final class EmptyUtils {
}
