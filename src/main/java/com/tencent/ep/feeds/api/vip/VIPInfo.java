/*
 * Carries a VIP status result (error code, VIP flag, end time and onceBuy flag) through an Android
 * Parcel. writeToParcel and the Parcel constructor must use the same field order: int, byte, long,
 * byte. CREATOR rebuilds instances through that constructor.
 */
package com.tencent.ep.feeds.api.vip;

import android.os.Parcel;
import android.os.Parcelable;

public class VIPInfo implements Parcelable {

    /**
     * 错误码
     */
    public int errorCode;

    /**
     * 是否是vip
     */
    public boolean isVIP;

    /**
     * Vip到期时间
     */
    public long endTime;

    public boolean onceBuy;

    public static final Creator<VIPInfo> CREATOR = new Creator<VIPInfo>() {
        @Override
        public VIPInfo createFromParcel(Parcel source) {
            return new VIPInfo(source);
        }

        @Override
        public VIPInfo[] newArray(int size) {
            return new VIPInfo[size];
        }
    };

    public VIPInfo() {
    }

    @Override
    public String toString() {
        // Labels run straight into the values with no separator, e.g. "errorCode:0isVIP:true...".
        return "errorCode:" + errorCode + "isVIP:" + isVIP + "endTime:" + endTime + "onceBuy:" + onceBuy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.errorCode);
        // Booleans are written as a single byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.isVIP ? (byte) 1 : (byte) 0);
        dest.writeLong(this.endTime);
        dest.writeByte(this.onceBuy ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reordering either side misaligns
     * every later value.
     */
    public VIPInfo(Parcel in) {
        this.errorCode = in.readInt();
        this.isVIP = in.readByte() != 0;
        this.endTime = in.readLong();
        this.onceBuy = in.readByte() != 0;
    }

    /**
     * 错误码
     */
    public interface ErrorCode {

        /**
         * 没有错误
         */
        int NONE = 0;

        /**
         * 未登录
         */
        int UNLOGIN = 1;

        /**
         * 失败
         */
        int FAIL = 3;

        /**
         * 登录信息过期
         */
        int LOGIN_OUT_OF_DATE = -1004;
    }
}
