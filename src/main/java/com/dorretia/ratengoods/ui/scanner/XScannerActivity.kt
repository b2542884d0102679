package com.dorretia.ratengoods.ui.scanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ActivityXscannerBinding
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.brand_link.BrandLinkWebViewSignal
import com.dorretia.ratengoods.ui.gallery_scanner.fragment.GalleryScannerDialogFragment
import com.dorretia.ratengoods.ui.scanner.cart.fragments.CartScannerFragment
import com.dorretia.ratengoods.ui.scanner.engine.source.ICameraModel
import com.dorretia.ratengoods.ui.scanner.fragments.ArScannerFragment
import com.dorretia.ratengoods.ui.scanner.fragments.GoScannerFragment
import com.dorretia.ratengoods.ui.scanner.fragments.JoysScannerFragment
import com.dorretia.ratengoods.ui.scanner.fragments.MainScannerFragment
import com.dorretia.ratengoods.ui.scanner.fragments.MatchingScannerFragment
import com.dorretia.ratengoods.ui.scanner.viewmodel.XScannerViewModel
import com.dorretia.ratengoods.ui.scanner.viewmodel.XScannerViewModel.ScannerMode

/**
 * The scanner screen. Its mode (see [ScannerMode]) picks the scanner fragment shown in the
 * container: MAIN, GO and AR are the user's own choice (kept in the preferences), JOYS, MATCHING
 * and CART come from the caller and return or act on what they scan.
 */
class XScannerActivity : RngActivity() {

    override val rootCategory: Int? get() = null
    override val amplitudeScreenName: String? get() = "Сканер"

    private val model: XScannerViewModel by viewModels()

    private val binding by lazy {
        ActivityXscannerBinding.inflate(layoutInflater, contextContainer, false)
    }

    /**
     * True when the scanner was opened by the brand link web page; its result then goes back there.
     */
    val openedFromBrandLink: Boolean by lazy { intent.getBooleanExtra(EXTRA_BRAND_LINK, false) }

    /**
     * Setting a result hands it back to the brand link page (result code 987) and closes the scanner.
     */
    @set:JvmName("updateQrCodeResult")
    var qrCodeResult: BrandLinkWebViewSignal? = null
        set(value) {
            field = value
            setResult(RESULT_QR_CODE, Intent().putExtra("qr_code_result", value))
            finish()
        }

    fun setQrCodeResult(value: BrandLinkWebViewSignal?) {
        qrCodeResult = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = null

        if (savedInstanceState == null) {
            with(intent) {
                (getSerializableExtra(EXTRA_MODE) as? ScannerMode)?.let { model.mode.value = it }
                model.listId = getLongExtra(EXTRA_LIST_ID, 0L)
                model.joysScanType = getIntExtra(EXTRA_JOYS_SCAN_TYPE, 0)
                model.matchingPosition = getIntExtra(EXTRA_MATCHING_POSITION, -1)
                model.matchingName = getStringExtra(EXTRA_MATCHING_NAME)
                model.pendingAlcoCode = getStringExtra(EXTRA_ALCO_CODE)
                if (hasExtra(EXTRA_SHOP_ID)) model.shopId.value = getLongExtra(EXTRA_SHOP_ID, 0L)
            }
        }

        binding.scannerGo.setOnClickListener {
            switchMode(if (model.mode.value == ScannerMode.GO) ScannerMode.MAIN else ScannerMode.GO)
        }
        binding.scannerAr.setOnClickListener {
            switchMode(if (model.mode.value == ScannerMode.AR) ScannerMode.MAIN else ScannerMode.AR)
        }
        binding.scannerGallery.setOnClickListener {
            GalleryScannerDialogFragment.newInstance(
                if (model.mode.value == ScannerMode.MATCHING) GalleryScannerDialogFragment.FilterMode.MATCHING
                else GalleryScannerDialogFragment.FilterMode.MAIN
            ).show(supportFragmentManager, "gallery_scanner")
        }
        binding.scannerSound.setOnClickListener {
            val sound = model.sound.value != true
            model.sound.value = sound
            getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putBoolean(XScannerViewModel.S_SOUND, sound).apply()
        }
        binding.scannerLight.setOnClickListener {
            model.camera.value?.toggleTorch() ?: model.flash.setValue(model.flash.value != true)
        }
        binding.cameraAccessAllow.setOnClickListener { initScannerFragmentWithPermissionCheck() }

        model.sound.observe(this) { binding.scannerSound.isSelected = it == true }
        model.flash.observe(this) { binding.scannerLight.isSelected = it == true }
        model.camera.observe(this) { camera: ICameraModel? ->
            camera?.torchState?.observe(this) {
                binding.scannerLight.isSelected = it == ICameraModel.TorchState.ON
            }
        }
        model.mode.observe(this) { mode ->
            // The user's own modes can be switched here; the modes a caller asked for can't.
            val ownMode = mode == ScannerMode.MAIN || mode == ScannerMode.GO || mode == ScannerMode.AR
            binding.scannerGo.isVisible = ownMode
            binding.scannerGo.isSelected = mode == ScannerMode.GO
            binding.scannerAr.isVisible = ownMode && getSharedPreferences(
                "ONBOARDING_PREFERENCES", Context.MODE_PRIVATE
            ).getBoolean("ar_availability", false)
            binding.scannerAr.isSelected = mode == ScannerMode.AR
            binding.scannerGallery.isVisible = ownMode || mode == ScannerMode.MATCHING
            if (scannerStarted) showScannerFragment(mode)
        }

        initScannerFragmentWithPermissionCheck()
    }

    override fun onResume() {
        super.onResume()
        binding.offline.isVisible = !Utils.isOnline()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private var scannerStarted = false

    /**
     * Runs once the camera may be used: shows the scanner of the current mode.
     */
    fun initScannerFragment() {
        binding.cameraAccessDialog.visibility = View.GONE
        scannerStarted = true
        model.mode.value?.let { showScannerFragment(it) }
    }

    /**
     * The camera was refused: the dialog asks again.
     */
    fun cameraDenied() {
        binding.cameraAccessDialog.visibility = View.VISIBLE
    }

    private fun switchMode(mode: ScannerMode) {
        getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putString(XScannerViewModel.S_MODE, mode.toString()).apply()
        model.mode.value = mode
    }

    private fun showScannerFragment(mode: ScannerMode) {
        val current = supportFragmentManager.findFragmentById(R.id.container)
        if (current?.tag == mode.name) return
        val fragment: Fragment = when (mode) {
            ScannerMode.MAIN -> MainScannerFragment()
            ScannerMode.GO -> GoScannerFragment()
            ScannerMode.AR -> ArScannerFragment()
            ScannerMode.JOYS -> JoysScannerFragment()
            ScannerMode.MATCHING -> MatchingScannerFragment()
            ScannerMode.CART -> CartScannerFragment()
        }
        model.camera.value = null
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, mode.name)
            .commitAllowingStateLoss()
    }

    companion object {
        /** The result code of a scan handed back to the brand link page. */
        const val RESULT_QR_CODE = 987

        private const val EXTRA_MODE = "scanner_mode"
        private const val EXTRA_LIST_ID = "list_id"
        private const val EXTRA_JOYS_SCAN_TYPE = "joys_scan_type"
        private const val EXTRA_MATCHING_POSITION = "matching_position"
        private const val EXTRA_MATCHING_NAME = "matching_name"
        private const val EXTRA_ALCO_CODE = "alco_code"
        private const val EXTRA_BRAND_LINK = "brand_link"
        private const val EXTRA_SHOP_ID = "shop_id"

        /**
         * The scanner in the user's mode. A non-zero [joysScanType] is a request code of the profits
         * transfer (8881 a user's QR code, 8882 a wallet) and opens the JOYS mode, which returns
         * what it scans.
         */
        fun getStartIntent(context: Context, joysScanType: Int): Intent =
            if (joysScanType == 0) Intent(context, XScannerActivity::class.java)
            else getStartIntent(context, ScannerMode.JOYS).putExtra(EXTRA_JOYS_SCAN_TYPE, joysScanType)

        /** The scanner in the user's mode; a positive [listId] adds each scanned product to that list. */
        fun getStartIntent(context: Context, listId: Long): Intent =
            Intent(context, XScannerActivity::class.java).putExtra(EXTRA_LIST_ID, listId)

        /**
         * Matching a receipt item: the scanned product comes back as the result ("position",
         * "product", "gtin").
         */
        fun getStartIntent(context: Context, position: Int, name: String?): Intent =
            getStartIntent(context, ScannerMode.MATCHING)
                .putExtra(EXTRA_MATCHING_POSITION, position)
                .putExtra(EXTRA_MATCHING_NAME, name)

        /** The scanner in the user's mode; the next product scanned is linked to the excise stamp [alcoCode]. */
        fun getStartIntent(context: Context, alcoCode: String?): Intent =
            Intent(context, XScannerActivity::class.java).putExtra(EXTRA_ALCO_CODE, alcoCode)

        /** Opened from the brand link page: a scanned receipt goes back to it. */
        fun getStartIntent(context: Context, isBrandLink: Boolean): Intent =
            Intent(context, XScannerActivity::class.java).putExtra(EXTRA_BRAND_LINK, isBrandLink)

        fun getStartIntent(context: Context, mode: ScannerMode): Intent =
            Intent(context, XScannerActivity::class.java).putExtra(EXTRA_MODE, mode)

        /** Cart scanning in the shop [shopId]. */
        fun getStartIntentForShop(context: Context, shopId: Long): Intent =
            getStartIntent(context, ScannerMode.CART).putExtra(EXTRA_SHOP_ID, shopId)
    }
}
