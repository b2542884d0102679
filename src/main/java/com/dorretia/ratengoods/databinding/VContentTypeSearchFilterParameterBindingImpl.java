/*
 * Concrete binding that shows which content type is selected. It reads the model's
 * MutableLiveData<Integer> selected value, compares it with the ordinals of
 * UserContentClient.Types REVIEW, POST and ARTICLE, and puts the ic_apply drawable at the end of
 * each matching TextView, or of the default option when the value is null. Three dirty bits drive
 * it: 0x1 when the observed LiveData emits, 0x2 when setModel is called and 0x4 from
 * invalidateAll. The LiveData is observed through local field slot 0, so its changes arrive in
 * onFieldChange, set bit 0x1 and trigger a rebind without a new setModel.
 */
package com.dorretia.ratengoods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.network.client.api.UserContentClient;
import com.dorretia.ratengoods.search.ContentTypeSearchFilterParam;

public class VContentTypeSearchFilterParameterBindingImpl extends VContentTypeSearchFilterParameterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public VContentTypeSearchFilterParameterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five views are collected; the indices map to items (0), default (1), posts (2), reviews (3)
    // and articles (4), matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VContentTypeSearchFilterParameterBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field: the slot used to observe model.getSelectedValue().
    super(bindingComponent, root, 1
      , (TextView) bindings[4]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      , (LinearLayout) bindings[0]
      );
    this.contentTypeArticles.setTag(null);
    this.contentTypeDefault.setTag(null);
    this.contentTypePosts.setTag(null);
    this.contentTypeReviews.setTag(null);
    this.items.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 so the first executeBindings runs the full update even before a model is set.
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

    // 47 is the model's variable id here too; any other id is rejected with false.
    if (47 == variableId) {
      setModel((com.dorretia.ratengoods.search.ContentTypeSearchFilterParam) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable ContentTypeSearchFilterParam Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2: the model object itself changed, so the LiveData registration is redone on the
      // next pass.
      mDirtyFlags |= 0x2L;
    }
    // Lets observers of this binding know that variable 47 changed.
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the selected-value LiveData registered in executeBindings; no other slot
        // exists, so anything else falls through to false.
        return onChangeModelSelectedValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelSelectedValue(MutableLiveData<Integer> ModelSelectedValue, int fieldId) {
    // Returning true tells the base binding to schedule a rebind; bit 0x1 makes executeBindings
    // recompute the icons.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // Shows a check icon at the end of the content type matching the selected value
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
          // Snapshot and reset under the lock, so changes arriving during this pass set new bits
          // and cause another pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
    }
    ContentTypeSearchFilterParam model = mModel;
    MutableLiveData<Integer> modelSelectedValue = null;
    Integer modelSelectedValueGetValue = null;
    boolean modelSelectedValueGetValueNull = false;
    int modelSelectedValueUnboxed = 0;
    boolean selectedReview = false;
    boolean selectedPost = false;
    boolean selectedArticle = false;
    Drawable contentTypeDefaultDrawableEnd = null;
    Drawable contentTypeReviewsDrawableEnd = null;
    Drawable contentTypePostsDrawableEnd = null;
    Drawable contentTypeArticlesDrawableEnd = null;

    // Any of the three bits recomputes all four drawables; there is no finer split by cause.
    if ((dirtyFlags & 0x7L) != 0) {
        if (model != null) {
            // read model.selectedValue
            modelSelectedValue = model.getSelectedValue();
        }
        // Points slot 0 at the current model's LiveData, so later emissions from it reach
        // onFieldChange and a new model swaps which LiveData is observed.
        updateLiveDataRegistration(0, modelSelectedValue);

        if (modelSelectedValue != null) {
            // read model.selectedValue.getValue()
            modelSelectedValueGetValue = modelSelectedValue.getValue();
        }

        // read model.selectedValue.getValue() == null
        modelSelectedValueGetValueNull = (modelSelectedValueGetValue) == (null);
        // safeUnbox turns a null value into 0, so the ordinal comparisons below still run when
        // nothing is selected.
        modelSelectedValueUnboxed = ViewDataBinding.safeUnbox(modelSelectedValueGetValue);
        // The bits set in this and the following blocks exist only in the local copy and record
        // which branch each test took.
        if((dirtyFlags & 0x7L) != 0) {
            if(modelSelectedValueGetValueNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Example: a selected value of null gives the default option the check icon.
        contentTypeDefaultDrawableEnd = ((modelSelectedValueGetValueNull) ? (AppCompatResources.getDrawable(contentTypeDefault.getContext(), R.drawable.ic_apply)) : null);

        // Example: if the value equals POST.ordinal(), only selectedPost of these three is true,
        // so the posts row gets the icon, reviews and articles get null, and the default row gets
        // none because the value is not null.
        selectedReview = (modelSelectedValueUnboxed) == (UserContentClient.Types.REVIEW.ordinal());
        selectedPost = (modelSelectedValueUnboxed) == (UserContentClient.Types.POST.ordinal());
        selectedArticle = (modelSelectedValueUnboxed) == (UserContentClient.Types.ARTICLE.ordinal());
        if((dirtyFlags & 0x7L) != 0) {
            if(selectedReview) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(selectedPost) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(selectedArticle) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        // Each drawable is loaded through its own TextView's context; an unselected row gets null,
        // which clears any icon left from an earlier selection.
        contentTypeReviewsDrawableEnd = ((selectedReview) ? (AppCompatResources.getDrawable(contentTypeReviews.getContext(), R.drawable.ic_apply)) : null);
        contentTypePostsDrawableEnd = ((selectedPost) ? (AppCompatResources.getDrawable(contentTypePosts.getContext(), R.drawable.ic_apply)) : null);
        contentTypeArticlesDrawableEnd = ((selectedArticle) ? (AppCompatResources.getDrawable(contentTypeArticles.getContext(), R.drawable.ic_apply)) : null);
    }
    // All four rows are written on every pass, so the icon moves to the new selection instead of
    // piling up.
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setDrawableEnd(this.contentTypeArticles, contentTypeArticlesDrawableEnd);
        TextViewBindingAdapter.setDrawableEnd(this.contentTypeDefault, contentTypeDefaultDrawableEnd);
        TextViewBindingAdapter.setDrawableEnd(this.contentTypePosts, contentTypePostsDrawableEnd);
        TextViewBindingAdapter.setDrawableEnd(this.contentTypeReviews, contentTypeReviewsDrawableEnd);
    }
  }

  /**
   * Every bit set until invalidateAll in the constructor replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;
}
