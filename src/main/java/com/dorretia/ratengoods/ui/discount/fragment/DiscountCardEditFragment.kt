/*
 * Edits a discount card, either a new one or an existing one. It validates the fields and uploads
 * any local photos, then saves the card to the server and the local database. A builder held in
 * the fragment's own view model is filled from the activity-level view model in onCreateView and
 * bound to the layout. Menu, click and activity-result callbacks write into that builder. On a
 * successful save, the built card goes back to the activity model and the screen closes. Scanning
 * the barcode and taking photos both go through a camera-permission check, and the intent waiting
 * to launch is kept in a field while the permission prompt is open.
 */
package com.dorretia.ratengoods.ui.discount.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AFUtils
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FDiscountCardEditBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.OneSignalManager
import com.dorretia.ratengoods.network.client.api.DiscountClient
import com.dorretia.ratengoods.network.client.api.ImagesClient
import com.dorretia.ratengoods.tools.utils.PhotoUploadUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.dialog.PermissionRationaleDialog
import com.dorretia.ratengoods.ui.discount.activity.ImageViewActivity
import com.dorretia.ratengoods.ui.discount.activity.ScannerActivity
import com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardEditViewModel
import com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates the WithPermissionCheck functions and the
 * onRequestPermissionsResult extension called below from the annotated methods in this class.
 */
@RuntimePermissions
class DiscountCardEditFragment : Fragment() {

    /**
     * Each request code is distinct so that onActivityResult can tell scanner, front-photo,
     * back-photo and settings results apart.
     */
    companion object {
        private const val RC_SETTINGS = 701
        private const val RC_SCAN = 700
        private const val RC_PICK_FRONT = 702
        private const val RC_PICK_BACK = 703
    }

    private lateinit var binding: FDiscountCardEditBinding

    /**
     * The upper limit on the code, number and description lengths, read once from an integer
     * resource; the title is only checked for being blank.
     */
    private val maxLength by lazy { resources.getInteger(R.integer.discount_card_max_field_length) }

    /**
     * Holds the running save chain. While it is not disposed, a second tap on save starts no
     * second upload, and onDestroy cancels it.
     */
    private var disposable: Disposable? = null

    /**
     * Scoped to the activity, so it carries the card, code type and code between this fragment and
     * the rest of the discount screens.
     */
    private val rootModel by lazy {
        requireActivity().run {
            ViewModelProvider(this)[DiscountCardViewModel::class.java]
        }
    }

    /**
     * Scoped to this fragment; its card LiveData holds the editable builder that the layout binds
     * to.
     */
    private val model by lazy {
        ViewModelProvider(this)[DiscountCardEditViewModel::class.java]
    }

    /**
     * Worked out on first access only, after onCreateView has set the builder: a card with no id
     * gets the new-card label and any other gets the edit label. The label is then used for every
     * analytics event and the photo screens.
     */
    private val category: String by lazy {
        val title = when (model.card.value?.id?.value) {
            null -> "Мои карты. Новая карта"
            else -> "Мои карты. Редактировать скидочную карту"
        }
        title
    }

    /**
     * Builds the card builder before inflating. The observers only run once the view lifecycle
     * starts, and by then binding has been assigned.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        val liveData = model.card
        val cardBuilder = model.createCard(rootModel.card.value)
        cardBuilder.apply {
            // Editing any field clears that field's error, so an error shown by the save
            // validation disappears as soon as the user types.
            title.observe(viewLifecycleOwner, Observer<String> {
                binding.discountCardTitleContainer.apply {
                    isErrorEnabled = false
                    error = null
                }
            })
            code.observe(viewLifecycleOwner, Observer<String> {
                // The code hint is shown only while no barcode type is known, for example before
                // any scan.
                binding.discountCardCodeHint.isVisible = codeType.value == null
                binding.discountCardCodeContainer.apply {
                    isErrorEnabled = false
                    error = null
                }
            })
            number.observe(viewLifecycleOwner, Observer<String> {
                binding.discountCardNumberContainer.apply {
                    isErrorEnabled = false
                    error = null
                }
            })
            description.observe(viewLifecycleOwner, Observer<String> {
                binding.discountCardDescriptionContainer.apply {
                    isErrorEnabled = false
                    // The counter is turned back on here because the description length error
                    // turns it off.
                    isCounterEnabled = true
                    error = null
                }
            })
        }
        // A code type and code already in the activity model, such as a scan result from an
        // earlier screen, override the values the builder got from the existing card.
        rootModel.codeType.value?.let { cardBuilder.codeType.value = it }
        rootModel.code.value?.let { cardBuilder.code.value = it }
        // Publishing the builder is what lets binding.model and the click handlers below see the
        // card.
        liveData.value = cardBuilder
        binding = DataBindingUtil.inflate(inflater, R.layout.f_discount_card_edit, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lifecycle owner lets the layout's LiveData expressions update the views as the
        // builder's fields change.
        binding.lifecycleOwner = this
        binding.model = model
        binding.scanBarcode.setOnClickListener {
            AnalyticsUtils.logEvent(category, "Сканировать штрихкод повторно", null)
            // The intent is stored first because the permission callback launches whatever is
            // pending, and the request code travels with it so the result lands in the RC_SCAN
            // branch.
            pendingIntentForResolution =
                    Pair(RC_SCAN, ScannerActivity.getBarcodeScannerForResultIntent(requireActivity()))
            startScannerResolution()
        }
        binding.discountCardPickFront.setOnClickListener {
            // Photos are uploaded on save, so picking one is blocked while offline.
            if (!Utils.isOnline()) {
                Toast.makeText(context, R.string.discount_card_network_error, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            AnalyticsUtils.logEvent(category, "Добавить лицевую сторону", null)
            pickImage(R.string.discount_card_front_label, RC_PICK_FRONT)
        }
        binding.discountCardPickBack.setOnClickListener {
            if (!Utils.isOnline()) {
                Toast.makeText(context, R.string.discount_card_network_error, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            AnalyticsUtils.logEvent(category, "Добавить заднюю сторону", null)
            pickImage(R.string.discount_card_back_label, RC_PICK_BACK)
        }
        // Only an already chosen front photo opens the viewer. The viewer uses the pick request
        // code, so a photo it returns is handled like a freshly picked front image.
        binding.discountCardFrontImage.setOnClickListener {
            model.card.value?.picFront?.value?.let { image ->
                AnalyticsUtils.logEvent(category, "Клик на фото лицевой стороны", null)
                startActivityForResult(ImageViewActivity.getViewerIntent(
                    requireContext(),
                    RC_PICK_FRONT,
                    R.string.discount_card_front_label,
                    image,
                    true,
                    category
                ), RC_PICK_FRONT)
            }
        }
        binding.discountCardBackImage.setOnClickListener {
            model.card.value?.picBack?.value?.let { image ->
                AnalyticsUtils.logEvent(category, "Клик на фото задней стороны", null)
                startActivityForResult(ImageViewActivity.getViewerIntent(
                    requireContext(),
                    RC_PICK_BACK,
                    R.string.discount_card_back_label,
                    image,
                    true,
                    category
                ), RC_PICK_BACK)
            }
        }
    }

    /**
     * Wraps the photo screen intent with its request code and starts the camera permission flow,
     * which launches it once the permission is granted.
     */
    private fun pickImage(@StringRes titleRes: Int, pickRequestCode: Int) {
        pendingIntentForResolution =
                Pair(
                        pickRequestCode,
                        ScannerActivity.getPhotoForResultIntent(requireContext(), titleRes, category)
                )
        startCameraResolution()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.discount_card_edit_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Handles the save item. The fields are checked in order (title, code, number, description)
     * and only the first failing field gets an error and focus. If that passes, the photos are
     * uploaded, the card is created or updated, stored locally, and the screen closes. Any other
     * item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var consumed = false
        if (item.itemId == R.id.discount_card_save) {
            // Offline saves end here with a toast. The item still counts as handled, and no field
            // is checked.
            if (!Utils.isOnline()) {
                Toast.makeText(context, R.string.discount_card_network_error, Toast.LENGTH_SHORT).show()
                return true
            }
            var validationSuccess = true
            val title = model.card.value?.title?.value
            if (title.isNullOrBlank()) {
                binding.discountCardTitleContainer.apply {
                    isErrorEnabled = true
                    error = getString(R.string.discount_card_title_empty)
                    requestFocus()
                }
                validationSuccess = false
            }
            if (validationSuccess) {
                val code = model.card.value?.code?.value
                val codeLength = code?.length ?: 0
                // Example: with a maximum of 50, a 60-character code shows the length error on the
                // code field, and the number and description are not checked on this tap.
                if (codeLength > maxLength) {
                    binding.discountCardCodeContainer.apply {
                        binding.discountCardCodeHint.isVisible = false
                        isErrorEnabled = true
                        error = getString(
                            R.string.discount_card_field_length_error,
                            getString(R.string.discount_card_code_label),
                            maxLength
                        )
                        requestFocus()
                    }
                    validationSuccess = false
                }
            }
            if (validationSuccess) {
                val number = model.card.value?.number?.value
                val numberLength = number?.length ?: 0
                if (numberLength > maxLength) {
                    binding.discountCardNumberContainer.apply {
                        isErrorEnabled = true
                        error = getString(
                            R.string.discount_card_field_length_error,
                            getString(R.string.discount_card_number_label),
                            maxLength
                        )
                        requestFocus()
                    }
                    validationSuccess = false
                }
            }
            if (validationSuccess) {
                val description = model.card.value?.description?.value
                val descriptionLength = description?.length ?: 0
                if (descriptionLength > maxLength) {
                    binding.discountCardDescriptionContainer.apply {
                        isErrorEnabled = true
                        // The counter is switched off while the length error is shown; the
                        // description observer turns it back on after the next edit.
                        isCounterEnabled = false
                        error = getString(
                            R.string.discount_card_field_length_error,
                            getString(R.string.discount_card_description_label),
                            maxLength
                        )
                        requestFocus()
                    }
                    validationSuccess = false
                }
            }
            // A null disposable gives null != false, which is true, so the first save proceeds.
            // After that, a new save starts only once the previous chain has finished or been
            // disposed.
            if (validationSuccess && disposable?.isDisposed != false) {
                Utils.getRngActivity(activity)?.showProgressDialog()
                val imagesService = ImagesClient.imagesService!!
                val rngActivity = activity as? RngActivity
                // The photo uploads need a RngActivity to resolve files, so without one there is
                // no chain and nothing is sent.
                val picturesSingle = if (rngActivity == null) null else {
                    val (pictureFrontOrigin, pictureBackOrigin) =
                            (model.card.value?.picFront?.value ?: Uri.EMPTY) to (model.card.value?.picBack?.value
                                    ?: Uri.EMPTY)
                    // Uri.EMPTY stands for a missing photo. A photo that Utils.isImageUploaded
                    // rejects is uploaded as an "image" multipart part, and the returned key
                    // becomes an image URL. If PhotoUploadUtils.getFile gives no file, or the
                    // photo counts as uploaded, the original Uri passes through unchanged.
                    val pictureFrontSingle =
                            if (!Utils.isImageUploaded(pictureFrontOrigin)) PhotoUploadUtils.getFile(
                                    rngActivity, pictureFrontOrigin
                            )?.let { file ->
                                imagesService
                                    .uploadPhotoFile(
                                            MultipartBody.Part.createFormData(
                                                    "image",
                                                    file.name,
                                                    file.asRequestBody("image/*".toMediaTypeOrNull())
                                            )
                                    )
                                        .map {
                                            Uri.parse(Utils.getImageUrl(it.key))
                                        }
                            } ?: Single.just(pictureFrontOrigin)
                            else Single.just(pictureFrontOrigin)
                    val pictureBackSingle =
                            if (!Utils.isImageUploaded(pictureBackOrigin)) PhotoUploadUtils.getFile(
                                    rngActivity, pictureBackOrigin
                            )?.let { file ->
                                imagesService
                                    .uploadPhotoFile(
                                            MultipartBody.Part.createFormData(
                                                    "image",
                                                    file.name,
                                                    file.asRequestBody("image/*".toMediaTypeOrNull())
                                            )
                                    )
                                        .map { Uri.parse(Utils.getImageUrl(it.key)) }
                            } ?: Single.just(pictureBackOrigin)
                            else Single.just(pictureBackOrigin)
                    // zip waits for both sides, so the card is sent only after both uploads have
                    // finished. A failure on either side goes straight to the error callback.
                    Single
                        .zip(
                                pictureFrontSingle,
                                pictureBackSingle,
                                object : BiFunction<Uri, Uri, Pair<Uri, Uri>> {
                                    override fun apply(front: Uri, back: Uri): Pair<Uri, Uri> = front to back
                                }
                        )
                }
                disposable = picturesSingle
                        ?.flatMap {
                            // The network card is built from the builder and its picture fields
                            // are replaced with the results of the upload step.
                            model.card.value
                                ?.buildNetwork()
                                ?.apply { // Overriding built card with new images
                                    // Only the last path segment is stored. For example, a URL
                                    // ending in /images/abc.jpg becomes abc.jpg, and Uri.EMPTY
                                    // becomes null, which clears the photo.
                                    picFront = if (it.first != Uri.EMPTY) it.first.lastPathSegment else null
                                    picBack = if (it.second != Uri.EMPTY) it.second.lastPathSegment else null
                                }
                                ?.let {
                                    val id = it.id
                                    // With no id the card is created, and analytics records which
                                    // optional fields were filled. With an id the card is patched
                                    // through a separate service. If either service is null the
                                    // mapper yields no Single, and the chain ends in the error
                                    // callback.
                                    if (id == null) { // create mode
                                        val codeFilled = !it.code.isNullOrEmpty()
                                        if (codeFilled) {
                                            AnalyticsUtils.logEvent(category, "Код карты заполнен", null)
                                        }
                                        val numberFilled = !it.number.isNullOrEmpty()
                                        if (numberFilled) {
                                            AnalyticsUtils.logEvent(category, "Номер карты заполнен", null)
                                        }
                                        AnalyticsUtils.logEvent(category, "Сохранить новую карту", null)
                                        AmplitudeManager.logEvent("Добавлена дисконтная карта")
                                        validationSuccess.debugLog("Запрос создания карты")
                                        FirebaseCrashlytics.getInstance().log("Запрос создания карты")
                                        DiscountClient.discountService?.createCard(it)
                                    } else {  // update mode
                                        validationSuccess.debugLog("Запрос обновления карты")
                                        FirebaseCrashlytics.getInstance().log("Запрос обновления карты")
                                        DiscountClient.discountPatchService?.updateCard(id, it)
                                    }
                                }
                        }
                        ?.map {
                            // Runs on the io thread set by subscribeOn, saving the server's card
                            // to the local database before it reaches the UI.
                            DB.getInstance()
                                .discount()
                                .addCards(it)
                            it
                        }
                        ?.doFinally {
                            // Hides the progress dialog on success, on error and on disposal
                            // alike.
                            Utils.getRngActivity(activity)?.hideProgressDialog()
                        }
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe({ discountCard ->
                            val createMode = model.card.value?.id?.value == null
                            // The builder is rebuilt from the server response so the edit screen
                            // holds the saved values, ids included.
                            val card = model.createCard(discountCard)
                            model.card.value = card
                            val builtCard = card.build()
                            if (createMode) {
                                AFUtils.event("Discount_card_added", Pair("af_content", builtCard.title))
                                OneSignalManager.updateOneSignalTags()
                            }
                            // Handing the built card to the activity model lets the screen behind
                            // this one show the saved card once back navigation pops this
                            // fragment.
                            rootModel.card.value = builtCard
                            activity?.onBackPressed()
                        }, {
                            FirebaseCrashlytics.getInstance().recordException(it)
                            it.printStackTrace()
                            Toast.makeText(context, R.string.discount_card_error, Toast.LENGTH_SHORT).show()
                        })
            }
            // True only when every check passed. A request that was blocked by a running save also
            // counts as handled.
            consumed = validationSuccess
        } else {
            consumed = super.onOptionsItemSelected(item)
        }
        return consumed
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results change nothing. The settings result also reaches the no-op
        // branch.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            RC_SCAN        -> {
                // Both the barcode type and the value come from the scanner's extras; a missing
                // extra sets the field to null.
                model.card.value?.codeType?.value = data.getStringExtra("DISCOUNT_CARD_CODE_TYPE")
                model.card.value?.code?.value = data.getStringExtra("DISCOUNT_CARD_CODE")
                // Reassigning the same builder notifies observers of the outer LiveData, which do
                // not see changes made to the inner fields.
                model.card.value = model.card.value
            }
            // The extra is the photo Uri. It stays local until save uploads it.
            RC_PICK_FRONT  -> {
                model.card.value?.picFront?.value =
                        data.getParcelableExtra("DISCOUNT_CARD_PICTURE")
            }
            RC_PICK_BACK   -> {
                model.card.value?.picBack?.value =
                        data.getParcelableExtra("DISCOUNT_CARD_PICTURE")
            }
            else           -> {
                // No op
            }
        }
    }

    /**
     * On every resume the title gets focus and the keyboard opens, including after returning from
     * the scanner or photo screens.
     */
    override fun onResume() {
        super.onResume()
        binding.discountCardTitleContainer.requestFocus()
        Utils.showKeyboard(activity)
    }

    /**
     * Only new cards log a screen view here; edit mode logs nothing.
     */
    override fun onStart() {
        super.onStart()
        val updateMode = model.card.value?.id?.value != null
        if (!updateMode)
            AnalyticsUtils.screenView("Новая скидочная карта")
    }

    /**
     * Disposing stops the upload and save callbacks from touching the fragment and its activity
     * after destruction.
     */
    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    // region Permissions
    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Forwards the permission result to the generated extension, which calls the
        // NeedsPermission method or the never-ask handler.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Request code and intent to launch once the camera permission is granted; it is cleared after
     * launch so a later grant does not start it twice.
     */
    private var pendingIntentForResolution: Pair<Int, Intent>? = null
    /**
     * Set just before the permission request to whether the system would skip its rationale, and
     * read by scannerNeverAsk to decide whether to offer the settings dialog.
     */
    private var scannerShouldShowRationaleOnResolve = false

    /**
     * Trace: if the user blocked the camera earlier, no rationale is expected, so the flag becomes
     * true. The request is then denied at once, and scannerNeverAsk shows the settings dialog. If
     * the user denied only once and now ticks never ask again, the flag is false and no dialog
     * follows.
     */
    private fun startScannerResolution() {
        scannerShouldShowRationaleOnResolve = !PermissionUtils.shouldShowRequestPermissionRationale(
                this@DiscountCardEditFragment,
                Manifest.permission.CAMERA
        )
        startScannerElevatedWithPermissionCheck()
    }

    private fun startCameraResolution() {
        scannerShouldShowRationaleOnResolve = !PermissionUtils.shouldShowRequestPermissionRationale(
                this@DiscountCardEditFragment,
                Manifest.permission.CAMERA
        )
        startCameraElevatedWithPermissionCheck()
    }

    /**
     * Runs once the camera permission is held, launching the pending scanner intent with its
     * stored request code.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun startScannerElevated() {
        pendingIntentForResolution?.let { startActivityForResult(it.second, it.first) }
        pendingIntentForResolution = null
    }

    /**
     * Does the same launch as startScannerElevated; the generated check it is paired with is the
     * only difference.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun startCameraElevated() {
        pendingIntentForResolution?.let { startActivityForResult(it.second, it.first) }
        pendingIntentForResolution = null
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun scannerNeverAsk() {
        // The flag is reset before the dialog is built, so the dialog appears at most once per
        // permission attempt.
        if (scannerShouldShowRationaleOnResolve) {
            scannerShouldShowRationaleOnResolve = false
            val dialog =
                    PermissionRationaleDialog.createCameraNotPermittedRationaleForScanner(requireContext())
                            .apply {
                                // Opens this app's system details page, where the user can grant
                                // the camera permission by hand.
                                setOnAllowListener {
                                    startActivityForResult(
                                            Intent(
                                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                    Uri.fromParts("package", requireContext().packageName, null)
                                            ),
                                            RC_SETTINGS
                                    )
                                }
                            }
            // The child fragment manager ties the dialog to this fragment.
            PermissionRationaleDialog.show(childFragmentManager, dialog)
        }
    }
    // endregion
}
