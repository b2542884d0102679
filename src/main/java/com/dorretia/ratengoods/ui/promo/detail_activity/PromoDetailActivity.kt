/*
 * Shows one promo code's details and lets the user buy it or copy it. onCreate either renders a
 * Promocode passed in the intent or loads one by id through getPromocode, which joins the user's
 * promo with its context and delivers on the main thread. setupPromocode then fills the texts,
 * image, cost and click listeners. checkIfPromocodeIsPurchased switches between the buy button and
 * the revealed code, and runs again whenever fresh data or a purchase result arrives. Tapping buy
 * checks authentication, refreshes the balance, reloads the promo and opens one of three bottom
 * sheets; a successful purchase in the shared view model sets RESULT_OK.
 */
package com.dorretia.ratengoods.ui.promo.detail_activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.ActivityPromoDetailBinding
import com.dorretia.ratengoods.network.client.api.PromoClient
import com.dorretia.ratengoods.network.client.api.PromoClient.Promocode
import com.dorretia.ratengoods.tools.BackgroundColorTransformation
import com.dorretia.ratengoods.tools.BorderTransformation
import com.dorretia.ratengoods.tools.toSingle
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.showSnackbar
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.complaints.ActivityComplain
import com.dorretia.ratengoods.ui.promo.bottom_sheets.PromoBottomSheetBuyDialogFragment
import com.dorretia.ratengoods.ui.promo.bottom_sheets.PromoBottomSheetFundsDialogFragment
import com.dorretia.ratengoods.ui.promo.bottom_sheets.PromoBottomSheetPurchasedDialogFragment
import com.dorretia.ratengoods.ui.promo.bottom_sheets.PromoPurchaseViewModel
import com.dorretia.ratengoods.ui.promo.bottom_sheets.PromoPurchaseViewModel.State
import com.dorretia.ratengoods.ui.promo.promo_partners_list_activity.PromoPartnersListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class PromoDetailActivity: RngActivity() {
    override val rootCategory = null
    /**
     * Falls back to 0 when the intent is null or carries no value under this key.
     */
    private val promoId by lazy { intent?.getLongExtra(PROMOCODE_EXTRA, 0L) ?: 0L }
    private val promoCode by lazy { intent?.getParcelableExtra<Promocode>(PROMOCODE) }
    private var listDisposable: Disposable? = null
    /**
     * Created through ViewModelProvider, so it is scoped to this activity; its balance and state
     * are read both here and by the purchase flow started from the buy button.
     */
    internal val viewModel: PromoPurchaseViewModel by lazy { ViewModelProvider(this).get(PromoPurchaseViewModel::class.java) }
    private lateinit var binding: ActivityPromoDetailBinding

    companion object {
        const val PROMOCODE_EXTRA = "promocode"
        const val PROMOCODE = "actual_promocode"
        const val PROMOCODE_ID = "promocode"
        const val PROMOCODE_PURCHASED_RESULT = 999
        const val PROMOCODE_ID_EXTRA = "promocode_id"

        /**
         * Both arguments are optional, and a null one is still put into the extras.
         */
        fun getIntent(context: Context, promocode: Promocode? = null, promocodeId: Long? = null): Intent {
            return Intent(context, PromoDetailActivity::class.java).apply {
                putExtra(PROMOCODE_EXTRA, promocodeId)
                putExtra(PROMOCODE, promocode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPromoDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        setupToolbar()

        // Refreshed early so that, by the time the buy button is tapped, the balance is more
        // likely to be loaded for the cost comparison.
        viewModel.balance.update()

        // A parcelled promo is rendered directly; otherwise it is loaded by id, and only on that
        // path is the purchase state observed.
        if (promoCode != null) {
            setupPromocode(promoCode!!)
        } else {
            getPromocode(promoId).subscribeBy(onError = {
                it.printStackTrace()
                Utils.networkError(it)
            }, onSuccess = {
                observeViewModelState(it)
                setupPromocode(it)
            })
        }
    }

    private fun observeViewModelState(promo: Promocode) {
        // Reacts to purchase outcomes from the view model; Default, NotEnoughProfits and any other
        // state change nothing here.
        viewModel.state.observe(this, { state ->
            when (state) {
                PromoPurchaseViewModel.State.Default -> Unit
                is PromoPurchaseViewModel.State.Success -> {
                    // The caller receives the bought code under PROMOCODE_EXTRA and the promo id
                    // under PROMOCODE_ID_EXTRA.
                    val intent = Intent().apply {
                        putExtra(PROMOCODE_EXTRA, state.promocodeBuy.promoCode)
                        putExtra(PROMOCODE_ID_EXTRA, promo.id)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    // Re-renders with the bought code so the buy button is hidden and the code
                    // becomes visible.
                    checkIfPromocodeIsPurchased(promo.copy(promocode = state.promocodeBuy.promoCode))
                }
                State.AlreadyPurchased -> {
                    PromoBottomSheetPurchasedDialogFragment.getInstance(promo)
                }
                State.NotEnoughProfits -> Unit
                else -> Unit
            }
        })
    }

    /**
     * Requests the user's promo first, then the promo context for the same id, and returns the
     * context copy with the user's code filled in. Either request failing fails the Single.
     */
    internal fun getPromocode(id: Long) = PromoClient.service.getUserPromo(id).flatMap { promo ->
        PromoClient.service.getPromoContext(id).map { realPromo ->
            val isCity = realPromo.type.contains("gorod", ignoreCase = true)

            realPromo.copy(promocode = promo.promo.value, verify = isCity)
        }
    }.observeOn(AndroidSchedulers.mainThread())

    internal fun setupPromocode(promo: Promocode) {
        AppMetrica.reportEvent(
            "Промокоды",
            "Открытие карточки" to "${promo.title}, ${promo.profit ?: ""}"
        )

        // Must run before the cost is set, since it toggles the button and code views that the
        // screen starts from.
        checkIfPromocodeIsPurchased(promo)
        setupPromoText(promo)

        binding.promocodeCost.text = setupPromocodeCost(promo)
        binding.discountAmount.text = promo.profit

        // The image is fitted, given a white background, rounded with a 4 dp radius and then
        // bordered. The border radius matches, so the corners line up.
        Glide.with(binding.image)
            .load(Utils.getImageUrl(promo.image))
            .transform(
                CenterInside(),
                BackgroundColorTransformation(Color.WHITE),
                RoundedCorners(Utils.dpToPx(4)),
                BorderTransformation(Color.WHITE, Utils.dpToPx(1), 2, Utils.dpToPx(4))
            )
            .into(binding.image)

        val activity = this

        binding.image.setOnClickListener {
            startActivity(PromoPartnersListActivity.getStartIntent(activity, promo.type, promo.title))
        }

        binding.toolbar.title = promo.title
        binding.getPromocode.setOnClickListener {
            // call runs only once the user is authenticated. The action object implements
            // Parcelable but writes nothing to the parcel.
            XAuthBottomSheetFragment.ensureAuthenticated(activity, object : XAuthBottomSheetFragment.BaseAuthenticatedAction() {
                override fun call(activity: Activity) {
                    var instance: BottomSheetDialogFragment? = null

                    viewModel.balance.update()

                    // The promo is reloaded so the sheet choice uses current data. setupPromocode
                    // inside flatMap re-renders the screen and replaces these listeners before the
                    // item is passed on.
                    getPromocode(promo.id)
                        .flatMap {
                            setupPromocode(it)
                            it.toSingle()
                        }
                        .subscribe({
                            instance = when {
                                checkIfPromocodeIsPurchased(it) -> PromoBottomSheetPurchasedDialogFragment.getInstance(it)
                                // The elvis binds before the comparison, so an unknown balance
                                // counts as -1 and any cost opens the funds sheet. For example, a
                                // cost of 50 with a balance of 30 opens the funds sheet, while a
                                // balance of 80 falls through to the buy sheet.
                                it.cost > viewModel.balance.value?.toInt() ?: -1 -> PromoBottomSheetFundsDialogFragment.getInstance()
                                else -> PromoBottomSheetBuyDialogFragment.getInstance(it)
                            }

                            instance?.show(supportFragmentManager, "promo_detail_bottom_sheet")
                        })
                }

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {}
            })
        }

        binding.reportMistake.setOnClickListener {
            ActivityComplain.customFeedback(
                activity, R.string.what_went_wrong, R.string.tell_us_what_went_wrong, R.string.describe_the_problem,
                null, null, null, null
            )
        }
    }

    private fun setupToolbar() {
        val context = this
        val navigateBack = ContextCompat.getDrawable(context, R.drawable.ic_arrow_back)?.apply {
            ContextCompat.getColor(context, R.color.color_accent).let { setTint(it) }
        }

        binding.toolbar.navigationIcon = navigateBack
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupPromoText(promocode: Promocode) {
        // One LinkMovementMethod is shared by all three text views so that links inside the HTML
        // are clickable.
        val movementMethod = LinkMovementMethod()

        binding.promocodeTitle.run {
            text = getTextFromHtml(promocode.description.payText)?.trim()
            setMovementMethod(movementMethod)
        }

        binding.promocodeBody.run {
            text = getTextFromHtml(promocode.description.text)?.trim()
            setMovementMethod(movementMethod)
        }

        binding.promocodeOrderLink.run {
            text = getTextFromHtml(promocode.description.howToUse)?.trim()
            setMovementMethod(movementMethod)
        }
    }

    /**
     * A cost of 0 returns the free label at once. Otherwise the template depends on the purchased
     * state, and the plural form is chosen by cost: a cost of 5 passes "5" and the plural form for
     * 5.
     */
    private fun setupPromocodeCost(promocode: Promocode): Spanned {
        if (promocode.cost == 0) {
            return Html.fromHtml(getString(R.string.free))
        }

        // This call also toggles the button and code views as a side effect.
        val stringRes = if (checkIfPromocodeIsPurchased(promocode)) {
            R.string.promocode_price_purchased
        } else {
            R.string.promocode_price
        }

        val profits = resources.getQuantityString(R.plurals.profits_amount, promocode.cost)

        return Html.fromHtml(getString(stringRes, "${promocode.cost}", profits))
    }

    /**
     * Returns whether the promo already holds a code. It also shows either the code view or the
     * buy button, and never both.
     */
    internal fun checkIfPromocodeIsPurchased(promo: Promocode): Boolean {
        if (promo.promocode != null) {
            binding.getPromocode.visibility = View.GONE

            // The code shown to the user ends before the first '§'
            val actualPromocode = promo.promocode!!.run {
                // "ABC§xyz" yields "ABC"; a code without '§' is returned whole.
                for (i in this.indices) {
                    if (this[i] == '§') return@run this.substring(0, i)
                }

                return@run this
            }

            binding.promocode.run {
                visibility = View.VISIBLE
                text = actualPromocode
                // The trimmed code, not the raw value, is what gets copied.
                setOnClickListener { copyTextToClipboard(actualPromocode, promo) }
            }

            return true
        }

        binding.getPromocode.visibility = View.VISIBLE
        binding.promocode.visibility = View.GONE

        return false
    }

    private fun getTextFromHtml(text: String?): Spanned? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        else Html.fromHtml(text)

    private fun copyTextToClipboard(actualPromocode: String?, promo: Promocode) {
        AppMetrica.reportEvent(
            "Промокоды",
            "Копирование промокода" to "${promo.title}, ${promo.profit ?: ""}"
        )

        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The code itself is used both as the clip label and as the copied text.
        val clip = ClipData.newPlainText(actualPromocode, actualPromocode)
        clipboard.setPrimaryClip(clip)

        binding.root.showSnackbar(resources.getString(R.string.promo_copied), 0)
    }
}
