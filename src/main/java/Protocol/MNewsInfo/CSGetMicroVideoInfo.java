/*
 * Request naming one micro video by vid and contentPartner. Both tags are read as required, so
 * readFrom throws if either is absent, and writeTo writes both unconditionally.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CSGetMicroVideoInfo extends JceStruct
{

    public String vid = "";
    public int contentPartner = 0;                  

    @Override
    public JceStruct newInit()
    {
        return new CSGetMicroVideoInfo();
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.vid = _os.readString(0, true);
        this.contentPartner = _os.read(this.contentPartner, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.vid, 0);
        _os.write(this.contentPartner, 1);
    }
}
