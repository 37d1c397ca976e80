/*
 * RecyclerView holder base whose subclasses bind one item of type T.
 */
package com.example.translator.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bindData(item: T)
}
