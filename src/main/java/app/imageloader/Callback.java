package app.imageloader;

/** Told when a fetch has finished. */
public interface Callback {
    void onSuccess();

    void onError();
}
