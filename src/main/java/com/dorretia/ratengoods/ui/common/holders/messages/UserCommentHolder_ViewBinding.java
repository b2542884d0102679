/*
 * Connects the comment author, action and parent message views of a comment row to a
 * UserCommentHolder, after the parent binding has attached the shared views. unbind clears these
 * three before the parent clears its own. Each lookup fails with an error naming the field if the
 * layout lacks the id or the view has another type.
 */
package com.dorretia.ratengoods.ui.common.holders.messages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorretia.ratengoods.R;

public class UserCommentHolder_ViewBinding extends MessageHolder_ViewBinding {
    private UserCommentHolder target;

    @UiThread
    public UserCommentHolder_ViewBinding(UserCommentHolder target, View source) {
        super(target, source);
        this.target = target;

        target.mAuthor = Utils.findRequiredViewAsType(source, R.id.commentAuthor, "field 'mAuthor'", TextView.class);
        target.mAction = Utils.findRequiredViewAsType(source, R.id.action, "field 'mAction'", TextView.class);
        target.mParentMessage = Utils.findRequiredViewAsType(source, R.id.parentMessage, "field 'mParentMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        UserCommentHolder target = this.target;
        // A second call to unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAuthor = null;
        target.mAction = null;
        target.mParentMessage = null;

        super.unbind();
    }
}
