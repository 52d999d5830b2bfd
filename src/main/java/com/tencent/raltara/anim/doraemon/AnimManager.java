/*
 * Loads animation compositions and their bitmaps into in-memory maps keyed by animation id and
 * image file name, from bundled assets or from the app's files directory. Assets are read on a
 * pooled worker thread through loadAnimAsync or quickLoadAssetsAnim, and each id goes through
 * loadAnimFromAssets, which parses the JSON and then decodes its images through
 * loadImageAssetDelegate and getDoraemonResBmp into mBitmaps. On-disk configuration is read from
 * wifiAnimConf.dat in a local or temporary directory and merged per id by version, and the winning
 * files are copied from the temporary directory into the local one. Callers read results through
 * getAnimComposition and getBitmap, and drop them with deleteMemoryBySuffix or recycle.
 */
package com.tencent.raltara.anim.doraemon;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.commonbase.utils.FileUtil;

import app.animation.Composition;
import app.animation.ImageAsset;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AnimManager {
    /**
     * Image source selectors for getDoraemonResBmp: RC_FILE reads from the local directory,
     * RC_ASSRT from bundled assets, and RC_FILE_SUFFIX from a subdirectory of the local directory
     * named by a suffix.
     */
    public static final int RC_FILE = 0;
    public static final int RC_ASSRT = 1;
    public static final int RC_FILE_SUFFIX = 2;
    public static final String TMP_WIFI_ANIM_DIR_NAME = "tempwifianim";
    public static final String WIFI_ANIM_DIR_NAME = "wifianim";
    public static final String JSON_SUFFIX = ".json";
    public static final String TAG = "AnimManager";
    /**
     * Resolved once when the class initialises, so AppContext.context must already be set before
     * any member of this class is first used.
     */
    public static final String BASE_DIR_PATH = AppContext.context.getFilesDir().getAbsolutePath();
    /**
     * Directory selectors for getFilePath and the merge; TYPE_NONE and any other value fall back
     * to the local directory.
     */
    public static int TYPE_LOCAL = 1;
    public static int TYPE_TMP = 2;
    public static int TYPE_NONE = 0;
    /**
     * Decoded bitmaps keyed by the image file name reported by ImageAsset.getFileName, shared by
     * every composition that names the same file.
     */
    public Map<String, Bitmap> mBitmaps  = new HashMap<>();
    /**
     * Parsed configs keyed by suffix; deleteMemoryBySuffix removes entries from it.
     */
    public Map<String, AnimDatConf> mAnimDatConfMap = new HashMap<>();
    /**
     * Parsed compositions keyed by animation id; deleteMemoryBySuffix expects suffixed variants
     * under the id followed directly by the suffix.
     */
    public Map<String, Composition> mDoraemonCompositions  = new HashMap<>();
    public AnimDatConf mAnimDatConf;

    /**
     * Guards only the lookup and the insertion in mDoraemonCompositions inside loadAnimFromAssets;
     * other reads and writes of the maps happen without it.
     */
    public final Object mLock = new Object();//创建一个对象

    public int mType = TYPE_LOCAL;

    public AnimManager(){}

    /**
     * The holder's field is created when the holder interface is first initialised, which the JVM
     * does once under its class-initialisation lock; the public constructor still allows separate
     * instances with their own maps.
     */
    public static AnimManager getInstance() {
        return AnimManager.InstanceHolder.instance;
    }

    public interface InstanceHolder {
        AnimManager instance = new AnimManager();
    }

    /**
     * Reads the config directly under the chosen directory, with no subdirectory.
     */
    private AnimDatConf parseAnimDatConfData(int type){
        return parseAnimDatConfData(type,"");
    }

    /**
     * 解析配置文件
     */
    private AnimDatConf parseAnimDatConfData(int type,String suffix){
        // Returns null when the file is missing or when any line throws, so one malformed version
        // number discards the whole file; otherwise it returns a config holding the version and
        // each entry that passes checkAnimConf. Lines with other prefixes are ignored.
        Log.i(TAG, "start parseAnimDatConfData. type：" + type);
        FileInputStream fis = null;
        BufferedReader reader;
        String tempString = null;
        AnimDatConf animDatConf = null;
        boolean failed = false;
        try {
            String path = "";

            // An empty suffix reads <type dir>/wifiAnimConf.dat; a suffix of "v2" reads <type
            // dir>/v2/wifiAnimConf.dat.
            if(TextUtils.isEmpty(suffix)) {
                path = getFilePath(type) + File.separator + "wifiAnimConf.dat";
            } else {
                path = getFilePath(type) + File.separator + suffix + File.separator + "wifiAnimConf.dat";
            }
            Log.i(TAG, "start parseAnimDatConfData. path：" + path);
            File file = new File(path);
            if (file.exists()){
                // 一次读一行，读入null时文件结束
                fis = new FileInputStream(file);
                reader = new BufferedReader(new InputStreamReader(fis));

                animDatConf = new AnimDatConf();

                while((tempString = reader.readLine()) != null){
                    if (tempString.startsWith("key_anim_file_version")) {
                        Log.i(TAG, "tempString KEY_ANIM_FILE_VERSION : = " + tempString);
                        // Only the text between the first and second '=' is used, and a line with
                        // nothing after '=' splits into one element and is skipped.
                        String [] strings = tempString.split("=");
                        if (strings.length > 1) {
                            String content = strings[1];
                            // A non-numeric value throws here, and the catch below turns the whole
                            // parse into null.
                            animDatConf.mVersion = Integer.valueOf(content);
                            Log.i(TAG, "KEY_ANIM_FILE_VERSION : = " + content);
                        }
                    } else if (tempString.startsWith("key_anim_conf")) {
                        Log.i(TAG, "tempString KEY_ANIM_CONF : = " + tempString);
                        String [] strings = tempString.split("=");
                        if (strings.length > 1) {
                            String content = strings[1];
                            Log.i(TAG, "KEY_ANIM_CONF : = " + content);
                            AnimConf animConf = AnimConf.parseAnimConf(content);
                            if (animConf != null) {
                                // Entries that are expired (their file is deleted) or not yet
                                // started are dropped; a later line with the same id replaces an
                                // earlier one.
                                if (checkAnimConf(animConf)) {
                                    Log.i(TAG, "mAnimConfs.put : key = " + animConf.mAnimId);
                                    animDatConf.mAnimConfs.put(animConf.mAnimId, animConf);
                                }
                            } else {
                                Log.e(TAG, "KEY_ANIM_CONF parseAnimConf null");
                            }
                        }
                    }
                }
            } else {
                Log.i(TAG, "file not exists ： " + path);
                return null;
            }
        } catch (Throwable e) {
            Log.i(TAG, "parseAnimDatConfData IOException:" + e.toString());
            failed = true;
        }finally {
            if(fis != null){
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // failed is set only in the catch, so a partial config read before an error is never
        // returned.
        if (failed) {
            Log.i(TAG, "finish parseAnimDatConfData.");
            return null;
        }
        return animDatConf;
    }

    /**
     * 合并本地和临时配置文件
     */
    private AnimDatConf mergeAnimData(AnimDatConf localConf, AnimDatConf tmpConf) {
        // When the other side is null, either side is returned unchanged and no files are copied.
        Log.i(TAG, "mergeAnimData:");
        if (localConf == null && tmpConf == null) {
            Log.e(TAG, "mergeAnimData all null return null");
            return null;
        }

        if (localConf == null) {
            Log.i(TAG, "mergeAnimData localConf null return tmpConf");
            return tmpConf;
        }

        if (tmpConf == null) {
            Log.i(TAG, "mergeAnimData tmpConf null return localConf");
            return localConf;
        }

        AnimDatConf newAnimDatConf = new AnimDatConf();
        // The merged config takes the temporary version number.
        newAnimDatConf.mVersion = tmpConf.mVersion;

        // 遍历每个ID
        Log.i(TAG, "STEP4.1:遍历ID");
        // Only ids listed in AnimConst.ANIM_IDS are considered; entries under other ids in either
        // config are not carried into newAnimDatConf.
        for(String id : AnimConst.ANIM_IDS) {
            AnimConf localAnim = localConf.mAnimConfs.get(id);
            AnimConf tmpAnim = tmpConf.mAnimConfs.get(id);

            if (localAnim == null && tmpAnim == null) {
                Log.i(TAG, "animId : " + id + " all null");
                continue;
            }

            // The temporary entry wins if the local one lacks the id or has a strictly lower
            // version: local 3 against temporary 4 picks temporary, while 3 against 3 keeps local.
            // Local-only ids skip the copy step through continue.
            int type = TYPE_NONE;
            if (localAnim == null) {
                type = TYPE_TMP;
                newAnimDatConf.mAnimConfs.put(tmpAnim.mAnimId, tmpAnim);
            } else if (tmpAnim == null) {
                newAnimDatConf.mAnimConfs.put(localAnim.mAnimId, localAnim);
                continue;
            } else if(tmpAnim.mVersion > localAnim.mVersion ){
                type = TYPE_TMP;
                newAnimDatConf.mAnimConfs.put(tmpAnim.mAnimId, tmpAnim);
            } else {
                type = TYPE_LOCAL;
                newAnimDatConf.mAnimConfs.put(localAnim.mAnimId, localAnim);
            }

            // Only a temporary winner has its <id>.json copied from the temporary directory to the
            // local one.
            if (type == TYPE_TMP) {
                FileUtil.copyFile(getFilePath(TYPE_TMP) + File.separator + id + JSON_SUFFIX,
                        getFilePath(TYPE_LOCAL) + File.separator + id + JSON_SUFFIX);
            }
        }

        // Runs once after all ids and copies every .png in the temporary directory, whichever ids
        // won.
        copyPictures();

        // Hands back tmpConf itself after the copies have run.
        return tmpConf;
    }

    // 拷贝图片
    private void copyPictures() {
        // A missing temporary directory copies nothing. Any exception, including the null list
        // File.list gives on an I/O error, is logged and stops the remaining copies.
        File dirFlie = new File(getFilePath(TYPE_TMP));
        try {
            if (dirFlie.exists()) {
                String[] tempList = dirFlie.list(new FilenameFilter() {//实现一个FilenameFilter接口
                    @Override
                    public boolean accept(File dir,String name) {
                        //这里返回的是布尔值，说明留下符合条件的文件，过滤掉不符合条件的
                        if(name.endsWith(".png")){//条件
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
                int size = tempList.length;
                for(int i=0; i<size; i++){
                    String fileName = tempList[i];
                    boolean ret = FileUtil.copyFile(getFilePath(TYPE_TMP) + File.separator + fileName,
                            getFilePath(TYPE_LOCAL) + File.separator + fileName);
                    Log.i(TAG,"copyPictures fileName : " + fileName +" ; ret : " +ret );
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "copyPictures error:", e);
        }
    }

    /**
     * 从本地添加动画资源
     */
    private void loadAnimSourceFromAssets(){
        // Tries every id in AnimConst.ANIM_IDS and ignores per-id failures; loadAnimFromAssets
        // skips ids already in mDoraemonCompositions.
        for(String animId : AnimConst.ANIM_IDS) {
            Log.i(TAG, "loadAnimSourceFromAssets key : " + animId);
            loadAnimFromAssets(animId);
        }
    }

    /**
     * 资源是否有效，过期时删除文件
     */
    private boolean checkAnimConf(AnimConf conf) {
        // An expired entry deletes <local dir>/<mAnimPath> as a side effect; a live entry is
        // accepted only when isStartNow returns true.
        if (conf == null) {
            return false;
        }

        if (conf.isExpire()) {
            boolean ret =  FileUtil.delete(getFilePath(TYPE_LOCAL) + File.separator + conf.mAnimPath);
            Log.i(TAG, "delete expire file : " + conf.mAnimPath + " ; ret : " + ret);
            return false;
        }

        return conf.isStartNow();
    }

    /**
     * True only when every entry is non-null and not expired, and an empty map passes. Unlike
     * checkAnimConf, it deletes nothing and ignores start times.
     */
    private boolean checkAnimDatConf(AnimDatConf conf) {
        if (conf == null || conf.mAnimConfs == null) {
            return false;
        }

        Iterator<String> iterator = conf.mAnimConfs.keySet().iterator();
        while (iterator.hasNext()) {
            String id = iterator.next();
            AnimConf animConf = conf.mAnimConfs.get(id);
            // 任一配置为空或已过期即无效
            if (animConf == null || animConf.isExpire()) {
                return false;
            }
        }

        return true;
    }

    private String getFilePath(int type) {
        if (type == TYPE_LOCAL) {
            return BASE_DIR_PATH + File.separator + WIFI_ANIM_DIR_NAME;
        } else if (type == TYPE_TMP) {
            return BASE_DIR_PATH + File.separator + TMP_WIFI_ANIM_DIR_NAME;
        } else {
            return BASE_DIR_PATH + File.separator + WIFI_ANIM_DIR_NAME;
        }
    }

    /**
     * 添加单个动画资源
     */
    private boolean loadAnimFromAssets(String animId){
        // Returns true when the id is already loaded or was parsed and stored. Returns false when
        // parsing gives null or any exception is raised, such as a missing asset file. The lock is
        // held only for the check and the put, not while parsing.
        InputStream is = null;
        Composition composition = null;
        synchronized (mLock) {
            if (mDoraemonCompositions.containsKey(animId)) {
                Log.i(TAG, "loadAnimFromAssets key already exist : " + animId);
                return true;
            }
        }
        try {
            String jsonName = "";
            // 去掉 "sdk_" 前缀得到 assets 中的文件名
            if(animId.startsWith("sdk_"))
            {
                // For example, "sdk_wave" opens "wave.json" but is still stored under "sdk_wave".
                jsonName = animId.substring(4);
            }
            else {
                jsonName = animId;
            }
            Log.i(TAG, "loadAnimFromAssets fileName : " + jsonName);
            is = AppContext.context.getResources().getAssets().open(jsonName + JSON_SUFFIX);
            if (is != null) {
                composition = Composition.CompositionParser.parseStream(AppContext.context.getResources(), is);
            }

            if (composition != null) {
                Log.i(TAG, "loadAnimFromAssets put : " + animId);
                // Images are decoded into mBitmaps before the composition is published, so a
                // reader that finds the composition can already look up its bitmaps.
                if (composition.hasImageAssets()) {
                    loadImageAssetDelegate(composition, animId, AnimManager.RC_ASSRT, "");
                }

                synchronized (mLock) {
                    mDoraemonCompositions.put(animId, composition);
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            Log.e(TAG, "loadAnimFromAssets error : " + animId);
            e.printStackTrace();
            return false;
        }finally {
            if (is != null) {
                try {
                    is.close();
                    is = null;
                } catch (IOException e) {
                }
            }
        }

        return true;
    }

    /**
     * 解析通过json文件生成Composition对象
     */
    private Composition createComposition(String animid) {
        // Reads <local dir>/<animid>.json, decodes its images from the local directory and returns
        // the composition without storing it in mDoraemonCompositions; a parse error is printed
        // and yields null.
        Log.i(TAG, "createComposition animId : " + animid);

        String jsonName = animid + JSON_SUFFIX;

        FileInputStream fis = null;
        Composition result = null;
        try {
            if (!TextUtils.isEmpty(jsonName)) {
                fis = new FileInputStream(BASE_DIR_PATH + File.separator + WIFI_ANIM_DIR_NAME + File.separator + jsonName);
            }
            result = Composition.CompositionParser.parseStream(AppContext.context.getResources(), fis);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                    fis = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (result != null) {
            if (result.hasImageAssets()){
                loadImageAssetDelegate(result, animid, AnimManager.RC_FILE, "");
            }
        }

        return result;
    }


    private Composition createCompositionWithSuffix(String animid,String suffix) {
        // Same as createComposition, but reads the JSON and its images from <local dir>/<suffix>/.
        Log.i(TAG, "createComposition animId : " + animid + "; suffix:" + suffix);

        String jsonName = animid + JSON_SUFFIX;

        FileInputStream fis = null;
        Composition result = null;
        try {
            if (!TextUtils.isEmpty(jsonName)) {
                fis = new FileInputStream(BASE_DIR_PATH + File.separator + WIFI_ANIM_DIR_NAME + File.separator + suffix + File.separator + jsonName);
            }
            result = Composition.CompositionParser.parseStream(AppContext.context.getResources(), fis);
        } catch (Exception e) {
            Log.e(TAG, "createComposition error:" + e.getMessage());
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                    fis = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (result != null) {
            if (result.hasImageAssets()){
                loadImageAssetDelegate(result, animid, RC_FILE_SUFFIX, suffix);
            }
        }

        return result;
    }

    private void loadImageAssetDelegate(Composition composition, String animid, int type, String suffix) {
         //deal with delegate
         Log.i(TAG, "createComposition animId : " + animid);
        // Each image asset is passed on, and getDoraemonResBmp skips those whose file name is
        // already in mBitmaps, so images shared between compositions are decoded once.
        Map<String, ImageAsset> map = composition.getImageAssets();
        ArrayList keyslList = new ArrayList(map.keySet());//得到所有图片的的key
        for (int i = 0 ; i < keyslList.size(); i++) {
            String key = (String) keyslList.get(i);
            ImageAsset temImg = map.get(key);
            Log.i(TAG, "createComposition image : " + key + " ; asset : " + temImg.getAssetName());
            getDoraemonResBmp(temImg, type, suffix);
        }
    }

    /**
     * 解析图片资源，加载到内存
     * @param img
     * @param type
     */
    private void getDoraemonResBmp(ImageAsset img, int type, String suffix){
        // A null asset is ignored.
        if (img != null) {

            Log.i(TAG, "getDoraemonResBmp getFileName : " + img.getFileName());
            Bitmap bitmap = mBitmaps.get(img.getFileName());

            if (bitmap == null) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inScaled = true;
                    options.inDensity = 480;  // 按 480dpi 的源密度缩放解码
                    // The cache key is the full file name, but only the part after the last '/'
                    // locates the file: "images/img_0.png" opens "img_0.png".
                    int start = img.getFileName().lastIndexOf("/");
                    String filename = img.getFileName().substring(start + 1);

                    // A type other than the three RC_ values leaves bitmap null and caches
                    // nothing.
                    if (type == RC_ASSRT) {
                        Log.i(TAG, "loadPicture assets name : " + filename);
                        InputStream is = AppContext.context.getResources().getAssets().open(filename);
                        bitmap = BitmapFactory.decodeStream(is, null, options);
                    } else if (type == RC_FILE) {
                        String filePath = BASE_DIR_PATH + File.separator + WIFI_ANIM_DIR_NAME + File.separator + filename;
                        Log.i(TAG, "loadPicture path : " + filePath);
                        bitmap = BitmapFactory.decodeFile(filePath, options);
                    } else if (type == RC_FILE_SUFFIX) {
                        String filePath = BASE_DIR_PATH + File.separator + WIFI_ANIM_DIR_NAME + File.separator + suffix + File.separator + filename;
                        Log.i(TAG, "loadPicture path : " + filePath);
                        bitmap = BitmapFactory.decodeFile(filePath, options);
                    }

                    // A failed decode stores nothing, so a later call for the same file tries
                    // again.
                    if (bitmap != null) {
                        mBitmaps.put(img.getFileName(), bitmap);
                        Log.i(TAG, "loadPicture add id : " + img.getFileName());
                    }
                } catch (Throwable e) {
                    // Catching Throwable also covers OutOfMemoryError during decoding, so the
                    // failure is logged and loading of other images continues.
                    Log.e(TAG, "loadPicture fail id : " + img.getFileName(), e);
                }
            }
        }
    }

    /**
     * Returns at once; assets load on a pool thread and no completion is signalled.
     */
    public void loadAnimAsync() {
        IThreadPoolService service = (IThreadPoolService) ServiceCenter.get(IThreadPoolService.class);
        service.addUrgentTask(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "loadAnimAsync run");

                loadAnimSourceFromAssets();
            }
        }, "loadAnimAsync");
    }

    public void quickLoadAssetsAnim(NormalAnimLoadingCallback callback, ArrayList<String> animIds){

        // A null or empty list reports FAIL at once on the calling thread; otherwise the callback
        // runs on the pool thread.
        if(animIds == null || animIds.size() < 1){
            if(callback != null){
                callback.onLoadFinish(NormalAnimLoadingCallback.FAIL);
            }

            return;
        }

        IThreadPoolService service = (IThreadPoolService) ServiceCenter.get(IThreadPoolService.class);
        service.addUrgentTask(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "quickLoadAssetsAnim run");

                int successNum = 0;
                for(String animId : animIds) {
                    Log.i(TAG, "quickLoadAssetsAnim key : " + animId);
                    boolean result = loadAnimFromAssets(animId);
                    if(result){
                        successNum ++;
                    }
                }

                if(callback != null){
                    // SUCCESS requires every id to have loaded or to be already present. Duplicate
                    // ids in the list each count, the repeat as already present.
                    if(successNum == animIds.size()){
                        callback.onLoadFinish(NormalAnimLoadingCallback.SUCCESS);
                    }else{
                        callback.onLoadFinish(NormalAnimLoadingCallback.FAIL);
                    }
                }
            }
        }, "quickLoadAssetsAnim");

    }

    /**
     * 按后缀删除本地动画目录
     * @param tmpList
     */
    public void clearLocalFileBySuffixs(List<String> tmpList) {
        Log.i(TAG, "clearLocalFileBySuffixs");

        for (String suffix: tmpList) {
            // An empty suffix is skipped, so the local directory itself is never deleted; each
            // other suffix deletes <local dir>/<suffix>.
            if (TextUtils.isEmpty(suffix)) continue;
            String path = (getFilePath(TYPE_LOCAL) + File.separator + suffix);
            Log.i(TAG, "clearLocalFileBySuffixs, suffix=" + suffix + ",path=" + path
                    + ",ret=" + FileUtil.delete(path));
        }
    }

    /**
     * Removes the suffix's config, then for each animation id in it removes the composition keyed
     * by id plus suffix (id "a", suffix "v2" gives "av2") together with its bitmaps.
     */
    public void deleteMemoryBySuffix(String suffix) {
        if (TextUtils.isEmpty(suffix)) return;

        Log.i(TAG, "deleteMemoryBySuffixs, 删除Animconf,suffix=" + suffix);
        AnimDatConf animConf = mAnimDatConfMap.remove(suffix);

        if (animConf == null || animConf.mAnimConfs == null || animConf.mAnimConfs.isEmpty()) return;

        Composition composition;
        for (String animId: animConf.mAnimConfs.keySet()) {
            composition = mDoraemonCompositions.remove(animId + suffix);
            Log.i(TAG, "删除DoraemonComposition,=" + animId + suffix + "success=" + (composition != null));
            removeImage(composition);
        }
    }

    /**
     * Bitmaps are removed from the cache by file name even if another loaded composition still
     * names the same file.
     */
    private void removeImage(Composition composition) {
        if (composition != null) {
            if (composition.hasImageAssets()) {
                Map<String, ImageAsset> imgsMap = composition.getImageAssets();
                ArrayList imgsList = new ArrayList(imgsMap.keySet());
                Bitmap tmp;
                for (int i = 0 ; i < imgsList.size(); i++) {
                    String key = (String) imgsList.get(i);
                    ImageAsset tmpImg = imgsMap.get(key);
                    Log.i(TAG, "删除图片: " + key + " ; asset : " + tmpImg.getAssetName());
                    tmp = mBitmaps.remove(tmpImg.getFileName());
                    //删除bitmap
                    Log.i(TAG, "删除图片: " + tmpImg.getFileName() + ",success=" + (tmp != null));
                }
            }
        }
    }

    /**
     * Returns null if the id has not been loaded or has been removed.
     */
    public Composition getAnimComposition(String animID) {
        Log.i(TAG, "getAnimComposition animId : " + animID);
        return mDoraemonCompositions.get(animID);
    }

    /**
     * get Bitmap from id
     * @param id
     * @return
     */
    public Bitmap getBitmap (String id) {
        if (mBitmaps == null) return null;
        return mBitmaps.get(id);
    }

    /**
     * Clears compositions and bitmaps but leaves mAnimDatConfMap and mAnimDatConf as they are;
     * bitmaps are only dropped from the map, and recycle is not called on them.
     */
    public void recycle(){
        if(mBitmaps != null){
            mBitmaps.clear();
        }

        if(mDoraemonCompositions != null){
            mDoraemonCompositions.clear();
        }
    }
}
