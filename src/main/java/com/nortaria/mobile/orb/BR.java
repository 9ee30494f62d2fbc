/*
 * Numbers each data-binding variable name; DataBinderMapperImpl maps these same numbers back to
 * names, with 0 standing for all.
 */
package com.nortaria.mobile.orb;

public class BR {
  public static final int _all = 0;

  public static final int activityViewModel = 1;

  public static final int activityViewmodel = 2;

  public static final int pinOptInActivityViewModel = 3;

  public static final int pinPromptActivityViewModel = 4;

  public static final int viewModel = 5;

  public static final int viewmodel = 6;
}
