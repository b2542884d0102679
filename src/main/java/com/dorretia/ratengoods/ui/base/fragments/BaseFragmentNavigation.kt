package com.dorretia.ratengoods.ui.base.fragments

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dorretia.ratengoods.ui.base.activities.RngActivity

/** The app activity that hosts this fragment. */
fun BaseFragment.getRngActivity(): RngActivity = requireActivity() as RngActivity

/** Moves this fragment's navigation graph along [directions]. */
fun BaseFragment.navigate(directions: NavDirections) = findNavController().navigate(directions)
