/*
 * Supplies the fixed identity values the network layer asks of its outlet: account id, build
 * number, channel, licence code, product id and version name, each returned as a constant.
 */
package app.service;

import com.tencent.ep.shark.api.ISharkOutlet;

public class SharkAppOutlet extends ISharkOutlet {
    /**
     * Constructor arguments pass straight to ISharkOutlet unchanged.
     */
    public SharkAppOutlet(String pkgname, int debugmode, boolean initnetwork, boolean noCacheBack,boolean archerTest) {
        super(pkgname, debugmode, initnetwork, noCacheBack, archerTest);
    }

    @Override
    public long onGetAccountId() {
        return 0;
    }

    @Override
    public int onGetBuildNo() {
        return 6001;
    }

    @Override
    public String onGetChannel() {
        return  "111111" ;
    }

    @Override
    public String onGetLC() {
        return "YOUR_LICENSE_CODE";
    }

    @Override
    public int onGetProductId() {
        return 1;
    }

    @Override
    public String onGetVersionName() {
        return "2.0.0";
    }
}
