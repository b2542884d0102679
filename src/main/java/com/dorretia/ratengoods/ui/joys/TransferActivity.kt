package com.dorretia.ratengoods.ui.joys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ATransferWizardBinding
import com.dorretia.ratengoods.network.client.api.JoysClient
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.models.user.UserContext
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Экран wizard'a для перевода и вывода Профитов через JOYS.
 */
class TransferActivity : RngActivity() {

    companion object {
        const val EXTRA_IS_WITHDRAW = "is_withdraw"
        const val EXTRA_USER_ID = "user_id"
        const val EXTRA_USER = "user"
        const val EXTRA_WALLET = "wallet"
        const val EXTRA_TRANSACTION = "transaction"

        /**
         * Код запроса для поиска получателя.
         */
        const val RC_SEARCH_USER = 0

        /**
         * Код для получения результата отсканированного кода получателя.
         */
        const val RC_JOYS_SCAN_USER = 8881

        /**
         * Код для получения результата отсканированного кода кошелька.
         */
        const val RC_JOYS_SCAN_WALLET = 8882

        /**
         * Создаёт новый интент для запуска окна.
         *
         * @param context Контекст текущей активити.
         * @param isWithdraw True если вывод, иначе false.
         */
        fun getStartIntent(context: Context, isWithdraw: Boolean): Intent {
            return Intent(context, TransferActivity::class.java)
                .putExtra(EXTRA_IS_WITHDRAW, isWithdraw)
        }

        /**
         * Создаёт новый интент для запуска окна с выбранным получателем.
         *
         * @param context Контекст текущей активити.
         * @param isWithdraw True если вывод, иначе false.
         * @param user Контекст выбранного получателя.
         */
        fun getStartIntent(context: Context, isWithdraw: Boolean, user: UserContext): Intent {
            return getStartIntent(context, isWithdraw).putExtra(EXTRA_USER, user)
        }

        /**
         * Создаёт новый интент для запуска окна с выбранным получателем.
         *
         * @param context Контекст текущей активити.
         * @param isWithdraw True если вывод, иначе false.
         * @param userId Идентификатор выбранного получателя.
         */
        fun getStartIntent(context: Context, isWithdraw: Boolean, userId: Long?): Intent {
            return getStartIntent(context, isWithdraw).putExtra(EXTRA_USER_ID, userId)
        }

        /**
         * Создаёт новый интент для запуска окна с выбранным кошельком.
         *
         * @param context Контекст текущей активити.
         * @param isWithdraw True если вывод, иначе false.
         * @param wallet Номер кошелька
         */
        fun getStartIntent(context: Context, isWithdraw: Boolean, wallet: String?): Intent {
            return getStartIntent(context, isWithdraw).putExtra(EXTRA_WALLET, wallet)
        }

        /**
         * Создаёт новый интент для запуска окна с данными транзакции.
         *
         * @param context Контекст текущей активити.
         * @param transaction Транзакция.
         */
        fun getStartIntent(context: Context, transaction: JoysClient.Transaction): Intent {
            // The wizard mode comes from the transaction type: only TRANSACTION_WITHDRAW opens the
            // withdraw steps.
            return getStartIntent(context,
                    transaction.type == JoysClient.Type.TRANSACTION_WITHDRAW
            ).putExtra(EXTRA_TRANSACTION, transaction)
        }
    }

    /**
     * Модель вью окна перевода
     */
    private val model by lazy {
        ViewModelProvider(this).get(TransferViewModel::class.java)
    }

    /**
     * Подписки на запросы окна
     */
    private val disposables = CompositeDisposable()

    /**
     * Адаптер фрагментов вью пейджей
     */
    private val adapter by lazy {
        val titlesFragments = if (model.isWithdraw) mapOf(
            getString(R.string.wizard_step_wallet) to TransferWalletFragment(),
            getString(R.string.wizard_step_amount) to TransferAmountFragment(),
            getString(R.string.wizard_step_withdraw_confirmation) to TransferConfirmationFragment()
        ) else mapOf(
            getString(R.string.wizard_step_recipient) to TransferRecipientFragment(),
            getString(R.string.wizard_step_amount) to TransferAmountFragment(),
            getString(R.string.wizard_step_transfer_confirmation) to TransferConfirmationFragment()
        )
        object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // mapOf keeps insertion order, so pages follow the listed steps. Titles are the
                // keys, so two equal title strings would merge into one step. The modulo keeps any
                // position within the map's size.
                return titlesFragments.values.elementAt(position % titlesFragments.size)
            }

            override fun getCount(): Int {
                return titlesFragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titlesFragments.keys.elementAt(position % titlesFragments.size)
            }
        }
    }

    /**
     * ViewBinding
     */
    private val binding by lazy {
        // Not attached here. setContentView attaches the root in onCreate.
        ATransferWizardBinding.inflate(layoutInflater, contextContainer, false)
    }

    override val rootCategory by lazy {
        // Only a launch that carries a URI in its data links this screen to the balance navigation
        // item. A plain intent gets no root category.
        if (intent.dataString.isNullOrBlank()) null else R.id.nav_balance
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockBottomNavigation(true, true)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // Must be set before the next line, because reading adapter builds it lazily from
        // model.isWithdraw and keeps the first choice.
        model.isWithdraw = intent.getBooleanExtra(EXTRA_IS_WITHDRAW, false)
        model.adapter = adapter

        // Only the first matching extra is used, in the order user, user id, wallet, transaction.
        // Each one pre-fills the model and sets lock.
        if (intent.hasExtra(EXTRA_USER)) {
            model.lock = true
            model.selectedUser.value = intent.getParcelableExtra(EXTRA_USER)
        } else if (intent.hasExtra(EXTRA_USER_ID)) {
            model.lock = true
            // A missing id reads as 0. This chain sets no schedulers, so postValue is used to hand
            // the result to LiveData from whatever thread emits it.
            disposables.add(UserClient.requestUserContext(intent.getLongExtra(EXTRA_USER_ID, 0))
                .subscribe(model.selectedUser::postValue, Utils::networkError))
        } else if (intent.hasExtra(EXTRA_WALLET)) {
            model.lock = true
            model.wallet.value = intent.getStringExtra(EXTRA_WALLET)
        } else if (intent.hasExtra(EXTRA_TRANSACTION)) {
            model.lock = true
            val transaction = intent.getParcelableExtra<JoysClient.Transaction>(EXTRA_TRANSACTION)
            if (model.isWithdraw) {
                model.wallet.value = transaction?.withdraw?.wallet
                // The wallet is set at once, while the amount is posted and arrives later on the
                // main thread. A transaction without an amount shows "0".
                model.profitsString.postValue(transaction?.amount?.toString() ?: "0")
            } else {
                // Without a correspondent the request is made with id -1. The callback runs on the
                // main thread (see requestUserContext), so setValue is used.
                requestUserContext(transaction?.correspondent?.id ?: -1) {
                    model.selectedUser.value = it
                    model.profitsString.postValue(transaction?.amount?.toString() ?: "0")
                }
            }
        }

        binding.model = model
        // Called after binding.model is set, so the first step is shown with the pre-filled values
        // above.
        model.next(binding.toolbar)

        // Устанавливает тулбар экрана как экшн-бар активити
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(if (model.isWithdraw) R.string.withdrawal_title else R.string.transfer_title)
    }

    override fun onStart() {
        super.onStart()
        AnalyticsUtils.screenView(if (model.isWithdraw) "Вывести в Joys" else "Поделиться Профитами")
    }

    override fun onResume() {
        // Скрывает клавиатуру
        Utils.hideKeyboard(this)

        // The keyboard is hidden before super.onResume, also when coming back from search or scan
        // screens.
        super.onResume()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Делает запрос на получение информации о пользователе, и применяет её к аргументу коллбек.
     */
    private fun requestUserContext(userId: Long, callback: (UserContext) -> Unit) {
        disposables.add(UserClient.requestUserContext(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback, Utils::networkError))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (android.R.id.home == item.itemId) {
            // The toolbar home button acts like system back.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
