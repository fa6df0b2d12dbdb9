/*
 * Shows brands as a RecyclerView list where each row displays the name and count from a Pair.
 * Tapping a row passes only the name, not the count, to the listener given at construction.
 */
package com.garreza.shop.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.shop.databinding.RclBrandsBinding
import kotlinx.android.extensions.LayoutContainer

class BrandsAdapter(
    var list: ArrayList<Pair<String, Int>>,
    var listener: (String) -> Unit
) : RecyclerView.Adapter<BrandsAdapter.ViewHolder>() {
     inner class ViewHolder(private val v: RclBrandsBinding) :
        RecyclerView.ViewHolder(v.root),LayoutContainer {
        override val containerView: View?
            get() = v.root

        /**
         * The count is turned into text because the binding field takes a String. The click
         * listener is reattached on each bind, so a recycled row reports its current item.
         */
        fun bind(item: Pair<String, Int>) {
            v.title = item.first
            v.count = item.second.toString()
            v.root.setOnClickListener {
                listener.invoke(item.first)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        val v = RclBrandsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(v)

    }

    /**
     * Reads list live, but this adapter issues no notify calls, so changing list does not redraw
     * rows by itself.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

}
