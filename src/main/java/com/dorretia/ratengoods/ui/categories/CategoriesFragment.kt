/*
 * Shows one category level in a RecyclerView. The category comes in as a Parcelable argument set
 * by newInstance. Once the view exists, the category is passed to the hosting SearchTabsActivity.
 * The same list is then filled either with the category's products, for a leaf, or with its child
 * categories. A progress indicator stays visible until the chosen adapter reports success, and the
 * divider is inset further when rows carry images.
 */
package com.dorretia.ratengoods.ui.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorretia.ratengoods.databinding.FCategoriesBinding
import com.dorretia.ratengoods.network.models.categories.Category
import com.dorretia.ratengoods.tools.utils.dp
import com.dorretia.ratengoods.ui.base.activities.SearchTabsActivity
import com.dorretia.ratengoods.ui.common.divider.DrawableDivider

class CategoriesFragment : Fragment() {
  private lateinit var binding: FCategoriesBinding
  private var category: Category? = null

  /**
   * Resolved on first read, which happens in initFragment after the view exists: 61 dp for a leaf
   * category and 56 dp otherwise. Only a read made while there is no view falls back to the
   * activity and 56 dp.
   */
  private val dividerMargin: Int by lazy {
    this@CategoriesFragment.view?.dp(dp = if (isLastLevelCategory()) 61f else 56f) ?: requireActivity().dp(dp = 56f)
  }

  companion object {
    @JvmStatic
    fun newInstance(category: Category): CategoriesFragment {
      return CategoriesFragment().apply {
        arguments = Bundle().apply {
          // Stored under the same key that initFragment reads back with requireArguments.
          putParcelable("category", category)
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FCategoriesBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initFragment()
  }

  private fun initFragment() {
    category = requireArguments().getParcelable("category")
    category?.let { category ->
      val act = requireActivity() as SearchTabsActivity?
      if (act is CategoriesActivity) {
        act.initBreadCrumbsHeader()
      }
      act?.title = category.title
      act?.setCurrentCategory(category)
      with(category) {
        // Leaf categories list products and all others list subcategories. Both adapters share one
        // RecyclerView and hide the progress bar through their success listener.
        if (isLastLevelCategory()) {
          initProducts(category)
        } else {
          initChildren(category)
        }
        binding.progress.visibility = View.VISIBLE
        binding.categories.layoutManager = LinearLayoutManager(activity)
        binding.categories.addItemDecoration(
          DrawableDivider(
            resources = resources,
            paddingStart = if (isNeedShowImages(category)) dividerMargin else requireActivity().dp(dp = 16f),
            paddingEnd = requireActivity().dp(dp = 16f)
          )
        )
      }
    }
  }

  private fun isLastLevelCategory(): Boolean {
    return category?.isLeaf ?: false
  }

  private fun initChildren(category: Category) {
    val adapter = CategoriesAdapter(activity, category)
    adapter.setSuccessListener {
      binding.progress.visibility = View.GONE
    }
    binding.categories.adapter = adapter
  }

  private fun initProducts(category: Category) {
    val adapter = ProductsAdapter(requireActivity(), category)
    adapter.setSuccessListener {
      binding.progress.visibility = View.GONE
    }
    binding.categories.setItemViewCacheSize(30)
    binding.categories.adapter = adapter
  }

  /**
   * True for the root id "rgroot" and for any leaf. Such lists use the wider dividerMargin inset
   * instead of the plain 16 dp start padding.
   */
  private fun isNeedShowImages(category: Category) = category.id == "rgroot" || isLastLevelCategory()
}
