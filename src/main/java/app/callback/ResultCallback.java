/*
 * Reports an outcome as either a success value or an error message.
 */
package app.callback;

public interface ResultCallback {

    void onSuccess(String value);

    void onError(String message);

}
