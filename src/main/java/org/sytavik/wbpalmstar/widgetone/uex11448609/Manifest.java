/*
 * Exposes the app's custom permission name as a compile-time string constant.
 */
package org.sytavik.wbpalmstar.widgetone.uex11448609;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.hisenseuser.crm.permission.JPUSH_MESSAGE";
  }
}
