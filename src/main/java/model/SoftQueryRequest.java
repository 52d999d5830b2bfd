/*
 * A plain mutable holder with one public field; type is 0 until a caller sets it.
 */
package model;

/**
 * A market query: what kind of lookup it is (type 5 asks for app details). MarketManager takes
 * it as the request; appstore.software.model.SoftwareQuery is the same query under the name the
 * callers and callbacks use.
 */
public class SoftQueryRequest {
    public int type;
}
