package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.util.AttributeSet
import com.dorretia.ratengoods.R
import com.google.android.material.bottomappbar.BottomAppBarTopEdgeTreatment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * The bottom navigation bar with a cradle in its top edge for the central floating button:
 * fab_size wide, with fab_cradle_margin around it, fab_cradle_rounded_corner_radius at its
 * corners and lowered by cradle_vertical_offset.
 */
class FabBottomNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BottomNavigationView(context, attrs) {

    init {
        val density = resources.displayMetrics.density
        context.obtainStyledAttributes(attrs, R.styleable.FabBottomNavigationView).apply {
            val edge = BottomAppBarTopEdgeTreatment(
                getDimension(R.styleable.FabBottomNavigationView_fab_cradle_margin, 8 * density),
                getDimension(R.styleable.FabBottomNavigationView_fab_cradle_rounded_corner_radius, 4 * density),
                getDimension(R.styleable.FabBottomNavigationView_cradle_vertical_offset, 0f)
            )
            edge.fabDiameter = getDimension(R.styleable.FabBottomNavigationView_fab_size, 56 * density)
            recycle()
            val shape = MaterialShapeDrawable(ShapeAppearanceModel.builder().setTopEdge(edge).build())
            shape.fillColor = backgroundTintList ?: (background as? MaterialShapeDrawable)?.fillColor
            background = shape
        }
    }

    /** Hides the bar (and gives its room to the content) or shows it again. */
    fun hideBottomNavigation(hide: Boolean) {
        visibility = if (hide) GONE else VISIBLE
    }
}
