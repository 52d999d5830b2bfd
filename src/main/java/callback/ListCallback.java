/*
 * Abstract callback for one typed list with a status code and SoftwareQuery; onResult does not set
 * the stored resultCode field.
 */
package callback;

import appstore.software.model.SoftwareQuery;

import java.util.List;

public abstract class ListCallback<T> {
    public int resultCode;

    public void setResultCode(int code) {
        this.resultCode = code;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public abstract void onResult(int resultCode, List<T> datalist, SoftwareQuery record);
}
