/*
 * Serializable holder for one DLNA device's names, udn, usability flag and active state; isActived
 * starts false.
 */
package com.tencent.qqlive.mediaplayer.api;

import java.io.Serializable;

public class TVK_DlnaDevice implements Serializable
{
    /**
     * Fixes the serialized form's version so stored or passed instances stay readable while this
     * value is unchanged.
     */
    public static final long serialVersionUID = -2983972789051223668L;
    public boolean usable;
    public String  mainName;
    public String  subName;
    public String  udn;
    public boolean isActived = false;
}
