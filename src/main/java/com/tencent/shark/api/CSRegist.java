/*
 * A registration message with no fields: writeTo emits nothing, readFrom consumes nothing and
 * display adds no text. Every instance therefore serializes to an empty body.
 */
package com.tencent.shark.api;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Registration request of the shark channel; carries no fields that this client sets.
 */
public final class CSRegist extends JceStruct implements Cloneable {
    public CSRegist() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }
}
