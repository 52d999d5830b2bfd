/*
 * Single-method callback that receives a result of type T.
 */
package wifi.tools;

public interface ResultCallback<T> {
    public void onResult(T result);
}
