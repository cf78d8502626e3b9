package callback;

/**
 * The result of a resource or weather request, delivered on the main thread. data is null when
 * success is false.
 */
public interface ResultCallback {
    void onResult(boolean success, String msg, Object data);
}
