package raltara.ui.base.model;

/**
 * One row of the network list.
 */
public interface WifiListEntry {
}
