/*
 * Pairs a SoftSimpleInfo with its AndroidSimpleInfoExpand so both travel as one object; both start
 * null and go through plain accessors without checks.
 */
package model;

import QQPIM.AndroidSimpleInfoExpand;
import QQPIM.SoftSimpleInfo;

public class SoftDetailHolder {
    public SoftSimpleInfo softInfo;
    public AndroidSimpleInfoExpand androidInfo;

    public void setSoftInfo(SoftSimpleInfo softInfo) {
        this.softInfo = softInfo;
    }

    public SoftSimpleInfo getSoftInfo() {
        return softInfo;
    }

    public AndroidSimpleInfoExpand getAndroidInfo() {
        return androidInfo;
    }

    public void setAndroidInfo(AndroidSimpleInfoExpand androidInfo) {
        this.androidInfo = androidInfo;
    }
}
