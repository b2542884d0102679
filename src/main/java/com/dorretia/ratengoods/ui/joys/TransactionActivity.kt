/*
 * Shows the details of one transaction and lets the user share the visible receipt as a PDF. The
 * transaction comes from a parcelable extra or, when that extra is missing, is fetched by id from
 * the cashback service. onCreate binds the layout to a TransactionViewModel and registers a
 * property callback on its transaction field. That callback sets the screen title and the amount
 * text, so it is added before the field is filled by either path. The callback and the fetch
 * subscription are kept in fields so that onDestroy can release them.
 */
package com.dorretia.ratengoods.ui.joys

import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ATransactionBinding
import com.dorretia.ratengoods.databinding.VTransactionBinding
import com.dorretia.ratengoods.network.client.api.CashbackClient
import com.dorretia.ratengoods.network.client.api.JoysClient
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.joys.utils.Utils
import com.dorretia.ratengoods.ui.joys.viewmodel.TransactionViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.FileOutputStream
import java.util.Date
import com.dorretia.ratengoods.tools.utils.Utils as ToolsUtils

class TransactionActivity : RngActivity() {

    /**
     * Null when the activity was started with only an id; onCreate then fetches the transaction by
     * transactionId instead.
     */
    private val transaction by lazy {
        intent?.extras?.getParcelable<JoysClient.Transaction>(
            TRANSACTION
        )
    }
    /**
     * Falls back to -1 when the intent has no id extra.
     */
    private val transactionId by lazy { intent.getLongExtra(TRANSACTION_ID, -1) }

    /**
     * Activity-scoped model, so the same instance is returned after a configuration change.
     */
    private val model: TransactionViewModel by lazy {
        ViewModelProvider(this).get(
            TransactionViewModel::class.java
        )
    }
    private var transactionCallback: Observable.OnPropertyChangedCallback? = null
    private var fetchDisposable: Disposable? = null
    /**
     * Inflated without attaching; onCreate makes its root the content view.
     */
    private val rootBinding: ATransactionBinding by lazy {
        ATransactionBinding.inflate(layoutInflater, contextContainer, false)
    }
    /**
     * Attaches itself into rootBinding's transactionContainer on first access, which forces
     * rootBinding to inflate first.
     */
    private val childBinding: VTransactionBinding by lazy {
        VTransactionBinding.inflate(layoutInflater, rootBinding.transactionContainer, true)
    }

    /**
     * Non-null (the balance navigation id) only when the intent carries a non-blank data string;
     * otherwise null.
     */
    override val rootCategory: Int? by lazy {
        intent?.dataString?.takeIf { !it.isBlank() }?.let { R.id.nav_balance }
    }

    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lockBottomNavigation(true, true)

        val view = rootBinding.root
        setContentView(view)
        // Lets observable data bound in the layout follow this activity's lifecycle.
        childBinding.lifecycleOwner = this
        childBinding.model = model

        setSupportActionBar(childBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = null

        // A transaction with cashback gets the cashback header whatever its type, and every type
        // other than withdraw or debit falls through to credit. The amount is truncated to Int
        // only to choose a plural form, and a null amount selects the form for 0.
        transactionCallback = object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Returns without changes when the sender is not an ObservableField holding a
                // Transaction.
                val transaction = (sender as? ObservableField<*>)?.get()
                        as? JoysClient.Transaction ?: return
                val title = when {
                    transaction.cashback != null -> R.string.header_cashback_status
                    transaction.type == JoysClient.Type.TRANSACTION_WITHDRAW -> R.string.header_withdraw_status
                    transaction.type == JoysClient.Type.TRANSACTION_DEBIT -> R.string.header_debit_status
                    else -> R.string.header_credit_status
                }
                setTitle(getString(title))
                childBinding.transactionAmountCurrency.text = resources.getQuantityText(
                    R.plurals.transfer_confirmation_amount,
                    transaction.amount?.toInt() ?: 0
                )
            }
        }.also { model.transaction.addOnPropertyChangedCallback(it) }

        // The request runs on the IO scheduler and delivers its result on the main thread into the
        // model, which triggers the callback above. If getCashbackService returns null, the safe
        // calls leave fetchDisposable null and nothing is requested.
        if (transaction == null) {
            fetchDisposable = CashbackClient.getCashbackService()
                ?.getTransaction(
                    transactionId,
                    "user,offer,product"
                )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ model.transaction.set(it) }, {
                    // Showing the toast is guarded so the error handler itself cannot throw; the
                    // stack trace is printed either way.
                    try {
                        Toast.makeText(
                            this@TransactionActivity,
                            R.string.receipt_group_match_something_goes_wrong,
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (ex: Exception) {
                        // ignored
                    }
                    it.printStackTrace()
                })
        } else {
            // Setting the field fires the callback, which fills in the title and amount.
            model.transaction.set(transaction)
        }
    }

    override fun onDestroy() {
        // The model can outlive this activity, so the callback that captures it is removed here.
        transactionCallback?.let { model.transaction.removeOnPropertyChangedCallback(it) }
        // Disposing keeps a pending fetch from writing into the model after destruction.
        fetchDisposable?.dispose()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.transaction_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The print item is made visible each time the menu is prepared.
        menu?.findItem(R.id.transaction_print)?.isVisible = true

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item other than Up is handled as print and share.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            AnalyticsUtils.logEvent("Мои профиты", "Расшарить перевод", title)

            val pdf = PdfDocument()
            // A single page numbered 1, sized to printRoot's last measured width and height in
            // pixels.
            val pageInfo = PdfDocument.PageInfo.Builder(
                childBinding.printRoot.measuredWidth,
                childBinding.printRoot.measuredHeight,
                1
            ).create()
            val page = pdf.startPage(pageInfo)
            childBinding.printRoot.draw(page.canvas)
            pdf.finishPage(page)

            try {
                // The file name joins the current title with the formatted current time, and
                // getFileStreamPath places the file in the app's private files directory. Any
                // exception while writing or sharing is shown as a toast and the method returns
                // false.
                val filename = "${title}_${Utils.getDateTimeFormat().format(Date())}.pdf"
                val file = getFileStreamPath(filename)

                FileOutputStream(file).use {
                    pdf.writeTo(it)
                    pdf.close()

                    // The authority string must match a FileProvider declared for the app, or
                    // getUriForFile throws.
                    val contentUri = FileProvider.getUriForFile(
                        this,
                        "com.dorretia.ratengoods.ShareFileProvider",
                        file
                    )
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "application/pdf"
                        putExtra(Intent.EXTRA_STREAM, contentUri)
                        // Gives the receiving app temporary read access to the content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    startActivity(Intent.createChooser(shareIntent, null))
                }
                true
            } catch (ex: Exception) {
                ToolsUtils.toast(this, ex.message, Toast.LENGTH_SHORT)
                false
            }
        }
    }

    override fun onBackPressed() {
        // With the reload flag set, Back starts JoysActivity and finishes this screen instead of
        // popping back.
        if (intent.getBooleanExtra(REQUIRES_RELOAD, false)) {
            startActivity(Intent(this, JoysActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        runCatching {
            // The keyboard is hidden 200 ms after resume; runCatching discards any failure to
            // post.
            childBinding.root.postDelayed(
                {
                    ToolsUtils.hideKeyboard(this)
                },
                200
            )
        }

        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, including returns from the background.
        AnalyticsUtils.screenView("Совершенный перевод")
    }

    companion object {

        private const val REQUIRES_RELOAD = "REQUIRES_RELOAD"
        private const val TRANSACTION = "TRANSACTION"
        private const val TRANSACTION_ID = "TRANSACTION_ID"

        /**
         * The first two overloads pass the full transaction, so no fetch happens.
         */
        fun getStartIntent(context: Context, transaction: JoysClient.Transaction): Intent =
            Intent(context, TransactionActivity::class.java).putExtra(TRANSACTION, transaction)

        fun getStartIntent(
            context: Context,
            transaction: JoysClient.Transaction,
            requiresReload: Boolean
        ) = getStartIntent(context, transaction).putExtra(REQUIRES_RELOAD, requiresReload)

        /**
         * The id-only overload leaves the transaction extra absent, so onCreate fetches it.
         */
        fun getStartIntent(
            context: Context,
            transactionId: Long
        ) = Intent(context, TransactionActivity::class.java).putExtra(TRANSACTION_ID, transactionId)
    }

}
