package com.dorlarex.wz;

/**
 * Build settings of the app shell.
 */
public final class BuildConfig {
  /** Style of the main screen's tab bar; 0 is the plain bottom bar. */
  public static final int UI_TAB_STYLE = 0;
}
