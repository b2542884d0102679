/*
 * Shows one reward in a dialog with its image, title, subtitle and description, plus close, share
 * and all-rewards buttons. The companion's factory packs every input into the fragment arguments,
 * and onViewCreated and onShareClick read them back by the same keys. The view binding lives only
 * between onCreateView and onDestroyView. Sharing reloads the reward image as a bitmap on an IO
 * thread and writes it as a PNG into the cache. It then exposes the file through a FileProvider,
 * and back on the main thread logs an analytics event and opens a system chooser.
 */
package com.dorretia.ratengoods.ui.profile.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FragmentRewardDialogBinding
import com.dorretia.ratengoods.tools.observeLifecycle
import com.dorretia.ratengoods.tools.utils.ShadowTransformation
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.profile.activities.RewardsActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.FileOutputStream
import java.io.IOException
import jp.wasabeef.glide.transformations.GrayscaleTransformation

class RewardDialogFragment : DialogFragment() {
    companion object {
        private const val ARG_IMAGE_URL = "image_url"
        private const val ARG_TITLE = "title"
        private const val ARG_SUBTITLE = "subtitle"
        private const val ARG_LEVEL = "level"
        private const val ARG_COLORED = "colored"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_SHOW_SHARE_BUTTON = "show_share_button"
        private const val ARG_SHOW_ALL_REWARDS_BUTTON = "show_all_rewards_button"

        private const val RC_PERMISSIONS_SHARE = 0

        /**
         * Stores nullable texts as they are, so a null title, subtitle or description shows as
         * empty text. Level is read only when sharing, for the analytics label and the share text.
         */
        fun getArgs(
            imageUrl: Uri,
            title: String?,
            subtitle: String?,
            description: String?,
            level: Int,
            colored: Boolean,
            showShareButton: Boolean,
            showAllRewardsButton: Boolean
        ) = Bundle().apply {
            putParcelable(ARG_IMAGE_URL, imageUrl)
            putString(ARG_TITLE, title)
            putString(ARG_SUBTITLE, subtitle)
            putString(ARG_DESCRIPTION, description)
            putInt(ARG_LEVEL, level)
            putBoolean(ARG_COLORED, colored)
            putBoolean(ARG_SHOW_SHARE_BUTTON, showShareButton)
            putBoolean(ARG_SHOW_ALL_REWARDS_BUTTON, showAllRewardsButton)
        }

        /**
         * The values are kept as fragment arguments rather than fields, because the framework
         * restores arguments when it recreates the fragment.
         */
        fun newInstance(
            imageUrl: Uri,
            title: String?,
            subtitle: String?,
            description: String?,
            level: Int,
            colored: Boolean,
            showShareButton: Boolean,
            showAllRewardsButton: Boolean
        ) = RewardDialogFragment().apply {
            arguments = getArgs(
                imageUrl, title, subtitle, description, level, colored, showShareButton, showAllRewardsButton
            )
        }
    }

    /**
     * Every binding!! below relies on being called while the view exists, between onCreateView and
     * onDestroyView.
     */
    private var binding: FragmentRewardDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE removes the dialog's title bar, so the layout supplies its own title.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RnG_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRewardDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val request = GlideApp.with(this)
            .load(requireArguments().getParcelable<Uri>(ARG_IMAGE_URL))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.ic_reward_popup_placeholder)
            .error(R.drawable.ic_reward_popup_placeholder)
        // If the colored key is missing it counts as true, so only an explicit false gives the
        // grayscale look. Both branches add the same shadow of 4.
        if (!requireArguments().getBoolean(ARG_COLORED, true)) {
            request.transforms(GrayscaleTransformation(), ShadowTransformation(4))
        } else {
            request.transform(ShadowTransformation(4))
        }
        request
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding!!.image)
        binding!!.title.text = requireArguments().getString(ARG_TITLE)
        binding!!.subtitle.text = requireArguments().getString(ARG_SUBTITLE)
        binding!!.description.text = requireArguments().getString(ARG_DESCRIPTION)
        // Share is disabled for uncolored rewards, so a grayscale reward can be seen but not
        // shared.
        binding!!.share.isEnabled = requireArguments().getBoolean(ARG_COLORED, true)
        // The defaults differ: the share button shows unless told otherwise, while the all-rewards
        // button stays hidden unless explicitly requested.
        binding!!.share.visibility = if (requireArguments().getBoolean(ARG_SHOW_SHARE_BUTTON, true)) View.VISIBLE else View.GONE
        binding!!.allRewards.visibility = if (requireArguments().getBoolean(ARG_SHOW_ALL_REWARDS_BUTTON, false)) View.VISIBLE else View.GONE
        binding!!.share.setOnClickListener { onShareClick() }
        binding!!.allRewards.setOnClickListener {
            val activity = activity
            // The click does nothing when the host activity is not an RngActivity.
            if (activity is RngActivity) {
                RewardsActivity.showRewardsForSelf(activity, false)
            }
        }
        binding!!.close.setOnClickListener { dismiss() }
    }

    /**
     * Runs load, write and URI steps as a Single, so any failure, including a failed PNG write,
     * reaches onError. On success it logs the reward title and level, then opens a chooser with
     * text and image.
     */
    fun onShareClick() {
        Single
            .fromCallable {
                // get() blocks until the 500 by 500 bitmap is ready, which is why the chain
                // subscribes on the IO scheduler.
                GlideApp.with(this)
                    .asBitmap()
                    .load(requireArguments().getParcelable<Uri>(ARG_IMAGE_URL))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .submit(500, 500)
                    .get()
            }
            .map { bitmap: Bitmap ->
                val filesDir = requireActivity().cacheDir.resolve("images")
                // The return value is ignored because the folder may already exist from an earlier
                // share.
                filesDir.mkdirs()

                // The millisecond timestamp gives each share its own file name, for example
                // share_image_1700000000000.png.
                val screenshotFile = filesDir.resolve("share_image_" + System.currentTimeMillis() + ".png")

                // On any write error the partly written file is deleted and the exception is
                // rethrown, so no FileProvider URI is built for a broken file.
                try {
                    // compress reports failure by returning false rather than throwing, so the
                    // false result is turned into an IOException to enter the same cleanup path.
                    FileOutputStream(screenshotFile).use { fos ->
                        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                            throw IOException("Could not write share image")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                    screenshotFile.delete()
                    throw e
                }

                // The authority string has to match a FileProvider declared by the app, or
                // getUriForFile throws and the share fails through onError.
                FileProvider.getUriForFile(
                    requireContext(),
                    "com.dorretia.ratengoods.ShareFileProvider",
                    screenshotFile
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    AnalyticsUtils.logEvent(
                        "Профиль",
                        "Поделиться наградой",
                        getString(
                            R.string.analytics_reward_label,
                            requireArguments().getString(ARG_TITLE),
                            requireArguments().getInt(ARG_LEVEL)
                        )
                    )
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(
                            Intent.EXTRA_TEXT,
                            getString(R.string.reward_share, requireArguments().getString(ARG_TITLE), requireArguments().getInt(ARG_LEVEL))
                        )
                        // The MIME type matches the PNG format written above.
                        type = "image/png"
                        putExtra(Intent.EXTRA_STREAM, it)
                        // Without this flag the app picked in the chooser could not read the
                        // content URI in EXTRA_STREAM.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    startActivity(Intent.createChooser(sendIntent, null))
                },
                onError = {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
            .observeLifecycle(lifecycle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding on to destroyed views while the dialog
        // fragment itself outlives its view.
        binding = null
    }
}
