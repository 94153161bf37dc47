package com.garvaro.module_encryption;

/**
 * Binding variable ids; 0 (_all) stands for every variable at once. The ids match the other
 * modules' BR classes, so a variable id from one module means the same variable in all.
 */
public class BR {
  public static final int _all = 0;

  public static final int article = 1;

  public static final int id = 2;

  public static final int isDirectShare = 3;

  public static final int isVertical = 4;

  public static final int m = 5;

  public static final int showLoading = 6;

  public static final int text = 7;

  public static final int viewModel = 8;

  public static final int bean = 9;

  public static final int emailMessage = 10;

  public static final int horizontal = 11;

  public static final int item = 12;

  public static final int record = 13;

  public static final int accountInfo = 14;

  public static final int checked = 15;
}
