/*
 * Lottery result for JCE encoding with thirteen fields at tags 0 to 12. These are retCode,
 * loginType, eight strings, the int appLotteryT, a nested GameAreaInfo and the boolean isNeedRole.
 * Only retCode is required when reading. writeTo always writes retCode, loginType, appLotteryT and
 * isNeedRole, and skips any string or areaInfo that is null.
 */
package Protocol.MActivityLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCAMSLottery extends JceStruct
{

    public SCAMSLottery()
    {
        retCode = 0;
        loginType = 0;
        sysMsg = "";
        packageGroupId = "";
        packageId = "";
        lotteryTime = "";
        packageNum = "";
        bHasSendFailItem = "";
        appLotteryT = 0;
        showText = "";
        cdkey = "";
        areaInfo = null;
        isNeedRole = false;
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        retCode = jceinputstream.read(retCode, 0, true);
        loginType = jceinputstream.read(loginType, 1, false);
        sysMsg = jceinputstream.readString(2, false);
        packageGroupId = jceinputstream.readString(3, false);
        packageId = jceinputstream.readString(4, false);
        // lotteryTime and packageNum are read as strings, not numbers, so tags 5 and 6 must stay
        // string-typed on both the reading and the writing side.
        lotteryTime = jceinputstream.readString(5, false);
        packageNum = jceinputstream.readString(6, false);
        bHasSendFailItem = jceinputstream.readString(7, false);
        appLotteryT = jceinputstream.read(appLotteryT, 8, false);
        showText = jceinputstream.readString(9, false);
        cdkey = jceinputstream.readString(10, false);
        // The shared static cache_areaInfo only tells the decoder which struct to build for tag
        // 11; the decoded value goes into the per-instance areaInfo.
        areaInfo = (GameAreaInfo)jceinputstream.read(cache_areaInfo, 11, false);
        isNeedRole = jceinputstream.read(isNeedRole, 12, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(retCode, 0);
        // loginType is written even when 0, though readFrom treats tag 1 as optional; the same
        // holds for appLotteryT at tag 8 and isNeedRole at tag 12.
        jceoutputstream.write(loginType, 1);
        if(sysMsg != null)
        {
            jceoutputstream.write(sysMsg, 2);
        }
        if(packageGroupId != null)
        {
            jceoutputstream.write(packageGroupId, 3);
        }
        if(packageId != null)
        {
            jceoutputstream.write(packageId, 4);
        }
        if(lotteryTime != null)
        {
            jceoutputstream.write(lotteryTime, 5);
        }
        if(packageNum != null)
        {
            jceoutputstream.write(packageNum, 6);
        }
        if(bHasSendFailItem != null)
        {
            jceoutputstream.write(bHasSendFailItem, 7);
        }
        jceoutputstream.write(appLotteryT, 8);
        if(showText != null)
        {
            jceoutputstream.write(showText, 9);
        }
        if(cdkey != null)
        {
            jceoutputstream.write(cdkey, 10);
        }
        if(areaInfo != null)
        {
            jceoutputstream.write(areaInfo, 11);
        }
        // When tag 12 is missing on read, the current value is kept, which is false on a new
        // object.
        jceoutputstream.write(isNeedRole, 12);
    }

    public JceStruct newInit()
    {
        return new SCAMSLottery();
    }

    public int retCode;
    public int loginType;
    public String sysMsg;
    public String packageGroupId;
    public String packageId;
    public String lotteryTime;
    public String packageNum;
    public String bHasSendFailItem;
    public int appLotteryT;
    public String showText;
    public String cdkey;
    public static GameAreaInfo cache_areaInfo;
    public GameAreaInfo areaInfo;
    public boolean isNeedRole;

    static 
    {
        cache_areaInfo = new GameAreaInfo();
    }
}
