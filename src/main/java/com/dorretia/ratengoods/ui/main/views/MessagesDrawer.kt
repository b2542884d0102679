package com.dorretia.ratengoods.ui.main.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.button.MaterialButton
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.profile.social.SocialUtils
import com.dorretia.ratengoods.tools.utils.dp
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.show
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.Drawer
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.common.views.AdaptableRecyclerView
import com.dorretia.ratengoods.ui.main.MessagesListener
import com.dorretia.ratengoods.ui.main.adapters.MessagesAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class MessagesDrawer : FrameLayout, Drawer, SwipeRefreshLayout.OnRefreshListener {

    var adapter: MessagesAdapter? = null

    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val messagesRefresh by lazy { findViewById<SwipeRefreshLayout>(R.id.messagesRefresh) }
    private val placeholder by lazy { findViewById<FrameLayout>(R.id.placeholder) }
    private val messagesDrawerContainer by lazy { findViewById<LinearLayout>(R.id.messagesDrawerContainer) }
    private val messages by lazy { findViewById<AdaptableRecyclerView>(R.id.messages) }
    private val button by lazy { findViewById<MaterialButton>(R.id.button) }
    private val drawerClose by lazy { findViewById<ImageButton>(R.id.drawerClose) }

    private var isLayedOutOnce = false

    private val animationDuration = 300L

    private var boundMenuItem: MenuItem? = null

    private val disposables = CompositeDisposable()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        View.inflate(context, R.layout.f_messages_drawer, this)
    }

    /**
     * Runs only on the first layout because the slide-out offset uses this view's width, which is
     * zero before layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Start hidden off-screen on the first layout, then slide in
        if (!isLayedOutOnce) {
            isLayedOutOnce = true
            // hide() makes the drawer invisible before the children are moved off-screen. The
            // slide-in listener makes the drawer visible again when the animation starts.
            hide()
            // A duration of 0 moves the children one drawer width to the right at once, so the
            // first frame never shows them in place.
            animateSlideOutAll(duration = 0)
            // The delay lets the instant slide-out take effect before the slide-in starts.
            handler.postDelayed({
                openDrawer(true)
            }, 50)
        }
    }

    override fun init() {

        Utils.getRngActivity(context)?.let {
            // The activity is passed as the listener only if it implements MessagesListener;
            // otherwise the adapter gets null.
            adapter = MessagesAdapter(it, it as? MessagesListener)
            if (it.isBottomNavigationEnabled) {
                // The single argument binds to leftParams, so these offsets are added to the left
                // margin, not the bottom one.
                val bottomNavMargin = dp(56f)
                toolbar.setBottomNavMargins(bottomNavMargin)
                messagesRefresh.setBottomNavMargins(bottomNavMargin)
                val placeholderBottomNavMargin = dp(37f)
                placeholder.setBottomNavMargins(placeholderBottomNavMargin)

                //add ability to close drawer by touching on not content part of it
                messagesDrawerContainer.setOnClickListener {
                    closeDrawer()
                }
            }
        }
        messagesRefresh?.setOnRefreshListener(this)

        messages?.layoutManager = LinearLayoutManager(context)
        messages?.adapter = adapter
        messages?.addItemDecoration(SpacingDecoration(context, 8, false))

        // Setting even a null listener makes the placeholder clickable. Taps on it are consumed
        // and don't reach the container, which would close the drawer.
        placeholder?.setOnClickListener(null)
        button?.setOnClickListener {
            SocialUtils.shareInvitation(this)
        }
        drawerClose?.setOnClickListener {
            closeDrawer()
        }
    }

    fun prepare(boundMenuItem: MenuItem) {
        this.boundMenuItem = boundMenuItem
        // Does nothing for the badge when there is no user session.
        requestMessagesCounter(boundMenuItem)
    }

    fun requestMessages() {

        // Drop cached messages once if they were marked stale
        val sharedPreferences = RngApplication.application.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
        // One-shot flag: the list is cleared once, then the flag is reset so later opens keep the
        // cached items.
        if (sharedPreferences.getBoolean("invalidate_messages", false)) {
            adapter?.clear()
            sharedPreferences.edit().putBoolean("invalidate_messages", false).apply()
        }

        setVisibleMessages()
        messagesRefresh?.isRefreshing = true
        adapter?.requestLiveFeed(null)
        // Expects prepare() to have bound a menu item, because the success callback dereferences
        // it with !!.
        resetMessagesCounter(boundMenuItem)
    }

    fun setVisibleMessages() {
        messagesRefresh?.show()
        placeholder?.hide()
    }

    fun setVisiblePlaceHolder() {
        messagesRefresh?.hide()
        placeholder?.show()
    }

    /**
     * When offline the current list is kept and only the spinner is stopped. When online it is
     * cleared and fetched again.
     */
    override fun onRefresh() {
        if (Utils.isOnline()) {
            adapter?.clear()
            setVisibleMessages()
            adapter?.requestLiveFeed(null)
        } else {
            messagesRefresh?.isRefreshing = false
        }
    }

    private fun closeDrawer() {
        val rngActivity = Utils.getRngActivity(context)
        if (rngActivity != null && rngActivity.isBottomNavigationEnabled) {
            openDrawer(false)
        } else {
            (context as Activity).onBackPressed()
        }
    }

    fun update() {
        // Ends the refresh spinner and shows the placeholder when the list is empty or there is no
        // adapter.
        messagesRefresh?.isRefreshing = false
        if (hasMessages()) {
            setVisibleMessages()
        } else {
            setVisiblePlaceHolder()
        }
    }

    fun hasMessages(): Boolean {
        return adapter != null && adapter!!.itemCount > 0
    }

    private fun resetMessagesCounter(menuItem: MenuItem?) {
        if (!SessionManager.isUserExist()) return
        UserClient.getService().resetCounters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    menuItem!!.actionView?.let {
                        it.findViewById<TextView>(R.id.notification_badge).run {
                            text = null
                            visibility = GONE
                        }
                    }
                }, Consumer {
                    Utils.networkError(it)
                })
    }

    private fun requestMessagesCounter(menuItem: MenuItem) {
        if (!SessionManager.isUserExist()) return
        disposables.add(UserClient.getService().getCounters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    menuItem.actionView?.let { view ->
                        val count = it.get("count").asInt
                        view.findViewById<TextView>(R.id.notification_badge).run {
                            // Counts above 9 are capped and get a "+" suffix. For example, 12 is
                            // shown as 9 with "+", 3 as 3 with "". A count of 0 hides the badge.
                            text = this@MessagesDrawer.resources.getString(R.string.notifications_badge_format, if (count > 9) 9 else count, if (count > 9) "+" else "")
                            visibility = if (count > 0) VISIBLE else GONE
                        }
                    }
                }, Consumer {
                    Utils.networkError(it)
                }))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    private fun View.setBottomNavMargins(leftParams: Int = 0, bottomParams: Int = 0) {
        (layoutParams as ViewGroup.MarginLayoutParams).run {
            // Adds to the existing margins, so each call stacks another offset. Reassigning
            // layoutParams makes the view apply the new margins.
            setMargins(leftMargin + leftParams, topMargin, rightMargin, bottomMargin + bottomParams)
            layoutParams = this
        }
    }

    fun openDrawer(open: Boolean) {
        val transparent = Color.TRANSPARENT
        // A half-transparent black scrim that fades in on open and fades out on close.
        val dark = Color.parseColor("#80000000")

        val colorFrom: Int = if (open) transparent else dark
        val colorTo: Int = if (open) dark else transparent

        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)

        colorAnimation.interpolator = AccelerateDecelerateInterpolator()
        colorAnimation.duration = animationDuration // milliseconds

        colorAnimation.addUpdateListener { animator ->
            messagesDrawerContainer.setBackgroundColor(animator.animatedValue as Int)
        }

        // The scrim fade and the slide use the same 300 ms duration, so they finish together.
        if (open) {
            colorAnimation.start()
            animateSlideInAll()
        } else {
            colorAnimation.start()
            animateSlideOutAll()
        }
    }

    fun animateSlideInAll() {
        animateSlideIn(toolbar)
        animateSlideIn(messagesRefresh)
        animateSlideIn(placeholder)
    }

    fun animateSlideOutAll(duration: Long = animationDuration) {
        animateSlideOut(toolbar, duration)
        animateSlideOut(messagesRefresh, duration)
        animateSlideOut(placeholder, duration)
    }

    private fun animateSlideIn(view: View) {
        view.animate()
                .translationX(0f)
                .setDuration(animationDuration)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Inside the listener, visibility refers to the drawer itself, not the
                        // animated child.
                        visibility = View.VISIBLE
                    }
                })
    }

    private fun animateSlideOut(view: View, duration: Long) {
        view.animate()
                .translationX(width.toFloat())
                .setDuration(duration)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Makes the whole drawer GONE when any child's slide-out ends.
                        visibility = View.GONE
                    }
                })

    }


}
