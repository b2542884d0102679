/*
 * Pages through user search results and reloads from the start when a new query arrives on
 * querySubject. A query is searched only once it has settled for 300 ms; it is then stored, the
 * list is cleared and the loader is started. Further pages load when the last row is bound, and
 * each row's binding gets the presenter callback.
 */
package com.dorretia.ratengoods.ui.joys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VUserBinding
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.models.user.UserContext
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class UserSearchRecyclerAdapter(context: Context, private val presenter: (UserContext) -> Unit) : RecyclerPageableAdapter<UserContext>(context) {
    class UserHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: VUserBinding? = DataBindingUtil.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.v_user, parent, false)
        (binding as VUserBinding).presenter = presenter
        return UserHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UserHolder).binding?.user = mItems[position]
        // Binding the last row fetches the next page, unless paging is complete or a request is
        // already running.
        if (position == itemCount -1 && !mLoadCompleted && !mLoading) {
            loadItems()
        }
    }

    private var mLoading = false
    var query: String? = null
    val querySubject: BehaviorSubject<String> = BehaviorSubject.create()
    override fun loadItems() {
        // mLoading is set before the request and cleared in doFinally after success or error,
        // which stops onBindViewHolder from starting duplicate page requests.
        mLoading = true
        mDisposable = UserClient.getService().searchUsers(query, mPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mLoading = false }
                .subscribe({
                    setLoadSuccess(it)
                },{
                    setLoadFailed(it)
                })
    }

    /**
     * This block needs querySubject to be initialised already, so it must stay below that
     * declaration.
     */
    init {
        // If a, ab and abc arrive less than 300 ms apart, only abc is emitted, once 300 ms pass
        // with no new value.
        querySubject.throttleWithTimeout(300, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    query = it
                    clearItems()
                    startLoader()
                }
    }

}
