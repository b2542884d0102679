/*
 * Shows a manufacturer's primary attributes and representatives, and redraws them each time the
 * activity-scoped ManufacturerViewModel publishes a new manufacturer. Each update clears the old
 * attribute views and the pending profile requests held in disposables, rebuilds the attribute
 * list and picks an explanatory note. It then adds one row per representative, whose avatar, name
 * and role are filled in when that row's network request returns. Those requests are cleared again
 * when the view is destroyed, and onStart logs an analytics event only while the activity shows
 * page 0.
 */
package com.dorretia.ratengoods.ui.manufacturer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.FragmentMainManufacturerBinding
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.models.catalog.Attribute
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.manufacturer.viewmodel.ManufacturerViewModel
import com.dorretia.ratengoods.ui.product.main.view.AttributeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.roundToInt

class MainManufacturerFragment: Fragment() {
    private var binding: FragmentMainManufacturerBinding? = null
    private val disposables = CompositeDisposable()
    /**
     * Scoped to the activity, so every fragment of that activity shares this instance and its
     * manufacturer.
     */
    val model by lazy { ViewModelProvider(requireActivity()).get(ManufacturerViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_manufacturer, container, false)
        binding?.model = model
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        model.manufacturer.observe(viewLifecycleOwner, { manufacturer ->
            if (manufacturer == null)
                // A null value leaves whatever was built for the previous manufacturer on screen.
                return@observe
            binding?.attributes?.removeAllViews()
            // Drops requests started for the previous manufacturer's representative rows, so their
            // results cannot land in rows that are about to be replaced.
            disposables.clear()
            // Flattens all attribute groups into one list and keeps only the primary ones.
            val attributes = manufacturer.attributeGroups
                .fold(ArrayList<Attribute>()) { total, next -> total.apply { addAll(next.attributes) } }
                .filter { it.isPrimary }
            if (attributes.isEmpty()) {
                binding?.attributesTitle?.visibility = View.GONE
            } else {
                binding?.attributesTitle?.visibility = View.VISIBLE
                attributes.forEach { attr ->
                    binding?.attributes?.addView(AttributeView(requireContext()).apply {
                        setAttribute(attr)
                    })
                }
            }
            // The two cases below never overlap: one needs no representatives, the other at least
            // one. For example, 0 representatives and 1 attribute shows the more-info note, 2
            // representatives and 0 attributes shows the info note, and 2 and 1 shows neither.
            binding?.note?.visibility = View.GONE
            if (manufacturer.representatives.isEmpty() && attributes.size <= 1) {
                binding?.note?.visibility = View.VISIBLE
                binding?.note?.setText(R.string.manufacturer_note_more_info)
            }
            if (manufacturer.representatives.isNotEmpty() && attributes.isEmpty()) {
                binding?.note?.visibility = View.VISIBLE
                binding?.note?.setText(R.string.manufacturer_note_info)
            }
            if (manufacturer.representatives.isEmpty()) {
                binding?.manufacturerRepresentativesTitle?.visibility = View.GONE
            } else {
                binding?.manufacturerRepresentativesTitle?.visibility = View.VISIBLE
                // The count serves both to pick the plural form and as its format argument.
                binding?.manufacturerRepresentativesTitle?.text = resources.getQuantityString(R.plurals.manufacturer_contacts_title, manufacturer.representatives.size, manufacturer.representatives.size)
                binding?.manufacturerRepresentatives?.removeAllViewsInLayout()
                manufacturer.representatives.forEach { id ->
                    if ((binding?.manufacturerRepresentatives?.childCount ?: 0) > 0) {
                        binding?.manufacturerRepresentatives?.addView(ImageView(context).apply {
                            setImageResource(R.drawable.divider)
                        }, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.density.roundToInt()).apply {
                            leftMargin = (64 * resources.displayMetrics.density).roundToInt()
                            rightMargin = (16 * resources.displayMetrics.density).roundToInt()
                        })
                    }
                    binding?.manufacturerRepresentatives?.addView(LayoutInflater.from(context).inflate(R.layout.i_representative, binding?.manufacturerRepresentatives, false).apply {
                        setOnClickListener { v -> XProfileActivity.showUserProfile(v.context, id) }

                        // The user context is fetched on the io scheduler and applied on the main
                        // thread; view lookups are scoped to this row, and failures go to
                        // Utils.networkError.
                        disposables.add(UserClient.requestUserContext(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ userContext ->
                            Utils.updateUserAvatar(userContext, findViewById<ImageView>(R.id.avatar)!!)
                            findViewById<TextView>(R.id.name)!!.text = userContext.name
                            Utils.setUserRole(findViewById(R.id.user_role), userContext.role, userContext.isManufacturer)
                        }, { e ->
                            Utils.networkError(e)
                        }))
                    })
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()

        if ((activity as XManufacturerActivity?)?.currentPage == 0)
            AnalyticsUtils.logEvent("Производитель", "Компания", null)
    }

    override fun onDestroyView() {
        // clear() cancels in-flight requests but keeps the container usable for a recreated view.
        disposables.clear()
        super.onDestroyView()
    }
}
