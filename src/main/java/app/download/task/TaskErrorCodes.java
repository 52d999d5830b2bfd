/*
 * Integer result codes for downloads. SUCCESS is 0 and every failure is negative: ERROR_UNKNOWN is
 * -1 and the rest run from -10 down to -78.
 */
package app.download.task;

public class TaskErrorCodes {
    /**
     * These are plain int constants, so nothing enforces uniqueness; as listed, every value is
     * distinct.
     */
    public static final int SUCCESS = 0;
    public static final int ERROR_NETWORK = -10;
    public static final int ERROR_TIMEOUT = -11;
    public static final int ERROR_FILE_NOT_FOUND = -12;
    public static final int ERROR_DISK_FULL = -13;
    public static final int ERROR_PERMISSION = -14;
    public static final int ERROR_INVALID_URL = -15;
    public static final int ERROR_HTTP = -16;
    public static final int ERROR_REDIRECT = -17;
    public static final int ERROR_UNKNOWN = -1;
    /**
     * The numbering skips values such as -18 and -20 to -23, so the codes can't be treated as a
     * contiguous range.
     */
    public static final int ERROR_RANGE = -19;
    /**
     * The spacing in "=- 24" is only formatting; the value is -24.
     */
    public static final int ERROR_CANCELED =- 24;
    public static final int ERROR_PAUSED = -25;
    public static final int ERROR_SSL = -26;
    public static final int ERROR_PROXY = -27;
    public static final int ERROR_WRITE = -29;
    /**
     * From here the codes jump to -40 and keep descending, skipping -41, -52, -60 and -63 to -65.
     */
    public static final int ERROR_CONNECT = -40;
    public static final int ERROR_RESPONSE = -42;
    public static final int ERROR_CONTENT_LENGTH = -43;
    public static final int ERROR_CHECKSUM = -44;
    public static final int ERROR_MISMATCH = -45;
    public static final int ERROR_RETRY_EXHAUSTED = -46;
    public static final int ERROR_ABORT = -47;
    public static final int ERROR_STORAGE = -48;
    public static final int ERROR_DEVICE = -49;
    public static final int ERROR_QUOTA = -50;
    public static final int ERROR_AUTH = -51;
    public static final int ERROR_SERVER_BUSY = -53;
    public static final int ERROR_PROTOCOL = -54;
    public static final int ERROR_DNS = -55;
    public static final int ERROR_SOCKET = -56;
    public static final int ERROR_IO = -57;
    public static final int ERROR_MEMORY = -58;
    public static final int ERROR_CORRUPT_FILE = -59;
    public static final int ERROR_CERTIFICATE = -61;
    public static final int ERROR_LOCATION = -62;
    public static final int ERROR_CONFLICT = -66;
    public static final int ERROR_SERVICE = -67;
    public static final int ERROR_INTERRUPTED = -68;
    public static final int ERROR_EMPTY_BODY = -69;
    public static final int ERROR_VERSION = -70;
    public static final int ERROR_NOT_SUPPORTED = -71;
    public static final int ERROR_LIMIT = -72;
    public static final int ERROR_RESERVED = -73;
    public static final int ERROR_TASK_MISSING = -74;
    public static final int ERROR_STATE = -75;
    public static final int ERROR_ARGUMENT = -76;
    public static final int ERROR_CLOSED = -77;
    public static final int ERROR_OTHER = -78;
}
