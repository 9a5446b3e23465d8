package net.symetra.mobile.droid;

/**
 * Ids of the bindable properties. 0 stands for all properties at once; the only variable that a
 * layout declares is dashboardItem.
 */
public class BR {
  public static final int _all = 0;

  public static final int dashboardItem = 1;
}
