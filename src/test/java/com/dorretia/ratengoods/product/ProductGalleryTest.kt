/*
 * Drives the product card's photo gallery under Robolectric. openGallery taps the first ImageView
 * among the card's app bar touchables and launches the activity the card started; openGrid
 * switches that gallery to its grid through a menu item; addCameraPhoto goes through the add
 * button and camera source, writes the test's bytes to the output Uri the camera intent carries,
 * then hands back RESULT_OK. Tests check the page counter, the grid's row count and the backend's
 * image list for product 401.
 */
package com.dorretia.ratengoods.product

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorretia.ratengoods.AppHost
import com.dorretia.ratengoods.tap
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.api.ProductClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.OutputStream
import java.net.URL
import javax.imageio.ImageIO

/** The product's photo gallery as the card opens it (seed: product 401, gtin 4601234000017, with two photos). */
@RunWith(RobolectricTestRunner::class)
class ProductGalleryTest {
    @Before
    fun signIn() = AppHost.signIn("anna@example.com", "anna-pass-1")

    /** Taps the photo at the top of the card; the gallery opens full screen at the first photo. */
    private fun openGallery(): Activity {
        val card = AppHost.launch(AppHost.urlIntent("ratengoods://shop.example/product/4601234000017/"))
        // The first ImageView in touchables order is taken as the header photo; first throws if
        // the app bar has none.
        card.findViewById<ViewGroup>(R.id.appbar).touchables.first { it is ImageView }.tap()
        AppHost.settle()
        // nextStartedActivity is consumed by the read, so each tap's started activity can be taken
        // only once.
        return AppHost.launch(shadowOf(card).nextStartedActivity)
    }

    @Test
    fun theCardsPhotosPageInTheGallery() {
        val gallery = openGallery()
        // Two seed photos give the counter "1 из 2" on the first page.
        assertTrue(AppHost.texts(gallery).toString(), AppHost.texts(gallery).contains("1 из 2"))
        // Setting currentItem to 1 moves to the second and last page, so the counter should read
        // "2 из 2".
        gallery.findViewById<ViewPager2>(R.id.pager).currentItem = 1
        AppHost.settle()
        assertTrue(AppHost.texts(gallery).toString(), AppHost.texts(gallery).contains("2 из 2"))
        assertTrue(AppHost.texts(gallery).toString(), AppHost.texts(gallery).contains("Анна Смирнова")) // the second photo is Anna's
    }

    /** Opens the grid of the card's photos. */
    private fun openGrid(): Activity {
        val gallery = openGallery()
        // clickMenuItem runs the options item directly, without opening the menu.
        shadowOf(gallery).clickMenuItem(R.id.gallery)
        AppHost.settle()
        return gallery
    }

    /** Adds a photo through the camera, which writes shot to its output, and waits for the upload. */
    private fun addCameraPhoto(gallery: Activity, shot: (OutputStream) -> Unit) {
        gallery.findViewById<View>(R.id.add).tap()
        AppHost.settle()
        // The source chooser is taken as the topmost window the add tap opened.
        AppHost.windows(gallery).last().findViewById<View>(R.id.camera_source).tap()
        AppHost.settle()
        val camera = shadowOf(gallery).nextStartedActivityForResult.intent
        // The test acts as the camera: it writes the shot to the Uri the app put in EXTRA_OUTPUT,
        // and the non-null assertion fails if the app gave none.
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        gallery.contentResolver.openOutputStream(photo)!!.use(shot)
        // The result carries no data, since the photo already sits at the output Uri.
        shadowOf(gallery).receiveResult(camera, Activity.RESULT_OK, null)
        AppHost.settle()
    }

    @Test
    fun aPhotoAddedInTheGalleryReachesTheBackend() {
        val gallery = openGrid()
        // One grid child per seed photo, so 2 before the upload.
        assertEquals(2, gallery.findViewById<RecyclerView>(R.id.gallery).childCount)
        addCameraPhoto(gallery) { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(AppHost.texts(gallery).toString(), AppHost.texts(gallery).contains("toast: Загрузка завершена"))
        // Two seed photos plus the upload make a total of 3.
        assertEquals(3, ProductClient.productService.getProductImages(401).blockingGet().pagination.total)
    }

    /** A phone camera keeps a portrait shot as landscape pixels with an orientation tag (turn 90°). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPortraitCameraPhotoReachesTheBackendUpright() {
        // Keys taken before the upload let single() pick out the one new image afterwards.
        val before = ProductClient.productService.getProductImages(401).blockingGet().results.map { it.key }
        val shot = File(AppHost.app().cacheDir, "portrait.jpg")
        // 16x8 pixels: landscape, as the camera stores them.
        shot.outputStream().use { Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // saveAttributes writes the orientation tag into the JPEG file itself.
        ExifInterface(shot.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()) }.saveAttributes()
        addCameraPhoto(openGrid()) { it.write(shot.readBytes()) }
        val key = ProductClient.productService.getProductImages(401).blockingGet().results.map { it.key }.single { it !in before }
        val uploaded = ImageIO.read(URL(AppHost.backend + "api/v0.10/image/$key/"))
        // A 90° turn swaps the sides, so the stored 16x8 must come back 8 wide and 16 tall; the
        // message shows the size actually served.
        assertEquals("${uploaded.width}x${uploaded.height}", 8 to 16, uploaded.width to uploaded.height)
    }
}
