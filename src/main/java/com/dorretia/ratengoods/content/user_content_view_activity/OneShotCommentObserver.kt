/*
 * Moves the cursor to the end of the editor's text on the first change of the comment value, then
 * unregisters itself.
 */
package com.dorretia.ratengoods.content.user_content_view_activity

import android.widget.EditText
import androidx.lifecycle.Observer
import com.dorretia.ratengoods.content.IContentViewer
import java.lang.ref.WeakReference

/**
 * code for stop observer after one changing value
 */
class OneShotCommentObserver(
    editor: EditText,
    private val vmViewer: IContentViewer.ViewModel
) : Observer<CharSequence> {

    /**
     * Held weakly so the observer does not keep the view alive; if the view is gone, onChanged
     * does nothing and the observer stays registered.
     */
    private val editor = WeakReference(editor)

    override fun onChanged(value: CharSequence?) {
        editor.get()?.apply {
            val s = text?.toString()
            // Uses the editor's current text, not the value passed in; null text puts the cursor
            // at 0.
            setSelection(s?.length ?: 0)
            vmViewer.comment.removeObserver(this@OneShotCommentObserver)
        }
    }
}
