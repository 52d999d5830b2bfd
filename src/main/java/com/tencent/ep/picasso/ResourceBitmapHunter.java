/*
 * Decodes images for res: URIs by stripping the scheme and parsing the rest as a resource id, so
 * res:42 gives 42. It uses the request's Resources when set and the application's otherwise.
 */
package com.tencent.ep.picasso;

import android.content.res.Resources;
import android.graphics.Bitmap;

public class ResourceBitmapHunter extends BitmapHunter {

	public static final String RESOURCE_SCHEME = "res";

	public ResourceBitmapHunter(Action action) {
		super(action);
	}

	@Override
	public Bitmap decode(Request request) throws Exception {
		Resources res = (action != null && action.request != null) ? action.request.res : null;
		return decodeResource((res!=null) ? res : picasso.context.getResources(),
				Integer.parseInt(request.uri.toString().replace(RESOURCE_SCHEME + ":", "")), request);
	}

}
