/*
 * View model for a product search screen. It holds the typed query, a copy of it passed through
 * the project's sample helper, the chosen preset and a search state. It owns a fixed table of
 * ready-made searches, keyed by the view id that opens each one. It writes to and clears search
 * history in the local database on the IO scheduler, reporting failures through
 * Utils.networkError. It also keeps the latest fetch subscription so that fetch is cancelled in
 * onCleared.
 */
package com.dorretia.ratengoods.search.viewmodel

import android.app.Application
import android.net.Uri
import android.util.SparseArray

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.db.SearchHistoryItem
import com.dorretia.ratengoods.search.MultiSelectSearchFilterParameter
import com.dorretia.ratengoods.search.RatingGte4SearchFilterParameter
import com.dorretia.ratengoods.search.ReviewsGte1SearchFilterParameter
import com.dorretia.ratengoods.search.SearchFilter
import com.dorretia.ratengoods.search.activity.XSearchActivity
import com.dorretia.ratengoods.tools.sample
import com.dorretia.ratengoods.tools.utils.Utils

import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.reactivestreams.Subscription

/**
 * As an AndroidViewModel it outlives configuration changes of the screen that owns it, and
 * onCleared below runs once, when that owner is finished for good.
 */
class XSearchViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Raw text written by the screen on each edit; query below is derived from it and holds no
     * state of its own.
     */
    val mutableQuery = MutableLiveData<CharSequence>()
    /**
     * Built once from mutableQuery by the project's sample helper, using a window of
     * SYMBOLS_TIMEOUT milliseconds (500), so observers of this value and of mutableQuery can see
     * different sequences of text.
     */
    val query: LiveData<CharSequence> = mutableQuery.sample(SYMBOLS_TIMEOUT, TimeUnit.MILLISECONDS)
    /**
     * Null until a preset is chosen; presetDimensions reads it on each access.
     */
    val preset = MutableLiveData<Preset>()
    /**
     * Starts at 0 so observers get a value as soon as they attach; other values are set by
     * callers.
     */
    val searchState = MutableLiveData<Int>().apply { value = 0 }

    // Presets keyed by the id of the view that opens them
    val presets: HashMap<Int, Preset>

    /**
     * The table is filled once per view model instance, so each lookup by view id returns the same
     * Preset and the same SearchFilter objects. Each of the twelve entries uses tabId 1 and turns
     * on both the rating__gte and reviews__gte parameters. Only preset1 adds a country_name
     * multi-select, and only preset2 sets a sort. linkedMapOf keeps the parameters in the order
     * written here.
     */
    init {
        // hashMapOf gives lookup by id but no defined iteration order; a repeated key would keep
        // only the last Preset written for it.
        presets = hashMapOf(
            R.id.preset1 to Preset(
                    tabId = 1,
                    query = "Вино",
                    filter = SearchFilter(
                            linkedMapOf(
                                    "country_name" to MultiSelectSearchFilterParameter(
                                            "country_name",
                                            listOf(
                                                    MultiSelectSearchFilterParameter.MultiSelectSearchFilterItem(
                                                            "Италия",
                                                            "Италия"
                                                    )
                                            )
                                    ).apply {
                                        // The selection is set through the parameter's LiveData,
                                        // so the Italy preset opens with that country already
                                        // picked. The item is built as an object separate from the
                                        // one in the option list.
                                        selectedValues.value = arrayListOf(
                                                MultiSelectSearchFilterParameter.MultiSelectSearchFilterItem(
                                                        "Италия",
                                                        "Италия"
                                                )
                                        )
                                    }
                                    ,
                                    "rating__gte" to RatingGte4SearchFilterParameter(
                                            "Фильтр",
                                            "Рейтинг от 3-х звезд",
                                            true
                                    ).apply { this.value.value = true },
                                    "reviews__gte" to ReviewsGte1SearchFilterParameter(
                                            "Фильтр",
                                            "Только с отзывами",
                                            true
                                    ).apply { this.value.value = true }
                            )
                    ),
                    imageId = R.drawable.img_xsearch_preset_1,
                    nameForAnalytics = "Лучшие вина Италии по цене и качеству"
            ),
            R.id.preset2 to Preset(
                    tabId = 1,
                    query = "Пиво",
                    filter = SearchFilter(
                            linkedMapOf(
                                    "rating__gte" to RatingGte4SearchFilterParameter().apply { this.value.value = true },
                                    "reviews__gte" to ReviewsGte1SearchFilterParameter().apply { this.value.value = true }
                            )
                    ),
                    sort = mapOf("combined" to mapOf("rating" to 0)),
                    imageId = R.drawable.img_xsearch_preset_2,
                    nameForAnalytics = "Ценителям пива"
            ),
            R.id.preset3 to Preset(
                    tabId = 1,
                    query = "Диетическ",
                    filter = SearchFilter(
                            linkedMapOf(
                                    "rating__gte" to RatingGte4SearchFilterParameter().apply { this.value.value = true },
                                    "reviews__gte" to ReviewsGte1SearchFilterParameter().apply { this.value.value = true }
                            )
                    ),
                    imageId = R.drawable.img_xsearch_preset_3,
                    nameForAnalytics = "Диетические продукты: здоровое питание"
            ),
            R.id.preset4 to Preset(
                    tabId = 1,
                    query = "Стейк",
                    filter = SearchFilter(
                            linkedMapOf(
                                    "rating__gte" to RatingGte4SearchFilterParameter().apply { this.value.value = true },
                                    "reviews__gte" to ReviewsGte1SearchFilterParameter().apply { this.value.value = true }
                            )
                    ),
                    imageId = R.drawable.img_xsearch_preset_4,
                    nameForAnalytics = "Любителям стейков"
            ),
            R.id.preset5 to Preset(
                    tabId = 1,
                    query = "Конфеты",
                    filter = SearchFilter(
                            linkedMapOf(
                                    "rating__gte" to RatingGte4SearchFilterParameter().apply { this.value.value = true },
                                    "reviews__gte" to ReviewsGte1SearchFilterParameter().apply { this.value.value = true }
                            )
                    ),
                    imageId = R.drawable.img_xsearch_preset_5,
                    nameForAnalytics = "Сладости к чаю"
            ),
            R.id.preset6 to Preset(
                    tabId = 1,
                    query = "Стиральный порошок",
                    filter = SearchFilter(
                            linkedMapOf(
                                    "rating__gte" to RatingGte4SearchFilterParameter().apply { this.value.value = true },
                                    "reviews__gte" to ReviewsGte1SearchFilterParameter().apply { this.value.value = true }
                            )
                    ),
                    imageId = R.drawable.img_xsearch_preset_6,
                    nameForAnalytics = "Лучший стиральный порошок"
            ),
            R.id.preset7 to Preset(
                    tabId = 1,
                    query = "Шоколад",
                    filter = SearchFilter(
                            linkedMapOf(
                                    "rating__gte" to RatingGte4SearchFilterParameter().apply { this.value.value = true },
                                    "reviews__gte" to ReviewsGte1SearchFilterParameter().apply { this.value.value = true }
                            )
                    ),
                    imageId = R.drawable.img_xsearch_preset_7,
                    nameForAnalytics = "Шоколадный рай"
            ),
            R.id.preset8 to Preset(
                    tabId = 1,
                    query = "Сыр творожный",
                    filter = SearchFilter(
                            linkedMapOf(
                                    "rating__gte" to RatingGte4SearchFilterParameter().apply { this.value.value = true },
                                    "reviews__gte" to ReviewsGte1SearchFilterParameter().apply { this.value.value = true }
                            )
                    ),
                    imageId = R.drawable.img_xsearch_preset_8,
                    nameForAnalytics = "Сыр для бутербродов и не только"
            ),
            R.id.preset9 to Preset(
                    tabId = 1,
                    query = "Детское питание",
                    filter = SearchFilter(
                            linkedMapOf(
                                    "rating__gte" to RatingGte4SearchFilterParameter().apply { this.value.value = true },
                                    "reviews__gte" to ReviewsGte1SearchFilterParameter().apply { this.value.value = true }
                            )
                    ),
                    imageId = R.drawable.img_xsearch_preset_9,
                    nameForAnalytics = "Детское питание"
            ),
            R.id.preset10 to Preset(
                    tabId = 1,
                    query = "Кофе",
                    filter = SearchFilter(
                            linkedMapOf(
                                    "rating__gte" to RatingGte4SearchFilterParameter().apply { this.value.value = true },
                                    "reviews__gte" to ReviewsGte1SearchFilterParameter().apply { this.value.value = true }
                            )
                    ),
                    imageId = R.drawable.img_xsearch_preset_10,
                    nameForAnalytics = "Выбор кофемана"
            ),
            R.id.preset11 to Preset(
                    tabId = 1,
                    query = "Оливковое масло",
                    filter = SearchFilter(
                            linkedMapOf(
                                    "rating__gte" to RatingGte4SearchFilterParameter().apply { this.value.value = true },
                                    "reviews__gte" to ReviewsGte1SearchFilterParameter().apply { this.value.value = true }
                            )
                    ),
                    imageId = R.drawable.img_xsearch_preset_11,
                    nameForAnalytics = "Выбираем оливковое масло"
            ),
            R.id.preset12 to Preset(
                    tabId = 1,
                    query = "Готовый завтрак",
                    filter = SearchFilter(
                            linkedMapOf(
                                    "rating__gte" to RatingGte4SearchFilterParameter().apply { this.value.value = true },
                                    "reviews__gte" to ReviewsGte1SearchFilterParameter().apply { this.value.value = true }
                            )
                    ),
                    imageId = R.drawable.img_xsearch_preset_12,
                    nameForAnalytics = "Готовый завтрак: лучшие продукты"
            )
        )
    }

    /**
     * A getter that builds a new SparseArray on every read. If no preset is set, or the preset has
     * no nameForAnalytics, the result is empty. For example, after preset.value becomes the
     * preset2 entry, the result holds one pair: key 11 mapped to that preset's analytics name.
     */
    val presetDimensions: SparseArray<String> get() {
        val presetDimensions = SparseArray<String>()
        // run only executes when a preset is set; otherwise the empty array built above is
        // returned.
        preset.value?.run {
            nameForAnalytics?.let { presetDimensions.put(11, it) }
        }

        return presetDimensions
    }

    /**
     * An immutable description of a ready-made search. As a data class it compares and copies by
     * all eight fields. The filter field still points at mutable parameter objects, so a copy
     * shares them with the original. No entry in the table above sets isSmooth or exclusiveQuery,
     * so both keep their default of false.
     */
    data class Preset(
            @XSearchActivity.SearchTabDef val tabId: Int,
            val query: String? = null,
            val filter: SearchFilter? = null,
            val sort: Any? = null,
            val imageId: Int? = null,
            val nameForAnalytics: String? = null,
            val isSmooth: Boolean = false,
            val exclusiveQuery: Boolean = false
    ) {
        /**
         * Falls back to Uri.EMPTY when no image id is set, so callers always get a non-null Uri.
         */
        fun getImageUri(): Uri = imageId?.let { Utils.getDrawableResourceUri(it) } ?: Uri.EMPTY
    }

    /**
     * Fire-and-forget: the Disposable returned by subscribeBy is not stored, so this write is
     * separate from the fetch cancelled in onCleared. A null query completes without touching the
     * database.
     */
    fun saveQuery(query: CharSequence?) {
        // fromCallable defers the database call until subscription. Together with
        // subscribeOn(Schedulers.io()), this keeps the insert off the calling thread.
        Completable.fromCallable {
            query?.let { DB.instance.searchHistory().addQuery(SearchHistoryItem(query = it.toString())) }
        }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = Utils::networkError)
    }

    /**
     * Uses the same pattern as saveQuery: the wipe runs on the IO scheduler, errors go to
     * Utils.networkError, and the subscription is not kept.
     */
    fun clearQueries() {
        Completable.fromCallable {
            DB.instance.searchHistory().clear()
        }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = Utils::networkError)
    }

    /**
     * Holds at most one subscription. A later fetchStarted call replaces the reference without
     * cancelling the earlier fetch, so only the one held when the view model is cleared gets
     * cancelled.
     */
    private var fetch: Subscription? = null

    /** Keeps the latest started search fetch, so that it is cancelled together with this view model. */
    fun fetchStarted(fetch: Subscription) {
        this.fetch = fetch
    }

    /**
     * Does nothing if no fetch was ever started, because fetch stays null.
     */
    override fun onCleared() {
        fetch?.cancel()
    }

    companion object {
        const val SYMBOLS_THRESHOLD = 3
        /**
         * Window in milliseconds. It is paired with TimeUnit.MILLISECONDS where query is built
         * from mutableQuery.
         */
        const val SYMBOLS_TIMEOUT: Long = 500
    }
}
