/*
 * A discovery delegate that passes each request unchanged to a recommendation bridge and returns
 * 0, whatever that bridge does.
 */
package com.tencent.ep.feeds.delegate.discovery;

import com.tencent.ep.feeds.recommend.bridge.RCMDDiscoveryTransform;

public class DiscoveryEmptyImpl implements DiscoveryDelegate
{
	public DiscoveryDelegate rcmdDelagate = new RCMDDiscoveryTransform();
	
	@Override
	public int request(int adCount, long tkTime, DiscoveryCallback callback)
	{
		rcmdDelagate.request(adCount, tkTime, callback);
		
		return 0;
	}
}
