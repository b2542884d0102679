package com.dorretia.ratengoods.ui.base.fragments

import androidx.fragment.app.Fragment

/**
 * The base of the app's newer fragments.
 */
abstract class BaseFragment : Fragment()
