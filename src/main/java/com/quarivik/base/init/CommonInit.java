/*
 * Runs one-time startup wiring for the base module. init stores the context, turns logging off and
 * registers the thread pool, network, storage, UI-environment and image-loader services in
 * ServiceCenter. It then sets the ad click reporter's channel and hooks activity lifecycle
 * callbacks: each activity creation reports active-user stats, and each pause flushes the feature
 * reports. The isInit flag is set only on the last line, so a later call returns at once only
 * after a run that got all the way through.
 */
package com.quarivik.base.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.quarivik.base.BuildConfig;
import com.quarivik.base.utils.AdClickReporter;
import com.tencent.ep.adaptimpl.DefSharkServiceImpl;
import com.tencent.ep.adaptimpl.DefThreadPoolServiceImpl;
import com.tencent.ep.adaptimpl.storage.DefStorageServiceImpl;
import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;
import com.tencent.ep.common.adapt.iservice.net.ISharkService;
import com.tencent.ep.common.adapt.iservice.picasso.IPicasso;
import com.tencent.ep.common.adapt.iservice.storage.IStorageService;
import com.tencent.ep.commonbase.api.AppContext;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.featurereport.api.FeatureUtil;
import com.tencent.ep.shark.api.ISharkOutlet;

import app.core2.ResourceUtils;

public class CommonInit {
    public static final String TAG = CommonInit.class.getSimpleName();

    public static boolean isInit = false;

    /**
     * These callbacks are registered on the Application at the end of init, so they fire for every
     * activity the app creates afterwards.
     */
    public static Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            if (activity != null) {
                Log.i(TAG, activity.getComponentName().getClassName());
            }

            // Each created activity sends the active-user actions, so an app with three screens
            // opened reports three times.
            InitiativeUtil.stat();
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            FeatureUtil.featureReport2Server();
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public static void init(Context context) {
        if (isInit) return;
        // The passed context is used as it is for every service; only the lifecycle registration
        // below goes through getApplicationContext().
        Context applicationContext = context;

        AppContext.context = applicationContext;
        Log.setLogEnable(false);

        //init thread pool service
        ServiceCenter.set(IThreadPoolService.class, new DefThreadPoolServiceImpl());

        //init shark service
        Class<ISharkService> shark = ISharkService.class;
        DefSharkServiceImpl defSharkService = DefSharkServiceImpl.getInstance(applicationContext);
        ServiceCenter.set(shark, defSharkService);

        SharkOutlet sharkOutlet = new SharkOutlet(applicationContext);
        ServiceCenter.set(ISharkOutlet.class, sharkOutlet);
        // The outlet supplies the account and build identity and, through its fixed flags, the
        // release mode, the non-test mode and the release server address that initShark receives.
        defSharkService.initShark(sharkOutlet, sharkOutlet.isReleaseConfig(), sharkOutlet.isTest(), sharkOutlet.getServerAdd());

        //init storage service
        DefStorageServiceImpl storageService = DefStorageServiceImpl.getInstance();
        // Storage is initialized before it is registered, so anything that fetches IStorageService
        // from ServiceCenter gets a prepared instance.
        storageService.initStorage(applicationContext, new StorageConfig());
        Class<IStorageService> storageServiceClass = IStorageService.class;
        ServiceCenter.set(storageServiceClass, storageService);

        //init uiEnv
        ResourceUtils.init(new UIEnvBridgeImpl(applicationContext), false);

        ServiceCenter.set(IPicasso.class, new PicassoWrapper(applicationContext));

        AdClickReporter.setAccountChannel(String.valueOf(BuildConfig.APP_CHANNEL));

        ((Application) context.getApplicationContext())
                .registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);

        isInit = true;
    }
}
