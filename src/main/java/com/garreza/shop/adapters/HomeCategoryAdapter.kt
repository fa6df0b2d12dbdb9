/*
 * Renders home categories from Triples. The first element is the title and the third is a drawable
 * resource id used for the icon. The second string is not displayed and only reaches the listener,
 * which receives the whole Triple on tap.
 */
package com.garreza.shop.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.shop.databinding.RclCategoriesBinding
import kotlinx.android.extensions.LayoutContainer

class HomeCategoryAdapter(
    private var list: ArrayList<Triple<String, String, Int>>,
    private var listener: (Triple<String, String, Int>) -> Unit
) : RecyclerView.Adapter<HomeCategoryAdapter.ViewHolder>() {

    inner class ViewHolder(private val v: RclCategoriesBinding) :
        RecyclerView.ViewHolder(v.root), LayoutContainer {
        override val containerView: View
            get() = v.root


        fun bind(item: Triple<String, String, Int>) {

            v.title = item.first
            // item.third must be a valid drawable resource id, or getDrawable throws
            // Resources.NotFoundException. contextInternal is already set because
            // onCreateViewHolder runs before a holder is bound.
            v.catimg.setImageDrawable(contextInternal.resources.getDrawable(item.third))
            v.root.setOnClickListener {
                listener.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        val v = RclCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        contextInternal = parent.context
        return ViewHolder(v)

    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    /**
     * Overwritten by each onCreateViewHolder call with the current parent's Context.
     */
    lateinit var contextInternal: Context


}
