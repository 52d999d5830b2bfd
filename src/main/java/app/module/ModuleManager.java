/*
 * Process-wide, lazily created registry that hands out one live instance per ManagedModule class,
 * creating and initialising it on first request. Strong-scoped modules stay in strongModules for
 * the life of the manager. Weak-scoped ones sit behind WeakReferences and are rebuilt once they
 * have been collected. All map access happens under lock, so concurrent callers asking for the
 * same class get the same instance.
 */
package app.module;

import com.tencent.ep.commonbase.api.AppContext;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ModuleManager {
    public HashMap<Class<? extends BaseModule>, BaseModule> strongModules = new HashMap();
    public HashMap<Class<? extends BaseModule>, WeakReference<? extends BaseModule>> weakModules = new HashMap();
    public final Object lock = new Object();
    /**
     * volatile lets the double-checked locking in getInstance hand a fully constructed manager to
     * other threads.
     */
    public volatile static ModuleManager instance ;

    public static ModuleManager getInstance() {
        if(instance == null){
            // 如果此时有多个线程到了这里，那么会在这里阻塞
            // 等前一个拿到锁的线程创建完这个实例后
            // 其他线程就不需要重新创建了
            synchronized (ModuleManager.class){
                // 拿到锁的线程拿到锁之后会判断一下，这里是有重复判断的
                // 因为可能在这个等待锁的时间里，已经有人先创建了实例了
                if(instance == null) {
                    instance = new ModuleManager();
                }
            }
        }

        return instance;
    }

    public static <T extends ManagedModule> T getModule(Class<T> moduleClass){
        return getInstance().getOrCreate(moduleClass);
    }

    private <T extends ManagedModule> T getOrCreate(Class<T> moduleClass) {
        if (moduleClass == null) {
            throw new NullPointerException("the param of getManager can't be null.");
        }
        T t;
        synchronized(this.lock) {
            t =  moduleClass.cast(this.strongModules.get(moduleClass));
            if (t == null) {
                WeakReference<? extends BaseModule> weakReference = (WeakReference<? extends BaseModule>)this.weakModules.get(moduleClass);
                if (weakReference != null) {
                    t =  moduleClass.cast(weakReference.get());
                }
            }
            // Also reached when a weak reference exists but its module was collected. Scope is
            // read after init, so a module may set its scope during init. A scope other than
            // TYPE_STRONG or TYPE_WEAK is cached nowhere, and each call then builds a fresh
            // instance.
            if (t == null) {
                try {
                    t = moduleClass.newInstance();
                    t.init(AppContext.getAppContext());
                    if (t.getScope() == BaseModule.TYPE_STRONG) {
                        this.strongModules.put(moduleClass, t);
                    } else if (t.getScope() == BaseModule.TYPE_WEAK) {
                        this.weakModules.put(moduleClass, new WeakReference<BaseModule>(t));
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            return t;
        }
    }
}
