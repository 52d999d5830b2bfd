/*
 * Holds one pushed conch with its task id and sequence number, and converts it to and from a
 * Parcel and a storable string. The parcel layout is task id, sequence number, a byte count, then
 * the JCE-encoded conch only when that count is positive. The string form marshals this parcel and
 * encodes the bytes with ParcelCodec.
 */
package com.tencent.wifisdk.services.cloudcmd;

import Protocol.MConch.Conch;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import lib.core.common.util.ParcelCodec;

import com.tencent.ep.commonbase.api.Log;
import com.tencent.ep.commonbase.utils.JceStructUtil;

public class ConchPushInfo implements Parcelable {
    public long mTaskId;
    public long mTaskSeqno;
    public Conch mConch;

    public ConchPushInfo(long taskId, long seqno, Conch conch) {
        mTaskId = taskId;
        mTaskSeqno = seqno;
        mConch = conch;
    }

    public static Conch byteArray2Conch(byte[] conchData) {
        Log.i("ConchService", "byteArray2Conch");
        if ((conchData == null) || (conchData.length == 0)) {
            Log.w("ConchService", "(conchData == null) || (conchData.length == 0)");
            return null;
        }
        Conch conch = JceStructUtil.getJceStruct(conchData, new Conch(),
                false);
        return conch;
    }

    public static byte[] conch2ByteArray(Conch conch) {
        // A null conch yields an empty array, which writeToParcel records as length 0 with no byte
        // payload.
        byte[] data = new byte[0];
        if (conch == null) {
            Log.w("ConchService", "conch == null");
            return data;
        }

        data = JceStructUtil.jceStructToUTF8ByteArray(conch);
        return data;
    }

    public static String conchPushInfo2String(ConchPushInfo info) {
        // Null input becomes an empty string, which CloudCmdService treats as nothing to save.
        if (info == null) {
            return "";
        }
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        byte[] bytes = parcel.marshall();
        String str = ParcelCodec.encode(bytes);
        parcel.recycle();
        return str;
    }

    /**
     * Delegates to the static createFromParcel so both reading paths use the same layout.
     */
    public static final Creator<ConchPushInfo> CREATOR = new Creator<ConchPushInfo>() {
        @Override
        public ConchPushInfo createFromParcel(Parcel parcel) {
            return ConchPushInfo.createFromParcel(parcel);
        }

        @Override
        public ConchPushInfo[] newArray(int size) {
            return new ConchPushInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mTaskId);
        dest.writeLong(mTaskSeqno);
        byte[] conchData = conch2ByteArray(mConch);
        int len = conchData.length;
        dest.writeInt(len);
        // writeByteArray adds its own length prefix, so the payload carries the count twice;
        // createFromParcel must read the fields back in exactly this order.
        if (len > 0) {
            dest.writeByteArray(conchData);
        }
    }

    public static ConchPushInfo createFromParcel(Parcel source) {
        long taksId = source.readLong();
        long seqno = source.readLong();

        byte[] bytes = null;
        int len = source.readInt();
        Log.i("ConchService", "len:" + len);
        // A count of 0 leaves bytes null, and byteArray2Conch turns that into a null conch, so a
        // null conch round-trips as null.
        if (len > 0) {
            bytes = new byte[len];
            // readByteArray reads the prefix written by writeByteArray and fails if it does not
            // match len.
            source.readByteArray(bytes);
            Log.i("ConchService", "after readByteArray");
        }
        Conch conch = byteArray2Conch(bytes);
        ConchPushInfo info = new ConchPushInfo(taksId, seqno, conch);

        return info;
    }

    public static ConchPushInfo string2ConchPushInfo(String infoStr) {
        Log.i("ConchService", "string2ConchPushInfo:" + infoStr);
        // Null or empty input, such as a key never saved, returns null without touching a Parcel.
        if (TextUtils.isEmpty(infoStr)) {
            return null;
        }
        byte[] bytes = ParcelCodec.decode(infoStr);
        Parcel source = Parcel.obtain();
        source.unmarshall(bytes, 0, bytes.length);
        // Rewinds to the start after unmarshall so that reading begins at the task id.
        source.setDataPosition(0);
        ConchPushInfo pushInfo = ConchPushInfo.CREATOR.createFromParcel(source);
        Log.i("ConchService", "pushInfo got");
        source.recycle();
        Log.i("ConchService", "source.recycle");
        return pushInfo;
    }
}
