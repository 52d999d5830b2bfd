/*
 * Describes one package for JCE encoding with eight fields at tags 0 to 7: claimStatus, a nested
 * PackageDesc, packageId, pkgLevel, startTime and endTime as longs, iconUrl and pkgType. readFrom
 * and writeTo must give each field the same tag. writeTo leaves out a zero claimStatus, startTime
 * or endTime and any null string or packageDesc, but always writes pkgLevel and pkgType.
 * PackageGroupInfo decodes lists of this type, using a default PackageInfo as the element
 * template.
 */
package Protocol.MActivityLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PackageInfo extends JceStruct
{

    public PackageInfo()
    {
        claimStatus = 0;
        packageDesc = null;
        packageId = "";
        pkgLevel = 0;
        startTime = 0L;
        endTime = 0L;
        iconUrl = "";
        pkgType = 0;
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Numeric reads pass the current field value as the default, so a missing tag keeps the
        // value the constructor set, for example 0 for claimStatus on a new object.
        claimStatus = jceinputstream.read(claimStatus, 0, false);
        // The shared cache_packageDesc only tells the decoder which struct type to build for tag
        // 1.
        packageDesc = (PackageDesc)jceinputstream.read(cache_packageDesc, 1, false);
        packageId = jceinputstream.readString(2, false);
        pkgLevel = jceinputstream.read(pkgLevel, 3, false);
        startTime = jceinputstream.read(startTime, 4, false);
        endTime = jceinputstream.read(endTime, 5, false);
        iconUrl = jceinputstream.readString(6, false);
        pkgType = jceinputstream.read(pkgType, 7, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(claimStatus != 0)
        {
            jceoutputstream.write(claimStatus, 0);
        }
        if(packageDesc != null)
        {
            jceoutputstream.write(packageDesc, 1);
        }
        if(packageId != null)
        {
            jceoutputstream.write(packageId, 2);
        }
        // pkgLevel at tag 3 and pkgType at tag 7 are written with no zero check, so a reader
        // always receives them, unlike the other numeric fields.
        jceoutputstream.write(pkgLevel, 3);
        if(startTime != 0L)
        {
            jceoutputstream.write(startTime, 4);
        }
        if(endTime != 0L)
        {
            jceoutputstream.write(endTime, 5);
        }
        if(iconUrl != null)
        {
            jceoutputstream.write(iconUrl, 6);
        }
        jceoutputstream.write(pkgType, 7);
    }

    public JceStruct newInit()
    {
        return new PackageInfo();
    }

    public int claimStatus;
    public static PackageDesc cache_packageDesc;
    public PackageDesc packageDesc;
    public String packageId;
    public int pkgLevel;
    public long startTime;
    public long endTime;
    public String iconUrl;
    public int pkgType;

    static 
    {
        cache_packageDesc = new PackageDesc();
    }
}
