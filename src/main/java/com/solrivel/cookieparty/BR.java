/*
 * Integer ids for the data-binding variables; _all, which is 0, stands for every property.
 */
package com.solrivel.cookieparty;

public class BR {
  public static final int _all = 0;

  public static final int appViewModel = 1;

  public static final int viewModel = 2;
}
