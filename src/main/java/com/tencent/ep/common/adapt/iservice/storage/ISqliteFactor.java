/*
 * Declares the callbacks a custom database runs when it is created and when its version moves up
 * or down; the open database is typed only as Object.
 */
package com.tencent.ep.common.adapt.iservice.storage;

/**
 * Creates and migrates a custom database; each method gets the open database object.
 */
public interface ISqliteFactor {
    void onCreate(Object sqliteDB);

    void onUpgrade(Object sqliteDB, int oldVersion, int newVersion);

    void onDowngrade(Object sqliteDB, int oldVersion, int newVersion);
}
