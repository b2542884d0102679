/*
 * Binds a feed section that shows either a RecyclerView of user suggestions or a row of three
 * included placeholder layouts, depending on a shimmering flag. The setters for the model and the
 * flag record bits in mDirtyFlags and request a rebind. A change in the model's adapter LiveData
 * sets another bit through onFieldChange. executeBindings takes and clears those bits and rereads
 * only what they cover: it applies the adapter and the two visibilities, forwards the flag to each
 * placeholder binding, then runs the placeholders' own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to the three included bindings as well.
 */
package com.dorretia.ratengoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VFeedUserSuggestionBindingImpl extends VFeedUserSuggestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: 0 is the root FrameLayout, 1 the LinearLayout, 2 the RecyclerView,
        // and 3 to 5 the three placeholder includes placed inside slot 1. mapBindings is called
        // with the same count of 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"i_feed_user_suggestion_placeholder", "i_feed_user_suggestion_placeholder", "i_feed_user_suggestion_placeholder"},
                new int[]{3, 4, 5}, new int[]{com.dorretia.ratengoods.R.layout.i_feed_user_suggestion_placeholder, com.dorretia.ratengoods.R.layout.i_feed_user_suggestion_placeholder, com.dorretia.ratengoods.R.layout.i_feed_user_suggestion_placeholder});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorretia.ratengoods.databinding.IFeedUserSuggestionPlaceholderBinding mboundView11;
    @NonNull
    private final com.dorretia.ratengoods.databinding.IFeedUserSuggestionPlaceholderBinding mboundView12;
    @NonNull
    private final com.dorretia.ratengoods.databinding.IFeedUserSuggestionPlaceholderBinding mboundView13;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8. The
     * bits are 0x1 for an adapter LiveData change, 0x2 for a new model, 0x4 for a new shimmering
     * flag and 0x8 for full invalidation.
     */
    private long mDirtyFlags = -1L;

    public VFeedUserSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VFeedUserSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which is used for the model's
        // user-adapter LiveData; bindings[2] becomes the inherited content RecyclerView.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Clears the tags that mapBindings read from these views to locate them.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorretia.ratengoods.databinding.IFeedUserSuggestionPlaceholderBinding) bindings[3];
        // Registering each include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dorretia.ratengoods.databinding.IFeedUserSuggestionPlaceholderBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.dorretia.ratengoods.databinding.IFeedUserSuggestionPlaceholderBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        // Schedules the first full bind only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 lies in both masks used by executeBindings (0xb
            // and 0xc), so every value is recomputed anyway.
            mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or any of the three placeholders has dirty
            // state, and stops at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 47 routes to setModel and 41 to setIsShimmering; any other id returns false so the
        // caller knows the value was not taken.
        if (47 == variableId) {
            setModel((com.dorretia.ratengoods.main.users.UserSuggestionsViewModel) variable);
        } else if (41 == variableId) {
            setIsShimmering((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.main.users.UserSuggestionsViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setIsShimmering(@Nullable java.lang.Boolean IsShimmering) {
        this.mIsShimmering = IsShimmering;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelUserAdapter((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.main.users.UserSuggestionsAdapter>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelUserAdapter(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.main.users.UserSuggestionsAdapter> ModelUserAdapter, int fieldId) {
        // Only fieldId 0, the whole-value change, marks bit 0x1; returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the same lock the setters use, so a setter
            // that runs after the copy leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorretia.ratengoods.main.users.UserSuggestionsViewModel model = mModel;
        java.lang.Boolean isShimmering = mIsShimmering;
        androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.main.users.UserSuggestionsAdapter> modelUserAdapterInt0ModelUserAdapterGet = null;
        com.dorretia.ratengoods.main.users.UserSuggestionsAdapter modelUserAdapterInt0ModelUserAdapterGetInt0 = null;
        int isShimmeringBooleanInt1Int0InverseVisibleInverseGone = 0;
        int isShimmeringViewGONEViewVISIBLE = 0;
        boolean isShimmeringInt0 = false;

        // The mask 0xb is 0x8|0x2|0x1, so this block runs after invalidation, a new model or an
        // adapter emission; a call to setIsShimmering alone (0x4) skips it.
        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.getUserAdapter()
                    modelUserAdapterInt0ModelUserAdapterGet = model.getUserAdapter();
                }
                // Re-registers slot 0 on each pass, so a replaced model moves the observer to its
                // own LiveData; a null model passes null here.
                updateLiveDataRegistration(0, modelUserAdapterInt0ModelUserAdapterGet);


                if (modelUserAdapterInt0ModelUserAdapterGet != null) {
                    // read model.getUserAdapter().getValue()
                    modelUserAdapterInt0ModelUserAdapterGetInt0 = modelUserAdapterInt0ModelUserAdapterGet.getValue();
                }
        }
        // The mask 0xc is 0x8|0x4, so the visibilities are recomputed only after invalidation or a
        // new shimmering flag.
        if ((dirtyFlags & 0xcL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {
                    if (safeUnbox(isShimmering)) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read isShimmering
                isShimmeringInt0 = safeUnbox(isShimmering);
            // safeUnbox turns null into false. When the flag is true, the content is GONE and the
            // placeholder row is VISIBLE; when it is false or null, the reverse holds, so exactly
            // one of the two is shown.
            isShimmeringBooleanInt1Int0InverseVisibleInverseGone = ((isShimmeringInt0) ? (View.GONE) : (View.VISIBLE));
            isShimmeringViewGONEViewVISIBLE = ((isShimmeringInt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The adapter is null when the model, the LiveData or its value is null, and it is
            // passed on as is.
            this.content.setAdapter(modelUserAdapterInt0ModelUserAdapterGetInt0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.content.setVisibility(isShimmeringBooleanInt1Int0InverseVisibleInverseGone);
            this.mboundView1.setVisibility(isShimmeringViewGONEViewVISIBLE);
            // The raw Boolean, which may be null, goes to each placeholder unchanged.
            this.mboundView11.setIsShimmering(isShimmering);
            this.mboundView12.setIsShimmering(isShimmering);
            this.mboundView13.setIsShimmering(isShimmering);
        }
        // Runs the placeholders' pending bindings in this same pass, after their flag has been set
        // above.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
}
