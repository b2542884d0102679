/*
 * Shows a non-cancelable warning dialog as a Maybe body: the positive button emits -1, and any
 * dismissal completes the emitter.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dorretia.ratengoods.R
import io.reactivex.MaybeEmitter

class StartCartClickDialog(private val v: View) : Function1<MaybeEmitter<Long>, Unit> {
    override fun invoke(emitter: MaybeEmitter<Long>) {
        AlertDialog.Builder(v.context, R.style.RnG_Dialog)
            .setCancelable(false)
            .setTitle(R.string.cart_no_qr_warning_title)
            .setMessage(R.string.cart_no_qr_warning_message)
            .setPositiveButton(R.string.cart_no_qr_warning_ok) { di, _ ->
                emitter.onSuccess(-1L)
                // onComplete from the dismiss listener then has no effect after onSuccess; Cancel
                // only dismisses, so the Maybe completes empty.
                di.dismiss()
            }
            .setNegativeButton(R.string.cart_no_qr_warning_cancel, null)
            .setOnDismissListener { emitter.onComplete() }
            .show()
    }
}
