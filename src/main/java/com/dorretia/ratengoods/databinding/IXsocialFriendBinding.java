/*
 * Declares the binding type for the friend row layout i_xsocial_friend. It holds three bindable
 * variables (a SocialFriendsViewModel, a FriendViewHolder and a nullable selectable flag) and
 * exposes getters for them. Subclasses must supply the setters. Static factories either inflate
 * the layout or bind an existing view, and return the result cast to this type.
 */
package com.dorretia.ratengoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.profile.social.adapters.FriendViewHolder;
import com.dorretia.ratengoods.profile.social.viewmodel.SocialFriendsViewModel;

public abstract class IXsocialFriendBinding extends androidx.databinding.ViewDataBinding {

	/**
	 * _localFieldCount tells the base class how many observable slots a subclass will register.
	 */
	protected IXsocialFriendBinding(
			Object _bindingComponent,
			View _root,
			int _localFieldCount
	) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@Bindable
	protected SocialFriendsViewModel mSocialModel;

	@Bindable
	protected FriendViewHolder mModel;

	/**
	 * A boxed Boolean, so it can be null; readers have to unbox it themselves.
	 */
	@Bindable
	protected Boolean mIsSelectable;

	public abstract void setIsSelectable(@Nullable Boolean IsSelectable);


	public abstract void setModel(@Nullable FriendViewHolder Model);


	public SocialFriendsViewModel getSocialModel() {
		return mSocialModel;
	}

	public abstract void setSocialModel(@Nullable SocialFriendsViewModel SocialModel);

	public FriendViewHolder getModel() {
		return mModel;
	}

	public Boolean getIsSelectable() {
		return mIsSelectable;
	}

	//========================
	// building factory methods

	@NonNull
	public static IXsocialFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component and delegates to the four-argument overload.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static IXsocialFriendBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot,
			@Nullable Object bindingComponent) {
		// The cast holds because inflateInternal is given this type's own layout,
		// i_xsocial_friend.
		return (IXsocialFriendBinding) ViewDataBinding.inflateInternal(
				inflater,
				R.layout.i_xsocial_friend,
				root,
				attachToRoot,
				bindingComponent
				);
	}

	
	@NonNull
	public static IXsocialFriendBinding inflate(
			@NonNull LayoutInflater inflater
	) {
		// Uses the default component and delegates to the two-argument overload below.
		return inflate(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static IXsocialFriendBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent
	) {
		// With a null parent and attachToRoot false, the new root view is returned without being
		// attached to anything.
		return (IXsocialFriendBinding) ViewDataBinding.inflateInternal(
				inflater,
				R.layout.i_xsocial_friend,
				null,
				false,
				bindingComponent
		);
	}

	public static IXsocialFriendBinding bind(@NonNull View view) {
		return bind(view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	public static IXsocialFriendBinding bind(
			@NonNull View view,
			@Nullable Object bindingComponent
	) {
		// Binds a view already inflated from i_xsocial_friend instead of inflating a new one.
		return (IXsocialFriendBinding)bind(
				bindingComponent,
				view,
				R.layout.i_xsocial_friend
		);
	}

}
