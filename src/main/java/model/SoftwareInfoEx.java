/*
 * Result record for a software list query: status, paging, counts, sort and timing fields on top
 * of BaseRecord. SoftwareLoadManager reads only resultCode, treating 0 as success.
 */
package model;

import feeds.download2.BaseRecord;

public class SoftwareInfoEx extends BaseRecord {
    public int resultCode;
    public int pageIndex;
    public String message;
    public boolean hasMore = false;
    public int softCount;
    public int totalCount;
    public int status = 0;
  public long lastUpdate = 0;
    public long expireTime = -1;
    
    public int sortType = 1;
    public String keyword = "";
    public String extraInfo = "";
    public int position = -1;
    public long requestTime = -1;
}
