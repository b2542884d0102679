/*
 * Lets the user type cart data by hand and returns it to the caller as an activity result under
 * KEY_DATA, or RESULT_CANCELED on cancel. The layout is inflated through data binding and bound to
 * a LiveData that holds the entered text.
 */
package com.dorretia.ratengoods.ui.scanner.cart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ACartManualInputBinding
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class CartManualInputActivity : RngActivity() {
    override val rootCategory: Nothing? = null

    private val data = MutableLiveData<CharSequence>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ACartManualInputBinding>(
            layoutInflater,
            R.layout.a_cart_manual_input,
            contextContainer,
            false
        ).apply {
            // The binding observes LiveData only when it has a lifecycle owner.
            lifecycleOwner = this@CartManualInputActivity
            data = this@CartManualInputActivity.data
            cancel.setOnClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            ok.setOnClickListener {
                // The launch intent itself carries the result back; the value stays null until the
                // binding writes to the LiveData.
                setResult(Activity.RESULT_OK, intent.putExtra(KEY_DATA, this@CartManualInputActivity.data.value))
                finish()
            }
        }
        setContentView(binding.root)
    }
    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, CartManualInputActivity::class.java)
        }
        const val KEY_DATA = "key_data"
        /**
         * Not read in this class; callers can pair it with getStartIntent when starting this
         * activity for a result.
         */
        const val RC_MANUAL_INPUT = 777
    }
}
