/*
 * Converts objects to and from byte arrays with standard Java object serialization, and reads the
 * free and total space of the device data directory through StatFs. serialize and deserialize are
 * a pair: bytes made by one are read back by the other. Both catch stream errors, log them and
 * return null instead of throwing. The storage helpers compute bytes as block count times block
 * size and keep no state between calls.
 */
package epre;

import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

public class ObjectSerializer {

    private static final String TAG = "ReportDBTest";

    /**
     * @param object 需要序列化的对象
     * @return 字节流，出错时返回 null
     */
    public static byte[] serialize(Object object) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutput out;
        try {
            // The whole object graph must be serializable; a member that is not raises an
            // IOException subclass, and the method then returns null.
            out = new ObjectOutputStream(baos);
            out.writeObject(object);
            // Flushing pushes the object stream's buffered bytes into baos; without it toByteArray
            // could miss the tail of the data.
            out.flush();
            return baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                // ignore
            }
        }
        return null;
    }

    /**
     * @param bytes 待解析的字节流
     * @return 反序列化之后的对象，出错时返回 null
     */
    public static Object deserialize(byte[] bytes) {
        // A null array makes this constructor throw NullPointerException, which is not among the
        // caught exceptions and so reaches the caller.
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        ObjectInput in = null;
        Object object;
        try {
            in = new ObjectInputStream(bais);
            // ClassNotFoundException is raised when the bytes name a class that cannot be loaded
            // in this process; the result is then null.
            object = in.readObject();
            return object;
        } catch (IOException e) {
            e.printStackTrace();
            Log.i(TAG, "error = " + e.getMessage());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            Log.i(TAG, "error = " + e.getMessage());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
        return null;
    }

    /**
     * 数据长度小于可用存储空间的 90% 时返回 true；
     * data 为 null 或获取存储空间出错时也返回 true
     * @param data 需要存储的数据
     */
    public static boolean isTooLarge(byte[] data) {
        if (data == null) {
            return true;
        }
        try {
            long availableStorage = getAvailableStorage();
            double doubleStorage = 0.9 * availableStorage;
            return data.length < doubleStorage;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * 获取总存储空间
     * @return 返回的是以bytes为单位
     */
    public static long getTotalStorage() {
        File dataPath = Environment.getDataDirectory();
        StatFs dataFs = new StatFs(dataPath.getPath());
        long blockSizeLong = dataFs.getBlockSize();
        long blockCountLong = dataFs.getBlockCount();
        // Multiplying in long avoids int overflow: 1,000,000 blocks of 4096 bytes give
        // 4,096,000,000 bytes, more than an int can hold.
        long dataTotalStorage = blockCountLong * blockSizeLong;
        return dataTotalStorage;
    }

    /**
     * 获取可用存储空间
     * @return 返回的是以bytes为单位
     */
    public static long getAvailableStorage() {
        File dataPath = Environment.getDataDirectory();
        StatFs dataFs = new StatFs(dataPath.getPath());
        long blockSizeLong = dataFs.getBlockSize();
        long blockAvailableLong = dataFs.getAvailableBlocks();
        // Counts only the blocks available to the app, which can be fewer than the free blocks on
        // the file system.
        long dataAvailableStorage = blockAvailableLong * blockSizeLong;
        return dataAvailableStorage;
    }
}
