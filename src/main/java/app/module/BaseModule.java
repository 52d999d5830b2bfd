/*
 * Base for modules that ModuleManager creates and caches: the manager calls init once on each
 * instance it builds, then reads getScope to decide whether to keep that instance strongly, weakly
 * or not at all.
 */
package app.module;

import android.content.Context;

public abstract class BaseModule {
    public static final int TYPE_WEAK = 0;
    public static final int TYPE_STRONG = 1;
    public static final int TYPE_UNSPECIFIED = 2;
    @Deprecated
    public BaseModule parent;

    @Deprecated
    public <ImplType extends BaseModule> void setParent(ImplType parent) {
        this.parent = parent;
    }

    /**
     * Scope is inherited up the parent chain, so a module without a parent is held weakly unless a
     * subclass overrides this.
     */
    public int getScope() {
        if (this.parent != null) {
            return this.parent.getScope();
        } else {
            return TYPE_WEAK;
        }
    }

    @Deprecated
    public <ImplType extends BaseModule> ImplType getParent() {
        return (ImplType) this.parent;
    }

    @Deprecated
    public static final boolean isReady() {
        return false;
    }

    public abstract void init(Context context);

    public void onAttach(Context context) {
    }
}
