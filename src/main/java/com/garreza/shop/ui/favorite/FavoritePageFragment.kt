/*
 * Shows the stored favorites in a vertical list and opens the goods info screen for a tapped
 * entry. Once the view exists, the view model loads the favorites. Each emission either swaps in a
 * new adapter or shows the empty placeholder. A tap sends the entry's goodDesc JSON to the view
 * model, and the parsed item it publishes becomes the navigation argument.
 */
package com.garreza.shop.ui.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.shop.adapters.FavoritesAdapter
import com.garreza.shop.databinding.FragmentFavoriteBinding

class FavoritePageFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    private lateinit var mainview: FragmentFavoriteBinding
    private val viewmodel : FavoritePageViewModel by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mainview = FragmentFavoriteBinding.inflate(inflater, container, false)
        return mainview.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewmodel.getFavorites()
        mainview.favoriteslist.layoutManager = LinearLayoutManager(context)

        // observe data
        viewmodel.data.observe(viewLifecycleOwner) { favmodels ->
            if (favmodels.isNotEmpty()) {
                // A new adapter is built on every emission, so each reload replaces the whole
                // list.
                mainview.favoriteslist.adapter = FavoritesAdapter(favmodels) { favs ->
                    // set data on selected
                    manipulateSelectedData(favs.goodDesc)
                }

                mainview.emptylist.visibility = View.GONE
                mainview.favoriteslist.visibility = View.VISIBLE
            } else {
                mainview.emptylist.visibility = View.VISIBLE
                mainview.favoriteslist.visibility = View.GONE
            }
        }
    }

    private fun manipulateSelectedData(json : String) {
        // Parsing finishes before the observer attaches, and LiveData hands the latest value to a
        // new observer at once, so navigation follows the tap straight away.
        viewmodel.makeParse(json)
        viewmodel.parsed.observe(viewLifecycleOwner) { main ->
            val bundle = FavoritePageFragmentDirections.actionFavoritePageFragmentToGoodsInfoFragment(main)
            findNavController().navigate(bundle)
        }
    }

}
