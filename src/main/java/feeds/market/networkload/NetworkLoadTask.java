/*
 * Holds the settings and progress of one network load in a mutable object that Android can pass
 * through a Parcel. The no-argument constructor gives each task a sequential id from a static
 * counter. The Parcel constructor instead restores every field, including the id, that
 * writeToParcel wrote. Those two methods must read and write the same fields in the same order.
 * The flag accessors set, clear and test the low two bits of flags. The fields workerThread,
 * connectType and tempPath are never written, so on the receiving side they keep their declared
 * initial values.
 */
package feeds.market.networkload;

import QQPIM.ConnectType;

import android.os.Parcel;
import android.os.Parcelable;

public class NetworkLoadTask implements Parcelable {

    /**
     * Not written by writeToParcel, so a task rebuilt from a Parcel has this null.
     */
    public transient Thread workerThread;

    public static final int VALUE_UNSET_LOW = -2;
    public static final int VALUE_UNSET = -1;
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;
    public static final int VALUE_FOUR = 4;
    public static final int VALUE_FIVE = 5;
    public static final int VALUE_SIX = 6;
    public static final int VALUE_SEVEN = 7;

    public class TaskState {

        public static final int STATE_ZERO = VALUE_ZERO;

        public static final int STATE_ONE = VALUE_ONE;

        public static final int STATE_TWO = VALUE_TWO;

    }

    /**
     * task id
     */
    public int taskId;

    /**
     * url
     */
    public String url;

    public boolean cancelled = false;

    /**
     * Starts at VALUE_UNSET_LOW (-2), as statusCode does, which keeps it apart from any zero or
     * positive code assigned later.
     */
    public int resultCode = VALUE_UNSET_LOW;

    /**
     * mime type
     */
    public String mimeType;

    /**
     * etag
     */
    public String etag;

    /**
     * Starts at -1 rather than 0, so a fresh task can be told apart from one with a recorded
     * offset of zero.
     */
    public long offset = -1;

    public long totalBytes;

    public float speed;

    public boolean resumable = false;

    public int bufferSize;

    public int statusCode = VALUE_UNSET_LOW;

    public int progress = VALUE_ZERO;

    /**
     * Neither this nor tempPath is parceled, so a task rebuilt from a Parcel gets CT_NONE and ""
     * from these initializers.
     */
    public transient ConnectType connectType = ConnectType.CT_NONE;

    public String savePath = "";

    public transient String tempPath = "";

    public int priority = VALUE_UNSET;

    /**
     * md5
     */
    public String md5 = "";

    /**
     * content type
     */
    public String contentType;

    public boolean useWifiOnly = false;

    /**
     * error msg
     */
    public String errorMessage;

    public String cacheKey;

    public String downloadUrl;

    /**
     * bit flags, see the flag accessors below
     */
    public int flags = VALUE_ZERO;

    public int ownerId;

    /**
     * source of the next task id
     */
    public static int nextTaskId = VALUE_ZERO;

    /**
     * Takes the current counter value and then increments it, so the first task built in a process
     * gets id 0 and the next gets 1; the Parcel constructor leaves the counter untouched and keeps
     * the sender's id.
     */
    public NetworkLoadTask() {
        taskId = nextTaskId++;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getFlags() {
        return flags;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Tests bit 0 only, e.g. flags 3 or 1 gives true and flags 2 gives false; isFlagTwo tests bit
     * 1 the same way.
     */
    public boolean isFlagOne() {
        return (flags & 1) > 0;
    }

    public boolean isFlagTwo() {
        return (flags & 2) > 0;
    }

    /**
     * Clears only bit 0, e.g. flags 3 becomes 2 and the other bits stay unchanged.
     */
    public void clearFlagOne() {
        flags = flags & (~1);
    }

    public void clearFlagTwo() {
        flags = flags & (~2);
    }

    public void setFlagOne() {
        flags = flags | 1;
    }

    public void setFlagTwo() {
        flags = flags | 2;
    }

    @Override
    public int describeContents() {
        // Zero tells the Parcelable contract that the parcel holds no file descriptors or other
        // special objects.
        return VALUE_ZERO;
    }

    /**
     * The field order here is a contract with the Parcel constructor, and a field added or moved
     * in only one of them shifts every later read onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(taskId);
        dest.writeString(url);
        // Booleans travel as a byte of 1 or 0, and the reader treats only 1 as true.
        dest.writeByte((byte) (cancelled ? VALUE_ONE : VALUE_ZERO));
        dest.writeInt(resultCode);
        dest.writeString(mimeType);
        dest.writeString(etag);
        dest.writeLong(offset);
        dest.writeLong(totalBytes);
        dest.writeFloat(speed);
        dest.writeByte((byte) (resumable ? VALUE_ONE : VALUE_ZERO));
        dest.writeInt(bufferSize);
        dest.writeInt(progress);
        dest.writeString(savePath);
        dest.writeInt(priority);
        dest.writeString(md5);
        dest.writeString(contentType);
        dest.writeByte((byte) (useWifiOnly ? VALUE_ONE : VALUE_ZERO));
        dest.writeString(errorMessage);
        // The parameter named flags hides the field, so this.flags is needed to write the field
        // rather than the Parcel write flags.
        dest.writeInt(this.flags);
        dest.writeString(cacheKey);
        dest.writeInt(statusCode);
        dest.writeString(downloadUrl);
        dest.writeInt(ownerId);
    }

    public final String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    /**
     * Android looks up this static CREATOR to unmarshal tasks, and it hands each Parcel to the
     * Parcel constructor.
     */
    public static final Creator<NetworkLoadTask> CREATOR = new Creator<NetworkLoadTask>() {
        @Override
        public NetworkLoadTask createFromParcel(Parcel in) {
            return new NetworkLoadTask(in);
        }

        @Override
        public NetworkLoadTask[] newArray(int size) {
            return new NetworkLoadTask[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    public NetworkLoadTask(Parcel in) {
        taskId = in.readInt();
        url = in.readString();
        cancelled = in.readByte() == VALUE_ONE;
        resultCode = in.readInt();
        mimeType = in.readString();
        etag = in.readString();
        offset = in.readLong();
        totalBytes = in.readLong();
        speed = in.readFloat();
        resumable = in.readByte() == VALUE_ONE;
        bufferSize = in.readInt();
        progress = in.readInt();
        savePath = in.readString();
        priority = in.readInt();
        md5 = in.readString();
        contentType = in.readString();
        useWifiOnly = in.readByte() == VALUE_ONE;
        errorMessage = in.readString();
        flags = in.readInt();
        cacheKey = in.readString();
        statusCode = in.readInt();
        downloadUrl = in.readString();
        ownerId = in.readInt();
    }

}
