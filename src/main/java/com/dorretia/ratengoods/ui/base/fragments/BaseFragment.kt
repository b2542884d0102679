package com.dorretia.ratengoods.ui.base.fragments

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import io.reactivex.disposables.CompositeDisposable

/**
 * The base of the app's newer fragments.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Subscriptions that live as long as the fragment: disposed when it is destroyed.
     */
    protected val compositeDisposable = CompositeDisposable()

    /** The app activity that hosts this fragment. */
    fun getRngActivity(): RngActivity = requireActivity() as RngActivity

    /** Moves this fragment's navigation graph along [directions]. */
    fun navigate(directions: NavDirections) = findNavController().navigate(directions)

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
