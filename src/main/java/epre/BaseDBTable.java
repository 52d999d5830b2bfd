package epre;

import com.tencent.ep.common.adapt.iservice.storage.IDBService;

/**
 * A table of the default database: the storage service creates it, or upgrades or downgrades it,
 * when the version it was registered with changes.
 */
public abstract class BaseDBTable {
    public abstract void onCreate(IDBService dbService);

    public abstract void onUpgrade(IDBService dbService, int oldVersion, int newVersion);

    public abstract void onDowngrade(IDBService dbService, int oldVersion, int newVersion);
}
