/*
 * Lists saved favorites, loading each image with Picasso, showing a placeholder drawable when
 * loading fails, and reporting taps with the whole FavoriteModel. onCreateViewHolder stores the
 * parent's Context in contextInternal, and bind's error callback reads it for resources. Binding
 * therefore relies on a holder having been created first.
 */
package com.garreza.shop.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garreza.shop.R
import com.garreza.shop.databinding.RclFavoritesBinding
import com.garreza.shop.db.FavoriteModel
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class FavoritesAdapter(
    private var list: List<FavoriteModel>,
    private var listener: (FavoriteModel) -> Unit
) : RecyclerView.Adapter<FavoritesAdapter.ViewHolder>() {

    inner class ViewHolder(private val view: RclFavoritesBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(item: FavoriteModel) {
            view.data = item

            // Loading runs asynchronously, so the result or the fallback reaches catimg after bind
            // has returned.
            Picasso.get().load(item.goodImage)
                .into(view.catimg, object : Callback {
                    override fun onSuccess() {
                    }

                    // When a load fails, the not-loaded icon from the app resources replaces the
                    // image.
                    override fun onError(e: Exception?) {
                        view.catimg.setImageDrawable(
                            contextInternal.resources.getDrawable(
                                R.drawable.ic_notloadedicon
                            )
                        )
                    }
                })

            view.root.setOnClickListener {
                listener.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RclFavoritesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        contextInternal = parent.context
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Assigned on every onCreateViewHolder; because it is lateinit, reading it before any holder
     * exists throws.
     */
    lateinit var contextInternal: Context

}
