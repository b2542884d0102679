/*
 * Shows product photos or profile photos in a paged grid backed by the activity-scoped
 * GalleryViewModel. In onViewCreated the adapter is attached, and any change to vm.items
 * invalidates the current data source. An Rx paged-list stream built over vm.items feeds each new
 * list to the adapter, and for a product a boundary callback fetches more images. The add button,
 * shown only when a product is given, opens the photo-source dialog. The binding and stream are
 * released in onDestroyView.
 */
package com.dorretia.ratengoods.ui.product.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.paging.RxPagedListBuilder
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FragmentGalleryBinding
import com.dorretia.ratengoods.network.models.ListDataSource
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.dialog.ChoosePhotoSourceDialog
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class GalleryFragment : Fragment(R.layout.fragment_gallery) {

  /**
   * Scoped to the hosting activity, so it outlives this fragment and is shared with other
   * fragments of that activity.
   */
  internal val vm: GalleryViewModel by activityViewModels()
  /**
   * Arguments are read lazily, and a missing bundle yields null here.
   */
  internal val argProduct: Product? by lazy { arguments?.getParcelable(ARG_PRODUCT) as Product? }
  internal val argIsProfilePhotos: Boolean by lazy {
    arguments?.getBoolean(ARG_IS_PROFILE_PHOTOS) ?: false
  }
  private val adapter by lazy { GalleryAdapter(this, GalleryItem.Diff) }

  private var binding: FragmentGalleryBinding? = null
  private var fetchDisposable: Disposable? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // The binding is kept in a field so onDestroyView can drop the reference to the view
    // hierarchy.
    binding = FragmentGalleryBinding.inflate(layoutInflater, container, false)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.gallery?.addItemDecoration(GalleryItemDecoration(requireContext()))
    binding?.gallery?.adapter = adapter
    binding?.add?.apply {
      setOnClickListener {
        Utils.getRngActivity(it.context)?.let { activity ->
          AnalyticsUtils.logEvent(
              "Товар",
              "Добавить фото",
              null
          )
          ChoosePhotoSourceDialog.show(activity, 0)
        }
      }
      // Adding photos needs a product, so without one the button is hidden.
      if (argProduct == null) hide()
    }
    vm.items.observe(viewLifecycleOwner) {
      // Invalidating makes the paged list builder ask the factory for a new data source and emit a
      // fresh list built from the updated items.
      adapter.currentList?.dataSource?.invalidate()
    }

    // Disposes any earlier subscription before replacing it, so only one stream submits lists to
    // the adapter.
    fetchDisposable?.dispose()
    fetchDisposable = RxPagedListBuilder(ListDataSource.Factory2(vm.items), GalleryViewModel.CONFIG)
        .apply {
          if (argProduct != null && argProduct != null) {
            // The callback loads more product images when the list reaches its end. Without a
            // product, no further pages are fetched.
            setBoundaryCallback(vm.createProductImagesFetcher(argProduct!!))
          }
        }
        .buildFlowable(BackpressureStrategy.BUFFER)
        .subscribeBy(onError = Utils::networkError, onNext = adapter::submitList)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    actionBar?.title = getString(R.string.gallery)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
    // Disposing stops further submitList calls after the view is gone.
    fetchDisposable?.dispose()
  }

  companion object {
    private const val ARG_IS_PROFILE_PHOTOS = "is_profile_photos"
    private const val ARG_PRODUCT = "product"

    /**
     * Both arguments are always written, so by default argIsProfilePhotos reads false and
     * argProduct reads null.
     */
    fun newInstance(isProfilePhotos: Boolean = false, product: Product? = null) =
        GalleryFragment().apply {
          arguments = Bundle().apply {
            putBoolean(ARG_IS_PROFILE_PHOTOS, isProfilePhotos)
            putParcelable(ARG_PRODUCT, product)
          }
        }
  }

  private val actionBar: ActionBar?
    get() = (activity as? RngActivity)?.supportActionBar
}
