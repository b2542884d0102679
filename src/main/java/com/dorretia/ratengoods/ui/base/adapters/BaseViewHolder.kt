/*
 * A view holder that is its own LifecycleOwner. bind moves its lifecycle to STARTED and sets the
 * layout's model and bindings variables, so LiveData in the layout is observed. onViewRecycled
 * stops the lifecycle and unbinds the layout.
 */
package com.dorretia.ratengoods.ui.base.adapters

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.BR

abstract class BaseViewHolder<Model, Bindings, V : ViewDataBinding>(protected val viewBinding: V) :
        RecyclerView.ViewHolder(viewBinding.root), LifecycleOwner {

    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    open fun bind(model: Model, binding: Bindings) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // The layout must declare variables named model and bindings.
        viewBinding.setVariable(BR.model, model)
        viewBinding.setVariable(BR.bindings, binding)
        viewBinding.lifecycleOwner = this
        // Applies the new variables at once rather than on the next frame, so the row shows the
        // new model as soon as it is bound.
        viewBinding.executePendingBindings()
    }

    open fun onViewRecycled() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        viewBinding.unbind()
    }
}
