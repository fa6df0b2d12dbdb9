/*
 * Shows the home-screen category grid and hides the host activity's back display. Once the view
 * exists, it asks HomeViewModel to publish the categories. Each update installs a new
 * HomeCategoryAdapter in a three-column grid, and clicking a category navigates to the goods grid.
 */
package com.garreza.shop.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.garreza.shop.MainActivity
import com.garreza.shop.adapters.HomeCategoryAdapter
import com.garreza.shop.databinding.FragmentHomeBinding

class HomeFragment : Fragment() {
    private val homeViewModel: HomeViewModel by viewModels()
    private lateinit var mainview: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mainview = FragmentHomeBinding.inflate(inflater, container, false)
        (context as MainActivity).displayBack(isShow = false)
        return mainview.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value is set synchronously, so the observer registered below gets the list as soon
        // as the view lifecycle becomes active.
        homeViewModel.getCategory()
        mainview.categories.layoutManager = GridLayoutManager(context, 3)

        homeViewModel.categories.observe(viewLifecycleOwner, {
            // Each emission replaces the whole adapter. A click hands over the Triple, whose
            // second element (for example "lip_liner") becomes producttype, while brand is sent
            // empty.
            mainview.categories.adapter = HomeCategoryAdapter(it) { triple ->
                val action =
                    HomeFragmentDirections.actionNavigationHomeToGoodsGridFragment(triple.second, "")
                findNavController().navigate(action)
            }
        })
    }
}
