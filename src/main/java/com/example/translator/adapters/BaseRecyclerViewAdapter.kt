package com.example.translator.adapters

import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.example.translator.utils.exfuns.containsInString

/**
 * Adds text search over originalList to a ListAdapter; items expose their searchable text through
 * ISearch.
 */
abstract class BaseRecyclerViewAdapter<T : ISearch>(itemCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseViewHolder<T>>(itemCallback), Filterable {

    private var onNothingFound: ((Boolean) -> Unit)? = null
    /**
     * Must be assigned before the first search, or reading this lateinit property throws.
     */
    lateinit var originalList: List<T>
    var isEmptyQuery: Boolean = false

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this on a worker thread and publishResults on the main thread.
             */
            override fun performFiltering(query: CharSequence?): FilterResults {
                // Only an exactly empty query restores the full list.
                val result = if (query == "") {
                    isEmptyQuery = true
                    originalList
                } else originalList.filter {
                    // An item matches when either string of its pair contains the query.
                    it.word().first.containsInString(query.toString()) || it.word().second.containsInString(query.toString())
                }
                val results = FilterResults()
                results.values = result
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                results?.let {
                    val list = it.values as MutableList<T>
                    submitList(list)
                    // The callback receives true when at least one item matched.
                    onNothingFound?.invoke(list.isNotEmpty())
                }
            }
        }
    }


    fun search(query: String?, onNothingFound: ((Boolean) -> Unit)? = null) {
        // Each search replaces the callback from the previous one.
        this.onNothingFound = onNothingFound
        filter.filter(query)
    }
}
