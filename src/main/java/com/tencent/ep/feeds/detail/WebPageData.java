/*
 * Holds a parsed article as public fields: ids, header text, a style flag, report context in two
 * forms and an ordered list of body items.
 */
package com.tencent.ep.feeds.detail;

import java.util.List;

/**
 * An article body parsed from its HTML for the native detail page: header fields and the body as
 * a list of text and picture items.
 */
public class WebPageData {
    public long tabId;
    public int feedPid;
    public String url;
    public String newsId;
    public String title;
    public String time;
    public String writer;
    /** 0: paragraphs of text, bold text and pictures; 1: pictures each followed by its caption */
    public int pageStyle;
    /**
     * The same two report-context forms that feed items carry, byte[] and string.
     */
    public byte[] mReportContext;
    public String mReportContextStr;
    public List<ContentItem> contentItemList;

    public static class ContentItem {
        /** 0 text, 1 picture url */
        public int type;
        public String content;
        /**
         * Meant for text items; pageStyle 0 lists bold text as a kind of body item.
         */
        public boolean strongFlag;
    }
}
