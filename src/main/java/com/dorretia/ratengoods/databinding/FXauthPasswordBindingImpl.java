/*
 * Keeps the password field and the login button in step with the passwordString variable in both
 * directions. setPasswordString stores the value, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then writes the text into the password field and enables login only when the
 * text is at least six characters long. Typing in the field fires the inverse listener, which
 * reads the text back and calls setPasswordString. The text watcher carrying that listener is
 * attached only when bit 0x2 is set, which invalidateAll does from the constructor.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dorretia.ratengoods.R;

public class FXauthPasswordBindingImpl extends FXauthPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the email field and the forgot-password button get table slots, 3 and 4. The root,
        // password and login take slots 0, 1 and 2, and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(R.id.forgot_password, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passwordString: copy the typed text back into the variable
            String passwordText = TextViewBindingAdapter.getTextString(password);
            String passwordString = mPasswordString;
            // The listener fires on each text change. Passing the field's current text to
            // setPasswordString sets bit 0x1, so the next bind recomputes whether login is
            // enabled.
            FXauthPasswordBindingImpl binding = FXauthPasswordBindingImpl.this;
            if (binding != null) {
                binding.setPasswordString(passwordText);
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;

    public FXauthPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root, password, login and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FXauthPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because passwordString is a plain String with nothing to observe.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[3]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[2]
            , (TextInputEditText) bindings[1]
            );
        this.login.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     * <br>
     * <b>Note:</b> Binding objects should always be bound to the UI soon after creation.  Not
     * doing so could delay the UI update, introduce visual lag, and invalidate changes during
     * the first bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and only it causes executeBindings to attach the
                // text watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * @return {@code true} if this {@link androidx.databinding.ViewDataBinding} has pending changes.
     */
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
        // 57 is the id of the passwordString variable
        if (57 == variableId) {
            setPasswordString((String) variable);
        }
        else {
            // Ids other than 57 report false, so the caller can tell that the variable belongs
            // elsewhere.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPasswordString(@Nullable String PasswordString) {
        // A plain String needs no observer registration, so this setter, or setVariable calling
        // it, is the only way the value changes.
        this.mPasswordString = PasswordString;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 57 that setVariable accepts.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String passwordString = mPasswordString;
        boolean passwordLongEnough = false;
        // Both a new value and a full bind recompute the state. For example, "abc12" has length 5
        // and leaves login disabled, "abc123" has length 6 and enables it, and null counts as
        // length 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // login is enabled once the password has at least 6 characters
            if ((passwordString != null ? passwordString.length() : 0) >= 6) {
                passwordLongEnough = true;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.login.setEnabled(passwordLongEnough);
            // The same pass pushes the variable into the field, so a value set in code shows up in
            // the input.
            TextViewBindingAdapter.setText(this.password, passwordString);
        }
        // Tested against 0x2 alone, so ordinary password changes, which set only 0x1, do not
        // install the watcher again.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): passwordString
        flag 1 (0x2L): null
        flag mapping end*/
}
