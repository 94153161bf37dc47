/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.garlator.lib_base.data.bean;

public final class PlaceholderBeanOne {
}
