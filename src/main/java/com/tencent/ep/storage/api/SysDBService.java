package com.tencent.ep.storage.api;

/**
 * The handle a caller gets for the system's databases; nothing in the app reads through it yet.
 */
public interface SysDBService {
}
