/*
 * Response carrying a required retCode at tag 0 and three optional lists. These are qqGameList and
 * wxGameList of AvailablePackageGame at tags 1 and 2, and notInstalledGameList of
 * NotInstalledPackageGame at tag 3. Each list has its own static template list, filled with one
 * default element in the static block, which readFrom passes to the decoder to set the element
 * type. writeTo sends nothing for a list that is null.
 */
package Protocol.MActivityLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCAMSGetAvailablePackage extends JceStruct
{

    public SCAMSGetAvailablePackage()
    {
        retCode = 0;
        qqGameList = null;
        wxGameList = null;
        notInstalledGameList = null;
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        retCode = jceinputstream.read(retCode, 0, true);
        // qqGameList and wxGameList share an element type but are decoded against separate
        // template lists and kept in separate fields.
        qqGameList = (ArrayList)jceinputstream.read(cache_qqGameList, 1, false);
        wxGameList = (ArrayList)jceinputstream.read(cache_wxGameList, 2, false);
        notInstalledGameList = (ArrayList)jceinputstream.read(cache_notInstalledGameList, 3, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(retCode, 0);
        if(qqGameList != null)
        {
            jceoutputstream.write(qqGameList, 1);
        }
        if(wxGameList != null)
        {
            jceoutputstream.write(wxGameList, 2);
        }
        if(notInstalledGameList != null)
        {
            jceoutputstream.write(notInstalledGameList, 3);
        }
    }

    public JceStruct newInit()
    {
        return new SCAMSGetAvailablePackage();
    }

    public int retCode;
    public static ArrayList<AvailablePackageGame> cache_qqGameList;
    public ArrayList<AvailablePackageGame> qqGameList;
    public static ArrayList<AvailablePackageGame> cache_wxGameList;
    public ArrayList<AvailablePackageGame> wxGameList;
    public static ArrayList<NotInstalledPackageGame> cache_notInstalledGameList;
    public ArrayList<NotInstalledPackageGame> notInstalledGameList;

    /**
     * Runs once at class load and gives every template list exactly one default element, since the
     * decoder takes the element type from the list's first entry.
     */
    static 
    {
        cache_qqGameList = new ArrayList();
        AvailablePackageGame availablepackagegame = new AvailablePackageGame();
        cache_qqGameList.add(availablepackagegame);
        cache_wxGameList = new ArrayList();
        AvailablePackageGame availablepackagegame1 = new AvailablePackageGame();
        cache_wxGameList.add(availablepackagegame1);
        cache_notInstalledGameList = new ArrayList();
        NotInstalledPackageGame notinstalledpackagegame = new NotInstalledPackageGame();
        cache_notInstalledGameList.add(notinstalledpackagegame);
    }
}
