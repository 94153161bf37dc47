package app.callback;

import app.annotation.NonNull2;

/**
 * Receives reset, submit, select and change events; the strings carry the NonNull2 marker.
 */
public interface ActionCallback {

    void onReset();

    void onSubmit(@NonNull2 String result);

    void onSelect(@NonNull2 String select);

    void onChange(@NonNull2 String change);

}
