package com.dorretia.ratengoods.ui.base.fragments

import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable

/**
 * The base of the app's newer fragments.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Subscriptions that live as long as the fragment: disposed when it is destroyed.
     */
    protected val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
