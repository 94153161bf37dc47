/*
 * Declares an empty class whose instances carry no fields or behavior.
 */
package com.garvaro.my.bean;

public class AliPayBean {
}
