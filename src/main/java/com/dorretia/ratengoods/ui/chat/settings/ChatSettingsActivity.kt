/*
 * Hosts the chat settings navigation graph under a toolbar and refreshes a view model each time
 * the screen resumes. Resume copies the device notification switch, loads the account push rules
 * on the IO scheduler and the ignored-user list into it, and pause cancels any rules load still
 * pending.
 */
package com.dorretia.ratengoods.ui.chat.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ASettingsChatBinding
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.tools.utils.KUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.settings.NotificationsSettings
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/** Settings activity for chat feature. */
class ChatSettingsActivity : RngActivity() {
  companion object {
    /**
     * The intent carries no extras.
     */
    fun getStartIntent(context: Context): Intent {
      return Intent(context, ChatSettingsActivity::class.java)
    }
  }

  override val rootCategory: Nothing? = null

  /**
   * Scoped to this activity, so the instance lives across configuration changes.
   */
  private val vm by lazy {
    ViewModelProvider(this).get(ChatSettingsViewModel::class.java)
  }

  private val navigation by lazy {
    NavHostFragment.create(R.navigation.settings_chat)
  }

  /** View binding for [R.layout.a_settings_chat]. */
  private val binding by lazy {
    ASettingsChatBinding.inflate(layoutInflater, contextContainer, false)
  }

  private var rulesDisposable: Disposable? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // The back stack is left untouched, so Back cannot remove the navigation host and leave an
    // empty screen.
    supportFragmentManager.beginTransaction()
        .replace(R.id.content, navigation)
        .disallowAddToBackStack()
        .commit()
  }

  override fun onResume() {
    super.onResume()

    // Get notifications settings
    val useNotifications = NotificationsSettings.isShowNotification()

    // Set at once on the main thread, while the combined per-account value arrives later through
    // postValue.
    vm.globalNotificationsEnabled.value = useNotifications

    // First ask has notifications for this device disabled
    // then check that user account enables notifications
    MxManager.session?.dataHandler?.bingRulesManager?.let { manager ->
      val itemsDisabled = KUtils.wrapMxVoidRequest { manager.loadRules(it) }
          .toSingle {
            // With a null override list, disable is false and the single emits true. If the
            // disable-all rule is present and enabled, it emits false, so a device switch of true
            // gives notificationsEnabled true && false = false.
            val disable = manager.pushRules().override?.any {
              it.ruleId == ChatSettingsFragment.RULE_DISABLE_ALL.ruleId && it.isEnabled
            } ?: false

            !disable
          }
          .subscribeOn(Schedulers.io())

      // Any earlier load is cancelled first, so only the latest request can post a result.
      rulesDisposable?.dispose()
      rulesDisposable = itemsDisabled.subscribeBy(
          onError = Utils::networkError,
          onSuccess = { vm.notificationsEnabled.postValue(useNotifications && it) }
      )
    }

    // Get black list
    vm.blacklistedUserIds.value = MxManager.session?.dataHandler?.ignoredUserIds
        ?.mapNotNull { MxManager.decomposeMember(it) }
        ?: emptyList()
  }

  override fun onPause() {
    // A load still pending when the screen pauses is cancelled and cannot post afterwards.
    rulesDisposable?.dispose()
    rulesDisposable = null
    super.onPause()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // Respond to the action bar's Up/Home button
      android.R.id.home -> {
        // This returns false at the graph's start destination, and the activity's own back
        // handling then closes the screen.
        val result = navigation.navController.popBackStack()
        if (!result) {
          onBackPressed()
        }

        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }
}
