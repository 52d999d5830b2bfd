/*
 * Holds one group of packages for JCE encoding: the string packageGroupId at tag 0, a list of
 * PackageInfo at tag 1 and the int orderIdx at tag 2. readFrom and writeTo pair fields by these
 * tag numbers. writeTo leaves out a null id, a null list and a zero orderIdx, so a reader sees
 * those tags as absent.
 */
package Protocol.MActivityLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class PackageGroupInfo extends JceStruct
{

    public PackageGroupInfo()
    {
        packageGroupId = "";
        packageInfoList = null;
        orderIdx = 0;
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        packageGroupId = jceinputstream.readString(0, false);
        // The static cache_packageInfoList is passed only as a template; the decoder takes the
        // element type from its first entry.
        packageInfoList = (ArrayList)jceinputstream.read(cache_packageInfoList, 1, false);
        orderIdx = jceinputstream.read(orderIdx, 2, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(packageGroupId != null)
        {
            jceoutputstream.write(packageGroupId, 0);
        }
        if(packageInfoList != null)
        {
            jceoutputstream.write(packageInfoList, 1);
        }
        // A zero orderIdx is not sent, so a reader finds tag 2 absent and keeps its own default.
        if(orderIdx != 0)
        {
            jceoutputstream.write(orderIdx, 2);
        }
    }

    public JceStruct newInit()
    {
        return new PackageGroupInfo();
    }

    public String packageGroupId;
    /**
     * Shared by every instance and filled once in the static block below with a single default
     * PackageInfo, which gives the decoder the element type for tag 1.
     */
    public static ArrayList<PackageInfo> cache_packageInfoList;
    public ArrayList<PackageInfo> packageInfoList;
    public int orderIdx;

    static 
    {
        cache_packageInfoList = new ArrayList();
        PackageInfo packageinfo = new PackageInfo();
        cache_packageInfoList.add(packageinfo);
    }
}
