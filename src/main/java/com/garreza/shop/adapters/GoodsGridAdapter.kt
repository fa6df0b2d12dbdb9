/*
 * Displays product models in a RecyclerView, loading each image_link through Picasso with a
 * placeholder on error and passing tapped items to the listener. Rows come from inputList, which
 * starts as the constructor list. dataChanged replaces inputList as a whole and then refreshes
 * everything. The parent Context is captured in onCreateViewHolder for the error-path drawable.
 */
package com.garreza.shop.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.shop.R
import com.garreza.shop.databinding.RclGoodsBinding
import com.garreza.shop.model.MainModel
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlinx.android.extensions.LayoutContainer

class GoodsGridAdapter(
    private var list: ArrayList<MainModel>,
    private var listener: (MainModel) -> Unit
) : RecyclerView.Adapter<GoodsGridAdapter.ViewHolder>() {

    inner class ViewHolder(private val v: RclGoodsBinding) :
        RecyclerView.ViewHolder(v.root), LayoutContainer {


        override val containerView: View?
            get() = v.root

        fun bind(item: MainModel) {
            // Trimming writes back to the model itself, so the caller's MainModel instance changes
            // too, not just the displayed text.
            item.name = item.name.trim()
            v.data = item

            Picasso.get().load(item.image_link)
                .into(v.catimg, object : Callback {
                override fun onSuccess() {
                }

                override fun onError(e: Exception?) {
                    v.catimg.setImageDrawable(
                        contextInternal.resources.getDrawable(
                            R.drawable.ic_notloadedicon
                        )
                    )
                }
            })

            v.root.setOnClickListener {
                listener.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RclGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        contextInternal = parent.context
        return ViewHolder(binding)
    }
    // Items currently shown; replaced through dataChanged
    private var inputList = list;

    override fun getItemCount(): Int = inputList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = inputList[position]

        holder.bind(item)
    }

    /**
     * Keeps the given list by reference. notifyDataSetChanged rebinds every visible row because no
     * item-level difference is computed.
     */
    fun dataChanged(newlist: ArrayList<MainModel>){
        this.inputList = newlist
        notifyDataSetChanged()
    }
    /**
     * Set in onCreateViewHolder; the Picasso error callback reads it, so it must be assigned
     * before any load fails.
     */
    lateinit var contextInternal: Context


}
