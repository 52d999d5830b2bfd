/*
 * Binds a SysDBService to one caller: the context and caller id are fixed at construction and
 * exposed as public final fields.
 */
package app.storage;

import android.content.Context;

import com.tencent.ep.storage.api.SysDBService;

/**
 * The SysDBService of one caller.
 */
public class SysDBServiceImpl implements SysDBService {
    public final Context context;
    public final long callerId;

    public SysDBServiceImpl(Context context, long callerId) {
        this.context = context;
        this.callerId = callerId;
    }
}
