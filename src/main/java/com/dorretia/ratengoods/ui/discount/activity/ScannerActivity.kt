/*
 * A camera screen that either reads barcodes from the live back-camera feed or takes a photo of a
 * card, depending on intent extras. The companion's factory functions build those intents, and
 * lazy properties read each extra once. onCreate sets up the panels for the chosen mode, and
 * startCamera binds a preview, image capture and, when code search is on, an analyzer that pushes
 * every detected barcode into codeSubject. Between onResume and onPause a subscription takes the
 * first barcode and hands it to DiscountCardActivity, either as the activity result or as a newly
 * started screen. In photo mode the capture button crops the frame to the scanner area, and accept
 * saves it as a JPEG through MediaStore and returns its URI.
 */
package com.dorretia.ratengoods.ui.discount.activity

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ADiscountScannerBinding
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.tools.utils.errorLog
import com.dorretia.ratengoods.ui.base.activities.RngActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.roundToInt

class ScannerActivity : RngActivity() {

    companion object {
        /**
         * The extra keys are private, so callers set these values only through the factory
         * functions below.
         */
        private const val IS_PHOTO_MODE = "IS_PHOTO_MODE"
        private const val IS_RESULT_REQUESTED = "IS_RESULT_REQUESTED"
        private const val IS_LOOK_FOR_CODES = "IS_LOOK_FOR_CODES"
        private const val TITLE = "TITLE"
        private const val EDIT_CATEGORY = "EDIT_CATEGORY"

        /**
         * Maps ML Kit format constants to the type names passed to DiscountCardActivity; a format
         * missing here makes typesMapping[it.format] return null.
         */
        private val typesMapping = hashMapOf(
            Barcode.FORMAT_CODE_128 to "CODE_128",
            Barcode.FORMAT_CODE_39 to "CODE_39",
            Barcode.FORMAT_CODE_93 to "CODE_93",
            Barcode.FORMAT_CODABAR to "CODE_CODABAR",
            Barcode.FORMAT_EAN_13 to "CODE_EAN13",
            Barcode.FORMAT_EAN_8 to "CODE_EAN8",
            Barcode.FORMAT_ITF to "CODE_ITF",
            Barcode.FORMAT_UPC_A to "CODE_UPCA",
            Barcode.FORMAT_UPC_E to "CODE_UPCE",
            Barcode.FORMAT_PDF417 to "CODE_PDF417",
            Barcode.FORMAT_AZTEC to "CODE_AZTEC",
            Barcode.FORMAT_QR_CODE to "CODE_QR_CODE",
            Barcode.FORMAT_DATA_MATRIX to "CODE_DATAMATRIX",
        )

        /**
         * Runs once, when the companion is first initialized, before any of its factory functions
         * can be used.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Scanner mode that returns the code as a result; IS_LOOK_FOR_CODES is not set, so
         * lookForCodes defaults to true and the analyzer gets bound.
         */
        fun getBarcodeScannerForResultIntent(context: Context): Intent {
            return Intent(context, ScannerActivity::class.java)
                .putExtra(IS_RESULT_REQUESTED, true)
                .putExtra(IS_PHOTO_MODE, false)
        }

        /**
         * Scanner mode that, on a detected code, starts DiscountCardActivity itself and then
         * finishes.
         */
        fun getBarcodeScannerIntent(context: Context) = Intent(context, ScannerActivity::class.java)
            .putExtra(IS_RESULT_REQUESTED, false)
            .putExtra(IS_PHOTO_MODE, false)

        /**
         * Photo mode with code search off, so only the preview and capture are bound; titleId sets
         * the toolbar title and picks the side label, and a null editCategory suppresses the
         * accept and decline analytics.
         */
        fun getPhotoForResultIntent(
            context: Context,
            @StringRes titleId: Int,
            editCategory: String? = null,
        ): Intent {
            return Intent(context, ScannerActivity::class.java)
                .putExtra(IS_RESULT_REQUESTED, true)
                .putExtra(IS_PHOTO_MODE, true)
                .putExtra(IS_LOOK_FOR_CODES, false)
                .putExtra(TITLE, titleId)
                .putExtra(EDIT_CATEGORY, editCategory)
        }
    }

    /**
     * Each extra is read on first access; when an extra is missing, the defaults mean scanner
     * mode, no result requested, code search on and the default scan title.
     */
    private val isPhotoMode by lazy {
        intent.getBooleanExtra(IS_PHOTO_MODE, false)
    }
    private val isResultRequested by lazy {
        intent.getBooleanExtra(IS_RESULT_REQUESTED, false)
    }
    private val lookForCodes by lazy {
        intent.getBooleanExtra(IS_LOOK_FOR_CODES, true)
    }
    private val titleId by lazy {
        intent.getIntExtra(TITLE, R.string.scan_title)
    }
    private val editCategory by lazy {
        intent.getStringExtra(EDIT_CATEGORY)
    }
    /**
     * Card dimensions in pixels; only their ratio is used, to size the scanner area in photo mode.
     */
    private val cardWidth by lazy {
        resources.getDimension(R.dimen.card_width)
    }
    private val cardHeight by lazy {
        resources.getDimension(R.dimen.card_height)
    }
    /**
     * Analytics label for the card side, derived from the title; it is null for any other title.
     */
    private val side: String? by lazy {
        when (titleId) {
            R.string.discount_card_front_label -> "Лицевая сторона"
            R.string.discount_card_back_label -> "Задняя сторона"
            else -> null
        }
    }

    /**
     * A single thread, so analyzer frames are handed out one at a time; it is shut down in
     * onDestroy.
     */
    private val cameraExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    /**
     * Stays null unless the bound camera reports a flash unit; while null, the flash button is
     * hidden.
     */
    private var supportedFlashModes: List<FlashModes>? = null
    /**
     * Index into supportedFlashModes; 0 is DISABLED in both mode lists, so the button starts on
     * the off icon.
     */
    private var currentFlashMode: Int = 0
    /**
     * Set only after a successful bind; until then, flash clicks are ignored.
     */
    private var isCameraRunning: Boolean = false

    /**
     * PublishSubject does not replay, so barcodes emitted while no one is subscribed, such as
     * while paused, are lost.
     */
    val codeSubject = PublishSubject.create<Barcode>()
    private var codeDisposable: Disposable? = null

    /**
     * The same instance is bound in startCamera and used by the capture button, so capture works
     * only after binding has succeeded.
     */
    private val imageCapture by lazy { ImageCapture.Builder().build() }
    /**
     * Accepts every barcode format; the client is closed in onDestroy.
     */
    private val barcodeScanner by lazy {
        BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
                .build()
        )
    }
    /**
     * Each frame is closed only in the complete listener, after ML Kit has finished with it,
     * whether it succeeded or failed; a frame without a media image is closed at once. Closing is
     * what lets analysis deliver the next frame.
     */
    private val imageAnalyzer by lazy {
        ImageAnalysis.Builder().build().also {
            it.setAnalyzer(cameraExecutor) { imageProxy ->
                imageProxy.let { proxy ->
                    val mediaImage = proxy.image
                    if (mediaImage != null) {
                        val image =
                            InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
                        // Every barcode found in a frame is emitted, but the subscription in
                        // onResume keeps only the first one.
                        barcodeScanner.process(image)
                            .addOnSuccessListener { barcodes ->
                                barcodes.forEach { codeSubject.onNext(it) }
                            }
                            .addOnFailureListener {
                                it.printStackTrace()
                            }
                            .addOnCompleteListener { proxy.close() }
                    } else {
                        proxy.close()
                    }
                }
            }
        }
    }

    /**
     * Inflated without attaching to contextContainer; setContentView then installs the root.
     */
    private val binding: ADiscountScannerBinding by lazy {
        ADiscountScannerBinding.inflate(layoutInflater, contextContainer, false)
    }

    override val rootCategory = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockBottomNavigation(true, true)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // If the drawable cannot be loaded, the default up indicator stays.
        ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)?.let { upArrow ->
            upArrow.setTint(Color.WHITE)
            supportActionBar?.setHomeAsUpIndicator(upArrow)
        }
        setTitle(titleId)
        // Keeps the display on while the camera is aimed at a card.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Binding happens asynchronously; the listener runs later on the main executor, after the
        // click handlers below are set.
        startCamera()
        // Manual entry always opens the new-card screen and closes this one, whatever the mode.
        binding.action.setOnClickListener {
            AnalyticsUtils.logEvent(
                "Мои карты. Новая карта",
                "Ввод штрихкода карты вручную",
                null
            )
            startActivity(DiscountCardActivity.getIntentNewCard(this))
            finish()
        }
        binding.capture.setOnClickListener {
            try {
                // Captures into memory; the callback runs on the main executor, so it can update
                // views directly.
                imageCapture.takePicture(
                    ContextCompat.getMainExecutor(this),
                    object : ImageCapture.OnImageCapturedCallback() {
                        override fun onCaptureSuccess(image: ImageProxy) {
                            // The crop start is scannerArea.top minus the summed tops of the
                            // preview's parent and grandparent, scaled to bitmap pixels. For
                            // example, a 1080 px wide bitmap shown 540 px wide gives scale 2, so
                            // viewTop 300, top 100 and height 200 crop rows 400 to 800.
                            val top = (binding.preview.parent as View).top +
                                    (binding.preview.parent.parent as View).top
                            val viewTop = binding.scannerArea.top
                            val viewWidth = binding.scannerArea.width
                            val viewHeight = binding.scannerArea.height
                            // The first plane holds the encoded capture, which BitmapFactory
                            // decodes into a bitmap.
                            val buffer = image.planes[0].buffer
                            val bytes = ByteArray(buffer.remaining())
                            buffer.get(bytes)
                            var bitmap =
                                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            // Rotates to the display orientation before cropping, so the crop rows
                            // match what the user saw; the original bitmap is recycled even if
                            // createBitmap throws.
                            if (image.imageInfo.rotationDegrees != 0) {
                                val rotated = try {
                                    val matrix = Matrix()
                                    matrix.preRotate(image.imageInfo.rotationDegrees.toFloat())
                                    Bitmap.createBitmap(
                                        bitmap,
                                        0,
                                        0,
                                        bitmap.width,
                                        bitmap.height,
                                        matrix,
                                        true
                                    )
                                } finally {
                                    bitmap.recycle()
                                }
                                bitmap = rotated
                            }
                            // A crop rectangle that falls outside the bitmap throws here, which
                            // shows the error toast; finally closes the image proxy and recycles
                            // the full frame in every case.
                            try {
                                // Crop the frame to the part shown inside the scanner area
                                val scale = bitmap.width / viewWidth.toFloat()
                                val newBitmap = Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    ((viewTop - top) * scale).roundToInt(),
                                    bitmap.width,
                                    (viewHeight * scale).roundToInt()
                                )
                                // Shows the cropped shot with the accept and decline panel and
                                // hides the capture controls.
                                binding.captureResult.setImageBitmap(newBitmap)
                                binding.captureResult.visibility = View.VISIBLE
                                binding.capturePanel.visibility = View.VISIBLE
                                binding.photoPanel.visibility = View.GONE
                            } catch (e: Exception) {
                                e.printStackTrace()
                                FirebaseCrashlytics.getInstance().recordException(e)
                                Toast.makeText(
                                    this@ScannerActivity,
                                    R.string.discount_card_error,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            } finally {
                                image.close()
                                bitmap.recycle()
                            }
                        }

                        // Capture errors are only logged; the UI stays in the photo panel.
                        override fun onError(exception: ImageCaptureException) {
                            exception.printStackTrace()
                            debugLog("Ошибка при съемке фотографий на скидочных картах")
                            FirebaseCrashlytics.getInstance()
                                .log("Ошибка при съемке фотографий на скидочных картах")
                            FirebaseCrashlytics.getInstance().recordException(exception)
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
                debugLog("Ошибка при съемке фотографий на скидочных картах")
                FirebaseCrashlytics.getInstance()
                    .log("Ошибка при съемке фотографий на скидочных картах")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Top and bottom panels split the remaining height through weight 1, and the scanner area
        // gets a fixed height in the card's aspect ratio across the full screen width. For
        // example, a 1080 px screen with a 340 by 214 card gives 1080 / 340 * 214, about 680 px.
        if (isPhotoMode) {
            binding.topPanel.layoutParams =
                (binding.topPanel.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    height = 0
                    weight = 1f
                }
            binding.bottomPanel.layoutParams =
                (binding.bottomPanel.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    height = 0
                    weight = 1f
                }
            binding.scannerArea.layoutParams =
                (binding.scannerArea.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    height =
                        ((resources.displayMetrics.widthPixels / cardWidth) * cardHeight).roundToInt()
                    weight = 0f
                }
            binding.scannerPanel.visibility = View.GONE
            binding.photoPanel.visibility = View.VISIBLE
        } else if (!isResultRequested) {
            binding.scannerPanel.visibility = View.VISIBLE
            binding.photoPanel.visibility = View.GONE
        } else {
            binding.actionDescription.text = getString(R.string.rescan_description)
            binding.actionContainer.visibility = View.INVISIBLE
            binding.photoPanel.visibility = View.GONE
        }
        // Discards the shown shot and returns to the photo panel; a new capture replaces the
        // image.
        binding.decline.setOnClickListener {
            editCategory?.let {
                AnalyticsUtils.logEvent(
                    it,
                    side,
                    "Переснять"
                )
            }
            binding.captureResult.visibility = View.GONE
            binding.capturePanel.visibility = View.GONE
            binding.photoPanel.visibility = View.VISIBLE
        }
        binding.accept.setOnClickListener {
            editCategory?.let {
                AnalyticsUtils.logEvent(
                    it,
                    side,
                    "Подтвердить"
                )
            }
            // If captureResult holds no BitmapDrawable, nothing happens and the screen stays open.
            // The insert falls back to internal storage when the external URI throws
            // UnsupportedOperationException, and a null URI leaves the let block without
            // finishing.
            try {
                (binding.captureResult.drawable as? BitmapDrawable)?.bitmap?.let { bitmap ->
                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.TITLE, "${System.currentTimeMillis()}.jpg")
                    val uri = try {
                        contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            values
                        )
                    } catch (e: UnsupportedOperationException) {
                        contentResolver.insert(
                            MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                            values
                        )
                    } ?: return@let
                    // Saves the photo as a JPEG at quality 50; a null stream throws here, and the
                    // catch below restores the photo panel.
                    contentResolver.openOutputStream(uri, "w")!!
                        .use { outputStream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
                        }
                    // The URI is returned only when a result was requested, but the activity
                    // finishes after a save in either case.
                    if (isResultRequested) {
                        setResult(
                            Activity.RESULT_OK,
                            DiscountCardActivity.getIntentWithPicture(this, uri)
                        )
                    }
                    finish()
                }
            } catch (e: Exception) {
                binding.captureResult.visibility = View.GONE
                binding.capturePanel.visibility = View.GONE
                binding.photoPanel.visibility = View.VISIBLE
                e.printStackTrace()
                debugLog("Ошибка сохранения фотографии")
                FirebaseCrashlytics.getInstance().log("Ошибка сохранения фотографии")
                FirebaseCrashlytics.getInstance().recordException(e)
                Toast.makeText(this@ScannerActivity, R.string.discount_card_error, Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // Initial state for every mode: no captured image and no accept or decline panel.
        binding.capturePanel.visibility = View.GONE
        binding.captureResult.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Subscribing in onResume and disposing in onPause means codes are handled only while the
        // screen is in the foreground. take(1) allows a single navigation per subscription, and
        // the final observeOn delivers it on the main thread, where setResult and startActivity
        // run.
        codeDisposable = codeSubject
            .take(1)
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The type argument is null for formats missing from typesMapping.
                val intent =
                    DiscountCardActivity.getIntentFromScanner(
                        this@ScannerActivity,
                        typesMapping[it.format],
                        it.displayValue
                    )
                if (isResultRequested) {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    AnalyticsUtils.logEvent(
                        "Мои карты. Новая карта",
                        "Сканирование штрихкода карты",
                        null
                    )
                    startActivity(intent)
                    finish()
                }
            }
    }

    override fun onPause() {
        super.onPause()
        codeDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy; the camera use cases are already tied to this lifecycle and
        // are released with it.
        cameraExecutor.shutdown()
        barcodeScanner.close()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up acts like back; the item is still passed on to super afterwards.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun startCamera() {
        // The provider is obtained asynchronously; the listener runs on the main executor once the
        // future completes.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .build()
                .also {
                    it.setSurfaceProvider(binding.preview.surfaceProvider)
                }
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            // listOfNotNull leaves out the analyzer when code search is off, so photo mode binds
            // only the preview and capture.
            val useCases =
                listOfNotNull(
                    imageCapture,
                    if (lookForCodes) imageAnalyzer else null
                )
            try {
                // Unbinding first means repeated calls replace the use cases rather than add to
                // them; binding to this activity makes the camera start and stop with its
                // lifecycle.
                cameraProvider.unbindAll()
                val camera = cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    *useCases.toTypedArray()
                )
                isCameraRunning = true
                // Photo mode cycles the capture flash through off, on and auto, while scanner mode
                // toggles only off and torch.
                val newSupportedFlashModes = if (isPhotoMode) {
                    listOf(FlashModes.DISABLED, FlashModes.ENABLED, FlashModes.AUTO)
                } else {
                    listOf(FlashModes.DISABLED, FlashModes.TORCH)
                }
                // Without a flash unit, supportedFlashModes keeps its earlier value, which is null
                // on the first bind.
                if (camera.cameraInfo.hasFlashUnit()) supportedFlashModes = newSupportedFlashModes
                val flashModes = supportedFlashModes
                if (flashModes != null) {
                    binding.flashMode.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            flashModes[currentFlashMode].icon
                        )
                    )
                    binding.flashMode.visibility = View.VISIBLE
                    binding.flashMode.setOnClickListener {
                        if (!isCameraRunning) return@setOnClickListener
                        // Cycles the index modulo the list size: scanner mode goes 0, 1, 0 and
                        // photo mode goes 0, 1, 2, 0.
                        currentFlashMode = (currentFlashMode + 1) % flashModes.size
                        val flashMode = flashModes[currentFlashMode]
                        binding.flashMode.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                flashMode.icon
                            )
                        )
                        imageCapture.flashMode = flashMode.key
                        // The torch is lit only in TORCH mode, so leaving it turns the torch off
                        // again.
                        camera.cameraControl.enableTorch(flashMode == FlashModes.TORCH)
                    }
                } else binding.flashMode.visibility = View.GONE
            } catch (e: Exception) {
                // On failure, isCameraRunning stays false and the flash button keeps its initial
                // state.
                errorLog("Use case binding failed")
            }
        }, ContextCompat.getMainExecutor(this@ScannerActivity))
    }

    /**
     * key is assigned to imageCapture.flashMode when the mode is selected, and icon is the
     * drawable shown on the flash button.
     */
    private enum class FlashModes(val key: Int, val icon: Int) {
        DISABLED(2, R.drawable.ic_flash_off),
        ENABLED(1, R.drawable.ic_flash_on),
        TORCH(2, R.drawable.ic_flash_on),
        AUTO(0, R.drawable.ic_flash_auto);
    }

}
