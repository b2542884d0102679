/*
 * Keeps a strip of likes, comments and views counters in step with a UserContentViewModelBase and
 * a hasComments flag. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies those bits, clears them, and recomputes only the values
 * whose bits are set before writing them to the views. The model's four LiveData values are
 * observed through registration slots 0–3, which onFieldChange maps back to bits 0x1–0x8. Two
 * reusable click listeners forward taps on the likes and comments texts to the model's like and
 * comment methods.
 */
package com.dorretia.ratengoods.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.content.UserContentViewModelBase;

public class VUcSocialFeaturedBindingImpl extends VUcSocialFeaturedBinding {

  /**
   * This layout has no included sub-layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the two wrappers without binding expressions are found by id, at indices 5 and 6;
   * mapBindings finds indices 0–4 through the views' tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.likes_wrapper, 5);
    sViewsWithIds.put(R.id.views_wrapper, 6);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // variables
  @Nullable
  private OnClickListenerImpl mModelCommentAndroidViewViewOnClickListener;

  /**
   * Each listener is kept per binding and reused on every rebind; executeBindings creates it on
   * first use and after that only swaps the model it points at.
   */
  @Nullable
  private OnClickListenerImpl1 mModelLikeAndroidViewViewOnClickListener;

  // umbrella flag for mapped fields
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Seven slots in all: root at 0, likes 1, commentsWrapper 2, comments 3, views 4, and the two
   * id-mapped wrappers at 5 and 6.
   */
  public VUcSocialFeaturedBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private VUcSocialFeaturedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of LiveData slots this binding observes, matching cases 0–3 in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[4]
        , (android.widget.FrameLayout) bindings[6]
        );
    // Clears the tags that mapBindings read for the tag-found views; the id-mapped wrappers are
    // left alone.
    this.comments.setTag(null);
    this.commentsWrapper.setTag(null);
    this.likes.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.views.setTag(null);
    // Links the root view to this binding so the binding can later be looked up from that view.
    setRootTag(root);
    // Starts with everything pending, so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the catch-all bit: every mask in executeBindings includes it, so a full
        // invalidation runs all branches.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including ones executeBindings has not yet consumed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 47 and 28 are the ids this binding accepts for model and hasComments; any other id returns
    // false, so the caller can tell the variable does not belong to this layout.
    if (47 == variableId) {
      setModel((com.dorretia.ratengoods.content.UserContentViewModelBase) variable);
    }
    else if (28 == variableId) {
      setHasComments((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.dorretia.ratengoods.content.UserContentViewModelBase Model) {
    // The field is written before the bit is set, so a pass that sees 0x10 also sees the new
    // model.
    this.mModel = Model;
    synchronized(this) {
      // 0x10 is part of every model mask (0x5f, 0x51, 0x52, 0x50, 0x54, 0x58), so a new model
      // rereads all four LiveData values and rebuilds both listeners.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setHasComments(@Nullable java.lang.Boolean HasComments) {
    this.mHasComments = HasComments;
    synchronized(this) {
      // 0x20 falls only inside the 0x60 masks, so changing hasComments updates commentsWrapper
      // visibility and nothing else.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings; an
    // unknown slot returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModelIsLiked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeModelViews((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
      case 2 :
        return onChangeModelComments((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
      case 3 :
        return onChangeModelLikes((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelIsLiked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsLiked, int fieldId) {
    // Only fieldId 0, a change of the whole LiveData value, counts. Returning true lets the base
    // class schedule a rebind, which then redoes the like icon through bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelViews(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelViews, int fieldId) {
    // Same rule as for isLiked, marking bit 0x2 so that only the views text is redone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelComments(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelComments, int fieldId) {
    // Marks bit 0x4, so the next pass recomputes only the comments text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelLikes(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelLikes, int fieldId) {
    // Marks bit 0x8, so the next pass recomputes only the likes text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and resets the flags under the lock, so a change that arrives while the views are
    // being written sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsLiked = null;
    java.lang.Boolean modelIsLikedGetValue = null;
    boolean modelIsLikedBoolean = false;
    // The variables are read once into locals, so the whole pass uses one model and one
    // hasComments value.
    com.dorretia.ratengoods.content.UserContentViewModelBase model = mModel;
    Drawable modelIsLikedBooleanModelLikeDrawable = null;
    androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelViews = null;
    java.lang.CharSequence modelViewsGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelComments = null;
    java.lang.CharSequence modelCommentsGetValue = null;
    java.lang.String modelCommentsGetValueToString = null;
    androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelLikes = null;
    java.lang.CharSequence modelLikesGetValue = null;
    java.lang.String modelLikesGetValueToString = null;
    VUcSocialFeaturedBindingImpl.OnClickListenerImpl modelCommentAndroidViewViewOnClickListener = null;
    VUcSocialFeaturedBindingImpl.OnClickListenerImpl1 modelLikeAndroidViewViewOnClickListener = null;
    java.lang.Boolean hasComments = mHasComments;
    boolean androidDatabindingViewGoneHasComments = false;

    // 0x5f covers every bit that needs model data; when only hasComments changed (0x20), the model
    // is not touched.
    if ((dirtyFlags & 0x5fL) != 0) {



        // Example: isLiked posts true, which sets bit 0x1 and enters here. A new model (0x10) or
        // invalidateAll (0x40) also enters here.
        if ((dirtyFlags & 0x51L) != 0) {
          if (model != null) {
            // read model.isLiked
            modelIsLiked = model.isLiked();
          }
          // Moves observation to the current isLiked LiveData, or drops it when there is no model,
          // so an earlier model's updates stop reaching this binding.
          updateLiveDataRegistration(0, modelIsLiked);


          // With no model or no value, Boolean.TRUE.equals(null) is false, so the outlined like
          // drawable is chosen.
          if (modelIsLiked != null) {
            // read model.isLiked.getValue()
            modelIsLikedGetValue = modelIsLiked.getValue();
          }


          // read Boolean.TRUE.equals(model.isLiked.getValue())
          modelIsLikedBoolean = Boolean.TRUE.equals(modelIsLikedGetValue);
        if((dirtyFlags & 0x51L) != 0) {
          if(modelIsLikedBoolean) {
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
        }


          // read the filled or outlined like drawable
          modelIsLikedBooleanModelLikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(likes.getContext(), modelIsLikedBoolean ? R.drawable.like : R.drawable.like_outline);
        }
        if ((dirtyFlags & 0x52L) != 0) {
          if (model != null) {
            // read model.views
            modelViews = model.getViews();
          }
          // Slot 1 observes the views LiveData; its CharSequence is later passed to setText
          // without being converted.
          updateLiveDataRegistration(1, modelViews);


          if (modelViews != null) {
            // read model.views.getValue()
            modelViewsGetValue = modelViews.getValue();
          }
        }
        // The listeners depend only on the model object, so they are rebuilt only for bits 0x10
        // and 0x40.
        if ((dirtyFlags & 0x50L) != 0) {



          // With a null model, both listener locals stay null and the two texts end up with no
          // click listener.
          if (model != null) {
            // read (model)::comment
            modelCommentAndroidViewViewOnClickListener = (((mModelCommentAndroidViewViewOnClickListener == null) ? (mModelCommentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelCommentAndroidViewViewOnClickListener).setValue(model));
            // read (model)::like
            modelLikeAndroidViewViewOnClickListener = (((mModelLikeAndroidViewViewOnClickListener == null) ? (mModelLikeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelLikeAndroidViewViewOnClickListener).setValue(model));
          }
        }
        if ((dirtyFlags & 0x54L) != 0) {
          if (model != null) {
            // read model.comments
            modelComments = model.getComments();
          }
          // Slot 2 observes the comments LiveData.
          updateLiveDataRegistration(2, modelComments);


          // The value is turned into a String with String.valueOf before it is set as text, unlike
          // the views value.
          if (modelComments != null) {
            // read model.comments.getValue()
            modelCommentsGetValue = modelComments.getValue();
          }


          // read ((model.comments.getValue()))
          modelCommentsGetValueToString = java.lang.String.valueOf(modelCommentsGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
          if (model != null) {
            // read model.likes
            modelLikes = model.getLikes();
          }
          // Slot 3 observes the likes LiveData; its value is converted the same way as comments.
          updateLiveDataRegistration(3, modelLikes);


          if (modelLikes != null) {
            // read model.likes.getValue()
            modelLikesGetValue = modelLikes.getValue();
          }


          // read ((model.likes.getValue()))
          modelLikesGetValueToString = java.lang.String.valueOf(modelLikesGetValue);
        }
    }
    // hasComments needs no model, so it is handled outside the model block.
    if ((dirtyFlags & 0x60L) != 0) {

      // safeUnbox maps null to false, so an unset flag hides the comments wrapper.
      androidDatabindingViewGoneHasComments = androidx.databinding.ViewDataBinding.safeUnbox(hasComments);
      if((dirtyFlags & 0x60L) != 0) {
        if(androidDatabindingViewGoneHasComments) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
      }
    }

    // Views are written only after every value is computed. Each write uses the same mask that
    // computed its value, so locals left null by skipped branches are never applied.
    if ((dirtyFlags & 0x54L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comments, modelCommentsGetValueToString);
    }
    // Both texts get their listeners in the same pass, so a model change reaches like taps and
    // comment taps together.
    if ((dirtyFlags & 0x50L) != 0) {

      this.comments.setOnClickListener(modelCommentAndroidViewViewOnClickListener);
      this.likes.setOnClickListener(modelLikeAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      this.commentsWrapper.setVisibility(((androidDatabindingViewGoneHasComments) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
    }
    if ((dirtyFlags & 0x58L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likes, modelLikesGetValueToString);
    }
    if ((dirtyFlags & 0x51L) != 0) {

      // Receives the filled or outlined like icon chosen from isLiked.
      this.likes.setDrawableLeft(modelIsLikedBooleanModelLikeDrawable);
    }
    if ((dirtyFlags & 0x52L) != 0) {

      // Unlike likes and comments, the views value is passed as a CharSequence with no String
      // conversion.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.views, modelViewsGetValue);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The model that clicks are forwarded to; setValue replaces it on each rebind.
     */
    private UserContentViewModelBase value;
    /**
     * Returns null for a null model, so the caller installs no listener.
     */
    public OnClickListenerImpl setValue(UserContentViewModelBase value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Passes the tapped view to the model's comment handler.
      value.comment(view); 
    }
  }
  /**
   * Follows the same pattern as OnClickListenerImpl, forwarding taps on likes to the model's like
   * method.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private UserContentViewModelBase value;
    public OnClickListenerImpl1 setValue(UserContentViewModelBase value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      value.like(view); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): model.isLiked
      flag 1 (0x2L): model.views
      flag 2 (0x4L): model.comments
      flag 3 (0x8L): model.likes
      flag 4 (0x10L): model
      flag 5 (0x20L): hasComments
      flag 6 (0x40L): null
      flag 7 (0x80L): Boolean.TRUE.equals(model.isLiked.getValue()) is false
      flag 8 (0x100L): Boolean.TRUE.equals(model.isLiked.getValue()) is true
      flag 9 (0x200L): hasComments is false
      flag 10 (0x400L): hasComments is true
    flag mapping end*/
}
