/*
 * Posts each value to the receiver, which must be a FlowableLiveData or the cast throws.
 */
package com.dorretia.ratengoods.tools

class PostValueReference(private val receiver: Any) : (Any?) -> Unit  {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (this.receiver as FlowableLiveData<Any?>).postValue(value)
    }
}
