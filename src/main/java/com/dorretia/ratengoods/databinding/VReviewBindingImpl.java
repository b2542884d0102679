/*
 * Binds a review screen's views to a ReviewViewModel and a CommentsAdapter. The comment LiveData
 * drives the editor text and the send button's enabled state and tint, the adapter feeds the
 * RecyclerView, and edits flow back into the LiveData. Setters and LiveData observers only raise
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes
 * and clears those bits and touches only the views whose bits are set. A send click goes through a
 * callback object that ends in the model's comment method with the current text.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;

public class VReviewBindingImpl extends VReviewBinding  implements com.dorretia.ratengoods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // writeComment has no binding expression, so it is found by id and placed in slot 4 of the
        // bindings array; slots 0 to 3 are filled from the binding tags on the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.writeComment, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public VReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and collects five views into an array; the private constructor
        // then casts each slot, so these indices must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only model.comment, as field 0, is ever
        // registered.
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
        // listeners
        mCallback1 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x8 pending, which selects every binding block, so the first pass sets
        // the text, enabled state, tint, text watcher, click listener and adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the pending bits, since 0x8 sits inside masks 0xb
                // and 0xc and is also tested alone.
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
        // An id this layout does not declare returns false, so a caller setting variables
        // generically can tell the value was ignored.
        if (8 == variableId) {
            setModel((com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModel) variable);
        }
        else if (12 == variableId) {
            setAdapter((com.dorretia.ratengoods.reviews.adapters.CommentsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xb but not in 0x8 alone or 0xc, so a new model re-reads the
            // comment, re-registers its observer and recomputes the button, without reattaching
            // the watcher or touching the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.dorretia.ratengoods.reviews.adapters.CommentsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, so a new adapter re-runs setAdapter without touching
            // the comment text or the send button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the comment LiveData registered in executeBindings; no other local
        // field exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ModelComment, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which tells the caller a rebind is needed;
        // other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a change that arrives while views are
        // updated raises fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCommentGet = null;
        boolean modelCommentGetNotNull = false;
        boolean modelCommentGetNotEmpty = false;
        boolean sendEnabled = false;
        int sendTint = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelComment = null;
        com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModel model = mModel;
        com.dorretia.ratengoods.reviews.adapters.CommentsAdapter adapter = mAdapter;

        // Mask 0xb combines the comment value (0x1), the model (0x2) and a full refresh (0x8); any
        // of them forces the comment to be read again from the current model.
        if ((dirtyFlags & 0xbL) != 0) {


                if (model != null) {
                    // read model.comment
                    modelComment = model.getComment();
                }
            // Runs even when modelComment is null, which drops the observer on a LiveData from an
            // earlier model; a non-null value becomes the one observed as field 0.
            updateLiveDataRegistration(0, modelComment);


            if (modelComment != null) {
                // read model.comment.getValue()
                modelCommentGet = modelComment.getValue();
            }
            // The null check chooses bit 0x80 or 0x40 in the local copy; only 0x80 is read later,
            // to gate the emptiness test.
            modelCommentGetNotNull = modelCommentGet != null;
            if ((dirtyFlags & 0xbL) != 0) {
                if (modelCommentGetNotNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Bit 0x80 is only ever set above when the comment value is non-null, so this block runs
        // only for a real string.
        if ((dirtyFlags & 0x80L) != 0) {
            // read !model.comment.getValue().empty
            modelCommentGetNotEmpty = !(modelCommentGet != null && modelCommentGet.isEmpty());
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // Worked cases: null text gives false, "" gives false, "ok" gives true; the tint then
            // follows, color_accent when enabled and secondary_text otherwise.
            sendEnabled = modelCommentGetNotNull ? modelCommentGetNotEmpty : false;
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags = ((sendEnabled) ? (dirtyFlags | 0x20L) : (dirtyFlags | 0x10L));
            }
            sendTint = ((sendEnabled) ? (getColorFromResource(this.send, R.color.color_accent)) : (getColorFromResource(this.send, R.color.secondary_text)));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Writing back text that the inverse listener just stored does not loop, because this
            // text adapter leaves the EditText alone when its content already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEditor, modelCommentGet);
            this.send.setEnabled(sendEnabled);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setTint(this.send, sendTint);
        }
        // The text watcher and click listener depend on no variable's value, so they are attached
        // only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEditor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentEditorandroidTextAttrChanged);
            this.send.setOnClickListener(mCallback1);
        }
        // Mask 0xc is an adapter change (0x4) or a full refresh (0x8); a null adapter is passed
        // through as is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.list.setAdapter(adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.comment
        androidx.lifecycle.MutableLiveData<java.lang.String> modelComment = null;
        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // The click is dropped when the model or its comment LiveData is missing; sourceId is not
        // checked because 1 is the only callback id.
        if (modelJavaLangObjectNull) {


            // model.comment != null
            boolean modelCommentJavaLangObjectNull = false;

            modelComment = model.getComment();

            modelCommentJavaLangObjectNull = (modelComment) != (null);
            if (modelCommentJavaLangObjectNull) {





                // Passes the clicked view and the comment value read at click time, not the value
                // seen at the last rebind.
                model.comment(callbackArg_0, ((modelComment.getValue())));
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentEditorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change through the watcher installed in executeBindings and copies the
        // text into model.comment, whose observer then raises bit 0x1.
        @Override
        public void onChange() {
            // Inverse of model.comment
            java.lang.String modelCommentJavaLangStringCommentEditorAndroidTextGetTextString = null;
            // model.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> modelComment = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.dorretia.ratengoods.reviews.viewmodel.ReviewViewModel model = mModel;
            // commentEditor.getTextString()
            modelCommentJavaLangStringCommentEditorAndroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentEditor);



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.comment != null
                boolean modelCommentJavaLangObjectNull = false;

                modelComment = model.getComment();

                modelCommentJavaLangObjectNull = (modelComment) != (null);
                if (modelCommentJavaLangObjectNull) {




                    // Nothing is stored when there is no model or no LiveData, so typing before a
                    // model is set changes only the view.
                    modelComment.setValue(((java.lang.String) (modelCommentJavaLangStringCommentEditorAndroidTextGetTextString)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag bit map
      flag 0 (0x1L): model.comment
      flag 1 (0x2L): model
      flag 2 (0x4L): adapter
      flag 3 (0x8L): null
      flag 4 (0x10L): send disabled
      flag 5 (0x20L): send enabled
      flag 6 (0x40L): model.comment.getValue() == null
      flag 7 (0x80L): model.comment.getValue() != null
    flag mapping end*/
}
