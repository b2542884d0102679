/*
 * Connects a PostEditorViewModel to the post editor screen: the editor text is bound two-way
 * through a LiveData of Spannable, and the photo and product lists get the model's adapters. Bits
 * in mDirtyFlags mark a text change (0x1), a model replacement (0x2) or a full rebind (0x4), and
 * executeBindings applies only the affected parts. Edits travel back through editorTextAttrChanged
 * into the model's LiveData. That LiveData change then sets 0x1 through onFieldChange and
 * schedules a pass that writes the value to the editor again.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.content.post.PostEditorViewModel;
import com.dorretia.ratengoods.content.post.PostPhotosAdapter;
import com.dorretia.ratengoods.content.post.PostProductsAdapter;

public class AUcPostEditorBindingImpl extends AUcPostEditorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the appbar, toolbar and actions views need id lookups, in slots 4 to 6. Slot 0 is
        // the root, and slots 1 to 3 are the editor, photos and products.
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.actions, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AUcPostEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AUcPostEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.dorretia.ratengoods.content.view.ContentEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.editor.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.photos.setTag(null);
        this.products.setTag(null);
        setRootTag(root);
        // The first full pass also installs the editor's text watcher, which happens only under
        // bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops earlier bits; 0x4 alone triggers all three blocks in
                // executeBindings.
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
        // Only variable id 47 is accepted, as the model; other ids return false.
        if (47 == variableId) {
            setModel((PostEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2, so the adapters are read again and the text LiveData observation moves to the new
     * model.
     */
    public void setModel(@Nullable PostEditorViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelText((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the text dirty with bit 0x1 and asks for a rebind.
     */
    private boolean onChangeModelText(androidx.lifecycle.MutableLiveData<android.text.Spannable> ModelText, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostPhotosAdapter ModelPhotosAdapter = null;
        androidx.lifecycle.MutableLiveData<android.text.Spannable> ModelText = null;
        android.text.Spannable ModelTextValue = null;
        PostProductsAdapter ModelProductsAdapter = null;
        PostEditorViewModel Model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Adapters are read only when the model changed or on a full rebind; a text change
            // alone leaves the lists untouched.
            if ((dirtyFlags & 0x6L) != 0 && Model != null) {
                // read Model::photosAdapter
                ModelPhotosAdapter = Model.getPhotosAdapter();
                // read Model::productsAdapter
                ModelProductsAdapter = Model.getProductsAdapter();
            }

                if (Model != null) {
                    // read Model::text
                    ModelText = Model.getText();
                }
                // Re-registered on every pass covered by 0x7; null is passed when there is no
                // model.
                updateLiveDataRegistration(0, ModelText);


                if (ModelText != null) {
                    // read Model::text.getValue()
                    ModelTextValue = ModelText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every text, model or full pass, including passes caused by the user's own
            // edits. Null is passed when there is no model or no value.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setText(this.editor, ModelTextValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed once, on a full rebind. Only the after-change hook is set, to
            // editorTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editorTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // On a model-change pass with a null model, both lists are given null adapters.
            this.photos.setAdapter(ModelPhotosAdapter);
            this.products.setAdapter(ModelProductsAdapter);
        }
    }
    /**
     * Reads mModel at the moment of each edit, so edits go to the current model even if the views
     * have not been rebound yet.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener editorTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of com.dorretia.ratengoods.tools.utils.BindingUtils.getText(editor)
            //         is model.text.setValue((android.text.Spannable) callbackArg_0)
            android.text.Spannable callbackArg0 = com.dorretia.ratengoods.tools.utils.BindingUtils.getText(editor);
            // localize variables for thread safety
            // model.text
            androidx.lifecycle.MutableLiveData<android.text.Spannable> modelText = null;
            // model.text != null
            boolean modelTextJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.dorretia.ratengoods.content.post.PostEditorViewModel model = mModel;



            // If there is no model or it has no text LiveData, the edit is dropped without any
            // error.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelText = model.getText();

                modelTextJavaLangObjectNull = (modelText) != (null);
                if (modelTextJavaLangObjectNull) {




                    // setValue notifies this binding's observer, which sets 0x1 and schedules the
                    // pass that writes the text back to the editor.
                    modelText.setValue(((android.text.Spannable) (callbackArg0)));
                }
            }
        }
    };
}
