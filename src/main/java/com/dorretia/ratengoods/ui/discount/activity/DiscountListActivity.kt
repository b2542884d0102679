/*
 * Shows the user's discount cards in a two-column grid with pull-to-refresh, a toolbar search
 * field and two empty-state placeholders, and turns the add action into a camera-permission flow.
 * @RuntimePermissions makes PermissionsDispatcher generate startScannerElevatedWithPermissionCheck
 * and a result helper. Both route to the annotated camera callbacks. Every branch of that flow
 * ends in onResolved, either directly, from the rationale dialog, or after returning from the app
 * settings screen. That method opens the barcode scanner or the manual new-card screen. Rx
 * subscriptions share compositeDisposable, which is disposed in onDestroy, and
 * CardCategoryDecoration draws section headers between favorite and other cards.
 */
package com.dorretia.ratengoods.ui.discount.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ActivityDiscountListBinding
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.DiscountClient
import com.dorretia.ratengoods.tools.toObservable
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.dp
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.base.viewmodel.SearchViewModel
import com.dorretia.ratengoods.ui.common.dialog.PermissionRationaleDialog
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.discount.adapter.DiscountListAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class DiscountListActivity : RngActivity() {

  companion object {

    /**
     * Runs once when the class is loaded, so vector drawables from resources are enabled before
     * any instance inflates its layout.
     */
    init {
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Request code for the app details settings screen; onActivityResult reacts to it whatever the
     * result code is and re-checks the permission in onResolved.
     */
    private const val RC_SETTINGS = 701
  }

  private var resolution: Int = 0
  /**
   * True when, just before the request, the system would not show a rationale: the permission was
   * never asked for or was already permanently denied. cameraNeverAsk consumes it, so the custom
   * dialog appears only if the denial was permanent before this tap, not when the user has just
   * chosen "never ask again".
   */
  private var shouldShowRationaleOnResolve = false

  /**
   * Inflated into contextContainer without attaching; onCreate then makes its root the content
   * view.
   */
  val binding: ActivityDiscountListBinding by lazy {
    ActivityDiscountListBinding.inflate(LayoutInflater.from(this), contextContainer, false)
  }

  /**
   * Both lookups only work after onCreate has inflated the toolbar menu; earlier, findItem finds
   * nothing and the non-null properties fail.
   */
  private val searchItem: MenuItem by lazy { binding.toolbar.menu.findItem(R.id.action_search) }
  private val searchView: SearchView by lazy {
    binding.toolbar.menu.findItem(R.id.action_search).actionView as SearchView
  }
  private val adapter: DiscountListAdapter by lazy { DiscountListAdapter(this) }
  private val searchViewModel: SearchViewModel by lazy {
    ViewModelProvider(this).get(SearchViewModel::class.java)
  }

  private val compositeDisposable = CompositeDisposable()

  override val rootCategory: Int get() = R.id.nav_cards
  override val amplitudeScreenName: String get() = "Мои карты"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    // mutate gives this drawable its own state, so the accent tint does not leak to other users of
    // the same resource.
    binding.toolbar.navigationIcon = DrawableCompat.wrap(
        AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back)!!)
        .mutate()
        .also {
          val accentColor = ResourcesCompat.getColor(resources, R.color.color_accent, null)
          DrawableCompat.setTint(it, accentColor)
        }
    binding.toolbar.setNavigationOnClickListener { onBackPressed() }

    menuInflater.inflate(R.menu.discount_list_search_menu, binding.toolbar.menu)
    // Shows the classic search item and hides the alternate one defined in the same menu.
    binding.toolbar.menu.findItem(R.id.action_search)?.isVisible = true
    binding.toolbar.menu.findItem(R.id.action_search_new)?.isVisible = false

    // With bottom navigation, the add action moves from the floating button to the toolbar, and
    // the arrow graphic pointing at it is repositioned.
    if (isBottomNavigationEnabled) {
      binding.toolbar.menu.findItem(R.id.action_add)?.isVisible = true
      binding.toolbar.menu.findItem(R.id.action_add)?.setOnMenuItemClickListener {
        startScanner()
        true
      }
      binding.add.hide()
      setArrowConstraints()
    }

    observePlaceholder()

    // Span count 2 is assumed by CardCategoryDecoration, which rounds positions down with "/ 2 *
    // 2" to find the first card of a row.
    val layoutManager = GridLayoutManager(this, 2)

    binding.adapter = adapter
    binding.list.layoutManager = layoutManager
    binding.list.addItemDecoration(SpacingDecoration(this, 16, true))
    // RecyclerView sums each decoration's offsets, so the header space from this decoration is
    // added to the spacing from the one above.
    binding.list.addItemDecoration(CardCategoryDecoration(this))

    binding.add.setOnClickListener {
      startScanner()
    }

    // Loads once on creation; pull-to-refresh repeats the same request.
    updateCards()
    binding.refresh.setOnRefreshListener {
      updateCards()
    }

    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextChange(text: String?): Boolean {
        // Feeds the throttled analytics stream below; the observer re-registered next toggles the
        // placeholders.
        searchViewModel.search.value = text
        observePlaceholder()
        return true
      }

      // Returning false leaves submit to the SearchView's default handling.
      override fun onQueryTextSubmit(query: String?): Boolean = false
    })

    searchView.setOnCloseListener {
      adapter.search(null)
      searchView.clearFocus()
      searchItem.collapseActionView()
      // Returning false lets the SearchView continue its own close behaviour after the adapter's
      // search is cleared.
      return@setOnCloseListener false
    }

    searchView.setOnSearchClickListener {
      AnalyticsUtils.logEvent("Мои карты", "Клик на поиск", null)
    }

    // throttleWithTimeout emits a value only after 1 second with no new text. Typing "a" then "ab"
    // quickly logs just "ab". The filter checks the field's current text, so a query cleared
    // within that second is not logged.
    searchViewModel.search.toObservable(this)
        .throttleWithTimeout(1, TimeUnit.SECONDS)
        .filter { searchView.query.toString().isNotEmpty() }
        .subscribeBy(
            onError = { it.printStackTrace() },
            onNext = { AnalyticsUtils.logEvent("Мои карты", "Поиск по картам", it) })
        .also { compositeDisposable.add(it) }
  }

  override fun onBackPressed() {
    // Back first collapses an expanded search field and only leaves the screen when the field is
    // already iconified.
    if (!searchView.isIconified) {
      searchView.isIconified = true
    } else {
      super.onBackPressed()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == RC_SETTINGS) {
      onResolved()
    }
  }

  override fun onDestroy() {
    compositeDisposable.dispose()
    super.onDestroy()
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Hands the result to the generated helper, which calls startScannerElevated, cameraDenied or
    // cameraNeverAsk.
    onRequestPermissionsResult(requestCode, grantResults)
  }

  override fun onStart() {
    super.onStart()
    AnalyticsUtils.screenView("Мои карты")

    // Checked on every start, so a user who logs out elsewhere is asked to authenticate again on
    // return.
    if (!SessionManager.isUserAuthorized()) {
      XAuthBottomSheetFragment.ensureAuthenticated(
          this, XAuthBottomSheetFragment.RestartActivityAction(), true)
    }
  }

  private fun setArrowConstraints() {
    if (isBottomNavigationEnabled) {
      // Flips the arrow vertically and anchors it to the placeholder, a guideline and another
      // image. Margins are start 64, top 12, end 40 and bottom 80 dp.
      binding.discountLine.scaleY = -1f
      val layoutParam = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

      layoutParam.setMargins(
          binding.discountLine.dp(64f),
          binding.discountLine.dp(12f),
          binding.discountLine.dp(40f),
          binding.discountLine.dp(80f))
      layoutParam.bottomToBottom = R.id.imageView6
      layoutParam.topToTop = binding.placeholderEmpty.id
      layoutParam.endToEnd = binding.placeholderEmpty.id
      layoutParam.startToStart = R.id.guideline

      binding.discountLine.layoutParams = layoutParam
    }
  }

  private fun updateCards() {
    // Both completion and error stop the refresh indicator; errors are also reported to
    // Crashlytics.
    DiscountClient.updateCards()
        .subscribeBy(
            onError = {
              binding.refresh.isRefreshing = false
              it.printStackTrace()
              FirebaseCrashlytics.getInstance().recordException(it)
            },
            onComplete = {
              binding.refresh.isRefreshing = false
            }
        )
        .also { compositeDisposable.add(it) }
  }

  private fun startScanner() {
    // Without a connection the flow stops with a toast, before analytics or any permission
    // request.
    if (!Utils.isOnline()) {
      Toast.makeText(this, R.string.discount_card_network_error, Toast.LENGTH_SHORT).show()
      return
    }

    AnalyticsUtils.logEvent("Мои карты", "Добавить карту", null)
    startScannerResolution()
  }

  /**
   * Three states: any cards show the list; no cards while searching show the search placeholder;
   * otherwise the empty placeholder. A null value counts as empty.
   */
  private fun observePlaceholder() {
    adapter.cards.observe(this, Observer {
      if (!it.isNullOrEmpty()) {
        binding.placeholderEmpty.visibility = View.GONE
        binding.placeholderSearch.visibility = View.GONE
        binding.list.visibility = View.VISIBLE
      } else {
        if (adapter.isSearching) {
          binding.placeholderEmpty.visibility = View.GONE
          binding.placeholderSearch.visibility = View.VISIBLE
        } else {
          binding.placeholderEmpty.visibility = View.VISIBLE
          binding.placeholderSearch.visibility = View.GONE
        }
        binding.list.visibility = View.GONE
      }
    })
  }

  override fun shouldSendScreenEvent(): Boolean = true

  @NeedsPermission(Manifest.permission.CAMERA)
  fun startScannerElevated() {
    onResolved()
  }

  @OnPermissionDenied(Manifest.permission.CAMERA)
  fun cameraDenied() {
    onResolved()
  }

  @OnNeverAskAgain(Manifest.permission.CAMERA)
  fun cameraNeverAsk() {
    if (shouldShowRationaleOnResolve) {
      shouldShowRationaleOnResolve = false
      PermissionRationaleDialog.createCameraNotPermittedRationaleForScanner(this)
          .apply {
            setOnAllowListener {
              startActivityForResult(Intent(
                  Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                  Uri.fromParts("package", packageName, null)
              ),
                  RC_SETTINGS
              )
            }
            setOnNotNowListener { onResolved() }
            PermissionRationaleDialog.show(supportFragmentManager, this)
          }
    } else {
      onResolved()
    }
  }

  private fun startScannerResolution() {
    // Must be read before the request, because the dialog outcome changes what
    // shouldShowRequestPermissionRationale later returns.
    shouldShowRationaleOnResolve = !PermissionUtils.shouldShowRequestPermissionRationale(
        this,
        Manifest.permission.CAMERA
    )
    startScannerElevatedWithPermissionCheck()
  }

  private fun onResolved() {
    // A granted camera opens the scanner; otherwise the card can still be added by hand on the
    // new-card screen.
    if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
      startActivity(ScannerActivity.getBarcodeScannerIntent(this))
    } else {
      startActivity(DiscountCardActivity.getIntentNewCard(this))
    }
  }

  class CardCategoryDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val categoryPaint: TextPaint

    init {
      categoryPaint = TextPaint().apply {
        color = ResourcesCompat.getColor(context.resources, R.color.xpalette_text_secondary, null)
        typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)!!
        // Scaled density times 14 gives 14sp, e.g. 28px at a scaled density of 2, so the header
        // follows the user's font size.
        textSize = context.resources.displayMetrics.scaledDensity * 14
        isAntiAlias = true
      }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
      val adapter = parent.adapter as DiscountListAdapter
      // Position of the first card in this grid row
      val position = adapter.getItemPosition(parent.getChildAdapterPosition(view) / 2 * 2)

      // The first row gets 32dp for the favorites header when it starts with a favorite. The first
      // non-favorite row after a favorite gets 40dp for the other header. Both checks assume
      // adapter.cards holds a value.
      if (adapter.cards.value!![position].favorite && position == 0) {
        outRect.top = Utils.dpToPx(32)
      } else if (!adapter.cards.value!![position].favorite && position > 0 &&
          adapter.cards.value!![position - 1].favorite) {
        outRect.top = Utils.dpToPx(40)
      } else {
        // Any other row keeps the top offset it already has, so only the two header rows get extra
        // space.
        outRect.top = outRect.top
      }
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
      val adapter = parent.adapter as DiscountListAdapter
      (0 until parent.childCount).map { parent.getChildAt(it) }.forEach {
        // Only even adapter positions draw, one header per row. The text baseline sits 16dp above
        // the child's top, in the space opened by getItemOffsets, 16dp from the left edge.
        val adapterPosition = parent.getChildAdapterPosition(it)
        val position = adapter.getItemPosition(adapterPosition / 2 * 2)
        if (adapter.cards.value != null && position < adapter.cards.value!!.size &&
            adapterPosition % 2 == 0) {
          // Copies the child's alpha (0..1 scaled to 0..255), so the header fades with its row
          // during item animations.
          categoryPaint.alpha = (it.alpha * 255).roundToInt()
          if (adapter.cards.value!![position].favorite && position == 0) {
            c.drawText(
                parent.resources.getString(R.string.discount_card_category_favorite),
                Utils.dpToPx(16).toFloat(),
                it.y - Utils.dpToPx(16),
                categoryPaint
            )
          } else if (!adapter.cards.value!![position].favorite && position > 0 &&
              adapter.cards.value!![position - 1].favorite) {
            c.drawText(
                parent.resources.getString(R.string.discount_card_category_other),
                Utils.dpToPx(16).toFloat(),
                it.y - Utils.dpToPx(16),
                categoryPaint
            )
          }
        }

      }
    }
  }
}
