/*
 * Shows a list of items in a RecyclerView, inflating each row through a ViewBinding class found by
 * reflection and filling it with a caller-supplied block. ListAdapter diffs each submitted list on
 * a background thread. onCreateViewHolder builds a ViewHolder2 that holds the binding and the
 * block, and onBindViewHolder passes the item and its position to that holder.
 */
package com.dorlarex.libui.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

class GenericAdapterV2<T, VB : ViewBinding>(
    private val bindingBlock: VB.(T, Int) -> Unit,
    private val viewBindingClass: KClass<VB>
) : ListAdapter<T, GenericAdapterV2.ViewHolder2<T, VB>>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    /**
     * Returning false makes every matched item count as changed, so each one is rebound whenever a
     * new list is submitted.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return false
    }
}) {

    override fun onBindViewHolder(holder: ViewHolder2<T, VB>, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder2<T, VB> {
        // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) of the binding class
        val binding = viewBindingClass.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as VB

        return ViewHolder2(binding, bindingBlock)
    }

    class ViewHolder2<T, VB : ViewBinding>(
        private val binding: VB,
        private val bindingBlock: VB.(T, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: T, position: Int) {
            // The block runs with the row binding as its receiver, so it can reach the views
            // directly.
            binding.bindingBlock(item, position)
        }
    }
}
