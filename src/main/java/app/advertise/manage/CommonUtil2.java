/*
 * Static helpers for an Android feeds UI: reading the visible window top, downloading and decoding
 * a bitmap over HTTP, MD5-hashing strings, formatting file sizes and counts through string
 * resources, converting between dp and px, clearing views held by the input method manager through
 * reflection, and printing an Intent with its extras. Each method stands alone and keeps no state.
 * Where failures are caught, they are logged under the tag "Tools" or turned into a null result.
 */
package app.advertise.manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.feeds.R;

import feeds.util.ImageDecoder;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;

public class CommonUtil2
{
  public static final String TAG = "Tools";
  public static final short FLAGS = 4352;
  
  /**
   * Reads the visible display frame of the activity's decor view and returns its top edge in
   * pixels.
   */
  public static int getVisibleTop(Activity paramActivity)
  {
    Rect localRect = new Rect();
    paramActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
    return localRect.top;
  }
  
  /**
   * Blocks on network I/O, so it must not run on Android's main thread. A null URL, a connection
   * or decode error, or a 15-second connect or read timeout each give null. The stream is closed
   * in finally whether or not decoding worked.
   */
  public static Bitmap loadBitmapFromUrl(String paramString)
  {
    if (paramString == null) {
      return null;
    }
    Bitmap localBitmap = null;
    InputStream localInputStream = null;
    try
    {
      HttpURLConnection localHttpURLConnection = (HttpURLConnection)new URL(paramString).openConnection();
      localHttpURLConnection.setConnectTimeout(15000);
      localHttpURLConnection.setReadTimeout(15000);
      localHttpURLConnection.setDoInput(true);
      localHttpURLConnection.connect();
      localInputStream = localHttpURLConnection.getInputStream();
      if (localInputStream == null) {
        return null;
      }
      localBitmap = ImageDecoder.decode(localInputStream);
    }
    catch (Exception localException)
    {
      Log.e("Tools", localException.getMessage());
    }
    finally
    {
      if (localInputStream != null)
      {
        try
        {
          localInputStream.close();
        }
        catch (Exception localException)
        {
          Log.e("Tools", localException.getMessage());
        }
      }
    }
    return localBitmap;
  }
  
  /**
   * Returns the 16-byte MD5 digest of the string's UTF-8 bytes, or null for null or empty input or
   * when MD5 is unavailable.
   */
  public static byte[] md5(String paramString)
  {
    if (paramString == null || "".equals(paramString)) {
      return null;
    }
    MessageDigest localMessageDigest;
    try
    {
      localMessageDigest = MessageDigest.getInstance("MD5");
    }
    catch (NoSuchAlgorithmException localNoSuchAlgorithmException)
    {
      localNoSuchAlgorithmException.printStackTrace();
      localMessageDigest = null;
    }
    if (localMessageDigest != null)
    {
      try
      {
        localMessageDigest.update(paramString.getBytes("UTF-8"));
      }
      catch (UnsupportedEncodingException localUnsupportedEncodingException)
      {
        localUnsupportedEncodingException.printStackTrace();
      }
    }
    if (localMessageDigest == null) {
      return null;
    }
    return localMessageDigest.digest();
  }
  
  /**
   * Only -1 maps to "0"; every other value, other negatives included, goes to
   * Formatter.formatFileSize.
   */
  public static String formatFileSize(Context paramContext, long paramLong)
  {
    if (paramLong == -1L) {
      return "0";
    }
    return Formatter.formatFileSize(paramContext, paramLong);
  }
  
  /**
   * Adding 0.5 before truncating rounds non-negative results to nearest: 3 dp at density 1.5 gives
   * 4.5 + 0.5 = 5 px.
   */
  public static int dpToPx(Context paramContext, float paramFloat)
  {
    return (int)(paramFloat * paramContext.getResources().getDisplayMetrics().density + 0.5F);
  }
  
  /**
   * Below 10000 the raw number is used. Below 100000000 it uses whole ten-thousands, e.g. 123456
   * gives 12 plus tmps_ten_thousand. Above that it uses hundred-millions with one decimal, e.g.
   * 123456789 / 10000000 = 12, then / 10.0 = 1.2 plus tmps_hundred_million.
   * tmps_feeds_apk_download is appended in every case.
   */
  public static String formatCount(Context paramContext, int paramInt)
  {
    Context localContext = paramContext.getApplicationContext();
    StringBuilder localStringBuilder = new StringBuilder();
    if (paramInt < 10000)
    {
      localStringBuilder.append(paramInt);
    }
    else if (paramInt < 100000000)
    {
      localStringBuilder.append(paramInt / 10000);
      localStringBuilder.append(localContext.getString(R.string.tmps_ten_thousand));
    }
    else
    {
      localStringBuilder.append(paramInt / 10000000 / 10.0F);
      localStringBuilder.append(localContext.getString(R.string.tmps_hundred_million));
    }
    return localStringBuilder.append(localContext.getString(R.string.tmps_feeds_apk_download)).toString();
  }
  
  /**
   * Nulls out the input method manager's mCurRootView, mServedView and mNextServedView, read by
   * reflection, when they hold a view of the given context. It stops at the first view from
   * another context, leaving the remaining fields untouched. A missing or inaccessible field is
   * only logged, and the loop moves on.
   */
  public static void fixInputMethodManagerLeak(Context paramContext)
  {
    if (paramContext == null) {
      return;
    }
    InputMethodManager localInputMethodManager = (InputMethodManager)paramContext.getApplicationContext().getSystemService("input_method");
    if (localInputMethodManager == null) {
      return;
    }
    String[] arrayOfString = { "mCurRootView", "mServedView", "mNextServedView" };
    for (int i = 0; i < 3; i++)
    {
      String str = arrayOfString[i];
      try
      {
        Field localField = localInputMethodManager.getClass().getDeclaredField(str);
        if (!localField.isAccessible()) {
          localField.setAccessible(true);
        }
        Object localObject = localField.get(localInputMethodManager);
        if ((localObject != null) && ((localObject instanceof View)))
        {
          View localView = (View)localObject;
          // Context identity is compared, so a view from another activity or from the application
          // context ends the whole scan.
          if (localView.getContext() != paramContext)
          {
            Log.i("Tools", "fixInputMethodManagerLeak break, context is not suitable, get_context = " + localView.getContext() + " dest_context=" + paramContext);
            return;
          }
          localField.set(localInputMethodManager, null);
        }
      }
      catch (Throwable localThrowable)
      {
        Log.e("Tools", localThrowable.getMessage());
      }
    }
  }
  
  /**
   * Inverse of dpToPx with the same rounding: 10 px at density 3.0 gives 3.33 + 0.5 = 3.83,
   * truncated to 3 dp.
   */
  public static int pxToDp(Context paramContext, float paramFloat)
  {
    return (int)(paramFloat / paramContext.getResources().getDisplayMetrics().density + 0.5F);
  }
  
  /**
   * Writes Intent.toString(), then each extra as "key=value(className) ", e.g.
   * "id=5(java.lang.Integer) ". An intent without extras yields only its toString().
   */
  public static String intentToString(Context paramContext, Intent paramIntent)
  {
    if (paramIntent == null) {
      return "Intent {null}";
    }
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append(paramIntent.toString());
    Bundle localBundle = paramIntent.getExtras();
    if (localBundle != null)
    {
      Set<String> localSet = localBundle.keySet();
      if (localSet != null)
      {
        localStringBuilder.append(" Extras { ");
        for (String str : localSet)
        {
          Object localObject = localBundle.get(str);
          localStringBuilder.append(str + "=" + localObject + "(" + (localObject == null ? "null" : localObject.getClass().getName()) + ") ");
        }
        localStringBuilder.append("}");
      }
    }
    return localStringBuilder.toString();
  }
  
  public static String nullToEmpty(String paramString)
  {
    if (paramString == null) {
      return "";
    }
    return paramString;
  }
}
