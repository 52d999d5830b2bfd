/*
 * Integer status codes for sync: zero means success, negatives mean failures.
 */
package app.storage;

public interface ResultCodes {
    int CODE_OK = 0;
    int CODE_NONE = -1;
    int CODE_NULL_CURSOR = -2;
    int CODE_FAILED = -3;
    int CODE_ERROR = -4;
    int CODE_UNKNOWN = -999;
}
