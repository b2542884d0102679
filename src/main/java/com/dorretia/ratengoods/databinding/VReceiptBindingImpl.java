/*
 * Binds a receipt screen layout to a ReceiptViewModel by watching four LiveData values from the
 * model (status, header, receipt and title) and writing text, visibility and click handlers onto
 * the views. Setting the model or changing one of those values sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under a lock and recomputes
 * only the view groups whose mask contains a set bit. Within one pass it records each decision as
 * an extra bit in its local copy of the flags, and later steps read those bits to choose which
 * values to compute. Three cached click listeners forward taps to the model's reportError,
 * onBannerClick and startMatch methods.
 */
package com.dorretia.ratengoods.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.dorretia.ratengoods.network.client.api.ReceiptClient;
import com.onesignal.R;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class VReceiptBindingImpl extends VReceiptBinding  {

    /**
     * No included layouts are used, so this stays null and mapBindings gets nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, so mapBindings can place views that have no
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views at indexes 34 to 41 carry ids but no bound expressions. They are located by id
        // rather than by binding tag.
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.appBarLayout, 34);
        // Unlike its neighbours, this id comes from the imported R class rather than the app's own
        // R class.
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.toolbar_content, 36);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.toolbar_btn_exit, 37);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.receipt_item_price, 38);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.separator, 39);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.reciepe, 40);
        sViewsWithIds.put(com.dorretia.ratengoods.R.id.scrollView, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the header amount, written with setAmountRub whenever the header block runs.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Shown when the status is not valid or no receipt is loaded.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    /**
     * Row wrapping the nds18 amount in mboundView16; hidden when that amount or the receipt is
     * missing.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shows the total nds title; its Resources are also used to look up that title string.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    /**
     * Hidden, together with mboundView24, while the status equals ReceiptStatus.NEW.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    /**
     * Shows the model title, and is hidden when the title equals the header's getInn value.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView30;
    /**
     * Tapping this button calls startMatch on the model; mboundView33 calls reportError.
     */
    @NonNull
    private final android.widget.Button mboundView32;
    @NonNull
    private final android.widget.Button mboundView33;
    /**
     * Row containing the retail inn text in mboundView5; hidden when that value is null, blank or
     * the receipt is absent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.dorretia.ratengoods.ui.common.views.VectorCompatTextView mboundView6;
    /**
     * Visible only while the status equals ReceiptStatus.NEW.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    /**
     * Shown when the status equals INVALID or no receipt is loaded.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private OnClickListenerImpl mModelReportErrorAndroidViewViewOnClickListener;
    /**
     * Each listener object is created once, on the first bind with a non-null model, and then
     * reused; each later bind only swaps the model it points at.
     */
    private OnClickListenerImpl1 mModelOnBannerClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelStartMatchAndroidViewViewOnClickListener;

    public VReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the size of the bindings array, indexes 0 to 41. Index 42 or above would be out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private VReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four LiveData slots, 0 to 3, that executeBindings registers and
        // onFieldChange dispatches on. The listed bindings entries fill the view fields declared
        // in the base class, such as banner (1), logo (2), match (31) and receiptItems (9).
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[34]
            , (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dorretia.ratengoods.ui.common.views.AdaptableNestedScrollView) bindings[41]
            , (androidx.appcompat.widget.Toolbar) bindings[35]
            , (android.widget.ImageView) bindings[37]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on them.
        this.banner.setTag(null);
        this.logo.setTag(null);
        this.match.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.Button) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.Button) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorretia.ratengoods.ui.common.views.VectorCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.receiptItems.setTag(null);
        // Links the root view to this binding object before the first bind is scheduled.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single 0x20 bit, so the first
        // executeBindings recomputes every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x3f, 0x35, 0x34, 0x32 and
                // so on), so this one bit forces a full recompute. The second word only carries
                // bits derived during a pass, so it starts from zero.
                mDirtyFlags = 0x20L;
                mDirtyFlags_1 = 0x0L;
        }
        // Only schedules the rebind; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either flag word being non-zero means a change has not yet been written to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the model's, so the caller can tell the id
        // was not handled.
        boolean variableSet = true;
        // 8 is the id of the "model" variable
        if (8 == variableId) {
            setModel((com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel Model) {
        // Only the model bit 0x10 is set; executeBindings then reads the four LiveData values
        // again from the new model and re-registers their observers.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of the binding's own properties know that the model variable changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 is status, 1 is header, 2 is receipt and 3 is title. Any other slot returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelHeader((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptHeader>) object, fieldId);
            case 2 :
                return onChangeModelReceipt((androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.ReceiptClient.Receipt>) object, fieldId);
            case 3 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ModelStatus, int fieldId) {
        // For a LiveData observer, fieldId 0 stands for the value itself having changed. Returning
        // true asks for a rebind, and bit 0x1 limits the work to the status-driven blocks (masks
        // 0x35, 0x31 and 0x3f).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeader(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.ReceiptClient.ReceiptHeader> ModelHeader, int fieldId) {
        // Bit 0x2 selects the header block (mask 0x32) and the title visibility block (mask 0x3a),
        // since title visibility depends on the header's inn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceipt(androidx.lifecycle.MutableLiveData<com.dorretia.ratengoods.network.client.api.ReceiptClient.Receipt> ModelReceipt, int fieldId) {
        // Bit 0x4 selects the receipt block (mask 0x34) and the status-visibility block (mask
        // 0x35), because that block uses receiptIsNull.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTitle, int fieldId) {
        // Bit 0x8 selects the title text (mask 0x38) and title visibility (mask 0x3a) only.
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
        long dirtyFlags_1 = 0;
        // Taking and zeroing both words inside the lock means a change that arrives while the
        // views are being written sets fresh bits, which the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel model = mModel;
        String statusValid = null;
        String statusInvalid = null;
        // The status constants are fetched only when a status-related bit is set. Otherwise they
        // stay null and the equals checks below are skipped, leaving the flags false.
        if ((dirtyFlags & 0x35L) != 0) {
            statusValid = ReceiptClient.ReceiptStatus.VALID.getStatus();
            statusInvalid = ReceiptClient.ReceiptStatus.INVALID.getStatus();
        }
        String modelStatusValue = null;
        boolean statusIsInvalid = false;
        boolean statusIsValid = false;
        boolean statusNotValid = false;
        MutableLiveData<ReceiptClient.Receipt> modelReceipt = null;
        ReceiptClient.Receipt modelReceiptValue = null;
        BigDecimal headerAmount = null;
        int headerDateTimeVisibility = 0;
        java.time.LocalDateTime headerDateTime = null;
        int headerStatusVisibility = 0;
        OnClickListenerImpl reportErrorListener = null;
        OnClickListenerImpl2 startMatchListener = null;
        OnClickListenerImpl1 bannerClickListener = null;
        BigDecimal nds10CalcAmount = null;
        int logoVisibility = 0;
        BigDecimal nds0Amount = null;
        BigDecimal nds18Amount = null;
        boolean titleNotNull = false;
        MutableLiveData<ReceiptClient.ReceiptHeader> modelHeader = null;
        String operatorName = null;
        BigDecimal nds10Amount = null;
        String totalNdsTitle = null;
        BigDecimal nds18CalcAmount = null;
        String retailAddress = null;
        boolean receiptIsNull = false;
        String modelTitleValue = null;
        ReceiptClient.ReceiptHeader modelHeaderValue = null;
        String retailInn = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x35L) != 0) {
                MutableLiveData<String> modelStatus = null;
                if (model != null) {
                    // read model.status
                    modelStatus = model.getStatus();
                }
                // Ties slot 0 to onChangeModelStatus, so later status updates set bit 0x1.
                updateLiveDataRegistration(0, modelStatus);

                if (modelStatus != null) {
                    // read model.status.getValue()
                    modelStatusValue = modelStatus.getValue();
                }
                if (statusInvalid != null) {
                    // A null status compares as not equal, so statusIsInvalid stays false.
                    statusIsInvalid = statusInvalid.equals(modelStatusValue);
                }
                if ((dirtyFlags & 0x35L) != 0) {
                    // Each high bit records which way a condition went in this pass. Later steps
                    // test these bits to decide whether a value must be computed, for example the
                    // 0x20000000000000 bit (status valid) is tested again at receiptShown.
                    dirtyFlags |= statusIsInvalid ? 0x8000000000000000L : 0x4000000000000000L;
                }
                if (statusValid != null) {
                    statusIsValid = statusValid.equals(modelStatusValue);
                }
                if ((dirtyFlags & 0x35L) != 0) {
                    dirtyFlags |= statusIsValid ? 0x20000000000000L : 0x10000000000000L;
                }
                // For example, a status equal to INVALID gives statusIsValid false and
                // statusNotValid true.
                statusNotValid = !statusIsValid;
                if ((dirtyFlags & 0x35L) != 0) {
                    dirtyFlags |= statusNotValid ? 0x80000000L : 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.header
                    modelHeader = model.getHeader();
                }
                updateLiveDataRegistration(1, modelHeader);

                if (modelHeader != null) {
                    // read model.header.getValue()
                    modelHeaderValue = modelHeader.getValue();
                }
                String headerStatus = null;
                // With no header value, all three fields stay null, so the date and status rows
                // are hidden below.
                if (modelHeaderValue != null) {
                    headerAmount = modelHeaderValue.getAmount();
                    headerDateTime = modelHeaderValue.getDateTime();
                    headerStatus = modelHeaderValue.getStatus();
                }
                boolean headerDateTimeIsNull = headerDateTime == null;
                boolean headerStatusIsNull = headerStatus == null;
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= headerDateTimeIsNull ? 0x800000000000000L : 0x400000000000000L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags_1 |= headerStatusIsNull ? 0x20L : 0x10L;
                }
                // For example, a header with a date and no status shows mboundView27 (the date
                // row) and hides mboundView29 (the status row).
                headerDateTimeVisibility = headerDateTimeIsNull ? View.GONE : View.VISIBLE;
                headerStatusVisibility = headerStatusIsNull ? View.GONE : View.VISIBLE;
            }
            // With a null model, all three listeners stay null, and the later setOnClickListener
            // calls remove any earlier click handlers.
            if ((dirtyFlags & 0x30L) != 0 && model != null) {
                // read model::reportError
                if (mModelReportErrorAndroidViewViewOnClickListener == null) {
                    mModelReportErrorAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null model, so the same object is
                // reused on each bind.
                reportErrorListener = mModelReportErrorAndroidViewViewOnClickListener.setValue(model);
                // read model::onBannerClick
                if (mModelOnBannerClickAndroidViewViewOnClickListener == null) {
                    mModelOnBannerClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                bannerClickListener = mModelOnBannerClickAndroidViewViewOnClickListener.setValue(model);
                // read model::startMatch
                if (mModelStartMatchAndroidViewViewOnClickListener == null) {
                    mModelStartMatchAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                startMatchListener = mModelStartMatchAndroidViewViewOnClickListener.setValue(model);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.receipt
                    modelReceipt = model.getReceipt();
                }
                // Ties slot 2 to onChangeModelReceipt.
                updateLiveDataRegistration(2, modelReceipt);

                if (modelReceipt != null) {
                    // read model.receipt.getValue()
                    modelReceiptValue = modelReceipt.getValue();
                }
                java.time.LocalDateTime receiptDateTime = null;
                if (modelReceiptValue != null) {
                    nds10CalcAmount = modelReceiptValue.getNds10CalcAmount();
                    retailAddress = modelReceiptValue.getRetailAddress();
                    operatorName = modelReceiptValue.getOperatorName();
                    receiptDateTime = modelReceiptValue.getDateTime();
                    nds0Amount = modelReceiptValue.getNds0Amount();
                    nds10Amount = modelReceiptValue.getNds10Amount();
                    nds18CalcAmount = modelReceiptValue.getNds18CalcAmount();
                    nds18Amount = modelReceiptValue.getNds18Amount();
                    retailInn = modelReceiptValue.getRetailInn();
                }
                // read model.receipt.getValue() == null
                receiptIsNull = modelReceiptValue == null;
                // The non-null branch sets the bits (0x40, 0x100, 0x10000 and the others) that
                // allow each per-field null check further down. The null branch sets the opposite
                // bits, so those checks are skipped and the fields are instead forced to missing.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (receiptIsNull) {
                            dirtyFlags |= 0x80L | 0x200L | 0x20000L | 0x80000L | 0x20000000L | 0x2000000000L
                                    | 0x20000000000L | 0x2000000000000L;
                            dirtyFlags_1 |= 0x2L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x100L | 0x10000L | 0x40000L | 0x10000000L | 0x1000000000L
                                    | 0x10000000000L | 0x1000000000000L;
                            dirtyFlags_1 |= 0x1L;
                    }
                }
                // A receipt without a date gives year 0, which selects the 18 title. For example,
                // 2018 gives title_receipt_total_nds_18 and 2019 gives title_receipt_total_nds_20.
                int receiptYear = receiptDateTime != null ? receiptDateTime.getYear() : 0;
                logoVisibility = receiptIsNull ? View.GONE : View.VISIBLE;
                // receipts from 2019 on use the 20% VAT title instead of 18%
                boolean ndsRate20 = receiptYear >= 2019;
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= ndsRate20 ? 0x8000000L : 0x4000000L;
                }
                Resources resources = this.mboundView15.getResources();
                totalNdsTitle = resources.getString(ndsRate20
                        ? com.dorretia.ratengoods.R.string.title_receipt_total_nds_20
                        : com.dorretia.ratengoods.R.string.title_receipt_total_nds_18);
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                MutableLiveData<String> modelTitle = null;
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                updateLiveDataRegistration(3, modelTitle);

                if (modelTitle != null) {
                    // read model.title.getValue()
                    modelTitleValue = modelTitle.getValue();
                }
                // Recording titleNotNull as bit 0x200000000000 gates the inn comparison below, so
                // it runs only for a non-null title.
                titleNotNull = modelTitleValue != null;
                if ((dirtyFlags & 0x3aL) != 0) {
                    dirtyFlags |= titleNotNull ? 0x200000000000L : 0x100000000000L;
                }
            }
        }
        int progressVisibility = 0;
        int statusNotNewVisibility = 0;
        if ((dirtyFlags & 0x31L) != 0) {
            String statusNew = ReceiptClient.ReceiptStatus.NEW.getStatus();
            boolean statusIsNew = false;
            if (statusNew != null) {
                statusIsNew = statusNew.equals(modelStatusValue);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                dirtyFlags |= statusIsNew ? 0x200000000L : 0x100000000L;
            }
            progressVisibility = statusIsNew ? View.VISIBLE : View.GONE;
            boolean statusNotNew = !statusIsNew;
            if ((dirtyFlags & 0x31L) != 0) {
                dirtyFlags |= statusNotNew ? 0x800000000L : 0x400000000L;
            }
            statusNotNewVisibility = statusNotNew ? View.VISIBLE : View.GONE;
        }
        // the title is hidden when it just repeats the INN of the header
        boolean titleEqualsInn = false;
        if ((dirtyFlags & 0x200000000000L) != 0) {
            // The header is read again here because a title-only change (bit 0x8) does not run the
            // header block under mask 0x32, which leaves modelHeaderValue unread.
            MutableLiveData<ReceiptClient.ReceiptHeader> header = model != null ? model.getHeader() : modelHeader;
            updateLiveDataRegistration(1, header);
            if (header != null) {
                modelHeaderValue = header.getValue();
            }
            String headerInn = modelHeaderValue != null ? modelHeaderValue.getInn() : null;
            if (modelTitleValue != null) {
                // For example, a title equal to the header inn gives true, and that hides
                // mboundView3 further down.
                titleEqualsInn = modelTitleValue.equals(headerInn);
            }
        }
        boolean receiptShown = false;
        // The mask combines the status-valid branch bits and the status-not-invalid branch bit. A
        // status-only change (bit 0x1) skips the receipt block, so the receipt value is read again
        // here for the checks that use it.
        if ((dirtyFlags & 0x4020000040000000L) != 0) {
            MutableLiveData<ReceiptClient.Receipt> receiptData = model != null ? model.getReceipt() : modelReceipt;
            updateLiveDataRegistration(2, receiptData);
            if (receiptData != null) {
                modelReceiptValue = receiptData.getValue();
            }
            // A receipt is shown only when the status matched VALID in this pass and a receipt
            // value exists.
            receiptShown = (dirtyFlags & 0x20000000000000L) != 0 && modelReceiptValue != null;
            if ((dirtyFlags & 0x4000000040000000L) != 0) {
                receiptIsNull = modelReceiptValue == null;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (receiptIsNull) {
                            dirtyFlags |= 0x80L | 0x200L | 0x20000L | 0x80000L | 0x20000000L | 0x2000000000L
                                    | 0x20000000000L | 0x2000000000000L;
                            dirtyFlags_1 |= 0x2L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x100L | 0x10000L | 0x40000L | 0x10000000L | 0x1000000000L
                                    | 0x10000000000L | 0x1000000000000L;
                            dirtyFlags_1 |= 0x1L;
                    }
                }
            }
        }
        int notValidVisibility = 0;
        int invalidVisibility = 0;
        int receiptVisibility = 0;
        if ((dirtyFlags & 0x35L) != 0) {
            // For example, a VALID status with a loaded receipt hides mboundView11 and mboundView8
            // and shows match and receiptItems. The same VALID status without a receipt shows both
            // notices and hides the list.
            boolean showNotValid = statusNotValid || receiptIsNull;
            // Any status other than VALID hides the match button and the item list, even when a
            // receipt is present.
            if (!statusIsValid) {
                receiptShown = false;
            }
            boolean showInvalid = statusIsInvalid || receiptIsNull;
            if ((dirtyFlags & 0x35L) != 0) {
                dirtyFlags |= showNotValid ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x35L) != 0) {
                dirtyFlags |= receiptShown ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x35L) != 0) {
                dirtyFlags |= showInvalid ? 0x8000L : 0x4000L;
            }
            notValidVisibility = showNotValid ? View.VISIBLE : View.GONE;
            receiptVisibility = receiptShown ? View.VISIBLE : View.GONE;
            invalidVisibility = showInvalid ? View.VISIBLE : View.GONE;
        }
        int titleVisibility = 0;
        if ((dirtyFlags & 0x3aL) != 0) {
            // A null title never counts as equal to the inn, so mboundView3 stays visible and
            // shows no text.
            if (!titleNotNull) {
                titleEqualsInn = false;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                dirtyFlags |= titleEqualsInn ? 0x2000000000000000L : 0x1000000000000000L;
            }
            titleVisibility = titleEqualsInn ? View.GONE : View.VISIBLE;
        }
        // Each check runs only when its "receipt present" bit was set in the receipt block;
        // otherwise the flag stays false until it is forced below.
        boolean nds10CalcAmountMissing = (dirtyFlags & 0x100L) != 0 && nds10CalcAmount == null;
        boolean nds10AmountMissing = (dirtyFlags & 0x40L) != 0 && nds10Amount == null;
        boolean retailInnMissing = (dirtyFlags & 0x1000000000000L) != 0 && retailInn == null;
        boolean nds18CalcAmountMissing = (dirtyFlags & 0x1000000000L) != 0 && nds18CalcAmount == null;
        boolean nds18AmountMissing = (dirtyFlags & 0x10000L) != 0 && nds18Amount == null;
        boolean operatorNameMissing = (dirtyFlags_1 & 0x1L) != 0 && operatorName == null;
        boolean retailAddressMissing = (dirtyFlags & 0x10000000L) != 0 && retailAddress == null;
        boolean nds0AmountMissing = (dirtyFlags & 0x40000L) != 0 && nds0Amount == null;
        int nds18CalcVisibility = 0;
        int nds10Visibility = 0;
        int nds10CalcVisibility = 0;
        int nds0Visibility = 0;
        int nds18Visibility = 0;
        int operatorVisibility = 0;
        if ((dirtyFlags & 0x34L) != 0) {
            // without a receipt every detail row counts as missing
            if (receiptIsNull) {
                nds10AmountMissing = true;
                nds10CalcAmountMissing = true;
                nds18AmountMissing = true;
                nds0AmountMissing = true;
                retailAddressMissing = true;
                nds18CalcAmountMissing = true;
                retailInnMissing = true;
                operatorNameMissing = true;
            }
            // The recorded bits, such as 0x40000000000 for an inn that is present, decide whether
            // the blank checks below run.
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= nds10AmountMissing ? 0x200000000000000L : 0x100000000000000L;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= nds10CalcAmountMissing ? 0x800000000000L : 0x400000000000L;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= nds18AmountMissing ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= nds0AmountMissing ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= retailAddressMissing ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= nds18CalcAmountMissing ? 0x80000000000000L : 0x40000000000000L;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= retailInnMissing ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= operatorNameMissing ? 0x8000000000000L : 0x4000000000000L;
            }
            // A missing value hides its whole row, not just the amount text.
            nds18CalcVisibility = nds18CalcAmountMissing ? View.GONE : View.VISIBLE;
            nds10Visibility = nds10AmountMissing ? View.GONE : View.VISIBLE;
            nds10CalcVisibility = nds10CalcAmountMissing ? View.GONE : View.VISIBLE;
            nds0Visibility = nds0AmountMissing ? View.GONE : View.VISIBLE;
            nds18Visibility = nds18AmountMissing ? View.GONE : View.VISIBLE;
            operatorVisibility = operatorNameMissing ? View.GONE : View.VISIBLE;
        } else {
            // These two are cleared outside a receipt rebind; the visibility block that reads them
            // is gated by the same 0x34 mask, so it does not run then.
            retailAddressMissing = false;
            retailInnMissing = false;
        }
        boolean retailInnBlank = false;
        // Runs only when the inn is present. For example, "  " trims to an empty string, so it
        // counts as blank and its row is hidden.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            String trimmedInn = retailInn != null ? retailInn.trim() : null;
            if (trimmedInn != null) {
                retailInnBlank = trimmedInn.isEmpty();
            }
        }
        boolean retailAddressBlank = false;
        // Same rule for the address: a value made only of spaces counts as blank.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            String trimmedAddress = retailAddress != null ? retailAddress.trim() : null;
            if (trimmedAddress != null) {
                retailAddressBlank = trimmedAddress.isEmpty();
            }
        }
        int addressVisibility = 0;
        int innVisibility = 0;
        if ((dirtyFlags & 0x34L) != 0) {
            // A missing value also counts as blank, so the inn row and the address view are hidden
            // when the value is null, empty or made only of spaces, or when no receipt is loaded.
            if (retailAddressMissing) {
                retailAddressBlank = true;
            }
            if (retailInnMissing) {
                retailInnBlank = true;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= retailInnBlank ? 0x800000L : 0x400000L;
            }
            addressVisibility = retailAddressBlank ? View.GONE : View.VISIBLE;
            innVisibility = retailInnBlank ? View.GONE : View.VISIBLE;
        }
        // Written only when the model changes or everything is invalidated, because the listeners
        // depend on the model alone.
        if ((dirtyFlags & 0x30L) != 0) {
            this.banner.setOnClickListener(bannerClickListener);
            this.mboundView32.setOnClickListener(startMatchListener);
            this.mboundView33.setOnClickListener(reportErrorListener);
        }
        // Amounts and texts are written even when null, while the visibility computed above hides
        // the rows that have no data.
        if ((dirtyFlags & 0x34L) != 0) {
            this.logo.setVisibility(logoVisibility);
            this.mboundView12.setVisibility(nds0Visibility);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmountKopeck(this.mboundView13, nds0Amount);
            this.mboundView14.setVisibility(nds18Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, totalNdsTitle);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmountKopeck(this.mboundView16, nds18Amount);
            this.mboundView17.setVisibility(nds10Visibility);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmountKopeck(this.mboundView18, nds10Amount);
            this.mboundView19.setVisibility(nds18CalcVisibility);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmountKopeck(this.mboundView20, nds18CalcAmount);
            this.mboundView21.setVisibility(nds10CalcVisibility);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmountKopeck(this.mboundView22, nds10CalcAmount);
            this.mboundView25.setVisibility(operatorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, operatorName);
            this.mboundView4.setVisibility(innVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, retailInn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, retailAddress);
            this.mboundView6.setVisibility(addressVisibility);
        }
        // The match button and the item list share a single visibility value, so they always
        // appear and disappear together.
        if ((dirtyFlags & 0x35L) != 0) {
            this.match.setVisibility(receiptVisibility);
            this.mboundView11.setVisibility(notValidVisibility);
            this.mboundView8.setVisibility(invalidVisibility);
            this.receiptItems.setVisibility(receiptVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The status view receives the whole header value, not just its status string.
            com.dorretia.ratengoods.tools.utils.BindingUtils.setAmountRub(this.mboundView10, headerAmount);
            this.mboundView27.setVisibility(headerDateTimeVisibility);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setDateTime(this.mboundView28, headerDateTime);
            this.mboundView29.setVisibility(headerStatusVisibility);
            com.dorretia.ratengoods.tools.utils.BindingUtils.setReceiptStatus(this.mboundView30, modelHeaderValue);
        }
        // While the status is NEW, the progress bar shows and mboundView23 and mboundView24 are
        // hidden. Any other status, including null, reverses this.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView23.setVisibility(statusNotNewVisibility);
            this.mboundView24.setVisibility(statusNotNewVisibility);
            this.mboundView7.setVisibility(progressVisibility);
        }
        // Title text depends only on the title (mask 0x38), while its visibility also depends on
        // the header inn, so it uses the wider mask 0x3a below.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitleValue);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.mboundView3.setVisibility(titleVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model whose reportError method each tap calls.
         */
        private com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel value;
        public OnClickListenerImpl setValue(com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel value) {
            this.value = value;
            // Returning null for a null model means no listener is installed, so onClick only runs
            // when value is set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the model unchanged.
            this.value.reportError(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the model whose onBannerClick method each tap on the banner calls.
         */
        private com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel value;
        public OnClickListenerImpl1 setValue(com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel value) {
            this.value = value;
            // Same rule as the other listeners: a null model yields no listener, so the banner
            // gets no click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBannerClick(view); 
        }
    }
    /**
     * Forwards taps on mboundView32 to the model's startMatch method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel value;
        /**
         * Reused across binds; each call only swaps the model that taps are forwarded to.
         */
        public OnClickListenerImpl2 setValue(com.dorretia.ratengoods.receipt.viewmodel.ReceiptViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.startMatch(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds extra bits used during a pass, such as 0x1 and 0x2 for whether a receipt exists, and
     * 0x10 and 0x20 for whether the header status exists.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
