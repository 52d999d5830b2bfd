/*
 * Plain holder for an item's text, count, enabled and visible flags, and query target.
 */
package model;

import appstore.software.model.SoftwareQuery;

public class ItemInfo {
    public boolean enabled;
    public int count;
    public String text;
    public SoftwareQuery target;
    public boolean visible;
}
