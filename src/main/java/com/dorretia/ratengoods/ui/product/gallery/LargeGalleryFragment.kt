/*
 * Shows gallery images one per page in a ViewPager2, with the action bar title as a page counter.
 * Items come from the activity-scoped GalleryViewModel. Its items LiveData feeds a paged data
 * source built here, and each change invalidates that source so a fresh PagedList is emitted and
 * submitted to the adapter. When a product is passed, a boundary callback from the view model
 * loads more images. The pager jumps to the requested position once, on the first non-empty data,
 * and a tap toggles the action bar and the full-screen flag.
 */
package com.dorretia.ratengoods.ui.product.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FragmentGalleryLargeBinding
import com.dorretia.ratengoods.network.client.mobile.ComplainClient
import com.dorretia.ratengoods.network.models.ListDataSource
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Отображает галерею изображений во весь экран
 */
class LargeGalleryFragment : Fragment() {

    // =============================================================================================
    // Bindings
    // =============================================================================================

    private lateinit var binding: FragmentGalleryLargeBinding


    // =============================================================================================
    // ViewModels
    // =============================================================================================

    internal val vm: GalleryViewModel by activityViewModels()


    // =============================================================================================
    // Fields
    // =============================================================================================

    private var fetchDisposable: Disposable? = null

    /**
     * Null when the host is not an RngActivity or has no support action bar; every use goes
     * through ?. so titles and toggling then do nothing.
     */
    private val actionBar: ActionBar?
        get() = (activity as? RngActivity)?.supportActionBar


    // =============================================================================================
    // Arguments
    // =============================================================================================

    private val argPosition: Int           by lazy { arguments?.getInt(ARG_POSITION, 0) ?: 0 }
    /**
     * Null unless a product was passed. It decides whether the complain item is visible and
     * whether a boundary fetcher is attached.
     */
    private val argProduct: Product?       by lazy { arguments?.getParcelable(ARG_PRODUCT) }
    /**
     * When true, onCreateOptionsMenu inflates no menu at all.
     */
    private val argIsProfilePhotos: Boolean by lazy { arguments?.getBoolean(ARG_IS_PROFILE_PHOTOS) ?: false }


    // =============================================================================================
    // Viewers
    // =============================================================================================

    private val adapter by lazy { LargeGalleryAdapter(this, GalleryItem.Diff) }


    companion object {
        private const val ARG_POSITION           = "position"
        private const val ARG_PRODUCT            = "product"
        private const val ARG_IS_PROFILE_PHOTOS  = "is_profile_photos"

        /**
         * Position is the zero-based index of the page to open first; the product defaults to
         * null.
         */
        fun newInstance(position: Int, isProfilePhotos: Boolean = false, product: Product? = null) =
            LargeGalleryFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                    putBoolean(ARG_IS_PROFILE_PHOTOS, isProfilePhotos)
                    putParcelable(ARG_PRODUCT, product)
                }
            }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGalleryLargeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        debugLog("Large Gallery Fragment opened")

        // Отображение меню изображения товара
        setHasOptionsMenu(true)

        // Инициализация ViewPager
        binding.pager.adapter = adapter

        // Установка заголовка со счётчиком изображений при смене страницы
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Title uses the one-based page number: page 0 with total 12 is formatted by
            // gallery_counter with 1 and 12, while an unknown or zero total shows just "1".
            override fun onPageSelected(position: Int) {
                actionBar?.title = (position + 1).let { num ->
                    vm.total.value?.let { total ->
                        if (total > 0) resources.getString(R.string.gallery_counter, num, total)
                        else num.toString()
                    } ?: num.toString()
                }
            }
        })

        // Установить правильное положение ViewPager'а
        // в соответствии с переданным значением Bundle
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                ready()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                ready()
            }

            // The observer removes itself on the first call that sees items, so later inserts or
            // reloads do not move the pager back to argPosition.
            private fun ready(): Boolean {
                val listReady = adapter.itemCount > 0

                if (listReady) {
                    binding.pager.setCurrentItem(argPosition, false)
                    adapter.unregisterAdapterDataObserver(this)
                }

                return listReady
            }
        })

        // Реагировать на изменение данных во ViewModel
        vm.items.observe(viewLifecycleOwner) { adapter.currentList?.dataSource?.invalidate() }

        // Дозагрузка изображений товара
        fetchDisposable?.dispose()
        // The initial load hint rounds up to whole pages past argPosition so the target page
        // exists before setCurrentItem. With pageSize 20 and argPosition 45, (45 / 20 + 1) * 20 =
        // 60 items. Each emitted list goes to submitList and errors go to Utils.networkError. The
        // items observer above invalidates the current source, making Factory2 produce a new one
        // and this Flowable emit a new list.
        fetchDisposable = RxPagedListBuilder(
            ListDataSource.Factory2(vm.items),

            PagedList.Config.Builder()
                .init()
                .setInitialLoadSizeHint((argPosition / GalleryViewModel.CONFIG.pageSize + 1) * GalleryViewModel.CONFIG.pageSize)
                .setPageSize(GalleryViewModel.CONFIG.pageSize)
                .setPrefetchDistance(GalleryViewModel.CONFIG.prefetchDistance)
                .build()
        ).apply { argProduct?.let { setBoundaryCallback(vm.createProductImagesFetcher(it)) } }
            .buildFlowable(BackpressureStrategy.BUFFER)
            .subscribeBy(onError = Utils::networkError, onNext = adapter::submitList)
    }

    /**
     * Sets the starting title from argPosition using the same counter rule as onPageSelected.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Отображение заголовка со счётчиком изображений
        actionBar?.title = (argPosition + 1).let { num ->
            vm.total.value?.let { total ->
                if (total > 0) resources.getString(R.string.gallery_counter, num, total)
                else num.toString()
            } ?: num.toString()
        }
    }

    /**
     * Profile photos get no menu, so neither the gallery nor the complain item exists for them.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Если масштабирование фотографий профиля,
        // пропустить создание меню в панели режима масштабирования
        if (argIsProfilePhotos) return

        // Инфлейт опций меню над изображением
        inflater.inflate(R.menu.gallery, menu)
    }

    /**
     * Runs after the menu is created. Complaining needs a product, so the item is hidden without
     * one.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Изменение видимости пункта меню для обжалования фото товара
        menu.findItem(R.id.complain)?.isVisible = (argProduct != null)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {

        // Открытие галереи
        R.id.gallery -> {
            // Passes the same mode and product this fragment was opened with to the view model's
            // openGallery.
            vm.openGallery(requireFragmentManager(), argIsProfilePhotos, argProduct, true)
            true
        }

        // Пожаловаться
        R.id.complain -> {
            // The pager's current index picks the item from vm.items. A null list or an
            // out-of-range index does nothing, though the event is still consumed. Analytics are
            // logged before the objectId check, so they are recorded even when no complaint is
            // sent.
            vm.items.value?.getOrNull(binding.pager.currentItem)?.let { galleryItem ->

                // Аналитика
                AnalyticsUtils.logEvent("Товар", "Пожаловаться на фото", galleryItem.product?.gtin)

                // Жалоба
                val objectId = galleryItem.objectId ?: return@let

                (activity as? RngActivity)?.let { activity ->

                    // Послать жалобу на фото товара
                    ComplainClient.postProductPhotoComplain(activity, objectId, galleryItem.product?.gtin ?: "")
                }
            }

            // Consumed whether or not a complaint was actually sent.
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the paged-list subscription so no list is submitted to a destroyed view.
        // onViewCreated builds a new one when the view is recreated.
        fetchDisposable?.dispose()
    }


    /**
     * Переключить отображение ActionBar и полноэкранный режим,
     * происходящее при обычном тапе по экрану.
     */
    fun toggleBars() {
        // A null flag counts as not full screen, so the first tap hides the action bar and sets
        // the flag to true.
        if (vm.isFullScreen.value == true) {
            actionBar?.show()
            vm.isFullScreen.value = false
        } else {
            actionBar?.hide()
            vm.isFullScreen.value = true
        }
    }
}
