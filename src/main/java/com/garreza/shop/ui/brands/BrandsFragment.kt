/*
 * Shows the brands with their record counts from BrandsViewModel in a RecyclerView, and filters
 * them as the user types. The view model loads the brands once the view exists. Each new brands
 * value replaces the adapter. Tapping a brand opens the goods grid with an empty product type and
 * that brand. Typing calls search, and an emptied field reloads the full list.
 */
package com.garreza.shop.ui.brands

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garreza.shop.adapters.BrandsAdapter
import com.garreza.shop.databinding.FragmentBrandsBinding

class BrandsFragment : Fragment() {

    private lateinit var mainview: FragmentBrandsBinding

     private  val viewmodel: BrandsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        mainview= FragmentBrandsBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)

        return mainview.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading before observing is fine, because LiveData still delivers its latest value to
        // the observer registered below.
        viewmodel.getBrands()

        DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {  //добавляем разделитель между записями RecyclerView
            mainview.brands.addItemDecoration(this)
        }
        mainview.brands.layoutManager = LinearLayoutManager(context)

        viewmodel.brands.observe(viewLifecycleOwner){
            // A fresh adapter is built for every emitted list, so the scroll position is not kept
            // across searches.
            mainview.brands.adapter= BrandsAdapter(it){

                // Passes an empty product type alongside the tapped brand name.
                val action=BrandsFragmentDirections.actionNavigationNotificationsToGoodsGridFragment("",it)

                findNavController().navigate(action)
            }
        }


        mainview.searchinput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Clearing the field shows the full brand list again.
                if (s.toString()!="")
                {   viewmodel.search(s.toString())
                } else viewmodel.getBrands()

            }
        })

    }
}
