package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.tencent.ep.commonbase.api.Log;

import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {  
	public static final long SECOND_MILLIS_ALT = 1000;
    /**
     * SECOND_MILLIS_ALT has the same value. Longs are used, so DAY_MILLIS is 86,400,000 without
     * int overflow.
     */
    public static final long SECOND_MILLIS =  1000;
    public static final long MINUTE_MILLIS = 60 * SECOND_MILLIS;
    public static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    public static final long DAY_MILLIS = 24 * HOUR_MILLIS;
    public static final long MICROS_PER_SECOND = 1000L * 1000L;
    public static final String LOG_TAG = "MiscUtil";


	/**
	 * open wifi setting page
	 * @param context
	 */
	public static void openWifiSettings(Context context) {
		Intent intent = new Intent(
				Settings.ACTION_WIFI_SETTINGS);
		    // NEW_TASK lets a non-Activity context start the settings screen.
		    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 *  judge if screen is landscape.
	 *
	 * @param context the context
	 * @return true, if is landscape
	 */
	    public static boolean isLandscape(Context context) {  
	        try {
	            boolean isLandscape =
	                context.getResources().getConfiguration().orientation
					== Configuration.ORIENTATION_LANDSCAPE;
	            // When the configuration does not report landscape, a width greater than height on
	            // the default display still counts as landscape. If no display is found the
	            // metrics stay zero, and 0 > 0 gives false.
	            if (!isLandscape) {
	                DisplayMetrics displayMetrics = new DisplayMetrics();
	                WindowManager wm = (WindowManager) context.getApplicationContext()
	                    .getSystemService(Context.WINDOW_SERVICE);
	                if (wm != null && wm.getDefaultDisplay() != null) {
	                    wm.getDefaultDisplay().getMetrics(displayMetrics);
	                }
	                isLandscape = displayMetrics.widthPixels > displayMetrics.heightPixels;
	            }
	            return isLandscape;
	        } catch (Error e) {
	            Log.e(LOG_TAG, "isLandscape " + e.getMessage());
	            return false;
	        }
	    }

	/**
	 * get  a package signature MD5
	 * @param context the context
	 * @param pkgName the package name
	 * @return the package signature MD5
	 */
	public static String getPackageSignatureMd5(Context context, String pkgName) {
		try {
			return computeSignatureMd5(context.getPackageManager()
					.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * compute  a Signature  MD5
	 * @param pinfo the package info
	 * @return the Signature MD5
	 */
	public static String computeSignatureMd5(PackageInfo pinfo) {
		try {
			Signature[] signatures = pinfo.signatures;
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.reset();
			// Only the first signature is hashed. A null or empty array throws inside the try and
			// yields null.
			md.update(signatures[0].toByteArray());
			// A 16-byte MD5 digest becomes 32 uppercase hex characters.
			return toHexString(md.digest());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	  /**
	    * parse a String to int avoid  NumberFormatException.
	    * @param str the str
	    * @return the int
	    */
	   public static int parseIntSafe(String str) {
	        // -1 is returned for null, empty, non-numeric or out-of-int-range text, so it cannot
	        // be told apart from a parsed "-1".
	        if (TextUtils.isEmpty(str)) {
	            return -1;
	        }
	        int cal_int = -1;
	        try {
	            cal_int = Integer.parseInt(str);
	        } catch (NumberFormatException e) {
	            e.printStackTrace();
	            cal_int = -1;
	        }
	        return cal_int;
	    }
	   
	   
		public static String byteToHex(byte b) {
			char hexDigit[] = {
		       '0', '1', '2', '3', '4', '5', '6', '7',
		       '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
		    };
			// >>> on a byte works on the sign-extended int, so the mask is required: (byte)0xAB
			// gives "AB".
			char[] array = { hexDigit[(b >>> 4) & 0x0f], hexDigit[b & 0x0f] };
			return new String(array);
	    
		}
		public static final char[] HEX_DIGITS = 
	    {
	        '0', '1', '2', '3', '4', '5', '6', '7',
	        '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
	    };
	    public static String toHexString(byte[] data) 
	    {
	        StringBuilder r = new StringBuilder(data.length*2);
	        for (int i = 0; i < data.length; i++) 
	        {
	        	// Masking before the shift keeps the sign bits out. A null array throws.
	        	r.append(HEX_DIGITS[(data[i] & 0xf0) >>> 4]);
	            r.append(HEX_DIGITS[data[i] & 0x0f]);
	        }
	        return r.toString();
	    }

			/**
			 * check if a url link is right.
			 * @param url the url
			 * @return true, if it is,else false.
			 */
			public static boolean isUrl(String url){
				   // 需以 http、https、ftp、rtsp 或 mms 協定開頭（或僅 "://"），其後為非空白字元
				   String regex="^((https|http|ftp|rtsp|mms)?://)[^\\s]+";
				   Matcher m=Pattern.compile(regex).matcher(url);
				      return m.matches();
			}
			
			/**
			 * Zoom a drawable
			 * @param context
			 * @param icon a BitmapDrawable
			 * @param width width 
			 * @param height height
			 * @return a zoomed drawable
			 */
			public static Drawable scaleDrawable(Context context,Drawable icon, int width, int height){
				// The icon must be a BitmapDrawable; any other type throws ClassCastException.
				if(icon == null ){
					return null;
				}
				Bitmap sourceBitmap = ((BitmapDrawable) icon).getBitmap();
				// filter=false scales without bilinear filtering.
				Bitmap scaledBitmap=Bitmap.createScaledBitmap(sourceBitmap, width, height, false);
				  return new  BitmapDrawable(context.getResources(), scaledBitmap);
			}


}
