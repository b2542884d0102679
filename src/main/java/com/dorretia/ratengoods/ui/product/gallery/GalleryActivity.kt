/*
 * A full-screen gallery that shows either a list of image URIs or a product's photos, with the
 * bottom navigation hidden and locked. Callers build the intent with one of two companion
 * factories. onCreate reads the extras lazily, fills the view model's total and items from the URI
 * list, then has the view model open either the large gallery at a start position or the regular
 * gallery. Pictures taken or picked return through the base activity callbacks and are uploaded
 * against the product's gtin. The view model's fetcher is disposed in onDestroy.
 */
package com.dorretia.ratengoods.ui.product.gallery

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ActivityGalleryBinding
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.tools.utils.PhotoUploadUtils
import com.dorretia.ratengoods.ui.base.activities.RngActivity

class GalleryActivity : RngActivity() {

    companion object {
        private const val ARG_PRODUCT = "product"
        private const val ARG_IMAGES = "images"
        private const val ARG_IS_PROFILE_PHOTOS = "is_profile_photos"
        private const val ARG_POSITION = "position"

        fun getStartIntent(
            context: Context,
            images: List<Uri>,
            isProfilePhotos: Boolean = false,
            position: Int? = null
        ): Intent = Intent(context, GalleryActivity::class.java)
            .putExtra(ARG_IS_PROFILE_PHOTOS, isProfilePhotos)
            .putExtra(ARG_IMAGES, if (images is ArrayList) images else ArrayList(images))
            .apply { if (position != null) putExtra(ARG_POSITION, position) }

        fun getStartIntent(
            context: Context,
            product: Product,
            initPhotoPosition: Int? = null
        ): Intent = Intent(context, GalleryActivity::class.java)
            .putExtra(ARG_PRODUCT, product)
            .apply { if (initPhotoPosition != null) putExtra(ARG_POSITION, initPhotoPosition) }
    }

    private val vm by viewModels<GalleryViewModel>()

    private val argProduct: Product? by lazy { intent?.getParcelableExtra(ARG_PRODUCT) }
    private val argImages: List<Uri> by lazy {
        intent?.getParcelableArrayListExtra<Uri>(ARG_IMAGES)?.toList() ?: emptyList()
    }
    private val argIsProfilePhotosParam: Boolean by lazy {
        intent?.getBooleanExtra(ARG_IS_PROFILE_PHOTOS, false) ?: false
    }
    private val argInitPhotoPosition: Int? by lazy {
        // -1 is the absent marker, so a missing or negative position becomes null, and onCreate
        // then takes the regular gallery instead of the large one.
        intent?.getIntExtra(ARG_POSITION, -1)?.takeIf { it >= 0 }
    }

    private val binding: ActivityGalleryBinding by lazy {
        ActivityGalleryBinding.inflate(layoutInflater, contextContainer, false)
    }

    override val rootCategory: Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base onCreate runs.
        isBottomNavigationHidden = true
        super.onCreate(savedInstanceState)

        lockBottomNavigation(true, true)
        setContentView(binding.root)

        binding.toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // When started with a product, argImages is empty, so total is 0 and items starts empty.
        vm.total.value = argImages.size
        vm.items.value = argImages.map { GalleryItem(it) }

        // open appropriate photos fetcher:
        val position = argInitPhotoPosition
        if (position != null) {
            vm.openLargeGallery(supportFragmentManager, position, argIsProfilePhotosParam, argProduct)
        } else {
            vm.openGallery(supportFragmentManager, argIsProfilePhotosParam, argProduct)
        }
    }

    override fun onTakePictureResult(uri: Uri) = uploadProductPhoto(uri)

    override fun onOpenGalleryResult(uri: Uri) = uploadProductPhoto(uri)

    private fun uploadProductPhoto(uri: Uri) {
        // Nothing is uploaded unless the URI resolves to a file and a product with a non-null gtin
        // was passed, so image-list galleries ignore new photos.
        PhotoUploadUtils.getFile(this, uri)?.let { file ->
            argProduct?.gtin?.let { PhotoUploadUtils.uploadProductPhoto(this, file, it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                title = getString(R.string.gallery)
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs after super.onDestroy, so the fetcher lives until the activity itself is torn down.
        vm.disposeFetcher()
    }
}
