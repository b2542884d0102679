/*
 * Data binding adapters that draw a discount card's visuals: two load card pictures with Glide,
 * two build a barcode bitmap off the main thread from a card's code type and code, and one sets
 * the favourite toggle's icon and label. Each is a static method, so layouts can reach it by its
 * attribute name. The two barcode adapters share one attribute and differ only by parameter type,
 * so binding picks the editable builder or the finished card by the bound expression's type. No
 * state is shared between calls.
 */
package com.dorretia.ratengoods.ui.discount

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.Generator
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView
import com.dorretia.ratengoods.ui.discount.model.DiscountCard
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object BindingUtils {

    @JvmStatic
    @BindingAdapter("discount_card_face")
    fun setDiscountCardImage(view: ImageView, uri: String?) {
        val requestManager = GlideApp.with(view)
        // Clearing first cancels any pending load on a reused view and drops its old image, so a
        // null uri leaves the view empty instead of showing a previous card's face.
        requestManager.clear(view)
        if (uri != null) {
            requestManager
                .load(Utils.getImageUri(uri))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transforms(
                    // Semi-transparent black overlay
                    ColorFilterTransformation(0x5B000000),
                    RoundedCornersTransformation(Utils.dpToPx(8), 0)
                )
                .into(view)
        }
    }

    @JvmStatic
    @BindingAdapter("discount_card_image")
    fun setDiscountCardImage(view: ImageView, uri: Uri?) {
        val requestManager = GlideApp.with(view)
        requestManager.clear(view)

        // Unlike the String variant, this loads even when uri is null; Glide then shows the
        // placeholder drawable set as the error image.
        requestManager
            .load(uri)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.ic_discount_card_placeholder)
            .error(R.drawable.ic_discount_card_placeholder)
            .transform(RoundedCornersTransformation(Utils.dpToPx(8), 0))
            .into(view)
    }

    @BindingAdapter("discount_card_barcode")
    @JvmStatic
    fun setDiscountCardBarcode(view: ImageView, card: DiscountCard.Builder?) {
        if (card != null) {
            // Values are read from the builder's holders at bind time; either may be null.
            val generator = Generator.getGeneratorByCode(card.codeType.value)
            val code = card.code.value

            if (code != null && generator != null) {
                // Generation runs on the io scheduler and the bitmap is applied on the main
                // thread, where view changes must happen.
                Single
                    .fromCallable {
                        return@fromCallable generator.generate(view.context, code)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            view.setImageBitmap(it)
                            view.visibility = View.VISIBLE
                        },
                        {
                            // On failure the error is printed, logged locally and sent to
                            // Crashlytics; the view keeps its previous image and visibility.
                            it.printStackTrace()
                            debugLog("Ошибка генерации баркода на экране редактирования карты")
                            FirebaseCrashlytics.getInstance()
                                .log("Ошибка генерации баркода на экране редактирования карты")
                            FirebaseCrashlytics.getInstance().recordException(it)
                        }
                    )
            } else {
                // Hidden when there is no code or no generator matches the code type; a null card
                // leaves the view untouched.
                view.visibility = View.GONE
            }
        }
    }

    @BindingAdapter("discount_card_barcode")
    @JvmStatic
    fun setDiscountCardBarcode(view: ImageView, card: DiscountCard?) {
        if (card != null) {
            // Same flow as the builder variant, but reading plain card fields.
            val generator = Generator.getGeneratorByCode(card.codeType)
            val code = card.code

            if (code != null && generator != null) {
                Single
                    .fromCallable {
                        return@fromCallable generator.generate(view.context, code)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            view.setImageBitmap(it)
                            view.visibility = View.VISIBLE
                        },
                        {
                            it.printStackTrace()
                            debugLog("Ошибка генерации баркода на экране просмотра карты")
                            FirebaseCrashlytics.getInstance()
                                .log("Ошибка генерации баркода на экране просмотра карты")
                            FirebaseCrashlytics.getInstance().recordException(it)
                        }
                    )
            } else {
                view.visibility = View.GONE
            }
        }
    }

    @BindingAdapter("discount_card_is_favourite")
    @JvmStatic
    fun setDiscountCardIsFavourite(view: VectorCompatTextView, card: DiscountCard?) {
        // A null card counts as not favourite, giving the outline icon and the add label.
        val drawableId =
            if (card != null && card.isFavourite)
                R.drawable.ic_bookmark
            else
                R.drawable.ic_bookmark_outline

        view.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(view.context, drawableId),
            null,
            null,
            null
        )
        view.setDrawableTint(ContextCompat.getColor(view.context, R.color.color_accent))

        // This condition mirrors the icon choice, so icon and text always agree.
        view.text = view.context.getString(
            if (card != null && card.isFavourite)
                R.string.discount_card_remove_from_favourites
            else
                R.string.discount_card_add_to_favourites
        )
    }

}
