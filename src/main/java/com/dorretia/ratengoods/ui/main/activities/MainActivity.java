/*
 * Runs the main feed screen: it waits for application start-up to finish, then places MainFragment
 * in the content area, and it turns the toolbar search field into a search overlay. Each onResume
 * calls checkAuthorize until isShowingContent is set, and init completion runs showContent, which
 * sets that flag. Push-notification extras are replayed as PendingIntents in both onCreate and
 * onNewIntent, and "search" URIs in onNewIntent open the overlay preset to a type and query.
 * onStart registers a connectivity receiver, which onStop unregisters. It also opens a Branch
 * session that can forward a deep-link path to a web view, and it picks at most one onboarding
 * prompt per start.
 */
package com.dorretia.ratengoods.ui.main.activities;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.GsonBuilder;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.RngApplication;
import com.dorretia.ratengoods.managers.PlayServiceManger;
import com.dorretia.ratengoods.managers.SessionManager;
import com.dorretia.ratengoods.network.deserializers.DateTimeDeserializer;
import com.dorretia.ratengoods.network.deserializers.LocalDateDeserializer;
import com.dorretia.ratengoods.network.models.MobileConfig;
import com.dorretia.ratengoods.network.models.catalog.Product;
import com.dorretia.ratengoods.network.models.user.UserInfo;
import com.dorretia.ratengoods.product.activities.XProductActivity;
import com.dorretia.ratengoods.pushes.services.GcmIntentService;
import com.dorretia.ratengoods.pushes.services.RegistrationIntentService;
import com.dorretia.ratengoods.tools.components.ConnectivityReceiver;
import com.dorretia.ratengoods.ui.base.activities.DinectActivity;
import com.dorretia.ratengoods.ui.base.activities.SearchTabsActivity;
import com.dorretia.ratengoods.ui.common.dialog.WarningDialogFragment;
import com.dorretia.ratengoods.ui.common.views.ScannerButton;
import com.dorretia.ratengoods.ui.main.fragments.MainFragment;
import com.dorretia.ratengoods.ui.onboarding.ProfitsOnboardingFragment;
import com.dorretia.ratengoods.ui.onboarding.RegisterOnboardingFragment;
import com.dorretia.ratengoods.ui.onboarding.ScannerOnboardingFragment;
import com.dorretia.ratengoods.ui.search.fragments.MainSearchFragment;
import com.dorretia.ratengoods.ui.webview.WebViewActivity;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class MainActivity extends SearchTabsActivity {

    static {
        // Runs once when the class loads, before any instance is created, so vector drawables
        // referenced from resources work in every AppCompat view this screen inflates.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.fragment)      View mFragment;
    @BindView(R.id.scanner)       ScannerButton scanner;
    /**
     * Filled in pixels by the binding class; the dimension is resolved and rounded there.
     */
    @BindDimen(R.dimen.dp48)      int mTabsHeight;
    @BindView(R.id.appBarLayout)  AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar_logo)  ImageView mLogo;
    @BindView(R.id.toolbar_logo_container)
    FrameLayout toolbarLogoContainer;

    /**
     * Stored by showSearch(menu, type, query) and read later in onSearchOpened to preset the
     * overlay's text and type.
     */
    private String query;

    private Disposable initDisposable;
    /**
     * Search type handed to MainSearchFragment: onNewIntent maps product to 0, manufacturer to 1
     * and user to 2.
     */
    private int type;
    /**
     * Becomes true only after MainFragment was placed without an exception; until then each
     * onResume tries again through checkAuthorize.
     */
    private boolean isShowingContent;

    /**
     * Registered in onStart and unregistered in onStop, so it only listens while the activity is
     * visible.
     */
    private BroadcastReceiver mReceiver = new ConnectivityReceiver();

    @Nullable
    @Override
    protected Integer getRootCategory() {
        return R.id.nav_feed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        final LayoutTransition layoutTransition = new LayoutTransition();

        // Posting delays the setup until the logo has been laid out, so getWidth returns its real
        // width instead of 0. With a 120 px wide logo, hiding it fades alpha 1 to 0 while sliding
        // x from 0 to -120 over 600 ms, and showing it runs the reverse.
        mLogo.post(() -> {
            layoutTransition.setAnimator(LayoutTransition.DISAPPEARING,
                    ObjectAnimator.ofPropertyValuesHolder(null,
                            PropertyValuesHolder.ofFloat(View.ALPHA,
                                    1f, 0f),
                            PropertyValuesHolder.ofFloat(View.TRANSLATION_X,
                                    0, -mLogo.getWidth())));
            layoutTransition.setAnimator(LayoutTransition.APPEARING,
                    ObjectAnimator.ofPropertyValuesHolder(null,
                            PropertyValuesHolder.ofFloat(View.ALPHA,
                                    0f, 1f),
                            PropertyValuesHolder.ofFloat(View.TRANSLATION_X,
                                    -mLogo.getWidth(), 0)));
            layoutTransition.setDuration(600);
            toolbarLogoContainer.setLayoutTransition(layoutTransition);
        });
        final SharedPreferences sharedPreferences = getSharedPreferences("SHARED_PREFS_RATE_US", Context.MODE_PRIVATE);
        // The counter is read, incremented and written back on every onCreate, including
        // recreation after a configuration change; a missing key starts from 0, so the first
        // launch stores 1.
        int launchCounter = sharedPreferences.getInt("PREF_KEY_LAUNCH_COUNTER", 0) + 1;
        sharedPreferences.edit().putInt("PREF_KEY_LAUNCH_COUNTER", launchCounter).apply();
        Intent intent = getIntent();
        // The savedInstanceState check keeps a recreated activity from sending the notification's
        // target again.
        if (savedInstanceState == null && intent.getExtras() != null && intent.hasExtra("type")) {
            Bundle extras = intent.getExtras();
            String md5Token = extras.getString("md5_token", null);
            String type = extras.getString("type", null);
            String title = extras.getString("title", null);
            try {
                // Any failure to build or send the intent is only logged to Crashlytics, so a bad
                // push payload cannot crash the screen.
                PendingIntent pendingIntent = GcmIntentService.RatengoodsNotification.getContentIntent(this, type, title, md5Token, extras);
                pendingIntent.send();
            } catch (Exception e) {
                Crashlytics.log("Ошибка при открытии пуш уведомления");
                Crashlytics.logException(e);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing before init completes also stops doAfterTerminate, so showContent never runs
        // on a destroyed activity.
        if (initDisposable != null) {
            initDisposable.dispose();
        }
    }

    private void registerPushToken() {
        // Registration starts only for an existing user on a device with Play services and only
        // while no token is stored yet, so it is skipped once a token exists.
        if (SessionManager.isUserExist() && PlayServiceManger.checkPlayServices(this) &&
                RngApplication.getApplication().getPushToken() == null) {
            startService(new Intent(this, RegistrationIntentService.class));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_screen_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // While the search field is expanded the toolbar items stay hidden, because onSearchOpened
        // hid them; they come back only when it is collapsed.
        if (mSearchView.isIconified()) {
            setToolbarVisibility(menu, true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void initSearchView(Menu menu) {
        super.initSearchView(menu);
        MobileConfig mobileConfig = RngApplication.getApplication().getMobileConfig();
        // Without a config the profits item keeps whatever visibility the inflated menu gives it.
        if (mobileConfig != null) {
            menu.findItem(R.id.profits).setVisible(mobileConfig.isDinectEnabled());
        }
        // Tapping the collapsed search field opens product search (type 0) with an empty query.
        mSearchView.setOnSearchClickListener(v -> showSearch(menu, 0, null));
        hideSearchMenuIcon(R.id.search_mag_icon);
        hideSearchClearIcon();
    }

    @Override
    protected int getContentView() {
        return R.layout.a_main;
    }


    private void checkAuthorize() {
        // The session dialog appears on every call while the extra is on the current intent, and
        // calls continue on each resume until content is shown.
        if (getIntent().getBooleanExtra("EXTRA_SHOW_DIALOG", false)) {
            showAuthRequredDialog();
        }

        // The check avoids a second subscription when onResume repeats while init is still
        // running. doAfterTerminate runs showContent after success and after error alike, so the
        // feed appears even if init fails. On success with an authorized user, the register
        // onboarding is marked as seen.
        if (initDisposable == null || initDisposable.isDisposed()) {
            initDisposable = RngApplication.getApplication().getInitCompletable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(this::showContent)
                    .subscribe(() -> {
                        if (SessionManager.isUserAuthorized()) {
                            getSharedPreferences("ONBOARDING_PREFERENCES", Context.MODE_PRIVATE).edit()
                                    .putBoolean("onboarding_register",
                                            true)
                                    .apply();
                        }
                    }, Crashlytics::logException);
        }
    }

    private void showAuthRequredDialog() {
        DialogFragment warningDialog =
                WarningDialogFragment.newInstance(getString(R.string.error_title_session),
                        getString(R.string.error_message_session),
                        null,
                        false, new int[]{R.string.button_ok});
        // show throws IllegalStateException once the activity state is saved, for example when
        // this runs during shutdown; the dialog is then just skipped.
        try {
            warningDialog.show(getSupportFragmentManager(), "dialog");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void hideSearchMenuIcon(int id) {
        ((ImageView) mSearchView.findViewById(id)).setImageDrawable(null);
    }

    @Override
    protected void hideResults() {
    }

    @Override
    protected void showResults() {
    }

    private void showSearch(Menu menu, int type, String query) {
        this.type = type;
        this.query = query;
        showSearch();
    }

    @Override
    protected void onSearchOpened(MainSearchFragment fragment, ValueAnimator animator) {
        // The base animator's values are copied into a list because the array cannot grow. The
        // list gets an extra "arrow" property from 0 to 1, so on each frame the listener moves the
        // drawer icon toward the back arrow in step with the opening animation.
        fragment.setType(type);
        mSearchView.setQuery(query, false);

        setToolbarVisibility(mToolbar.getMenu(), false);

        scanner.setVisibility(View.GONE);

        PropertyValuesHolder[] values = animator.getValues();
        List<PropertyValuesHolder> list = new ArrayList<>(Arrays.asList(values));
        list.add(PropertyValuesHolder.ofFloat("arrow", 0f, 1f));
        values = list.toArray(new PropertyValuesHolder[list.size()]);
        animator.setValues(values);
        animator.addUpdateListener(valueAnimator -> mDrawerToggle.getDrawerArrowDrawable()
                .setProgress((Float) valueAnimator.getAnimatedValue("arrow")));
    }

    @Override
    protected void onSearchClosed(ValueAnimator animator) {
        // Mirrors onSearchOpened: it restores the toolbar items, logo and scanner, clears the
        // title, and runs "arrow" from 1 back to 0, turning the back arrow into the drawer icon.
        setToolbarVisibility(mToolbar.getMenu(), true);
        setTitle(null);

        scanner.setVisibility(View.VISIBLE);

        PropertyValuesHolder[] values = animator.getValues();
        List<PropertyValuesHolder> list = new ArrayList<>(Arrays.asList(values));
        list.add(PropertyValuesHolder.ofFloat("arrow", 1f, 0f));
        values = list.toArray(new PropertyValuesHolder[list.size()]);
        animator.setValues(values);
        animator.addUpdateListener(valueAnimator -> mDrawerToggle.getDrawerArrowDrawable()
                .setProgress((Float) valueAnimator.getAnimatedValue("arrow")));
    }

    @Override
    public void sentSearchClickAnalytics() {
    }

    @Override
    public void sentSearchCloseClickAnalytics() {
    }

    @Override
    public void sentCloseDrawersAnalytics() {

    }

    @Override
    public void sentEmptyListAnalytics() {

    }

    @Override
    public void sentSearchAnalytics(String query) {
    }

    @Override
    public void sentListItemClickAnalytics() {
    }

    @Override
    public void sentNotificationsClickAnalytics() {
    }

    private void setToolbarVisibility(Menu menu, boolean visible) {
        menu.findItem(R.id.notifications).setVisible(visible);
        MobileConfig mobileConfig = RngApplication.getApplication().getMobileConfig();
        // Profits is shown only when visible is true and the config is missing or enables the
        // feature; for example visible=true with no config shows it, while a config with the
        // feature disabled hides it.
        menu.findItem(R.id.profits).setVisible(visible && (mobileConfig == null || mobileConfig.isDinectEnabled()));
        mLogo.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Only the action bar title is set; with no action bar the call does nothing.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    private void showContent() {
        // Runs after init ends, so the push token is requested only once start-up data is
        // available.
        registerPushToken();
        try {
            showFragment(MainFragment.newInstance(), false);
            isShowingContent = true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String getSearchHint() {
        return getString(R.string.search_product_query_hint);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button acts as back while search is open, which closes the overlay, and
                // otherwise opens the drawer.
                if (showingSearch) {
                    onBackPressed();
                } else {
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
                return true;
            case R.id.profits:
                // Marks the profits onboarding as seen so onStart no longer offers it.
                getSharedPreferences("ONBOARDING_PREFERENCES", Context.MODE_PRIVATE).edit()
                        .putBoolean("onboarding_profits", true)
                        .apply();
                DinectActivity.showDinect(this, false);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one, so later getIntent calls in onStart, checkAuthorize
        // and the Branch listener read its data and extras.
        setIntent(intent);
        // The URI must have at least two path segments and the first must be "search". For
        // search/manufacturer/<name> the type is 1 and the query is <name>. For search/product
        // with no third segment the type is 0 and the query is null. An unknown second segment
        // leaves type at -1, so no case below runs, but the search field has already been
        // expanded.
        if (intent.getData() != null && intent.getData().getPathSegments().size() > 1 && intent.getData().getPathSegments().get(0).equals("search")) {
            String targetQuery = null;
            int type = -1;
            mSearchView.setIconified(false);
            //<scheme>://search/user/<userName>
            //<scheme>://search/product/<ean>
            //<scheme>://search/manufacturer/<manufacturerName>
            if (intent.getData().getPathSegments().size() >= 3) {
                targetQuery = intent.getData().getPathSegments().get(2);
            }
            switch (intent.getData().getPathSegments().get(1)) {
                case "user":
                    type = 2;
                    break;
                case "manufacturer":
                    type = 1;
                    break;
                case "product":
                    type = 0;
                    break;
            }
            switch (type) {
                case 0:
                    showSearch(mToolbar.getMenu(), 0, targetQuery);
                    break;
                case 1:
                    showSearch(mToolbar.getMenu(), 1, targetQuery);
                    break;
                case 2:
                    showSearch(mToolbar.getMenu(), 2, targetQuery);
                    break;
            }
        } else {
            // Non-search intents carrying push extras are replayed as in onCreate, but with no
            // saved-state check, since a new intent is always fresh.
            if (intent.getExtras() != null && intent.hasExtra("type")) {
                Bundle extras = intent.getExtras();
                String md5Token = extras.getString("md5_token",
                        null);
                String type = extras.getString("type", null);
                String title = extras.getString("title", null);
                try {
                    PendingIntent pendingIntent = GcmIntentService.RatengoodsNotification.getContentIntent(this,
                            type,
                            title,
                            md5Token,
                            extras);
                    pendingIntent.send();
                } catch (Exception e) {
                    Crashlytics.log("Ошибка при открытии пуш уведомления");
                    Crashlytics.logException(e);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isShowingContent) {
            // checkAuthorize runs only until content has been placed once.
            checkAuthorize();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        //Branch use
        final Branch branch = Branch.getInstance();
        // The listener opens a link at most once per intent: after forwarding, it sets
        // branch_link_consumed on the current intent, and later onStart calls see the flag. A
        // non-empty $deeplink_path gets the server scheme prepended and opens in WebViewActivity;
        // errors are only logged.
        Branch.BranchUniversalReferralInitListener linkListener = (BranchUniversalObject refUniversalObject,
                                                                   LinkProperties linkProperties,
                                                                   BranchError error) -> {
            if (error == null) {
                if (getIntent().getBooleanExtra("branch_link_consumed", false)) {
                    return;
                }
                Log.wtf("BRANCH SDK", (refUniversalObject != null ? refUniversalObject.toString() : null) + " " + (linkProperties != null ? linkProperties.toString() : null));
//                <scheme>://<deeplink_path>
                if (linkProperties != null) {
                    String deeplinkPath = (String) linkProperties.getControlParams().get("$deeplink_path");
                    if (!TextUtils.isEmpty(deeplinkPath)) {
                        WebViewActivity.showWebView(this, getString(R.string.server_scheme) + "://" + deeplinkPath, null, false);
                        getIntent().putExtra("branch_link_consumed", true);
                    }
                }
            } else {
                Log.wtf("BRANCH SDK", error.getMessage());
            }
        };

        // The intent's data URI is passed when present so the session can read the link that
        // opened the activity.
        if (getIntent() != null && getIntent().getData() != null) {
            branch.initSession(linkListener, getIntent().getData(), this);
        } else {
            branch.initSession(linkListener, this);
        }

        // If the stored user string is missing, Gson returns null, and the checks below then treat
        // the user as having no scans.
        UserInfo user = new GsonBuilder().registerTypeAdapter(DateTime.class, new DateTimeDeserializer())
                .registerTypeAdapter(LocalDate.class, new LocalDateDeserializer()).create()
                .fromJson(getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("user", null),
                UserInfo.class);
        SharedPreferences preferences = getSharedPreferences("ONBOARDING_PREFERENCES", Context.MODE_PRIVATE);
        // A user who has already scanned something has the scanner onboarding marked as done, so
        // it is never shown to them.
        if (user != null && user.counters != null && user.counters.scans > 0) {
            preferences.edit().putBoolean("onboarding_scanner", true).apply();
        }
        // The counter rises on every start, and at most one onboarding is shown per start, checked
        // in the order scanner, register, profits. Each shown prompt resets the counter to 0.
        // Trace: counter 0 becomes 1; if the scanner is unseen and there are no scans, the scanner
        // prompt shows. Otherwise a later start reaching 2 can show register (unauthorized users
        // only) or profits.
        preferences.edit()
                .putInt("PREF_ONBOARDING_MAIN_COUNTER",
                        preferences.getInt("PREF_ONBOARDING_MAIN_COUNTER", 0) + 1)
                .apply();
        if (preferences.getInt("PREF_ONBOARDING_MAIN_COUNTER", 0) >= 1
                && !preferences.getBoolean("onboarding_scanner", false)
                && (user == null || user.counters == null || user.counters.scans == 0)) {
            new ScannerOnboardingFragment().showOnboarding(this);
            preferences.edit().putInt("PREF_ONBOARDING_MAIN_COUNTER", 0).apply();
        } else if (preferences.getInt("PREF_ONBOARDING_MAIN_COUNTER", 0) >= 2
                && !preferences.getBoolean("onboarding_register", false)
                && !SessionManager.isUserAuthorized()) {
            new RegisterOnboardingFragment().showOnboarding(this);
            preferences.edit().putInt("PREF_ONBOARDING_MAIN_COUNTER", 0).apply();
        } else if (preferences.getInt("PREF_ONBOARDING_MAIN_COUNTER", 0) >= 2
                && !preferences.getBoolean("onboarding_profits", false)) {
            ProfitsOnboardingFragment.newInstance(SessionManager.isUserAuthorized() ? R.string.onboarding_profits_registered_description : R.string.onboarding_profits_description).showOnboarding(this);
            preferences.edit().putInt("PREF_ONBOARDING_MAIN_COUNTER", 0).apply();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; the error is only printed.
            unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void openProduct(Product product) {
        XProductActivity.Companion.start(this, product, 0);
    }

}
