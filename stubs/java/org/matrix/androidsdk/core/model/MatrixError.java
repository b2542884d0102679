// Stand-in for the Matrix Android SDK (org.matrix.androidsdk), which no registry serves: a Matrix error code
// (M_NOT_FOUND, M_FORBIDDEN, M_UNKNOWN...) and its message.
package org.matrix.androidsdk.core.model;

public class MatrixError {
    public String errcode;
    public String error;

    public MatrixError(String errcode, String error) {
        this.errcode = errcode;
        this.error = error;
    }
}
