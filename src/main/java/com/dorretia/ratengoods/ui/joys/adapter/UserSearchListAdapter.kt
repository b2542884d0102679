/*
 * Backs a filterable list of users that comes from a server search. getFilter builds a
 * UserSearchFilter that searches for the typed text and passes the first page of results to
 * setItems, which replaces the whole list and notifies the view.
 */
package com.dorretia.ratengoods.ui.joys.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.models.user.UserContext

class UserSearchListAdapter: BaseAdapter(), Filterable {
    class UserSearchFilter(val setItems: (List<UserContext>) -> Unit) : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Filter runs this on a worker thread, so blocking here does not hold the UI. A null
            // constraint yields no users.
            val users = if (constraint == null) emptyList<UserContext>() else UserClient.getService().searchUsers(constraint.toString(), 1).blockingGet()
            val filterResults = FilterResults()
            filterResults.values = users
            filterResults.count = users.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A null result, or values that are not a list, leave the current users unchanged.
            setItems(results?.values as? List<UserContext> ?: return)
        }
    }

    var users: List<UserContext> = ArrayList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var v = convertView
        if (v == null) {
            // The root of this platform layout is a TextView, which the cast below relies on.
            v = LayoutInflater.from(parent?.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        }
        (v as TextView).text = getItem(position).name
        return v
    }

    override fun getItem(position: Int): UserContext {
        return users[position]
    }

    override fun getItemId(position: Int): Long {
       // The user id doubles as the row id.
       return users[position].userId
    }

    override fun getCount(): Int {
        return users.size
    }

    override fun getFilter(): Filter {
        // Each call makes a new filter bound to this adapter's setItems.
        return UserSearchFilter {
            setItems(it)
        }
    }

    internal fun setItems(items: List<UserContext>) {
        users = items
        notifyDataSetChanged()
    }
}
