/*
 * Binds the comment editor and send button of the viewer layout to an IContentViewer.ViewModel
 * through the model's comment LiveData. executeBindings shows the comment in the editor, and it
 * enables and tints send only when the text is non-null and non-empty. Typing flows back through
 * an inverse listener that writes the editor text into the same LiveData, which is watched as
 * local field 0, so each write marks the comment dirty and schedules another pass. A click on send
 * hands the current comment to the model's sendComment. The handlers read mModel when they fire,
 * so setModel needs no listener re-attachment.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorretia.ratengoods.R;

public class VUcViewerBindingImpl extends VUcViewerBinding implements com.dorretia.ratengoods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These five views are found by resource id and placed in slots 3 to 7; send and
        // commentEditor come from their layout tags in slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.reviewRoot, 4);
        sViewsWithIds.put(R.id.writeComment, 5);
        sViewsWithIds.put(R.id.comments, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentEditorTextChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the editor text into the model's comment LiveData. If the model or its comment is
        // null, the edit is not stored. Writing the LiveData comes back through
        // onChangeModelComment, which sets 0x1, so the next pass re-evaluates the send button from
        // the new text.
        @Override
        public void onChange() {
            // Inverse of model.Comment.getValue()
            //         is model.Comment.setValue((android.text.Spannable) callbackArg_0)
            android.text.Spannable callbackArg_0 = com.dorretia.ratengoods.tools.utils.BindingUtils.getText(commentEditor);
            // model
            com.dorretia.ratengoods.content.IContentViewer.ViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.Comment
            androidx.lifecycle.MutableLiveData<android.text.Spannable> modelComment = null;
            // model.Comment != null
            boolean modelCommentJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelComment = model.getComment();

                modelCommentJavaLangObjectNull = (modelComment) != (null);
                if (modelCommentJavaLangObjectNull) {



                    // LiveData.setValue is the main-thread update, and text watchers fire on the
                    // UI thread, so the value is stored synchronously here.
                    modelComment.setValue(((android.text.Spannable) callbackArg_0));
                }
            }
        }
    };

    public VUcViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, send and commentEditor at 1 and 2, and the id-mapped views at 3
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }
    private VUcViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the comment LiveData used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.dorretia.ratengoods.content.view.ContentEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Only the views found by tag have their tags cleared; the id-mapped views keep theirs.
        this.commentEditor.setTag(null);
        this.boundRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.dorretia.ratengoods.generated.callback.OnClickListener(this, 1);
        // Sets the rebind-all bit 0x4; the first pass is the only time it is set here, and only
        // that bit installs the text watcher and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 47, the one setModel notifies with, is accepted. A value of another type throws
        // ClassCastException, and any other id returns false.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.content.IContentViewer.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.content.IContentViewer.ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads getComment() from the
            // new model and moves the LiveData registration to it. Setting null clears the editor
            // text and disables send.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the comment LiveData; any other id is not observed and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelComment((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelComment(androidx.lifecycle.MutableLiveData<android.text.Spannable> ModelComment, int fieldId) {
        // Only fieldId 0 marks the comment dirty and returns true, which makes the base class
        // request a rebind; other ids leave the flags unchanged.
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
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes that arrive during this pass
        // trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.content.IContentViewer.ViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<android.text.Spannable> modelGetComment = null;
        int sendTintColor = 0;
        boolean modelGetCommentGetValueJavaLangObjectNull = false;
        int modelGetCommentGetValueInt0 = 0;
        boolean modelGetCommentGetValueLengthInt0 = false;
        android.text.Spannable modelGetCommentGetValueJavaLangObjectNull1 = null;
        android.text.Spannable modelGetCommentGetValueJavaLangObjectNull2 = null;
        boolean jAVA_OBJECT_NULL = false;

        // 0x7 matches a comment change, a model change or a full rebind; each of them re-reads the
        // comment from the current model.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.getComment()
                    modelGetComment = model.getComment();
                }

                // Ties local field 0 to whichever comment LiveData the current model returns, so
                // its later changes reach onFieldChange. LiveData is only observed while the
                // binding has a lifecycle owner.
                this.updateLiveDataRegistration(0, modelGetComment);


                if (modelGetComment != null) {
                    // read model.getComment().getValue()
                    modelGetCommentGetValueJavaLangObjectNull2 = modelGetComment.getValue();
                }


                // read model.getComment().getValue() != null
                modelGetCommentGetValueJavaLangObjectNull = (modelGetCommentGetValueJavaLangObjectNull2) != (null);
            // Sets 0x10 or 0x8 in the local copy during this same pass, so the length block below
            // runs only for a non-null value.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelGetCommentGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: a comment of "hi" has length 2, so the test below gives true; an empty
        // Spannable has length 0 and gives false.
        if ((dirtyFlags & 0x10L) != 0) {

            if (modelGetCommentGetValueJavaLangObjectNull2  == null) {
                modelGetCommentGetValueInt0 = 0;
            }
            else {
                // read model.getComment().getValue()
                modelGetCommentGetValueJavaLangObjectNull1 = modelGetCommentGetValueJavaLangObjectNull2;


                // read model.getComment().getValue().length()
                modelGetCommentGetValueInt0 = modelGetCommentGetValueJavaLangObjectNull1.length();
            }


            // read (model.getComment().getValue().length()) > (0)
            modelGetCommentGetValueLengthInt0 = modelGetCommentGetValueInt0 > 0;
        }
        // Send is enabled only for non-null text longer than 0. A null value skipped the length
        // block, so the ternary yields false and the tint resolves to xpalette_icon_color instead
        // of xpalette_secondary.
        if ((dirtyFlags & 0x7L) != 0) {


                // read model.getComment().getValue() != null ? (length > 0) : false
                jAVA_OBJECT_NULL = modelGetCommentGetValueJavaLangObjectNull ? modelGetCommentGetValueLengthInt0 : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(jAVA_OBJECT_NULL) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read send enabled ? @color/xpalette_secondary : @color/xpalette_icon_color
                sendTintColor = getColorFromResource(send, jAVA_OBJECT_NULL ? com.dorretia.ratengoods.R.color.xpalette_secondary : com.dorretia.ratengoods.R.color.xpalette_icon_color);
        }
        // Editor text, enabled state and tint are refreshed under the same mask, so the button
        // colour tracks whether it can be clicked.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorretia.ratengoods.tools.utils.BindingUtils.setText(this.commentEditor, modelGetCommentGetValueJavaLangObjectNull2);
            this.send.setEnabled(jAVA_OBJECT_NULL);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setTint(this.send, sendTintColor);
        }
        // The listeners depend on no variable, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEditor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentEditorTextChanged);
            this.send.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.dorretia.ratengoods.content.IContentViewer.ViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.Comment
        androidx.lifecycle.MutableLiveData<android.text.Spannable> modelComment = null;
        // model.Comment.getValue()
        android.text.Spannable modelCommentGetValue = null;
        // model.Comment != null
        boolean modelCommentJavaLangObjectNull = false;



        // sourceId is not checked because the send button's listener is the only one routed here.
        // The current comment value, which may be null, goes to sendComment together with the
        // clicked view; nothing is sent if the model or its comment LiveData is null.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            // read model.getComment()
            modelComment = model.getComment();


            // read model.getComment() != null
            modelCommentJavaLangObjectNull = (modelComment) != (null);
            if (modelCommentJavaLangObjectNull) {

                // read model.getComment().getValue()
                modelCommentGetValue = modelComment.getValue();

                model.sendComment(callbackArg_0, modelCommentGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.Comment
        flag 1 (0x2L): model
        flag 2 (0x4L): rebind everything
        flag 3 (0x8L): model.Comment.getValue() == null
        flag 4 (0x10L): model.Comment.getValue() != null
        flag 5 (0x20L): send disabled
        flag 6 (0x40L): send enabled
    flag mapping end*/
}
