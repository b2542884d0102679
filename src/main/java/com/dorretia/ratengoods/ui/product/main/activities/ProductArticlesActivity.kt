/*
 * Lists user content of the ARTICLE type filtered to one product, loaded page by page from
 * UserContentClient and shown through a UserContentAdapter. The product id and an optional note
 * link come from intent extras, usually built by getIntent. When the link is present, the content
 * adapter is wrapped in ProductArticlesWithLinkToNoteAdapter, which adds a row that opens the link
 * in WebViewActivity. onCreate subscribes an RxPagedListBuilder stream whose lists go to the
 * adapter, and onDestroy disposes that subscription.
 */
package com.dorretia.ratengoods.ui.product.main.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ActivityProductArticlesBinding
import com.dorretia.ratengoods.databinding.VProductArticleBinding
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.profile.adapter.UserContentAdapter
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import io.reactivex.disposables.Disposable

class ProductArticlesActivity : RngActivity() {

    /**
     * A missing extra yields 0, which is then sent as the only product id in the filter.
     */
    private val productId by lazy { intent.getLongExtra(EXTRA_PRODUCT_ID, 0) }
    /**
     * Null when the extra is absent; null selects the plain adapter in onCreate.
     */
    private val linkToNote by lazy { intent.getStringExtra(EXTRA_LINK_TO_NOTE) }

    /**
     * Kept so onDestroy can dispose the paged-list subscription and stop lists reaching the
     * adapter.
     */
    private var adapterDisposable: Disposable? = null

    private val adapter = UserContentAdapter(this, "Товар")

    override val rootCategory: Nothing? = null

    private val binding by lazy {
        ActivityProductArticlesBinding.inflate(
            layoutInflater,
            contextContainer,
            false
        )
    }

    override val amplitudeScreenName = "Товар"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The generated binding exposes the toolbar as nullable, so the action bar is set only
        // when it exists.
        binding.toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.list.layoutManager = LinearLayoutManager(this)
        // Either way submitList goes to the inner adapter; the wrapper only adds the link row.
        binding.list.adapter = linkToNote?.let { ProductArticlesWithLinkToNoteAdapter(adapter, it) }
            ?: adapter
        binding.list.addItemDecoration(SpacingDecoration(this, 8, true))
        // Each page asks for this product's articles with user data expanded and newest updates
        // first. The page size, initial load and prefetch distance are each 11 items, set after
        // init() so they override it for those three settings.
        adapterDisposable = RxPagedListBuilder(
            PagedDataSource.Factory { page: Int, count: Int ->
                UserContentClient.userContentService!!.getUserContent(
                    page, count,
                    UserContentClient.Filter(
                        type = UserContentClient.Types.ARTICLE.ordinal,
                        productIds = longArrayOf(productId)
                    ),
                    expand = UserContentClient.Expand(UserContentClient.Expands.USER),
                    order = UserContentClient.Order(UserContentClient.Orders.UPDATED_DESC)
                )
            },
            PagedList.Config.Builder()
                .init()
                .setInitialLoadSizeHint(11)
                .setPageSize(11)
                .setPrefetchDistance(11)
                .build()
        )
            .addSchedulers()
            .subscribe { adapter.submitList(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapterDisposable?.dispose()
    }

    /**
     * Up acts like Back and reports the event as handled; other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    /**
     * The first lambda inflates the product article layout for the extra row, and the second binds
     * its fixed icon, texts and click.
     */
    class ProductArticlesWithLinkToNoteAdapter(
        wrapperAdapter: UserContentAdapter,
        private val linkToNote: String
    ) : HeaderWrapperAdapter<RecyclerView.ViewHolder>(
        wrapperAdapter,
        {
            VProductArticleBinding.inflate(LayoutInflater.from(it.context), it, false)
                .root.toViewHolder()
        },
        {
            // If no binding is attached to the view, the row stays unbound.
            DataBindingUtil.getBinding<VProductArticleBinding>(it.itemView)?.let { binding ->
                val itemView = it.itemView
                binding.imageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.link_to_note
                    )
                )
                binding.title = itemView.resources.getString(R.string.best_lists)
                binding.subtitle = itemView.resources.getString(R.string.best_lists_title)
                itemView.setOnClickListener { view ->
                    WebViewActivity.showWebView(view.context, linkToNote, "", false)
                }
            }
        }
    )

    companion object {
        const val EXTRA_PRODUCT_ID = "product_id"
        const val EXTRA_LINK_TO_NOTE = "link_to_note"

        // A null attributes object or a missing url leaves the extra null, so no link row is
        // shown.
        fun getIntent(context: Context, productId: Long, attributes: JsonObject?): Intent =
            Intent(context, ProductArticlesActivity::class.java)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_LINK_TO_NOTE, attributes?.get("url")?.asString)
    }
}
