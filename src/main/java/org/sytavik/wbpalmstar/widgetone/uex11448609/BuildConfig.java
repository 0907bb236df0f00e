package org.sytavik.wbpalmstar.widgetone.uex11448609;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
