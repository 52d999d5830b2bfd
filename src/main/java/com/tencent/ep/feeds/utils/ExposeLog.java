/*
 * Forwards d, e, i, v and w calls to android.util.Log only while the static sLogEnable switch is
 * on. The switch starts off, so nothing is written until setLogEnable(true) is called.
 */
package com.tencent.ep.feeds.utils;

import android.util.Log;

public class ExposeLog
{
  /**
   * A single switch shared by every caller in the process.
   */
  public static boolean sLogEnable = false;
  
  public static void d(String tag, String msg)
  {
    if (isEnable()) {
      Log.d(tag, msg);
    }
  }
  
  public static void e(String tag, String msg)
  {
    if (isEnable()) {
      Log.e(tag, msg);
    }
  }
  
  public static void i(String tag, String msg)
  {
    if (isEnable()) {
      Log.i(tag, msg);
    }
  }
  
  public static boolean isEnable()
  {
    return sLogEnable;
  }
  
  /**
   * Returns the same switch as isEnable.
   */
  public static boolean isLogEnable()
  {
    return sLogEnable;
  }
  
  public static void setLogEnable(boolean enable)
  {
    sLogEnable = enable;
  }
  
  public static void v(String tag, String msg)
  {
    if (isEnable()) {
      Log.v(tag, msg);
    }
  }
  
  public static void w(String tag, String msg)
  {
    if (isEnable()) {
      Log.w(tag, msg);
    }
  }
}
