/*
 * Binds a PostEditorViewModel to the post editor layout. The model's LiveData text goes both ways
 * with the EditText, and its photo and product adapters are set on the two recycler views.
 * mDirtyFlags records what changed: 0x1 the text value, 0x2 the model, 0x4 a full invalidation.
 * executeBindings reads and clears these flags under a lock, then pushes only the affected values.
 * Text typed into the EditText flows back into model.getText() through the inverse listener.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.onesignal.R;

@SuppressWarnings("unused")
public class APostEditorBindingImpl extends APostEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 4, 5 and 6 match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(com.dm.sdk.R.id.actions, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.text.getValue()
            //         is model.getText().setValue(android.text.SpannableString.valueOf(callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getText()
            androidx.lifecycle.MutableLiveData<android.text.Spannable> modelText = null;
            // model
            com.dorretia.ratengoods.content.post.PostEditorViewModel model = mModel;
            // model.text != null
            boolean modelTextJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelText = model.getText();

                modelTextJavaLangObjectNull = (modelText) != (null);
                if (modelTextJavaLangObjectNull) {




                    modelText.setValue(android.text.SpannableString.valueOf(callbackArg_0));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    public APostEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array with this layout's views, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private APostEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0 holds the model's text LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These views' tags are cleared once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.photos.setTag(null);
        this.products.setTag(null);
        setRootTag(root);
        // Schedules a first full binding pass, which also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every mask tested in executeBindings (0x7, 0x6 and 0x4), so all
                // branches run.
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
        // 8 is the id of the "model" variable
        if (8 == variableId) {
            setModel((com.dorretia.ratengoods.content.post.PostEditorViewModel) variable);
        }
        else {
            // Any other variable id is rejected and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.content.post.PostEditorViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 refreshes the text and both adapters but does not reinstall the text watcher.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners that variable 8, the model, changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the text LiveData registered by updateLiveDataRegistration in
                // executeBindings.
                return onChangeModelText((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelText(androidx.lifecycle.MutableLiveData<android.text.Spannable> ModelText, int fieldId) {
        // Only fieldId 0 marks the text dirty with 0x1; any other id is ignored and returns false.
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
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.dorretia.ratengoods.content.post.PostEditorViewModel model = mModel;
        // model.getText()
        androidx.lifecycle.MutableLiveData<android.text.Spannable> modelText = null;
        // model.photosAdapter
        com.dorretia.ratengoods.content.post.PostPhotosAdapter modelPhtosAdapter = null;
        // model.productsAdapter
        com.dorretia.ratengoods.content.post.PostProductsAdapter modelProductsAdapter = null;
        // model.text.getValue()
        android.text.Spannable modelTextGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Adapters are read only for a model change or a full invalidation; a text-only
                // change (0x1) skips them.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (model != null) {
                            // read model.photosAdapter
                            modelPhtosAdapter = model.getPhotosAdapter();
                            // read model.productsAdapter
                            modelProductsAdapter = model.getProductsAdapter();
                        }
                }

                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                }
                // Observes the current text LiveData in slot 0, so its updates return through
                // onFieldChange as 0x1; passing null when there is no model drops the earlier
                // registration.
                updateLiveDataRegistration(0, modelText);


                // read model.text.getValue()
                modelTextGetValue = ((modelText != null) ? modelText.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // E.g. dirty 0x1 runs only setText, 0x2 runs setText and the adapters, and 0x4 runs
            // setText, the watcher and the adapters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full invalidation, because the listener object never changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both adapters are null when there is no model, which clears the recycler views.
            this.photos.setAdapter(modelPhtosAdapter);
            this.products.setAdapter(modelProductsAdapter);
        }
    }
}
