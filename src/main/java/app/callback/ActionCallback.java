package app.callback;

import androidx.annotation.NonNull;

/**
 * Receives reset, submit, select and change events; the strings are marked @NonNull.
 */
public interface ActionCallback {

    void onReset();

    void onSubmit(@NonNull String result);

    void onSelect(@NonNull String select);

    void onChange(@NonNull String change);

}
