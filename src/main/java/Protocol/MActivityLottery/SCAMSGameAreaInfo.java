/*
 * Response holding a required retCode at tag 0 and an optional list of GameAreaInfo at tag 1,
 * encoded with JCE. retCode is always written, and the list is written only when it is non-null.
 */
package Protocol.MActivityLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCAMSGameAreaInfo extends JceStruct
{

    public SCAMSGameAreaInfo()
    {
        retCode = 0;
        gameList = null;
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        retCode = jceinputstream.read(retCode, 0, true);
        // cache_gameList is filled once in the static block with one default GameAreaInfo, and it
        // serves as the element template for tag 1.
        gameList = (ArrayList)jceinputstream.read(cache_gameList, 1, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(retCode, 0);
        if(gameList != null)
        {
            jceoutputstream.write(gameList, 1);
        }
    }

    public JceStruct newInit()
    {
        return new SCAMSGameAreaInfo();
    }

    public int retCode;
    public static ArrayList<GameAreaInfo> cache_gameList;
    public ArrayList<GameAreaInfo> gameList;

    static 
    {
        cache_gameList = new ArrayList();
        GameAreaInfo gameareainfo = new GameAreaInfo();
        cache_gameList.add(gameareainfo);
    }
}
