/*
 * Response to a package-list request, encoded with JCE. It has retCode at tag 0, four lists of
 * PackageGroupInfo at tags 1, 2, 4 and 5, the int eSourceT at tag 3 and signInRetCode at tag 6.
 * The plain package lists and the sign-in lists are separate fields with separate template lists,
 * each split into a qq and a wx variant. Only retCode is required on read. On write, null lists
 * and a zero eSourceT are left out, while retCode and signInRetCode are always written.
 */
package Protocol.MActivityLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCAMSGetPackageList extends JceStruct
{

    public SCAMSGetPackageList()
    {
        retCode = 0;
        qqPackageList = null;
        wxPackageList = null;
        eSourceT = 0;
        qqSignInPackageList = null;
        wxSignInPackageList = null;
        signInRetCode = 0;
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // Fields are read in tag order 0 to 6. The tag numbers are what pair readFrom with
        // writeTo, so changing a tag on one side only breaks decoding of the other.
        retCode = jceinputstream.read(retCode, 0, true);
        qqPackageList = (ArrayList)jceinputstream.read(cache_qqPackageList, 1, false);
        wxPackageList = (ArrayList)jceinputstream.read(cache_wxPackageList, 2, false);
        // eSourceT sits between the two list pairs at tag 3, so tags 4 and 5 belong to the sign-in
        // lists.
        eSourceT = jceinputstream.read(eSourceT, 3, false);
        qqSignInPackageList = (ArrayList)jceinputstream.read(cache_qqSignInPackageList, 4, false);
        wxSignInPackageList = (ArrayList)jceinputstream.read(cache_wxSignInPackageList, 5, false);
        signInRetCode = jceinputstream.read(signInRetCode, 6, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(retCode, 0);
        if(qqPackageList != null)
        {
            jceoutputstream.write(qqPackageList, 1);
        }
        if(wxPackageList != null)
        {
            jceoutputstream.write(wxPackageList, 2);
        }
        if(eSourceT != 0)
        {
            jceoutputstream.write(eSourceT, 3);
        }
        if(qqSignInPackageList != null)
        {
            jceoutputstream.write(qqSignInPackageList, 4);
        }
        if(wxSignInPackageList != null)
        {
            jceoutputstream.write(wxSignInPackageList, 5);
        }
        // signInRetCode is written with no zero check, unlike eSourceT at tag 3, so a reader
        // always receives tag 6.
        jceoutputstream.write(signInRetCode, 6);
    }

    public JceStruct newInit()
    {
        return new SCAMSGetPackageList();
    }

    public int retCode;
    public static ArrayList<PackageGroupInfo> cache_qqPackageList;
    public ArrayList<PackageGroupInfo> qqPackageList;
    public static ArrayList<PackageGroupInfo> cache_wxPackageList;
    public ArrayList<PackageGroupInfo> wxPackageList;
    public int eSourceT;
    public static ArrayList<PackageGroupInfo> cache_qqSignInPackageList;
    public ArrayList<PackageGroupInfo> qqSignInPackageList;
    public static ArrayList<PackageGroupInfo> cache_wxSignInPackageList;
    public ArrayList<PackageGroupInfo> wxSignInPackageList;
    public int signInRetCode;

    /**
     * Each of the four template lists gets its own single default PackageGroupInfo, which the
     * decoder uses to learn the element type.
     */
    static 
    {
        cache_qqPackageList = new ArrayList();
        PackageGroupInfo packagegroupinfo = new PackageGroupInfo();
        cache_qqPackageList.add(packagegroupinfo);
        cache_wxPackageList = new ArrayList();
        PackageGroupInfo packagegroupinfo1 = new PackageGroupInfo();
        cache_wxPackageList.add(packagegroupinfo1);
        cache_qqSignInPackageList = new ArrayList();
        PackageGroupInfo packagegroupinfo2 = new PackageGroupInfo();
        cache_qqSignInPackageList.add(packagegroupinfo2);
        cache_wxSignInPackageList = new ArrayList();
        PackageGroupInfo packagegroupinfo3 = new PackageGroupInfo();
        cache_wxSignInPackageList.add(packagegroupinfo3);
    }
}
