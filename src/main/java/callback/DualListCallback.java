/*
 * Abstract callback delivering two typed lists and a SoftwareQuery; the public resultCode field is
 * separate from the code passed to onResult.
 */
package callback;

import appstore.software.model.SoftwareQuery;

import java.util.List;

public abstract class DualListCallback<T, E> {
	public int resultCode;

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public int getResultCode() {
		return resultCode;
	}

	public abstract void onResult(int resultCode, List<T> datalist, List<E> datalist2, SoftwareQuery record);
}
