package appstore.software.model;

import model.SoftQueryRequest;

/**
 * The market query under the name the loaders and list callbacks use; it is the request that
 * MarketManager.querySoftInfo takes, and comes back to the callback with the results.
 */
public class SoftwareQuery extends SoftQueryRequest {
}
