/*
 * Binds a three-step wizard screen to a TransferViewModel: back and forth buttons, three step
 * icons and three step labels. setModel, invalidateAll and the observed step LiveData only record
 * bits in mDirtyFlags: 0x1 means the step value changed, 0x2 means the model was replaced, and 0x4
 * means a full rebind. executeBindings later takes and clears those bits under the object lock and
 * recomputes only the view properties whose inputs changed. The step LiveData is registered as
 * local field 0, so its updates come back through onFieldChange. Two reusable click listeners
 * forward taps to the model's prev and next.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.tools.utils.BindingUtils;
import com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel;

public class ATransferWizardBindingImpl extends ATransferWizardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no expressions get slots 9 to 12 in the bindings array. Slot 0
        // is the root and slots 1 to 8 are the bound views, matching the casts in the constructor.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.wizard_guide1, 10);
        sViewsWithIds.put(R.id.wizard_guide2, 11);
        sViewsWithIds.put(R.id.wizard_step, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    // click listeners, created on first bind
    @Nullable
    private OnClickListenerImpl mModelPrevAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mModelNextAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ATransferWizardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve views, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ATransferWizardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the step LiveData at field 0.
        super(bindingComponent, root, 1
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[7]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            );
        // The bound views have their tags cleared once mapBindings has located them.
        this.back.setTag(null);
        this.forth.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.step1.setTag(null);
        this.step1Label.setTag(null);
        this.step2.setTag(null);
        this.step2Label.setTag(null);
        this.step3.setTag(null);
        this.step3Label.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so buttons, labels and step states get their initial
        // values even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. 0x4 is enough because each
                // block in executeBindings tests a mask (0x7, 0x6 or 0x4) that includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including one set only by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id this binding accepts for its model variable. Any other id leaves the
        // binding unchanged and returns false.
        if (47 == variableId) {
            setModel((TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks 0x2, so that listeners, labels and the LiveData registration are
     * redone. Views change only when the scheduled executeBindings runs, not inside this call.
     */
    public void setModel(@Nullable TransferViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the step LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelStep, int fieldId) {
        // A field id of 0 marks the step dirty with bit 0x1. Returning true reports that a rebind
        // is needed.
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
        // Flags are copied and zeroed under the lock. A change that arrives while views are being
        // updated then sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferViewModel Model = mModel;
        int modelAdapterCount = 0;
        OnClickListenerImpl ModelPrevAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 ModelNextAndroidViewViewOnClickListenerValue = null;
        int backVisibility = 0;
        int forthVisibility = 0;
        java.lang.String forthAndroidStringWizardActionConfirmForthAndroidStringWizardActionForth = null;
        java.lang.CharSequence ModelAdapterPageTitle0 = null;
        java.lang.CharSequence ModelAdapterPageTitle1 = null;
        java.lang.CharSequence ModelAdapterPageTitle2 = null;

        // Any of the three bits recomputes visibility and the forth text, because these depend on
        // both the step and the adapter.
        if ((dirtyFlags & 0x7L) != 0) {
            // Listeners are set up only when the model changed or on a full rebind; a step change
            // alone keeps them. With a null model both values stay null, so the buttons lose their
            // listeners.
            if ((dirtyFlags & 0x6L) != 0 && Model != null) {
                // read Model::prev
                if (mModelPrevAndroidViewViewOnClickListener == null) {
                    mModelPrevAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                ModelPrevAndroidViewViewOnClickListenerValue = mModelPrevAndroidViewViewOnClickListener.setValue(Model);
                // read Model::next
                if (mModelNextAndroidViewViewOnClickListener == null) {
                    mModelNextAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                ModelNextAndroidViewViewOnClickListenerValue = mModelNextAndroidViewViewOnClickListener.setValue(Model);
            }

            FragmentPagerAdapter ModelAdapter = null;
            MutableLiveData<Integer> ModelStep = null;
            if (Model != null) {
                // read Model::step
                ModelStep = Model.getStep();
                // read Model::adapter
                ModelAdapter = Model.getAdapter();
            }
            // Registration is redone on every pass, so a model swap moves the observation to the
            // new model's LiveData. Null is passed when there is no model.
            updateLiveDataRegistration(0, ModelStep);

            // read Model::step.getValue()
            Integer ModelStepValue = ModelStep != null ? ModelStep.getValue() : null;
            if (ModelAdapter != null) {
                // read Model::adapter.getCount()
                modelAdapterCount = ModelAdapter.getCount();
            }
            // A null LiveData or a null step value unboxes to 0.
            int safeUnboxModelStep = ViewDataBinding.safeUnbox(ModelStepValue);

            // Example with 3 pages. Step 2: back is visible, forth is visible (3 > 2), and it is
            // the last step (3 - 1 == 2), so forth shows the confirm text. Step 0: back is gone.
            // With no model the count is 0, so forth is gone (0 > 0 is false) and stepIsLast is
            // false (-1 != 0).
            boolean stepGreaterThanZero = safeUnboxModelStep > 0;
            boolean stepLessThanModelAdapterCount = modelAdapterCount > safeUnboxModelStep;
            boolean stepIsLast = (modelAdapterCount - 1) == safeUnboxModelStep;

            // These higher bits record, on the local copy only, which side of each condition was
            // taken; they are not written back to mDirtyFlags.
            dirtyFlags |= stepGreaterThanZero ? 0x40L : 0x20L;
            dirtyFlags |= stepLessThanModelAdapterCount ? 0x100L : 0x80L;
            dirtyFlags |= stepIsLast ? 0x10L : 0x8L;

            // read safeUnbox(Model::step.getValue()) > 0 ? View.VISIBLE : View.GONE
            backVisibility = stepGreaterThanZero ? View.VISIBLE : View.GONE;
            // read safeUnbox(Model::step.getValue()) < Model::adapter.getCount() ? View.VISIBLE : View.GONE
            forthVisibility = stepLessThanModelAdapterCount ? View.VISIBLE : View.GONE;

            // The button text is looked up from the forth view's resources on every pass covered
            // by 0x7.
            if (stepIsLast) {
                forthAndroidStringWizardActionConfirmForthAndroidStringWizardActionForth = this.forth.getResources().getString(R.string.wizard_action_confirm);
            }
            else {
                forthAndroidStringWizardActionConfirmForthAndroidStringWizardActionForth = this.forth.getResources().getString(R.string.wizard_action_forth);
            }

            // Page titles for indices 0 to 2 are read only when the model changed or on a full
            // rebind. A step change alone leaves the labels as they are.
            if ((dirtyFlags & 0x6L) != 0 && ModelAdapter != null) {
                // read Model::adapter.getPageTitle(2)
                ModelAdapterPageTitle2 = ModelAdapter.getPageTitle(2);
                // read Model::adapter.getPageTitle(1)
                ModelAdapterPageTitle1 = ModelAdapter.getPageTitle(1);
                // read Model::adapter.getPageTitle(0)
                ModelAdapterPageTitle0 = ModelAdapter.getPageTitle(0);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.back.setVisibility(backVisibility);
            this.forth.setVisibility(forthVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forth, forthAndroidStringWizardActionConfirmForthAndroidStringWizardActionForth);
        }
        // On a model-change pass with a null model, the listeners and all three labels are set to
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.back.setOnClickListener(ModelPrevAndroidViewViewOnClickListenerValue);
            this.forth.setOnClickListener(ModelNextAndroidViewViewOnClickListenerValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.step1Label, ModelAdapterPageTitle0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.step2Label, ModelAdapterPageTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.step3Label, ModelAdapterPageTitle2);
        }
        // The step indices are constants, so step states are applied only on a full rebind: the
        // first bind or a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingUtils.setStepState(this.step1, 0);
            BindingUtils.setStepState(this.step2, 1);
            BindingUtils.setStepState(this.step3, 2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener. Otherwise it returns this
         * same instance, now pointed at the new model.
         */
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only when setValue returned
            // this.
            this.value.prev(arg0); 
        }
    }
    /**
     * Works the same way as OnClickListenerImpl, but forwards taps to the model's next instead of
     * prev.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.next(arg0); 
        }
    }
}
