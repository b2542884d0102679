// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: a callback whose
// failures are logged and, when it has an activity, shown as a toast.
package org.matrix.androidsdk.core.callback;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import org.matrix.androidsdk.core.model.MatrixError;

public abstract class SimpleApiCallback<T> implements ApiCallback<T> {
    private final Activity activity;

    public SimpleApiCallback() {
        this(null);
    }

    public SimpleApiCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkError(Exception e) {
        report(e.getLocalizedMessage());
    }

    @Override
    public void onMatrixError(MatrixError e) {
        report(e.error);
    }

    @Override
    public void onUnexpectedError(Exception e) {
        report(e.getLocalizedMessage());
    }

    private void report(String message) {
        Log.e("MatrixRequest", String.valueOf(message));
        if (activity != null) activity.runOnUiThread(() -> Toast.makeText(activity, String.valueOf(message), Toast.LENGTH_LONG).show());
    }
}
