package com.dorretia.ratengoods.ui.chat

import com.dorretia.ratengoods.tools.utils.Utils
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * invoke always forwards to Utils.networkError; the bound activity is never used by invoke.
 */
class NetworkErrorReference(activity: Any?) : FunctionReferenceImpl(
        1, //arity
        activity,
        Utils::class.java,
        "networkError", //name
        "networkError(Ljava/lang/Throwable;)V", //signature
        0 //flags
), (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Utils.networkError(e)
    }
}
