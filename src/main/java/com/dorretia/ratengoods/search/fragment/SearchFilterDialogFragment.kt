/*
 * Shows the search filters as a full-screen dialog that hosts a nested navigation graph, edits a
 * copy of the parent search page's filter, and writes it back only when apply is set. The filter
 * copy lives in FilterViewModel, which is scoped to this dialog, while the sort state lives in the
 * parent's XSearchPageViewModel and is snapshotted in onStart. In onStop the dialog either
 * restores that sort snapshot or publishes a fresh copy of the edited filter, and in both cases it
 * re-enables sort updates on the page. Back presses pop the nested graph first and close the
 * dialog only when there is nothing left to pop.
 */
package com.dorretia.ratengoods.search.fragment

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.search.SearchFilter
import com.dorretia.ratengoods.search.viewmodel.XSearchPageViewModel

class SearchFilterDialogFragment : DialogFragment() {
  /**
   * Scoped to the parent fragment, so this dialog must be shown from a fragment;
   * requireParentFragment throws otherwise.
   */
  private val searchPageViewModel by lazy {
    ViewModelProvider(requireParentFragment()).get(XSearchPageViewModel::class.java)
  }

  /**
   * The also block runs the first time this fragment instance reads the property, so the arguments
   * are applied again to a view model that was kept across recreation.
   */
  private val filterViewModel : FilterViewModel by lazy {
    ViewModelProvider(this).get(FilterViewModel::class.java).also {
      it.actionStringId.value = argActionStringId
      it.includeDimensions = argIncludeDimensions
    }
  }
  private val argActionStringId by lazy {
    // A missing key makes getInt return 0, and any id of zero or below becomes null, so only
    // positive resource ids are kept.
    arguments?.getInt(ARG_ACTION_STRING_ID)?.let { if (it > 0) it else null }
  }
  /**
   * getInstance stores this as an int; any positive value means true, while 0 or a missing key
   * means false.
   */
  private val argIncludeDimensions by lazy {
    (arguments?.getInt(ARG_INCLUDE_DIMENSIONS, 0) ?: 0) > 0
  }
  val query by lazy {
    arguments?.getString(ARG_QUERY)
  }

  /**
   * After recreation, this reuses the NavHostFragment already in the container; otherwise it
   * creates a new one, which onViewCreated then adds.
   */
  private val navHostFragment: NavHostFragment by lazy {
    childFragmentManager.findFragmentById(R.id.container) as? NavHostFragment
      ?: NavHostFragment.create(R.navigation.search_filters)
  }

  /**
   * Sort preset captured in onStart, so onStop can roll back sort changes when the dialog closes
   * without applying.
   */
  private var backupSortPreset: Any? = null
  /**
   * Set by the sort's updateLiveData observer and read in onStop only on the apply path.
   */
  private var sortUpdated = false
  /**
   * Must be set to true by whatever code confirms the filters before the dialog stops; left false,
   * onStop discards the edits.
   */
  var apply = false

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.RnG_Dialog)
    return super.onCreateDialog(savedInstanceState).also {
      it.setOnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
          // Pops the nested graph when it has a previous entry; if there is none, or the pop
          // fails, the dialog is dismissed. The key is consumed either way, and only on ACTION_UP,
          // so one press acts once.
          if (navHostFragment.navController.previousBackStackEntry == null ||
              !navHostFragment.navController.popBackStack()) {
            dismiss()
          }
          return@setOnKeyListener true
        }
        false
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.d_search_filter_bottom_sheet, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Keeps an already edited filter after recreation; only the first creation copies the page's
    // filter, so edits never touch the page's own object.
    filterViewModel.filter = filterViewModel.filter ?: searchPageViewModel.searchFilter?.copy()

    if (!navHostFragment.isAdded) {
      childFragmentManager.beginTransaction().add(R.id.container, navHostFragment).commit()
    }
  }

  override fun onStart() {
    super.onStart()

    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // The parent of the inflated view is stretched as well, because setLayout sizes only the
    // window.
    requireView().parent.let { (it as View).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT }

    backupSortPreset = searchPageViewModel.searchSortParameter?.extractPreset()
    // The observer is tied to this fragment's lifecycle, so it stops receiving updates once the
    // fragment is destroyed.
    searchPageViewModel.searchSortParameter?.updateLiveData?.observe(this) { sortUpdated = true }
    // Holds off sort updates on the page while the dialog is open; onStop always turns them back
    // on.
    searchPageViewModel.enableSortUpdate = false
  }

  override fun onStop() {
    super.onStop()

    // Without apply, the sort is reset to the snapshot and the edited filter copy is simply
    // dropped.
    if (!apply) {
      searchPageViewModel.searchSortParameter?.applyPreset(backupSortPreset)
    }
    else {
      if (sortUpdated) {
        searchPageViewModel.sortAnalyticsIsChip = false
      }
      filterViewModel.filter?.also {
        // Publishes a new copy with the edited preset applied onto it, so the page does not share
        // the object the view model keeps editing.
        searchPageViewModel.searchFilter = it.copy().also { filterCopy ->
          filterCopy.applyPreset(it.extractPreset(), true)
        }
      }
    }
    searchPageViewModel.enableSortUpdate = true
  }

  class FilterViewModel(application: Application) : AndroidViewModel(application) {
    var filter: SearchFilter? = null
    val actionStringId = MutableLiveData<Int?>()
    var includeDimensions = false
  }

  companion object {
    private const val ARG_ACTION_STRING_ID = "arg_action_string_id"
    private const val ARG_INCLUDE_DIMENSIONS = "arg_include_dimensions"
    private const val ARG_QUERY = "arg_query"

    /**
     * All three arguments are written only when actionStringId is non-null; otherwise the bundle
     * stays empty, so includeDimensions and query are dropped and the dialog reads null, false and
     * null.
     */
    fun getInstance(actionStringId: Int? = null, includeDimensions: Boolean = false,
                    query: String? = null) = SearchFilterDialogFragment().apply {
      arguments = Bundle().apply {
        if (actionStringId != null) {
          putInt(ARG_ACTION_STRING_ID, actionStringId)
          putInt(ARG_INCLUDE_DIMENSIONS, if (includeDimensions) 1 else 0)
          putString(ARG_QUERY, query)
        }
      }
    }
  }
}
