/*
 * Reads typed values from an org.json JSONObject and returns a default instead of throwing when
 * the object is null, the key is empty or missing, or the value can't be converted. The
 * two-argument overloads use false, 0, 0L and an empty string as their defaults.
 */
package com.tencent.ep.feeds.utils;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONUtil
{
  public static boolean getBoolean(JSONObject object, String key)
  {
    return getBoolean(object, key, false);
  }
  
  public static boolean getBoolean(JSONObject object, String key, boolean defaultValue)
  {
    if ((object == null) || (TextUtils.isEmpty(key))) {
      return defaultValue;
    }
    try
    {
      // org.json also accepts the strings "true" and "false" here, as well as real booleans.
      return object.getBoolean(key);
    }
    catch (Throwable e) {}
    return defaultValue;
  }
  
  public static int getInt(JSONObject object, String key)
  {
    return getInt(object, key, 0);
  }
  
  public static int getInt(JSONObject object, String key, int defaultValue)
  {
    if ((object == null) || (TextUtils.isEmpty(key))) {
      return defaultValue;
    }
    try
    {
      // org.json coerces a double, truncating 3.9 to 3.
      return object.getInt(key);
    }
    catch (Throwable e) {}
    return defaultValue;
  }
  
  public static long getLong(JSONObject object, String key)
  {
    return getLong(object, key, 0L);
  }
  
  public static long getLong(JSONObject object, String key, long defaultValue)
  {
    if ((object == null) || (TextUtils.isEmpty(key))) {
      return defaultValue;
    }
    try
    {
      return object.getLong(key);
    }
    catch (Throwable e) {}
    return defaultValue;
  }
  
  /**
   * This reader has no up-front check: a null object, a missing key or a non-array value all reach
   * the catch and give null, while an empty array gives an empty list. Elements that aren't
   * strings are converted by optString.
   */
  public static ArrayList<String> getStingList(JSONObject object, String key)
  {
    try
    {
      ArrayList<String> list = new ArrayList<String>();
      JSONArray jsonArray = object.getJSONArray(key);
      int i = 0;
      while (i < jsonArray.length())
      {
        list.add(jsonArray.optString(i, ""));
        i += 1;
      }
      return list;
    }
    catch (Throwable e) {}
    return null;
  }
  
  public static String getString(JSONObject object, String key)
  {
    return getString(object, key, "");
  }
  
  public static String getString(JSONObject object, String key, String defaultValue)
  {
    if ((object == null) || (TextUtils.isEmpty(key))) {
      return defaultValue;
    }
    try
    {
      return object.getString(key);
    }
    catch (Throwable e) {}
    return defaultValue;
  }
}
