/*
 * A search bar that inflates its layout through data binding, two-way binds the text to
 * editableQuery and reports queries to searchQueryListener. query is derived from editableQuery by
 * the project's sample helper with a one-second period, and its observer turns values below
 * searchThreshold into null. Binding happens only when the context resolves to the app's activity;
 * otherwise textField and close stay unset and the action-view callbacks would fail on them.
 */
package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.view.CollapsibleActionView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VSearchBinding
import com.dorretia.ratengoods.tools.sample
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.discount.model.trimToNull
import java.util.concurrent.TimeUnit

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), CollapsibleActionView {
    lateinit var textField: EditText

    lateinit var close: ImageButton

    /**
     * With the default 3, a value of length 2 reaches the listener as null, while a value of
     * length 3 is passed through.
     */
    var searchThreshold: Int = 3

    var searchQueryListener: ((String?) -> Unit)? = null

    val editableQuery = MutableLiveData<String>()

    val query = editableQuery.sample(1L, TimeUnit.SECONDS)

    init {
        Utils.getRngActivity(context)?.let { activity ->
            val binding: VSearchBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.v_search, this, true)
            // The lifecycle owner lets the binding observe editableQuery, so text set in code,
            // such as the null from close, shows in the field.
            binding.lifecycleOwner = activity
            binding.query = editableQuery
            textField = binding.textField
            close = binding.close

            // Queries shorter than the threshold are reported as null
            query.observe(activity, Observer {
                val value = it?.toString()?.trimToNull()
                searchQueryListener?.invoke(if (value != null && value.length >= searchThreshold) value else null)
            })
            close.setOnClickListener {
                editableQuery.value = null
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is forced to EXACTLY with the offered size, so the bar fills the width it is given
        // even when measured as wrap content.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
    }

    override fun onActionViewExpanded() {
        textField.run {
            text?.clear()
            requestFocus()
            // The keyboard is shown 300 ms after focus is requested rather than at once.
            postDelayed({ Utils.showKeyboard(this) }, 300)
        }
    }

    override fun onActionViewCollapsed() {
        textField.run {
            text?.clear()
            clearFocus()
            postDelayed({ Utils.hideKeyboard(this) }, 300)
        }
    }
}
