/*
 * Shows a paged list of articles liked by one user, loaded from the user content service into a
 * UserContentAdapter. getInstance stores the user id in the fragment arguments. Lazy fields
 * derived from that id choose the placeholder text and the analytics category, depending on
 * whether it matches the current session user. onViewCreated subscribes to a paged list whose
 * pages are fetched on demand, and onDestroyView disposes that subscription, so each view has one
 * live subscription.
 */
package com.dorretia.ratengoods.profile.liked

import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.profile.adapter.UserContentAdapter
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.utils.debugLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Страница "Понравились" для статей
 * */
class XLikedArticlesPage : XLikedPage() {
    /**
     * Read once on first access, so the arguments must already be set by then; a missing bundle or
     * key yields NO_ID (-1).
     */
    private val userIdParam: Long by lazy { arguments?.getLong(ARG_USER_ID, NO_ID) ?: NO_ID }

    // Проверка, что это текущий полоьзователь
    private val isMyProfileParam: Boolean by lazy { userIdParam == SessionManager.getCurrentUserId() }

    // Параметр категории для аналитики
    private val analyticsCategoryParam: String by lazy {
        if (isMyProfileParam) "Мне понравилось" else "Понравилось"
    }

    // Параметр текста заглушки
    @get:StringRes
    private val emptyMessageParam: Int by lazy {
        if (isMyProfileParam) R.string.liked_my_placeholder_articles
        else R.string.liked_other_placeholder_articles
    }

    // Адаптер
    private val adapter: UserContentAdapter by lazy {
        // Because it is lazy, one adapter instance belongs to the fragment and is reused when the
        // view is destroyed and recreated; its analytics category is fixed at first access.
        UserContentAdapter(this, analyticsCategoryParam)
    }

    /**
     * Stays null until the first onViewCreated call.
     */
    private var fetchDisposable: Disposable? = null

    override fun getPageItemsAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> = adapter

    override fun getEmptyMessage(): CharSequence? = getString(emptyMessageParam)

    /**
     * The paging library calls the factory lambda with a page index and size for each page it
     * needs. Results are sorted by likes descending with ties broken by ascending id, so equally
     * liked articles keep a stable order across pages. Responses are delivered on the main thread.
     * There, termination on either success or error stops the swipe-refresh spinner, and a success
     * sets isEmpty from the first component of the response.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Подписываемся на обновления ленты
        fetchDisposable =
            RxPagedListBuilder(
                PagedDataSource.Factory { page, count ->
                    // Отправка запроса
                    UserContentClient
                        .userContentService!!
                        .getUserContent(
                            page = page,
                            pageSize = count,
                            filter = UserContentClient.Filter(
                                type = UserContentClient.Types.ARTICLE.ordinal,
                                likedByUserId = userIdParam,
                            ),
                            order = UserContentClient.Order(
                                arrayOf(
                                    UserContentClient.Orders.LIKES_DESC,
                                    UserContentClient.Orders.ID_ASC,
                                )
                            ),
                        )
                        // -----  Обработка ответа сервера  ----- //
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate { binding?.swipeRefresh?.isRefreshing = false }
                        .doAfterSuccess { (currentList) ->
                            // Установка состояния при пустом списке
                            isEmpty.set(currentList.isEmpty())
                        }
                },
                getDefaultConfig(),
            )
                .addSchedulers()
                .subscribe { list ->
                    debugLog("LikedTest, list is $list")
                    adapter.submitList(list)
                }

        // Обновление ленты
        adapter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After disposal, no more lists reach the adapter once the view is gone; the next
        // onViewCreated builds a new subscription.
        fetchDisposable?.dispose()
    }

    companion object {
        private const val ARG_USER_ID = "user_id"
        private const val NO_ID = -1L

        /**
         * Получение нового экземпляра [XLikedArticlesPage]
         * @param userId id пользователя
         * */
        fun getInstance(userId: Long) =
            XLikedArticlesPage().apply {
                // Fragment arguments are kept across recreation by the framework, so the lazy
                // userIdParam can read the id back later.
                arguments = Bundle().apply {
                    putLong(ARG_USER_ID, userId)
                }
            }
    }
}
