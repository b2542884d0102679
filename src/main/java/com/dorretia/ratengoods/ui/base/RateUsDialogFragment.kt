/*
 * Shows the rate-us card's content in one FrameLayout and swaps in a new layout as the user
 * answers: first a stub, then the question or the reminder, then the like or dislike follow-up.
 * Every closing choice goes to the paired controller's hide, with true for rate, explain or don't
 * show, and false for later. setController links the two both ways and should run before any tap,
 * since without a controller the buttons change nothing.
 */
package com.dorretia.ratengoods.ui.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FRateUsDontLikeBinding
import com.dorretia.ratengoods.databinding.FRateUsLikeBinding
import com.dorretia.ratengoods.databinding.FRateUsMainBinding
import com.dorretia.ratengoods.databinding.FRateUsPostponedBinding
import com.dorretia.ratengoods.databinding.FRateUsStubBinding
import com.dorretia.ratengoods.ui.complaints.ActivityComplain

/**
 * The "rate us" card: asks whether the user likes the app; a yes leads to the store page (or
 * "later"), a no to the feedback form (or "don't ask again"). A postponed card offers the store
 * page again.
 */
class RateUsDialogFragment : Fragment() {
    private var controller: RateUsController? = null
    private lateinit var container: FrameLayout

    fun setController(controller: RateUsController) {
        this.controller = controller
        // Lets the controller call showQuestion on this fragment when the card is due.
        controller.fragment = this
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        container = FrameLayout(inflater.context)
        container.addView(FRateUsStubBinding.inflate(inflater, container, false).root)
        return container
    }

    /** Shows the opening question, or the reminder after a "later". */
    fun showQuestion(postponed: Boolean) {
        // The controller may call this before onCreateView, and without a view the container is
        // not yet set, so nothing happens.
        if (view == null) return
        val inflater = layoutInflater
        if (postponed) {
            val binding = FRateUsPostponedBinding.inflate(inflater, container, false)
            binding.rateUsRate.setOnClickListener { rate() }
            binding.rateUsLater.setOnClickListener { controller?.hide(requireActivity(), false) }
            replace(binding.root)
            return
        }
        val binding = FRateUsMainBinding.inflate(inflater, container, false)
        binding.rateUsLike.setOnClickListener {
            val like = FRateUsLikeBinding.inflate(inflater, container, false)
            like.rateUsRate.setOnClickListener { rate() }
            like.rateUsLater.setOnClickListener {
                controller?.hide(requireActivity(), false)
            }
            replace(like.root)
        }
        binding.rateUsDontLike.setOnClickListener {
            val dontLike = FRateUsDontLikeBinding.inflate(inflater, container, false)
            dontLike.rateUsExplain.setOnClickListener {
                // The prompt is marked done before the feedback form opens, so the card does not
                // come back after a complaint.
                controller?.hide(requireActivity(), true)
                ActivityComplain.rateUsFeedBack(requireContext(), R.string.what_went_wrong,
                    R.string.tell_us_what_went_wrong, R.string.describe_the_problem)
            }
            dontLike.rateUsDontShow.setOnClickListener { controller?.hide(requireActivity(), true) }
            replace(dontLike.root)
        }
        replace(binding.root)
    }

    private fun rate() {
        controller?.hide(requireActivity(), true)
        // Points at this package's store page. If no app handles the link, the error is only
        // logged, and the prompt has already been marked done.
        val uri = Uri.parse("market://details?id=" + requireContext().packageName)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * The container holds only one layout at a time, so each step replaces the previous one.
     */
    private fun replace(view: View) {
        container.removeAllViews()
        container.addView(view)
    }
}
