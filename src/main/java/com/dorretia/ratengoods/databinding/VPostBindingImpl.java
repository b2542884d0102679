/*
 * Wires the post screen's comment area to a PostViewModel and a CommentsAdapter. Two-way text
 * binding keeps the editor and model.comment, a MutableLiveData<String>, in step. The inverse
 * listener writes typed text into the LiveData, and executeBindings registers that LiveData as
 * local field 0 and writes its value back into the editor. The same value decides whether the send
 * button is enabled and how it is tinted, and a click passes the view and the current comment to
 * model.comment. The adapter is set on the list whenever it, or a full invalidation, is dirty.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VPostBindingImpl extends VPostBinding implements com.dorretia.ratengoods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only writeComment needs an id entry, into slot 4. Slots 0 to 3 are the root, send, the
        // editor and the list, which the constructor casts.
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.writeComment, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Runs on each edit of commentEditor and copies the current text into model.comment; nothing
     * happens when the model or its LiveData is null. When the binding observes that LiveData, the
     * write marks flag 0x1 through onChangeModelComment, and the editor and send button are
     * refreshed from the new value.
     */
    private androidx.databinding.InverseBindingListener commentEditorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.comment.getValue()
            //         is model.comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentEditor);
            // localize variables for thread safety
            // model.comment != null
            boolean modelCommentJavaLangObjectNull = false;
            // model
            com.dorretia.ratengoods.content.post.PostViewModel model = mModel;
            // model.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> modelComment = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelComment = model.getComment();

                modelCommentJavaLangObjectNull = (modelComment) != (null);
                if (modelCommentJavaLangObjectNull) {




                    modelComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public VPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing model.comment.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.commentEditor.setTag(null);
        this.list.setTag(null);
        this.reviewRoot.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // The listener is built around this binding, whose _internalCallbackOnClick handles clicks
        // on send.
        mCallback5 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It is part of both masks below, 0xb and 0xc, and
                // it alone gates installing the text watcher and click listener, so those are set
                // up only on a full refresh such as this first one.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 selects the model and 12 the adapter, matching the ids each setter passes to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException.
        if (8 == variableId) {
            setModel((com.dorretia.ratengoods.content.post.PostViewModel) variable);
        }
        else if (12 == variableId) {
            setAdapter((com.dorretia.ratengoods.content.post.CommentsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorretia.ratengoods.content.post.PostViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 makes the next pass fetch the model's comment LiveData again and re-register it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.dorretia.ratengoods.content.post.CommentsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 only affects list.setAdapter, through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // With a single local field, 0 is model.comment as registered in executeBindings.
                return onChangeModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ModelComment, int fieldId) {
        // Only a whole-value change (BR._all) dirties flag 0x1; any other field id is reported as
        // unhandled.
        if (fieldId == com.dorretia.ratengoods.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a change that arrives mid-pass set new bits
            // and schedule another rebind.
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.content.post.PostViewModel model = mModel;
        com.dorretia.ratengoods.content.post.CommentsAdapter adapter = mAdapter;
        java.lang.String modelCommentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelComment = null;
        int sendTintColor = 0;
        boolean modelCommentInverseBindingAdapterGetValueRsEmpty1 = false;
        boolean modelCommentGetValueJavaLangObjectNull = false;
        boolean modelCommentInverseBindingAdapterGetValueRsEmpty0 = false;
        boolean modelJavaLangObjectNull = false;
        boolean modelCommentInverseBindingAdapterGetValueJavaLangObjectNullGetModelCommentInverseBindingAdapterGetValueIsEmpty0 = false;

        // 0xb is model.comment (0x1), model (0x2) or invalidate-all (0x8); any of them means the
        // comment value must be read again.
        if ((dirtyFlags & 0xbL) != 0) {



                    // model != null
                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        modelComment = model.getComment();
                    }
            // This runs even when modelComment is null, which drops observation of a previous
            // LiveData once the model or its comment is gone.
            updateLiveDataRegistration(0, modelComment);


            if (modelComment != null) {
                // read ModelComment.getValue()
                modelCommentGetValue = modelComment.getValue();
            }


                    // model.comment.getValue() != null
                    modelCommentGetValueJavaLangObjectNull = (modelCommentGetValue) != (null);

            // Flags 0x80 and 0x40 record which side of the null check holds, so the isEmpty test
            // below runs only for a non-null value.
            if((dirtyFlags & 0xbL) != 0) {
                if(modelCommentGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if((dirtyFlags & 0x80L) != 0) {



                // !model.comment.getValue().isEmpty()
                modelCommentInverseBindingAdapterGetValueRsEmpty0 = !((modelCommentGetValue != null) ? modelCommentGetValue.isEmpty() : false);
        }
        if((dirtyFlags & 0xbL) != 0) {



                // model.comment.getValue() != null ? !model.comment.getValue().isEmpty() : false
                modelCommentInverseBindingAdapterGetValueJavaLangObjectNullGetModelCommentInverseBindingAdapterGetValueIsEmpty0 = ((modelCommentGetValueJavaLangObjectNull) ? (modelCommentInverseBindingAdapterGetValueRsEmpty0) : (false));
            if((dirtyFlags & 0xbL) != 0) {
                if(modelCommentInverseBindingAdapterGetValueJavaLangObjectNullGetModelCommentInverseBindingAdapterGetValueIsEmpty0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // the send button is enabled only for a non-empty comment
                modelCommentInverseBindingAdapterGetValueRsEmpty1 = ((modelCommentInverseBindingAdapterGetValueJavaLangObjectNullGetModelCommentInverseBindingAdapterGetValueIsEmpty0) ? (true) : (false));

                // accent tint while sending is possible, secondary text color otherwise
                sendTintColor = getColorFromResource(this.send, (modelCommentInverseBindingAdapterGetValueRsEmpty1) ? (com.dorretia.ratengoods.R.color.color_accent) : (com.dorretia.ratengoods.R.color.secondary_text));
        }
        // Tracing "hi": the expression above is true, so send is enabled and tinted color_accent.
        // For "" and for null alike it is false, so send is disabled and tinted secondary_text,
        // the color being resolved through getColorFromResource on the send view.
        if ((dirtyFlags & 0xbL) != 0) {
            // read model.comment.getValue()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEditor, modelCommentGetValue);
            this.send.setEnabled(modelCommentInverseBindingAdapterGetValueRsEmpty1);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setTint(this.send, sendTintColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher reports each text change to commentEditorandroidTextAttrChanged, which
            // writes back to the model. It and the click listener only need installing once, hence
            // the 0x8 gate.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEditor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentEditorandroidTextAttrChanged);
            this.send.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is adapter (0x4) or invalidate-all (0x8); a null adapter is passed to the list
            // unchanged.
            this.list.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.comment
        flag 1 (0x2L): model
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
        flag 4 (0x10L): send enabled ? false
        flag 5 (0x20L): send enabled ? true
        flag 6 (0x40L): model.comment.getValue() != null ? false
        flag 7 (0x80L): model.comment.getValue() != null ? true
    flag mapping end*/
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.comment.getValue()
        java.lang.String modelCommentGetValue = null;
        // model.comment != null
        boolean modelCommentJavaLangObjectNull = false;
        // model.comment
        androidx.lifecycle.MutableLiveData<java.lang.String> modelComment = null;
        // model
        com.dorretia.ratengoods.content.post.PostViewModel model = mModel;



        // A click does nothing unless both the model and its comment LiveData exist. sourceId is
        // not consulted, since this binding has one click callback.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelComment = model.getComment();

            modelCommentJavaLangObjectNull = (modelComment) != (null);
            if (modelCommentJavaLangObjectNull) {

                modelCommentGetValue = modelComment.getValue();

                // Hands the clicked view and the comment's current value, which may be null or
                // empty, to the model.
                model.comment(callbackArg_0, modelCommentGetValue);
            }
        }
    }
}
