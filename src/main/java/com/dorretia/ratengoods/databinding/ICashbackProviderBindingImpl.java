/*
 * Binds one cashback provider card. A CashbackProvider model supplies the image, title and body,
 * and a CashbackActivityBindings handler receives clicks on the card's inner layout. The setters
 * record which input changed in a bit mask and request a rebind. executeBindings later takes and
 * clears that mask under the instance lock, then updates only the views the set bits affect. The
 * click listener is installed once, on the initial bind, and reads the current handler and model
 * at click time.
 */
package com.dorretia.ratengoods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorretia.ratengoods.generated.callback.OnClickListener;
import com.dorretia.ratengoods.tools.utils.BindingUtils;
import com.dorretia.ratengoods.ui.cashback.CashbackActivityBindings;
import com.dorretia.ratengoods.ui.cashback.CashbackProvider;

/**
 * Views come from a five-slot array: slot 0 is the card root, 1 the clickable layout, 2 and 3 the
 * image and title passed to the parent constructor, and 4 the body text.
 */
public class ICashbackProviderBindingImpl extends ICashbackProviderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * The body view is kept here because the parent constructor receives only the image and title
     * views.
     */
    @NonNull
    private final TextView mboundView4;
    // listener
    private final View.OnClickListener mCallback29;

    /* dirty flags
        0x1L: Model
        0x2L: bindings
        0x4L: initial bind
    */
    private long mDirtyFlags = -1L;

    public ICashbackProviderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into five view slots, with no included layouts and no extra
        // id-only views, then hands the slots to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ICashbackProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        // Sets only the initial-bind bit, replacing the -1 start value, so the first
        // executeBindings fills the texts and image and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any pending model or handler bits, which loses nothing,
            // because bit 0x4 falls inside both masks that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 routes to setModel and id 5 to setBindings. An object of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (47 == variableId) {
            setModel((CashbackProvider) variable);
        }
        else if (5 == variableId) {
            setBindings((CashbackActivityBindings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CashbackProvider Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setBindings(@Nullable CashbackActivityBindings Bindings) {
        this.mBindings = Bindings;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings, because the handler is read at click
            // time and storing the field is enough.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a change made during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Modelbody = 0;
        int Modelimage = 0;
        int Modeltitle = 0;
        CashbackProvider Model = mModel;
        CashbackActivityBindings bindings = mBindings;

        // Mask 0x5 means the model changed or this is the first bind. After setModel alone the
        // flags are 0x1, and 0x1 & 0x5 is non-zero. After setBindings alone the flags are 0x2, and
        // both checks fail.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model the three ints stay 0, and those zeros are still applied
                // below.
                if (Model != null) {
                    // read Model.body
                    Modelbody = Model.getBody();
                    // read Model.image
                    Modelimage = Model.getImage();
                    // read Model.title
                    Modeltitle = Model.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingUtils.loadImage(this.image, Modelimage);
            // Body and title are ints, so the TextView.setText(int) overload reads them as string
            // resource ids.
            this.mboundView4.setText(Modelbody);
            this.title.setText(Modeltitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback29);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // bindings
        CashbackActivityBindings bindings = mBindings;
        // Model
        CashbackProvider Model = mModel;
        // bindings != null
        boolean bindingsNotNull = false;


        // The handler and model are copied to locals so one click sees a single pair. A null model
        // is passed on as it is, but a null handler makes the click do nothing.
        bindingsNotNull = (bindings) != (null);
        if (bindingsNotNull) {




            bindings.openCashback(Model);
        }
    }
}
