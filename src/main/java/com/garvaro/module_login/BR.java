/*
 * Gives each data-binding variable or bindable property name its own small integer, which binding
 * classes use to identify what changed.
 */
package com.garvaro.module_login;

public class BR {
  public static final int _all = 0x0;

  public static final int article = 0x1;

  public static final int id = 0x2;

  public static final int isDirectShare = 0x3;

  public static final int isVertical = 0x4;

  public static final int m = 0x5;

  public static final int showLoading = 0x6;

  public static final int text = 0x7;

  public static final int viewModel = 0x8;
}
