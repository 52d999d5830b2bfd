package com.tencent.ep.storage.impl.storage;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import app.storage.ProviderEntry;
import app.storage.StorageLog;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 外部可继承此类，配置自己的ContentProvider
 * 另外，外部Provider中的URI应该按下面的格式
 *  content://[Provider的包名.]DataProcessContentProvider[注册provider的标识名]/table/2
 */
public class DataProcessContentProvider extends ContentProvider {
    public static final String TAG = "BasePiContentProvider";

    /**
     * Shared by all instances and by the static converters. While it is true, changeToOuterUri and
     * changeToInnerUri return null, and every routing method except onCreate returns null or 0.
     */
    public static boolean isExitSoftware = false;


    /**
     * 将来自其它Provider的URI转化成统一的格式，即使用本Provider进行注册
     * 返回的URL 为 content://本provider的前缀/...
     * @param uri 外部的原始URI
     * @return 本Provider的URI
     */
    public static Uri changeToOuterUri(Uri uri) {
        Uri ret = null;
        if (!isExitSoftware) {
            String uriStr = uri.toString();
            String PROVIDER_PREFIX = "content://";
            if (uriStr.startsWith(PROVIDER_PREFIX)) {
                String str2 = "content://" + StorageManager.getInstance().getContentProviderAuthor() + "/" + uriStr.substring(PROVIDER_PREFIX.length());
                ret = Uri.parse(str2);
            }
        }
        return ret;
    }


    /**
     * 外部provider的URI前缀
     * @return 外部provider的URI前缀
     */
    public static String getProviderUriPrefix() {
        // Must match the prefix built in changeToOuterUri, because changeToInnerUri strips exactly
        // this string; both read the authority from StorageManager on each call.
        return "content://" + StorageManager.getInstance().getContentProviderAuthor() + "/";
    }


    /**
     * change to outer provider's uri
     * @param uri sub provider uri
     * @return outer provider uri
     */
    public Uri absChangeToOuterUri(Uri uri) {
        return changeToOuterUri(uri);
    }


    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        // 每个ContentProviderOperation对应一个操作
        ContentProviderResult[] result = null;
        if (isExitSoftware) {
            return result;
        }
        // An empty list returns null without looking up any provider.
        int size = operations.size();
        if (size <= 0) {
            return result;
        }
        ContentProviderOperation cpo = operations.get(0);
        String auth = cpo.getUri().getPathSegments().get(0);
        StorageLog.logInfo(TAG, "applyBatch auth = "+auth+", cpo.mUri = "+cpo.getUri().toString());
        // Removing it changes the caller's list, so the target sees only the operations after the
        // first. If no provider is registered for that authority, the batch is not run and null is
        // returned.
        operations.remove(0);
        // 切换到真正的provider
        ContentProvider targetProvider = getProvider(auth);
        // 调用真正provider的同名方法
        if (null != targetProvider){
            return targetProvider.applyBatch(operations);
        }
        // 未找到目标provider，返回
        return result;
    }


    /**
     * 把来自统一格式的URI转化成其它provider的格式
     * @param uri 统一格式的URI
     * @return 其它provider的URI
     */
    public Uri changeToInnerUri(Uri uri) {
        Uri ret = null;
        if (!isExitSoftware) {
            String uriStr = uri.toString();
            String providerUri = getProviderUriPrefix();
            if (uriStr.startsWith(providerUri)) {
                ret = Uri.parse("content://" + uriStr.substring(providerUri.length()));
            }
        }
        return ret;
    }


    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (!isExitSoftware) {

            // getType, insert, openAssetFile, query and update use the same chain: convert to the
            // inner URI, read its authority, look up the provider, then call it. A miss at any
            // step gives 0 here, the same as no rows deleted.
            Uri innerUri = changeToInnerUri(uri);
            if (null != innerUri) {
                final String auth = innerUri.getAuthority();
                if (null != auth) {
                    // 切换到真正的provider
                    final ContentProvider targetProvider = getProvider(auth);
                    // 调用真正provider的同名方法
                    if (null != targetProvider) {
                        return targetProvider.delete(innerUri, selection, selectionArgs);
                    }
                }
            }
        }
        return 0;
    }


    /**
     * get provider
     * @param authority user provider's registered authority
     * @return provider
     */
    public ContentProvider getProvider(final String authority) {
        // Looks the authority up in the shared registry on each call, so providers registered
        // after this provider starts are found too; a null or unknown authority gives null.
        ProviderEntry entry = ProviderRegistry.getEntry(authority);
        ContentProvider ret = null;
        if(entry != null){
            ret = entry.provider;
        }
        return ret;
    }


    @Override
    public String getType(Uri uri) {
        if (!isExitSoftware) {
            // 调用EPSTG内部方法，把uri的格式转化成使用EPSTG的格式
            Uri innerUri = changeToInnerUri(uri);
            if (null != innerUri) {
                String auth = innerUri.getAuthority();
                if (null != auth) {
                    // 切换到真正的provider
                    ContentProvider targetProvider = getProvider(auth);
                    // 调用真正provider的同名方法
                    if (null != targetProvider) {
                        return targetProvider.getType(innerUri);
                    }
                }
            }
        }
        return null;
    }


    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (!isExitSoftware) {
            // 调用EPSTG内部方法，把uri的格式转化成使用EPSTG的格式
            Uri innerUri = changeToInnerUri(uri);
            if (null != innerUri) {
                String auth = innerUri.getAuthority();
                if (null != auth) {
                    // 切换到真正的provider
                    ContentProvider targetProvider = getProvider(auth);
                    // 调用真正provider的同名方法
                    if (null != targetProvider) {
                        // The target returns a URI in its own inner form; a null result is passed
                        // through without conversion.
                        Uri innerRet = targetProvider.insert(innerUri, values);
                        if (null == innerRet) {
                            return null;
                        }
                        return absChangeToOuterUri(innerRet);
                    }
                }
            }
        }
        return null;
    }


    @Override
    public boolean onCreate() {
        // Keeps a context already set elsewhere and fills it from this provider only when it is
        // still empty.
        if (app.storage.AppContext2.context == null) {
            app.storage.AppContext2.context = getContext();
        }
        // Touching ProviderRegistry runs its static setup, so the built-in providers are present
        // before this loop. onCreate is called directly on each entry present at this moment, and
        // the return value of those calls is not checked.
        HashMap<String,ProviderEntry> providers = ProviderRegistry.getAll();
        Collection<ProviderEntry> entries = providers.values();
        Iterator<ProviderEntry> iter = entries.iterator();
        ProviderEntry entry;
        while (iter.hasNext()) {
            entry = iter.next();
            entry.provider.onCreate();
        }

        return true;
    }


    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) {
        if (!isExitSoftware) {
            // 调用EPSTG内部方法，把uri的格式转化成使用EPSTG的格式
            Uri innerUri = changeToInnerUri(uri);
            if (null != innerUri) {
                String auth = innerUri.getAuthority();
                if (null != auth) {
                    // 切换到真正的provider
                    ContentProvider targetProvider = getProvider(auth);
                    // 调用真正provider的同名方法
                    if (null != targetProvider) {
                        // A FileNotFoundException from the target is logged and turned into null,
                        // so callers get null rather than that exception.
                        try {
                            return targetProvider.openAssetFile(innerUri, mode);
                        } catch (FileNotFoundException e) {
                            StorageLog.logErrorWithCause(TAG, "open asset file, err: "+e.getMessage(), e);
                            return null;
                        }
                    }
                }
            }
        }
        return null;
    }


    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        if (!isExitSoftware) {
            // 调用EPSTG内部方法，把uri的格式转化成使用EPSTG的格式
            Uri innerUri = changeToInnerUri(uri);
            if (null != innerUri) {
                String auth = innerUri.getAuthority();
                if (null != auth) {
                    // 切换到真正的provider
                    ContentProvider targetProvider = getProvider(auth);
                    // 调用真正provider的同名方法
                    if (null != targetProvider) {
                        return targetProvider.query(innerUri, projection, selection,
                                selectionArgs, sortOrder);
                    }
                }
            }
        }
        return null;
    }


    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        if (!isExitSoftware) {

            // 调用EPSTG内部方法，把uri的格式转化成使用EPSTG的格式
            Uri innerUri = changeToInnerUri(uri);
            if (null != innerUri) {
                String auth = innerUri.getAuthority();

                if (null != auth) {
                    // 切换到真正的provider
                    ContentProvider targetProvider = getProvider(auth);
                    // 调用真正provider的同名方法
                    if (null != targetProvider) {
                        // Returns the target's row count; 0 also results when no route is found.
                        return targetProvider.update(innerUri, values, selection,
                                selectionArgs);
                    }
                }
            }
        }
        return 0;
    }

}
