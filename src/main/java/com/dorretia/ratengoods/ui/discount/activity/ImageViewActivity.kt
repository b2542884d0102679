/*
 * Shows a discount card photo full screen and, when editing is allowed, lets the user delete or
 * retake it, returning the outcome to the caller as the activity result. Every setting comes from
 * the launching intent built by getViewerIntent and is read lazily from its extras. Retaking
 * stores the scanner intent in pendingIntentForResolution and runs it through the camera
 * permission check. A successful scanner result is then forwarded unchanged before the screen
 * finishes.
 */
package com.dorretia.ratengoods.ui.discount.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ADiscountImageViewBinding
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.dialog.PermissionRationaleDialog
import com.dorretia.ratengoods.ui.discount.BindingUtils
import permissions.dispatcher.PermissionUtils

class ImageViewActivity : RngActivity() {

    override val rootCategory = null

    /**
     * Request code used to launch the scanner. onActivityResult forwards a result only when this
     * equals RC_PICK_FRONT or RC_PICK_BACK. It is -1 when the extra is missing.
     */
    private val face: Int by lazy {
        intent.getIntExtra(FACE, -1)
    }

    private val titleId: Int by lazy {
        // Falls back to the scan title when no title is passed. The same id is handed to the
        // scanner on retake and decides side.
        intent.getIntExtra(TITLE, R.string.scan_title)
    }

    private val pictureUri: Uri? by lazy {
        intent.getParcelableExtra<Uri>(PICTURE_URI)
    }

    private val canEdit: Boolean by lazy {
        intent.getBooleanExtra(CAN_EDIT, false)
    }

    private val editCategory: String? by lazy {
        intent.getStringExtra(EDIT_CATEGORY)
    }

    /**
     * Analytics label derived from the title. Only the front and back label resources map to a
     * value; any other title gives null, which is still passed to logEvent.
     */
    private val side: String? by lazy {
        when (titleId) {
            R.string.discount_card_front_label -> "Лицевая сторона"
            R.string.discount_card_back_label -> "Задняя сторона"
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lockBottomNavigation(true, true)

        // Inflated against contextContainer without attaching, so the root gets layout params from
        // that parent before setContentView.
        val binding = ADiscountImageViewBinding.inflate(layoutInflater, contextContainer, false)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setTitle(titleId)

        BindingUtils.setDiscountCardImage(binding.viewer, pictureUri)

        // The controls are hidden unless editing is allowed; the listeners below are attached
        // either way.
        binding.bottomPanel.visibility = if (canEdit) View.VISIBLE else View.GONE

        binding.photoDelete.setOnClickListener {

            // Deleting needs network; offline, only a toast is shown and no dialog opens.
            if (!Utils.isOnline()) {
                Toast.makeText(this, R.string.discount_card_network_error, Toast.LENGTH_SHORT).show()
            } else {
                // Events are logged only for editable screens that have a category; side may still
                // be null.
                if (canEdit && editCategory != null) {
                    AnalyticsUtils.logEvent(editCategory, side, "Удалить")
                }

                // The message and cancel text are tinted secondary_text over their whole length;
                // the delete button uses error_text.
                AlertDialog.Builder(this, R.style.RnG_Dialog)
                    .setMessage(
                        SpannableString(
                            getString(
                                R.string.discount_card_confrim_photo_deletion
                            )
                        ).apply {
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        this@ImageViewActivity,
                                        R.color.secondary_text
                                    )
                                ),
                                0,
                                length,
                                0
                            )
                        }
                    )
                    .setNegativeButton(

                        SpannableString(getString(R.string.button_cancel)).apply {
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        this@ImageViewActivity,
                                        R.color.secondary_text
                                    )
                                ),
                                0,
                                length,
                                0
                            )
                        },

                        { dialog, _ ->
                            dialog.cancel()
                        }
                    )
                    .setPositiveButton(

                        SpannableString(getString(R.string.delete)).apply {
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        this@ImageViewActivity,
                                        R.color.error_text
                                    )
                                ),
                                0,
                                length,
                                0
                            )
                        },

                        { dialog, _ ->
                            dialog.dismiss()
                            // Confirming returns RESULT_OK with an intent built with a null
                            // picture and closes the viewer. Cancelling leaves the screen as it
                            // was.
                            setResult(Activity.RESULT_OK, DiscountCardActivity.getIntentWithPicture(this, null))
                            finish()
                        }
                    )
                    .show()
            }
        }

        binding.photoRecapture.setOnClickListener {
            if (!Utils.isOnline()) {
                Toast.makeText(this, R.string.discount_card_network_error, Toast.LENGTH_SHORT).show()
            } else {
                if (canEdit && editCategory != null) {
                    AnalyticsUtils.logEvent(editCategory, side, "Переснять")
                }
                // Launches the scanner with face as the request code, so its result arrives in
                // onActivityResult.
                pickImage(titleId, face)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation goes to onBackPressed, and the call still falls through to super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This two-argument call resolves to the dispatcher extension, not to this three-argument
        // override, and handles the camera request code.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or empty results are ignored and the viewer stays open. Both pick codes pass
        // the scanner data through and finish; other codes, including RC_SETTINGS, do nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {

                RC_PICK_FRONT -> {
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }

                RC_PICK_BACK -> {
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }

            }
        }
    }

    private fun pickImage(titleId: Int, face: Int) {
        // The first value is the request code and the second is the intent; the pair waits here
        // until the permission outcome is known.
        pendingIntentForResolution = Pair(face, ScannerActivity.getPhotoForResultIntent(this, titleId, editCategory))
        startCameraResolution()
    }

    private var cameraShouldShowRationaleOnResolve = false
    private var pendingIntentForResolution: Pair<Int, Intent>? = null

    private fun startCameraResolution() {
        // True when no rationale is due before asking. If the user earlier chose never to be
        // asked, this is true, the request is denied silently, and cameraNeverAsk shows the
        // settings dialog. After an earlier plain denial it is false, so a later permanent denial
        // shows nothing.
        cameraShouldShowRationaleOnResolve =
            !PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
        startCameraElevatedWithPermissionCheck()
    }

    fun startCameraElevated() {
        // Clearing after the launch stops a later grant from starting the same intent twice; with
        // nothing pending, nothing happens.
        pendingIntentForResolution?.also { startActivityForResult(it.second, it.first) }
        pendingIntentForResolution = null
    }

    fun cameraNeverAsk() {
        // The flag is reset first, so the dialog appears at most once per startCameraResolution.
        if (cameraShouldShowRationaleOnResolve) {
            cameraShouldShowRationaleOnResolve = false
            PermissionRationaleDialog.createCameraNotPermittedRationale(this).apply {
                setOnAllowListener {
                    // Opens this app's system details page so the camera can be allowed by hand;
                    // the return comes back as RC_SETTINGS, which onActivityResult does not act
                    // on.
                    startActivityForResult(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        ),
                        RC_SETTINGS
                    )
                }
            }.also { PermissionRationaleDialog.show(supportFragmentManager, it) }
        }
    }

    companion object {
        private const val RC_PICK_FRONT = 0x2BE
        private const val RC_PICK_BACK = RC_PICK_FRONT + 1
        private const val RC_SETTINGS = 0x2BD

        private const val FACE = "FACE"
        private const val TITLE = "TITLE"
        private const val PICTURE_URI = "PICTURE_URI"
        private const val CAN_EDIT = "CAN_EDIT"
        private const val EDIT_CATEGORY = "EDIT_CATEGORY"

        /**
         * The retaken picture is returned only when face is one of the pick codes; a null
         * editCategory turns off the analytics events.
         */
        fun getViewerIntent(
            context: Context,
            face: Int,
            @StringRes titleId: Int,
            pictureUri: Uri,
            canEdit: Boolean = false,
            editCategory: String? = null
        ): Intent =

            Intent(context, ImageViewActivity::class.java)
                .putExtra(FACE, face)
                .putExtra(TITLE, titleId)
                .putExtra(PICTURE_URI, pictureUri)
                .putExtra(CAN_EDIT, canEdit)
                .putExtra(EDIT_CATEGORY, editCategory)
    }
}
