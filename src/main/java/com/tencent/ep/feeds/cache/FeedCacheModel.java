/*
 * JCE-serializable record of one tab's news list, its request context and its tab id, used as the
 * on-disk payload of the tab caches. readFrom and writeTo agree on tags 0, 1 and 2. All fields are
 * optional, and writeTo omits null ones and a tabId of -1.
 */
package com.tencent.ep.feeds.cache;

import Protocol.MNewsInfo.NewsContentInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class FeedCacheModel extends JceStruct {

    public ArrayList<NewsContentInfo> newsList = null;
    public String reqContext = "";
    public long tabId = -1;

    public FeedCacheModel() {
    }

    /**
     * Prototype list that tells the JCE reader the element type. It holds one empty
     * NewsContentInfo so read can create elements of that type.
     */
    public static ArrayList<NewsContentInfo> cache_newsList = new ArrayList<>();

    static {
        cache_newsList.add(new NewsContentInfo());
    }



    @Override
    public void readFrom(JceInputStream jceInputStream) {
        newsList = (ArrayList<NewsContentInfo>) jceInputStream.read(cache_newsList, 0, false);
        reqContext = jceInputStream.readString(1, false);
        // Passing the current tabId as the default means an absent tag 2 leaves it at -1.
        tabId = jceInputStream.read(tabId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.newsList != null) {
            jceOutputStream.write(this.newsList, 0);
        }
        if (this.reqContext != null) {
            jceOutputStream.write(this.reqContext, 1);
        }
        // -1 marks "no tab", so it is not written and reads back as -1 through the default.
        if (this.tabId != -1) {
            jceOutputStream.write(this.tabId, 2);
        }
    }
}
