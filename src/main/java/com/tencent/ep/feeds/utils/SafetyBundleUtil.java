/*
 * Reads typed values from a Bundle that may be null, returning the caller's default (or null for
 * the object getters) both for a null bundle and when the read throws. Bundle unpacks its
 * parcelled contents lazily on first access, which is where a read can fail.
 */
package com.tencent.ep.feeds.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public class SafetyBundleUtil
{
  public static boolean getBoolean(Bundle bundle, String key, boolean defaultValue)
  {
    if (bundle == null) {
      return defaultValue;
    }
    try
    {
      // Bundle itself returns defaultValue for a missing key or for a value of another type.
      return bundle.getBoolean(key, defaultValue);
    }
    catch (Throwable e) {}
    return defaultValue;
  }
  
  public static int getInt(Bundle bundle, String key, int defaultValue)
  {
    if (bundle == null) {
      return defaultValue;
    }
    try
    {
      return bundle.getInt(key, defaultValue);
    }
    catch (Throwable e) {}
    return defaultValue;
  }
  
  public static long getLong(Bundle bundle, String key, long defaultValue)
  {
    if (bundle == null) {
      return defaultValue;
    }
    try
    {
      return bundle.getLong(key, defaultValue);
    }
    catch (Throwable e) {}
    return defaultValue;
  }
  
  public static <T extends Parcelable> T getParcelable(Bundle bundle, String key)
  {
    if (bundle == null) {
      return null;
    }
    try
    {
      // The generic result is an unchecked cast, so a Parcelable of another class is not caught
      // here; it fails where the caller assigns it.
      return bundle.getParcelable(key);
    }
    catch (Throwable e) {}
    return null;
  }
  
  public static <T extends Parcelable> ArrayList<T> getParcelableArrayList(Bundle bundle, String key)
  {
    if (bundle == null) {
      return null;
    }
    try
    {
      return bundle.getParcelableArrayList(key);
    }
    catch (Throwable e) {}
    return null;
  }
  
  @TargetApi(12)
  public static String getString(Bundle bundle, String key, String defaultValue)
  {
    // getString with a default exists only from API 12, so older devices get defaultValue without
    // a read.
    if ((bundle == null) || (Build.VERSION.SDK_INT < 12)) {
      return defaultValue;
    }
    try
    {
      return bundle.getString(key, defaultValue);
    }
    catch (Throwable e) {}
    return defaultValue;
  }
  
  public static ArrayList<String> getStringArrayList(Bundle bundle, String key)
  {
    if (bundle == null) {
      return null;
    }
    try
    {
      return bundle.getStringArrayList(key);
    }
    catch (Throwable e) {}
    return null;
  }
}
