// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: the outcome of a request.
package org.matrix.androidsdk.core.callback;

import org.matrix.androidsdk.core.model.MatrixError;

public interface ApiCallback<T> {
    void onSuccess(T info);

    void onNetworkError(Exception e);

    void onMatrixError(MatrixError e);

    void onUnexpectedError(Exception e);
}
