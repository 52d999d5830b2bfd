/*
 * Gets the response text on success or an error code.
 */
package app.cache;

public interface ResponseListener {
    void onSuccess(String response);

    void onError(int code);
}
