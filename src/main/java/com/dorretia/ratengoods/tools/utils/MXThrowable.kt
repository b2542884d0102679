package com.dorretia.ratengoods.tools.utils

import org.matrix.androidsdk.core.model.MatrixError

/** A Matrix server error, carried through Rx streams. */
class MXThrowable(val mxError: MatrixError) : Exception(mxError.errcode)
