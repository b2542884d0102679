/*
 * A screen that collects a free-text complaint or feedback message and files it as a Zendesk
 * support request. The static starters pack the options into intent extras. Regular mode, from
 * sendFeedBack, is started for a result, and special mode, from customFeedback, sets the special
 * flag. onCreate builds the reporter name, email and subject lines from the session and the
 * extras, and wires the send button: text changes enable it and a throttled click stream triggers
 * sendComplaint. On Zendesk success the complaint may also be posted to the backend. Analytics and
 * toasts are then issued, RESULT_OK is set and the screen finishes. Failures hide the progress
 * dialog and leave the screen open.
 */
package com.dorretia.ratengoods.ui.complaints;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.databinding.ActivityComplainBinding;
import com.dorretia.ratengoods.managers.SessionManager;
import com.dorretia.ratengoods.managers.ZendeskManager;
import com.dorretia.ratengoods.network.client.mobile.UserClient;
import com.dorretia.ratengoods.network.models.user.User;
import com.dorretia.ratengoods.network.models.user.UserInfo;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import zendesk.support.CreateRequest;
import zendesk.support.ProviderStore;
import zendesk.support.Request;
import zendesk.support.Support;

public class ActivityComplain extends RngActivity {

    /**
     * Intent extra keys read by onCreate and sendComplaint; KEY_IS_SPECIAL_MODE switches how the
     * title, subtitle, analytics and failure toasts are handled.
     */
    private static final String KEY_IS_SPECIAL_MODE = "KEY_IS_SPECIAL_MODE";
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_SUBTITLE = "KEY_SUBTITLE";
    private static final String KEY_HINT = "KEY_HINT";
    private static final String KEY_SUBJECT = "KEY_SUBJECT";
    private static final String KEY_SPECIAL_SUBJECT = "KEY_SPECIAL_SUBJECT";
    private static final String KEY_GTIN = "KEY_GTIN";
    private static final String KEY_ITEM_ID = "KEY_ITEM_ID";
    private static final String KEY_ITEM_TYPE = "KEY_ITEM_TYPE";
    private static final String KEY_ANALYTICS_CATEGORY = "KEY_ANALYTICS_CATEGORY";
    private static final String KEY_ANALYTICS_ACTION_READY = "KEY_ANALYTICS_ACTION_READY";
    private static final String KEY_ANALYTICS_ACTION_SENT = "KEY_ANALYTICS_ACTION_SENT";
    private static final String KEY_ANALYTICS_LABEL = "KEY_ANALYTICS_LABEL";

    private static final String TAG_LOG = "ActivityComplain";

    private ActivityComplainBinding binding;
    /**
     * Receives the full message text on every edit; its only subscriber toggles the send button.
     */
    private BehaviorSubject<String> messageSubject = BehaviorSubject.create();

    /**
     * Reporter name and email, computed once in onCreate and passed to the Zendesk custom fields
     * on every send.
     */
    private String userName;
    private String email;

    /**
     * subject becomes the request subject; specialSubject only serves as the fallback analytics
     * label.
     */
    private String subject;
    private String specialSubject;
    private String gtin;
    private long itemId;
    private int itemType;

    @Override
    protected Integer getRootCategory() {
        return null;
    }

    /**
     * Regular mode: titleRes names the complained-about item and goes inside the subtitle format.
     * Request code 0 lets the caller receive RESULT_OK after a successful send.
     */
    public static void sendFeedBack(Activity activity, @StringRes int titleRes, @StringRes int hintRes,
                                    int itemType, long itemId, String gtin, String analyticsLabel) {
        activity.startActivityForResult(new Intent(activity, ActivityComplain.class)
                .putExtra(KEY_TITLE, titleRes)
                .putExtra(KEY_HINT, hintRes)
                .putExtra(KEY_ITEM_TYPE, itemType)
                .putExtra(KEY_ITEM_ID, itemId)
                .putExtra(KEY_GTIN, gtin)
                .putExtra(KEY_ANALYTICS_LABEL, analyticsLabel), 0);
    }

    /**
     * Passing null type and id stores null extras, so onCreate falls back to type 1 and id -1 and
     * no id is added to the subject.
     */
    public static void rateUsFeedBack(Context context, @StringRes int titleRes, @StringRes int subTitleRes,
                                      @StringRes int hintRes) {
        customFeedback(context, titleRes, subTitleRes, hintRes, null,
                null, null, null);
    }

    public static void customFeedback(Context context, @StringRes int titleRes, @StringRes int subTitleRes,
                                      @StringRes int hintRes, String subject, String specialSubject,
                                      Integer type, Long contentBlockId) {
        customFeedback(context, titleRes, subTitleRes, hintRes, subject, specialSubject,
                type, contentBlockId, null, null, null, null);
    }

    /**
     * Started without a result. Every argument is stored, even when null, so the analytics keys
     * always exist in this mode.
     */
    public static void customFeedback(Context context, @StringRes int titleRes, @StringRes int subTitleRes,
                                      @StringRes int hintRes, String subject, String specialSubject,
                                      Integer type, Long contentBlockId, String analyticsCategory,
                                      String analyticsActionReady, String analyticsActionSent, String analyticsLabel) {
        context.startActivity(new Intent(context, ActivityComplain.class)
                .putExtra(KEY_IS_SPECIAL_MODE, true)
                .putExtra(KEY_TITLE, titleRes)
                .putExtra(KEY_SUBTITLE, subTitleRes)
                .putExtra(KEY_HINT, hintRes)
                .putExtra(KEY_SUBJECT, subject)
                .putExtra(KEY_SPECIAL_SUBJECT, specialSubject)
                .putExtra(KEY_ITEM_TYPE, type)
                .putExtra(KEY_ITEM_ID, contentBlockId)
                .putExtra(KEY_ANALYTICS_CATEGORY, analyticsCategory)
                .putExtra(KEY_ANALYTICS_ACTION_READY, analyticsActionReady)
                .putExtra(KEY_ANALYTICS_ACTION_SENT, analyticsActionSent)
                .putExtra(KEY_ANALYTICS_LABEL, analyticsLabel));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserInfo userInfo = SessionManager.INSTANCE.getUserInfo();
        User user = SessionManager.INSTANCE.getUser();
        // The session user must be set before this screen opens; otherwise creation fails at once.
        if (user == null) {
            throw new RuntimeException("Сессия пользователя не инициализирована");
        }

        long userId = SessionManager.getCurrentUserId();
        String userName = Utils.getUserName(userInfo);

        // Name falls back from the profile info to the user object; a found name is formatted
        // together with the id, otherwise only the id is used (for id 42 with no name, "42").
        if (userName == null || userName.isEmpty()) {
            userName = user.getName();
        }

        if (userName != null && !userName.isEmpty()) {
            userName = getString(R.string.complaint_username_format, userId, userName);
        }
        else {
            userName = String.valueOf(userId);
        }

        this.userName = userName;

        // When userInfo exists its email is used even if empty, and the user object's email is not
        // consulted; an empty result becomes a default address formatted with the user id.
        String email = (userInfo == null) ? user.getEmail() : userInfo.email;
        if (email == null || email.isEmpty()) {
            email = getString(R.string.complaint_default_email, userId);
        }

        this.email = email;

        boolean isSpecial = getIntent().getBooleanExtra(KEY_IS_SPECIAL_MODE, false);

        final String title;
        final String subTitle;
        if (isSpecial) {
            // Special mode takes the title and subtitle resources as given; regular mode uses a
            // fixed title and embeds the item title in a subtitle format.
            title = getString(getIntent().getIntExtra(KEY_TITLE, R.string.complaint_unknown));
            subTitle = getString(getIntent().getIntExtra(KEY_SUBTITLE, R.string.complaint_unknown));
        }
        else {
            title = getString(R.string.complaint_title);
            int itemTitle = getIntent().getIntExtra(KEY_TITLE, R.string.complaint_unknown);
            subTitle = getString(R.string.complaint_subtitle_format, getString(itemTitle));
        }

        // The defaults (type 1, id -1) mean a missing id adds no id line, whatever the type.
        itemType = getIntent().getIntExtra(KEY_ITEM_TYPE, 1);
        itemId = getIntent().getLongExtra(KEY_ITEM_ID, -1);
        gtin = getIntent().getStringExtra(KEY_GTIN);

        List<String> data = new LinkedList<>();

        // 1 - product, 5 - transaction, 6 - receipt
        if (itemId >= 0 && 1 == itemType) {
            data.add(getString(R.string.complaint_product_id_format, itemId));
        }
        else if (itemId >= 0 && 5 == itemType) {
            data.add(getString(R.string.complaint_transaction_id_format, itemId));
        }
        else if (itemId >= 0 && 6 == itemType) {
            data.add(getString(R.string.complaint_receipt_id_format, itemId));
            // Receipts also carry the current user id.
            data.add(getString(R.string.complaint_user_id_format, SessionManager.getCurrentUserId()));
        }

        if (gtin != null && !gtin.isEmpty()) {
            data.add(getString(R.string.complaint_product_gtin_format, gtin));
        }

        // Example: product id 7 and a GTIN give " (<id line>, <gtin line>)"; with no parts the
        // content stays empty.
        String content = TextUtils.join(", ", data);
        if (!content.isEmpty()) {
            content = " (" + content + ")";
        }

        subject = getIntent().getStringExtra(KEY_SUBJECT);
        // An explicit subject replaces both title and subtitle, with an empty string in the
        // subtitle slot; trim removes the spaces that empty parts leave at the ends.
        if (subject == null || subject.isEmpty()) {
            subject = getString(R.string.complaint_subject_format, title, subTitle, content).trim();
        }
        else {
            subject = getString(R.string.complaint_subject_format, subject, "", content).trim();
        }

        // Unlike subject, the fallback here never includes the id/GTIN content.
        specialSubject = getIntent().getStringExtra(KEY_SPECIAL_SUBJECT);
        if (specialSubject == null || specialSubject.isEmpty()) {
            specialSubject = getString(R.string.complaint_subject_format, title, subTitle, "").trim();
        }

        lockBottomNavigation(true, true);

        binding = ActivityComplainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initActionBar(binding.toolbar);
        binding.complaintHint.setText(getIntent().getIntExtra(KEY_HINT, R.string.complaint_unknown));

        binding.toolbar.setTitle(title);
        binding.toolbar.setSubtitle(subTitle);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        binding.complaintHint.setText(getIntent().getIntExtra(KEY_HINT, R.string.complaint_unknown));

        // True only when the item title resource is complain_option_name; such complaints are also
        // posted to the backend after Zendesk accepts them.
        final boolean needModeration = (R.string.complain_option_name ==
                getIntent().getIntExtra(KEY_TITLE, R.string.complaint_unknown));

        binding.complaintMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                messageSubject.onNext(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // throttleLast passes the latest text in each 100 ms window, so fast typing toggles the
        // button at most once per window; until the first edit the button keeps its layout state.
        messageSubject
                .throttleLast(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> binding.complaintSend.setEnabled(message != null && !message.isEmpty()));

        // throttleFirst passes the first tap and drops any others within 3 s, which keeps rapid
        // taps from filing duplicate requests.
        BehaviorSubject<Unit> clickSubject = BehaviorSubject.create();
        binding.complaintSend.setOnClickListener(v -> clickSubject.onNext(Unit.INSTANCE));
        clickSubject
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> sendComplaint(needModeration));

        if (isSpecial) {
            // Special mode logs the ready event only when both keys exist; since customFeedback
            // always stores them, this holds whenever the screen came from customFeedback.
            if (getIntent().hasExtra(KEY_ANALYTICS_CATEGORY) && getIntent().hasExtra(KEY_ANALYTICS_ACTION_READY)) {
                AnalyticsUtils.logEvent(getIntent().getStringExtra(KEY_ANALYTICS_CATEGORY),
                        getIntent().getStringExtra(KEY_ANALYTICS_ACTION_READY),
                        getIntent().getStringExtra(KEY_ANALYTICS_LABEL));
            }
        }
        else {
            // Regular mode always logs, using the caller's label when given and otherwise
            // specialSubject.
            AnalyticsUtils.logEvent("Жалоба", "Клик на тип жалобы",
                    getIntent().hasExtra(KEY_ANALYTICS_LABEL) ?
                            getIntent().getStringExtra(KEY_ANALYTICS_LABEL) : specialSubject);
        }

        // Повторно задаём заголовок и подзаголовок после первой раскладки тулбара
        binding.toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Unregistering first makes this run once, so setting the titles, which can
                // trigger another layout pass, does not call it again.
                unlinkSelf();

                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(title);
                    actionBar.setSubtitle(subTitle);
                }
            }

            private void unlinkSelf() {
                binding.toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home item goes through the same confirmation path as the back key.
        if (android.R.id.home == id) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Editable message = binding.complaintMessage.getText();

        // A non-empty draft needs confirmation; on OK the keyboard is hidden before the base back
        // handling closes the screen, and Cancel keeps the draft.
        if (message != null && !message.toString().isEmpty()) {
            new AlertDialog.Builder(this, R.style.RnG_Dialog)
                    .setTitle(R.string.alert_dialog_default_title)
                    .setMessage(R.string.complain_cancel)
                    .setPositiveButton(R.string.button_ok, (dialog, which) -> {
                        dialog.dismiss();
                        Utils.hideKeyboard(ActivityComplain.this);
                        ActivityComplain.super.onBackPressed();
                    })
                    .setNegativeButton(R.string.button_cancel, (dialog, which) -> dialog.dismiss())
                    .show();
        }
        else {
            Utils.hideKeyboard(ActivityComplain.this);
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        Utils.hideKeyboard(this);
        super.onDestroy();
    }

    private void sendComplaint(boolean needModeration) {
        // The text is read from the field at send time, not from messageSubject, so it matches
        // exactly what is shown.
        final String complaintText = binding.complaintMessage.getText().toString();

        Utils.hideKeyboard(this);
        showProgressDialog();

        CreateRequest request = new CreateRequest();
        request.setSubject(subject);

        request.setCustomFields(ZendeskManager.INSTANCE.prepareCustomFieldsForRequest(null, userName, email));
        request.setDescription(complaintText);

        // A null provider is handled like a failed request: a toast in regular mode only, then the
        // progress dialog is hidden.
        ProviderStore provider = Support.INSTANCE.provider();
        if (provider != null) {
            provider.requestProvider().createRequest(request, new ZendeskCallback<Request>() {
                // Read once when the callback is created and shared by all three callback methods.
                final boolean isSpecial = getIntent().getBooleanExtra(KEY_IS_SPECIAL_MODE, false);

                @Override
                public void onSuccess(Request result) {
                    if (needModeration) {
                        // The backend call follows the Zendesk request; if it fails, the Zendesk
                        // request already exists, but the screen stays open with the progress
                        // dialog hidden.
                        UserClient.getService()
                                .postComplain(itemId, itemType)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::complaintSent, throwable -> {
                                    hideProgressDialog();
                                    Utils.networkError(throwable);
                                });
                    }
                    else {
                        complaintSent();
                    }
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    // Special mode fails silently; both modes hide the progress dialog so the user
                    // can send again.
                    if (!isSpecial) {
                        Toast.makeText(ActivityComplain.this,
                                R.string.toast_message_complain_failed,
                                Toast.LENGTH_SHORT).show();
                    }

                    hideProgressDialog();
                }

                // Common finish for both success paths: analytics, toasts, result and closing.
                private void complaintSent() {
                    if (isSpecial) {
                        if (getIntent().hasExtra(KEY_ANALYTICS_CATEGORY) && getIntent().hasExtra(KEY_ANALYTICS_ACTION_SENT)) {
                            AnalyticsUtils.logEvent(getIntent().getStringExtra(KEY_ANALYTICS_CATEGORY),
                                    getIntent().getStringExtra(KEY_ANALYTICS_ACTION_SENT),
                                    getIntent().getStringExtra(KEY_ANALYTICS_LABEL));
                        }
                    }
                    else {
                        AnalyticsUtils.logEvent("Жалоба", "Успешная отправка жалобы",
                                getIntent().hasExtra(KEY_ANALYTICS_LABEL) ?
                                        getIntent().getStringExtra(KEY_ANALYTICS_LABEL) : specialSubject);
                        Toast.makeText(ActivityComplain.this,
                                R.string.toast_message_complain_accepted,
                                Toast.LENGTH_SHORT).show();
                    }

                    // This extra toast depends only on the ready-action extra, so it can appear in
                    // either mode.
                    if (getIntent().getStringExtra(KEY_ANALYTICS_ACTION_READY) != null
                            && getIntent().getStringExtra(KEY_ANALYTICS_ACTION_READY)
                            .equals("Добавить атрибут")) {
                        Toast.makeText(ActivityComplain.this, R.string.toast_message_attribute_accepted, Toast.LENGTH_SHORT).show();
                    }

                    // Only the sendFeedBack caller, which used startActivityForResult, receives
                    // this result.
                    setResult(Activity.RESULT_OK);
                    binding.complaintMessage.clearFocus();
                    Utils.hideKeyboard(ActivityComplain.this);
                    finish();
                }
            });
        }
        else {
            if (!getIntent().getBooleanExtra(KEY_IS_SPECIAL_MODE, false)) {
                Toast.makeText(ActivityComplain.this,
                        R.string.toast_message_complain_failed,
                        Toast.LENGTH_SHORT).show();
            }

            hideProgressDialog();
        }
    }
}
