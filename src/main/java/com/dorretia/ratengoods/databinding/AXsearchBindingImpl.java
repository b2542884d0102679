/*
 * Connects an inflated a_xsearch hierarchy to an XSearchViewModel in both directions. setModel and
 * the LiveData callbacks record what changed as bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs are
 * marked. Text typed into the search editor flows back through an inverse listener into the
 * model's mutable query. The query and search-state LiveData are observed under local field ids 0
 * and 1, and flag updates happen inside synchronized(this).
 */
package com.dorretia.ratengoods.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.search.viewmodel.XSearchViewModel;

import java.util.HashMap;

public class AXsearchBindingImpl extends AXsearchBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  /**
   * Gives views that are reached only by id the slots 19 to 28 of the bindings array; slots 0 to
   * 18 hold the root and the views that receive bound values.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 19);
    sViewsWithIds.put(R.id.search_box, 20);
    sViewsWithIds.put(R.id.toolbar, 21);
    sViewsWithIds.put(R.id.searchContainer, 22);
    sViewsWithIds.put(R.id.guide1, 23);
    sViewsWithIds.put(R.id.guide2, 24);
    sViewsWithIds.put(R.id.barrier1, 25);
    sViewsWithIds.put(R.id.barrier2, 26);
    sViewsWithIds.put(R.id.barrier3, 27);
    sViewsWithIds.put(R.id.pages, 28);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener searchEditorandroidTextAttrChanged = new InverseBindingListener() {
    // Runs when the editor's text changes once the watcher is attached: reads the text as a String
    // and writes it into model.getMutableQuery(). If no model is bound, or the model returns no
    // query LiveData, the edit is dropped. LiveData.setValue needs the main thread, and text
    // watchers fire there.
    @Override
    public void onChange() {
      // Inverse of model.query.getValue()
      String modelQueryGetValue = TextViewBindingAdapter.getTextString(searchEditor);
      // model
      XSearchViewModel model = mModel;
      // model.query
      androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelQuery = null;
      // model.query != null
      boolean modelQueryJavaLangObjectNull = false;
      // model.query.setValue(((java.lang.CharSequence) (modelQueryGetValue)))
      boolean modelQueryBoolean = false;

      modelQueryJavaLangObjectNull = (model) != (null);
      if (modelQueryJavaLangObjectNull) {

        modelQuery = model.getMutableQuery();

        modelQueryBoolean = (modelQuery) != (null);
        if (modelQueryBoolean) {

          modelQuery.setValue(((CharSequence) (modelQueryGetValue)));
        }
      }
    }
  };
  // End To Two-Way Data Binding Listeners Class

  // dirty flags, all set until the first rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Collects all 29 views of the layout into one array, indices 0 to 18 from the layout's binding
   * markers and 19 to 28 from sViewsWithIds, then hands it to the private constructor.
   */
  public AXsearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private AXsearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves observer slots for the two LiveData fields; each index must match the slot
    // mapBindings used for that view, for example searchEditor at 1 and history at 18.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[19]
        , (androidx.constraintlayout.widget.Barrier) bindings[25]
        , (androidx.constraintlayout.widget.Barrier) bindings[26]
        , (androidx.constraintlayout.widget.Barrier) bindings[27]
        , (androidx.constraintlayout.widget.Guideline) bindings[23]
        , (androidx.constraintlayout.widget.Guideline) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.viewpager.widget.ViewPager) bindings[28]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[20]
        , (android.widget.FrameLayout) bindings[22]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[21]
        );
    // Clearing the tags removes the markers mapBindings used to find the bound views, leaving the
    // tags free for other use.
    this.history.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.preset1.setTag(null);
    this.preset10.setTag(null);
    this.preset11.setTag(null);
    this.preset12.setTag(null);
    this.preset2.setTag(null);
    this.preset3.setTag(null);
    this.preset4.setTag(null);
    this.preset5.setTag(null);
    this.preset6.setTag(null);
    this.preset7.setTag(null);
    this.preset8.setTag(null);
    this.preset9.setTag(null);
    this.presetContainer.setTag(null);
    this.searchEditor.setTag(null);
    this.searchHint.setTag(null);
    this.searchToggle.setTag(null);
    this.tabs.setTag(null);
    // Stores this binding on the root so it can be looked up from the root view, then queues the
    // first pass only after every field above is assigned.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-invalidation bit: it falls inside each of the masks 0xd, 0xc and 0xe, and
      // alone it also installs the text watcher, so the first pass touches every view.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left means at least one view is stale, including a bit set while a pass was
      // already queued.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 47 is recognised and routed to setModel; any other id returns false so callers can
    // tell the variable does not belong to this layout.
    if (47 == variableId) {
      setModel((XSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable XSearchViewModel Model) {
    // The field is written before the flag so the next pass reads the new model; bit 0x4 selects
    // the query, presets and search-state groups, since all three are read from the model.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Bits OR together, so a pass covers every change made before it runs, however many setModel
    // calls preceded it.
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateLiveDataRegistration, 0 for the query LiveData
    // and 1 for the search-state LiveData; an unknown id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeModelMutableQuery((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
      case 1 :
        return onChangeModelSearchState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelMutableQuery(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelMutableQuery, int fieldId) {
    // For LiveData the changed field id is 0; only then is 0x1 set, which falls only inside mask
    // 0xd, so just the editor text is rebound. Returning true requests a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelSearchState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelSearchState, int fieldId) {
    // 0x2 falls only inside mask 0xe, so a state change refreshes visibilities and the toggle icon
    // but not the text or presets.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change arriving during this pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // read model
    XSearchViewModel model = mModel;
    MutableLiveData<CharSequence> modelQuery = null;
    CharSequence modelQueryGetValue = null;
    HashMap<Integer, XSearchViewModel.Preset> modelPresets = null;
    XSearchViewModel.Preset modelPresetsRPresetId1 = null;
    XSearchViewModel.Preset modelPresetsRPresetId2 = null;
    XSearchViewModel.Preset modelPresetsRPresetId3 = null;
    XSearchViewModel.Preset modelPresetsRPresetId4 = null;
    XSearchViewModel.Preset modelPresetsRPresetId5 = null;
    XSearchViewModel.Preset modelPresetsRPresetId6 = null;
    XSearchViewModel.Preset modelPresetsRPresetId7 = null;
    XSearchViewModel.Preset modelPresetsRPresetId8 = null;
    XSearchViewModel.Preset modelPresetsRPresetId9 = null;
    XSearchViewModel.Preset modelPresetsRPresetId10 = null;
    XSearchViewModel.Preset modelPresetsRPresetId11 = null;
    XSearchViewModel.Preset modelPresetsRPresetId12 = null;
    Uri modelPresetsRPresetId1ImageUri = null;
    Uri modelPresetsRPresetId2ImageUri = null;
    Uri modelPresetsRPresetId3ImageUri = null;
    Uri modelPresetsRPresetId4ImageUri = null;
    Uri modelPresetsRPresetId5ImageUri = null;
    Uri modelPresetsRPresetId6ImageUri = null;
    Uri modelPresetsRPresetId7ImageUri = null;
    Uri modelPresetsRPresetId8ImageUri = null;
    Uri modelPresetsRPresetId9ImageUri = null;
    Uri modelPresetsRPresetId10ImageUri = null;
    Uri modelPresetsRPresetId11ImageUri = null;
    Uri modelPresetsRPresetId12ImageUri = null;
    MutableLiveData<Integer> modelSearchState = null;
    // model.searchState.getValue() == 2
    boolean modelSearchStateInt2 = false;
    Drawable searchToggleDrawable = null;
    // used by presetContainer and searchHint
    int presetContainerVisibility = 0;
    // used by history, searchEditor and tabs
    int historyVisibility = 0;

    // 0xf covers all four input bits; every write block below tests bits within it, so with none
    // set nothing happens.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd means query changed (0x1), model replaced (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.query
                    modelQuery = model.getMutableQuery();
                }
                // Called even when modelQuery is null so an observer on a previous model's
                // LiveData is dropped and the current one, if any, is watched under slot 0.
                updateLiveDataRegistration(0, modelQuery);

                if (modelQuery != null) {
                    // read model.query.getValue()
                    modelQueryGetValue = modelQuery.getValue();
                }
        }
        // 0xc means model replaced or full invalidation; presets are not observed, so edits to the
        // map inside the same model appear only after one of those bits is set.
        if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    // read model.presets
                    modelPresets = model.getPresets();
                }

                // Presets are looked up by the id of the view they belong to; a missing key, a
                // null map or no model leaves that preset and its URI null, and the null URI is
                // still passed to the image loader.
                if (modelPresets != null) {
                    modelPresetsRPresetId1 = modelPresets.get(R.id.preset1);
                    modelPresetsRPresetId2 = modelPresets.get(R.id.preset2);
                    modelPresetsRPresetId3 = modelPresets.get(R.id.preset3);
                    modelPresetsRPresetId4 = modelPresets.get(R.id.preset4);
                    modelPresetsRPresetId5 = modelPresets.get(R.id.preset5);
                    modelPresetsRPresetId6 = modelPresets.get(R.id.preset6);
                    modelPresetsRPresetId7 = modelPresets.get(R.id.preset7);
                    modelPresetsRPresetId8 = modelPresets.get(R.id.preset8);
                    modelPresetsRPresetId9 = modelPresets.get(R.id.preset9);
                    modelPresetsRPresetId10 = modelPresets.get(R.id.preset10);
                    modelPresetsRPresetId11 = modelPresets.get(R.id.preset11);
                    modelPresetsRPresetId12 = modelPresets.get(R.id.preset12);
                }

                modelPresetsRPresetId1ImageUri = modelPresetsRPresetId1 != null ? modelPresetsRPresetId1.getImageUri() : null;
                modelPresetsRPresetId2ImageUri = modelPresetsRPresetId2 != null ? modelPresetsRPresetId2.getImageUri() : null;
                modelPresetsRPresetId3ImageUri = modelPresetsRPresetId3 != null ? modelPresetsRPresetId3.getImageUri() : null;
                modelPresetsRPresetId4ImageUri = modelPresetsRPresetId4 != null ? modelPresetsRPresetId4.getImageUri() : null;
                modelPresetsRPresetId5ImageUri = modelPresetsRPresetId5 != null ? modelPresetsRPresetId5.getImageUri() : null;
                modelPresetsRPresetId6ImageUri = modelPresetsRPresetId6 != null ? modelPresetsRPresetId6.getImageUri() : null;
                modelPresetsRPresetId7ImageUri = modelPresetsRPresetId7 != null ? modelPresetsRPresetId7.getImageUri() : null;
                modelPresetsRPresetId8ImageUri = modelPresetsRPresetId8 != null ? modelPresetsRPresetId8.getImageUri() : null;
                modelPresetsRPresetId9ImageUri = modelPresetsRPresetId9 != null ? modelPresetsRPresetId9.getImageUri() : null;
                modelPresetsRPresetId10ImageUri = modelPresetsRPresetId10 != null ? modelPresetsRPresetId10.getImageUri() : null;
                modelPresetsRPresetId11ImageUri = modelPresetsRPresetId11 != null ? modelPresetsRPresetId11.getImageUri() : null;
                modelPresetsRPresetId12ImageUri = modelPresetsRPresetId12 != null ? modelPresetsRPresetId12.getImageUri() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.searchState
                    modelSearchState = model.getSearchState();
                }
                // Same as slot 0: a null LiveData drops the old observer, a non-null one is
                // watched under slot 1.
                updateLiveDataRegistration(1, modelSearchState);

                // read model.searchState.getValue() == 2
                modelSearchStateInt2 = ViewDataBinding.safeUnbox(modelSearchState != null ? modelSearchState.getValue() : null) == 2;

                if (modelSearchStateInt2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // The drawable is resolved with the toggle's own context, so theme attributes
                // follow that view.
                searchToggleDrawable = AppCompatResources.getDrawable(searchToggle.getContext(), modelSearchStateInt2 ? R.drawable.ic_close : R.drawable.ic_search);
                presetContainerVisibility = modelSearchStateInt2 ? View.GONE : View.VISIBLE;
                historyVisibility = modelSearchStateInt2 ? View.VISIBLE : View.GONE;
        }
    }

        // The two visibility values are always opposite, so presets and hint are never shown
        // together with history, editor and tabs.
        if ((dirtyFlags & 0xeL) != 0) {
            this.history.setVisibility(historyVisibility);
            this.presetContainer.setVisibility(presetContainerVisibility);
            this.searchEditor.setVisibility(historyVisibility);
            this.searchHint.setVisibility(presetContainerVisibility);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setSrcRes(this.searchToggle, searchToggleDrawable);
            this.tabs.setVisibility(historyVisibility);
        }
        // The call order here differs from field order, but each view is always paired with the
        // URI read for its own id.
        if ((dirtyFlags & 0xcL) != 0) {
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadFitRoundedImageByUri(this.preset1, modelPresetsRPresetId1ImageUri);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadFitRoundedImageByUri(this.preset10, modelPresetsRPresetId10ImageUri);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadFitRoundedImageByUri(this.preset11, modelPresetsRPresetId11ImageUri);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadFitRoundedImageByUri(this.preset12, modelPresetsRPresetId12ImageUri);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadFitRoundedImageByUri(this.preset2, modelPresetsRPresetId2ImageUri);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadFitRoundedImageByUri(this.preset3, modelPresetsRPresetId3ImageUri);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadFitRoundedImageByUri(this.preset4, modelPresetsRPresetId4ImageUri);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadFitRoundedImageByUri(this.preset5, modelPresetsRPresetId5ImageUri);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadFitRoundedImageByUri(this.preset6, modelPresetsRPresetId6ImageUri);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadFitRoundedImageByUri(this.preset7, modelPresetsRPresetId7ImageUri);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadFitRoundedImageByUri(this.preset8, modelPresetsRPresetId8ImageUri);
            com.dorretia.ratengoods.tools.utils.ImageBindingUtils.loadFitRoundedImageByUri(this.preset9, modelPresetsRPresetId9ImageUri);
        }
        // Writes the model's query into the editor whenever 0xd is set; a missing model, LiveData
        // or value passes null text.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditor, modelQueryGetValue);
        }
        // Only a full invalidation installs the watcher, and it runs after the text write above,
        // so on the first pass the initial text is set before the inverse listener can report it
        // back to the model. The three null callbacks leave the inverse listener as the only
        // active one.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditorandroidTextAttrChanged);
        }
    }
}
