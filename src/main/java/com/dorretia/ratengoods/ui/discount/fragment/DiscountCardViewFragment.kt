/*
 * Shows one discount card from an activity-scoped view model and lets the user photograph its
 * front or back, upload the photo, and save the card. Tapping a pick button checks connectivity,
 * stores the scanner intent in pendingIntentForResolution, and launches it only after the camera
 * permission check passes. The captured picture arrives in onActivityResult, which uploads it,
 * creates or updates the card on the server, stores the reply in the local database and puts it
 * back into the model. The single disposable field blocks a second upload while one is running and
 * is disposed with the fragment. The edit menu item replaces this fragment with
 * DiscountCardEditFragment.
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FDiscountCardViewBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.network.client.api.DiscountClient
import com.dorretia.ratengoods.network.client.api.ImagesClient
import com.dorretia.ratengoods.tools.utils.PhotoUploadUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.dialog.PermissionRationaleDialog
import com.dorretia.ratengoods.ui.discount.activity.ImageViewActivity
import com.dorretia.ratengoods.ui.discount.activity.ScannerActivity
import com.dorretia.ratengoods.ui.discount.viewmodel.DiscountCardViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class DiscountCardViewFragment : Fragment() {

    private lateinit var binding: FDiscountCardViewBinding
    /**
     * Scoped to the activity, so any other fragment that asks the same activity for
     * DiscountCardViewModel gets this same instance and card.
     */
    private val model by lazy {
        ViewModelProvider(requireActivity()).get(DiscountCardViewModel::class.java)
    }
    /**
     * The running upload chain. While it is not disposed, onActivityResult ignores new results,
     * and onDestroy disposes it.
     */
    private var disposable: Disposable? = null
    /**
     * Request code paired with the scanner intent. pickImage sets it, and startCameraElevated
     * launches it and clears it once the camera permission is granted.
     */
    private var pendingIntentForResolution: Pair<Int, Intent?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this, onCreateOptionsMenu is never called and the edit item does not appear.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.f_discount_card_view, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets LiveData expressions in the layout follow model.card and refresh when it is
        // reassigned after a save.
        binding.lifecycleOwner = this
        binding.model = model

        // The offline check comes before the camera, because a captured picture goes straight to
        // upload in onActivityResult.
        binding.discountCardPickFront.setOnClickListener {
            if (!Utils.isOnline()) {
                Toast.makeText(context, R.string.discount_card_network_error, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            AnalyticsUtils.logEvent(
                "Мои карты. Скидочная карта", "Добавить лицевую сторону",
                null
            )

            pickImage(R.string.discount_card_front_label, RC_PICK_FRONT)
        }

        binding.discountCardPickBack.setOnClickListener {
            if (!Utils.isOnline()) {
                Toast.makeText(context, R.string.discount_card_network_error, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            AnalyticsUtils.logEvent(
                "Мои карты. Скидочная карта", "Добавить заднюю сторону",
                null
            )

            pickImage(R.string.discount_card_back_label, RC_PICK_BACK)
        }

        // Does nothing when the card has no front picture. The viewer is started with
        // RC_PICK_FRONT, so any OK result with data goes through the same upload path as a new
        // capture.
        binding.discountCardFrontImage.setOnClickListener {
            model.card.value?.picFront?.apply {
                AnalyticsUtils.logEvent(
                    "Мои карты. Скидочная карта", "Клик на фото лицевой стороны",
                    null
                )

                startActivityForResult(
                    ImageViewActivity.getViewerIntent(requireContext(), RC_PICK_FRONT, R.string.discount_card_front_label, this),
                    RC_PICK_FRONT
                )
            }
        }

        binding.discountCardBackImage.setOnClickListener {
            model.card.value?.picBack?.apply {
                AnalyticsUtils.logEvent(
                    "Мои карты. Скидочная карта", "Клик на фото задней стороны",
                    null
                )

                startActivityForResult(
                    ImageViewActivity.getViewerIntent(requireContext(), RC_PICK_BACK, R.string.discount_card_back_label, this),
                    RC_PICK_BACK
                )

            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.discount_card_view_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // When offline, the method still returns true, so the edit item counts as handled and the
        // toast is the only effect.
        return if (item.itemId == R.id.discount_card_edit) {
            val isOnline = Utils.isOnline()
            if (!isOnline) {
                Toast.makeText(context, R.string.discount_card_network_error, Toast.LENGTH_SHORT).show()
                return true
            }

            AnalyticsUtils.logEvent(
                "Мои карты. Скидочная карта", "Редактировать карту",
                null
            )

            // The four animations are enter, exit, pop-enter and pop-exit. Because the transaction
            // is on the back stack, Back brings this view back inside discount_card_container.
            activity?.supportFragmentManager
                ?.beginTransaction()
                ?.setCustomAnimations(
                    R.anim.slide_n_fade_in_left,
                    R.anim.slide_n_fade_out_right,
                    R.anim.slide_n_fade_in_right,
                    R.anim.slide_n_fade_out_left
                )
                ?.addToBackStack("FRAGMENT_TAG")
                ?.replace(R.id.discount_card_container, DiscountCardEditFragment(), "FRAGMENT_TAG")
                ?.commit()

            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result from the settings screen that gets past these checks reaches the else branch
        // below. There the chain is null, so only the progress dialog is hidden.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (data == null) {
            return
        }

        // An upload is still in progress
        if (disposable?.isDisposed == false) {
            return
        }

        // The builder is taken from the card as it is now, before the upload starts, and is used
        // later to build the network request.
        val builder = model.createCard(model.card.value)

        // The chain is null when the activity is not an RngActivity, when the request code is
        // unknown, or when there is no new file to upload. Otherwise it is a Single that uploads
        // the file and then saves the card.
        disposable =
            (activity as? RngActivity)
                ?.apply { showProgressDialog() }
                ?.run {
                    val imagesService = ImagesClient.imagesService!!

                    when (requestCode) {
                        RC_PICK_FRONT -> {
                            val front = data.getParcelableExtra<Uri>("DISCOUNT_CARD_PICTURE")

                            val cardPictureFile =
                                if (front == null || Utils.isImageUploaded(front)) {
                                    null
                                } else {
                                    PhotoUploadUtils.getFile(this, front)
                                }

                            cardPictureFile?.run {
                                imagesService
                                    .uploadPhotoFile(
                                        MultipartBody.Part.createFormData(
                                            "image",
                                            name,
                                            asRequestBody("image/*".toMediaTypeOrNull())
                                        )
                                    )
                                    .map {
                                        // Pair(front, back): the side that was not picked keeps
                                        // its current Uri, with Uri.EMPTY meaning no picture. For
                                        // example, picking a back for a card with no front gives
                                        // Pair(Uri.EMPTY, uploaded URL).
                                        val back = model.card.value?.picBack ?: Uri.EMPTY
                                        Pair(Uri.parse(Utils.getImageUrl(it.key)), back)
                                    }
                            }
                        }

                        RC_PICK_BACK -> {
                            val back = data.getParcelableExtra<Uri>("DISCOUNT_CARD_PICTURE")

                            val cardPictureFile =
                                if (back == null || Utils.isImageUploaded(back)) {
                                    null
                                } else {
                                    PhotoUploadUtils.getFile(this, back)
                                }

                            cardPictureFile?.run {
                                imagesService
                                    .uploadPhotoFile(
                                        MultipartBody.Part.createFormData(
                                            "image",
                                            name,
                                            asRequestBody("image/*".toMediaTypeOrNull())
                                        )
                                    )
                                    .map {
                                        val front = model.card.value?.picFront ?: Uri.EMPTY
                                        Pair(front, Uri.parse(Utils.getImageUrl(it.key)))
                                    }
                            }
                        }

                        else -> null
                    }
                }
                .also { if (it == null) Utils.getRngActivity(activity)?.hideProgressDialog() }
                ?.flatMap {
                    val card = builder.buildNetwork()
                    // Only the last path segment is sent. A Uri ending in /img/abc.jpg becomes
                    // "abc.jpg", and Uri.EMPTY becomes null.
                    card.picFront = if (it.first == Uri.EMPTY) null else it.first.lastPathSegment
                    card.picBack = if (it.second == Uri.EMPTY) null else it.second.lastPathSegment

                    // A card without an id is created through discountService. A card with an id
                    // is updated by that id through discountPatchService.
                    when (card.id) {
                        null -> {
                            card.debugLog("Запрос создания карты")
                            FirebaseCrashlytics
                                .getInstance()
                                .log("Запрос создания карты")

                            DiscountClient.discountService
                                ?.createCard(card)
                        }

                        else -> {
                            card.debugLog("Запрос обновления карты")
                            FirebaseCrashlytics
                                .getInstance()
                                .log("Запрос обновления карты")

                            DiscountClient.discountPatchService
                                ?.updateCard(card.id!!, card)
                        }
                    }
                }
                ?.map {
                    // The database write runs before observeOn, so it stays off the main thread.
                    // The server reply, not the local builder, is what gets stored.
                    DB.getInstance().discount().addCards(it)

                    it
                }
                ?.doFinally { Utils.getRngActivity(activity)?.hideProgressDialog() }
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    { model.card.value = model.createCard(it).build() },
                    {
                        FirebaseCrashlytics
                            .getInstance()
                            .recordException(it)
                        it.printStackTrace()
                        Toast.makeText(context, R.string.discount_card_error, Toast.LENGTH_SHORT).show()
                    }
                )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the PermissionsDispatcher handler for this class, which then calls
        // startCameraElevated or cameraNeverAsk for the camera request.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the edit fragment or from another
        // activity.
        Utils.hideKeyboard(activity)
    }

    override fun onDestroy() {
        // Disposing cancels an upload in flight, and its doFinally then hides the progress dialog.
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        AnalyticsUtils.screenView("Скидочная карта")
    }

    private fun pickImage(
        titleId: Int,
        code: Int
    ) {
        // The intent is stored instead of started, because the camera permission may first need a
        // system prompt that finishes asynchronously.
        pendingIntentForResolution = Pair(code, ScannerActivity.getPhotoForResultIntent(requireActivity(), titleId))

        startCameraResolution()
    }

    /**
     * True when the rationale could not be shown before this request, either on the very first ask
     * or after an earlier "never ask again".
     */
    private var cameraShouldShowRationaleOnResolve: Boolean = false

    private fun startCameraResolution() {
        // Read before requesting. If the user denied once (rationale showable, flag false) and now
        // picks "never ask again", cameraNeverAsk shows no dialog. If they had already blocked it
        // (flag true), the settings dialog appears.
        cameraShouldShowRationaleOnResolve = !PermissionUtils
            .shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)

        startCameraElevatedWithPermissionCheck()
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun startCameraElevated() {
        // first is the request code and second is the scanner intent. Clearing the field keeps a
        // later grant from launching it again.
        pendingIntentForResolution?.run { startActivityForResult(second, first) }

        pendingIntentForResolution = null
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun cameraNeverAsk() {
        if (cameraShouldShowRationaleOnResolve) {
            // Reset so the settings dialog appears at most once per startCameraResolution call.
            cameraShouldShowRationaleOnResolve = false

            val dialog = PermissionRationaleDialog.createCameraNotPermittedRationale(requireContext())
                .apply {
                    // Opens this app's system details page, where the camera permission can be
                    // turned on by hand.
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

            PermissionRationaleDialog.show(childFragmentManager, dialog)
        }
    }

    companion object {

        /**
         * Request codes for startActivityForResult. The front and back codes are also passed to
         * ImageViewActivity, so viewer results route to the same upload branch.
         */
        private const val RC_SETTINGS = 701
        private const val RC_PICK_FRONT = 702
        private const val RC_PICK_BACK = 703

    }

}
