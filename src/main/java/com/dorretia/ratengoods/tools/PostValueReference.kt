package com.dorretia.ratengoods.tools

import kotlin.jvm.internal.FunctionReferenceImpl

class PostValueReference(receiver: Any) : FunctionReferenceImpl(1, receiver,
    FlowableLiveData::class.java, "postValue", "postValue(Ljava/lang/Object;)V", 0
), (Any?) -> Unit  {

    /**
     * postValue is used because the Flowable may emit off the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (this.receiver as FlowableLiveData<Any?>).postValue(value)
    }
}
