/*
 * Records how one package was used: its name, a start time, an end time and a launch count.
 * serialize and parse turn it into a ';'-separated line and back. writeToParcel and CREATOR carry
 * the same four fields through a Parcel in one shared order.
 */
package feeds.market.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class  SoftwareUseageInfo implements Parcelable {

    public String packageName;

    public Date startTime;

    public Date endTime;

    public int launchCount;

    /**
     * <p>
     * 格式为"包名;启动时间;结束时间;启动次数"
     * <p>
     */
    public static String serialize(SoftwareUseageInfo info) {
        // Times are written as epoch milliseconds, so the line looks like "com.a;1000;2000;3".
        // startTime and endTime must be non-null.
        String re = info.packageName + ";";
        re += info.startTime.getTime() + ";";
        re += info.endTime.getTime() + ";";
        re += "" + info.launchCount;

        return re;
    }

    /**
     * <p>
     * 格式为"包名;启动时间;结束时间;启动次数"
     * <p>
     */
    public static SoftwareUseageInfo parse(String str) {
        String [] splits = str.trim().split(";");

        // Fewer than four parts gives null, and parts after the fourth are ignored.
        if( splits == null || splits.length < 4 ) {
            return null;
        } else {
            SoftwareUseageInfo info = new SoftwareUseageInfo();

            try{
                info.packageName = splits[0];
                info.startTime = new Date(Long.parseLong(splits[1]));
                info.endTime = new Date(Long.parseLong(splits[2]));
                info.launchCount = Integer.parseInt(splits[3]);
            } catch (Exception e ) {
                // If any number fails to parse, the package name is kept, both times become the
                // current time and the count is 0. The method returns this object instead of null.
                return new SoftwareUseageInfo( splits[0], new Date(), new Date(), 0 );
            }

            return info;
        }
    }

    public SoftwareUseageInfo() {
        super();
    }

    public SoftwareUseageInfo(String packageName, Date startTime, Date endTime,
                              int launchCount) {
        super();
        this.packageName = packageName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.launchCount = launchCount;
    }

    public final static Creator<SoftwareUseageInfo> CREATOR = new Creator<SoftwareUseageInfo>() {

        @Override
        public SoftwareUseageInfo[] newArray(int size) {
            return new SoftwareUseageInfo[size];
        }

        @Override
        public SoftwareUseageInfo createFromParcel(Parcel source) {
            SoftwareUseageInfo re = new SoftwareUseageInfo();
            re.packageName = source.readString();
            // Dates go through Java serialization, so a null date written by writeToParcel comes
            // back as null.
            re.startTime = (Date) source.readSerializable();
            re.endTime = (Date) source.readSerializable();
            re.launchCount = source.readInt();
            return re;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeSerializable(startTime);
        dest.writeSerializable(endTime);
        dest.writeInt(launchCount);
    }
}
