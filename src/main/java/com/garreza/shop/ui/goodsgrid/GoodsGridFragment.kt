/*
 * Shows the catalog items for one product type or brand in a two-column grid, taken from
 * navigation arguments, and lets the user open an item or filter the list. onViewCreated asks the
 * view model to load the category and builds a new adapter each time its data emits. The filter
 * dialog gets the view model's catalog and this fragment as target with request code 222. Its
 * result returns through onActivityResult, which passes the filtered list to the current adapter.
 */
package com.garreza.shop.ui.goodsgrid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.garreza.shop.MainActivity
import com.garreza.shop.adapters.GoodsGridAdapter
import com.garreza.shop.databinding.FragmentGoodsGridBinding
import com.garreza.shop.model.MainModel
import com.garreza.shop.ui.filter.FilterFragment

class GoodsGridFragment : Fragment() {
    /**
     * viewModels() scopes the view model to this fragment, so the loaded catalog survives
     * configuration changes.
     */
    private val viewmodel: GoodsGridViewModel by viewModels()
    private lateinit var mainview: FragmentGoodsGridBinding
    lateinit var adapter:GoodsGridAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mainview = FragmentGoodsGridBinding.inflate(inflater, container, false)
        (context as MainActivity).displayBack(true)
        setHasOptionsMenu(true)
        return mainview.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val extras = arguments
        // With no arguments, no data is loaded and the grid is never set up; only the two buttons
        // are wired.
        if (extras != null) {
            val brand=GoodsGridFragmentArgs.fromBundle(extras).brand
            val producttype=GoodsGridFragmentArgs.fromBundle(extras).producttype
            // getCategory sets the LiveData value right away. LiveData replays its latest value,
            // so the observer below still receives it once the view is started.
            viewmodel.getCategory(producttype,brand)
            mainview.goodsgrid.layoutManager = GridLayoutManager(context, 2)
            viewmodel.data.observe(viewLifecycleOwner,Observer {
                // A fresh adapter replaces any list given earlier through dataChanged whenever
                // data emits again.
                adapter= GoodsGridAdapter(it,{
                    val action =GoodsGridFragmentDirections.actionGoodsGridFragmentToGoodsInfoFragment(it)
                    findNavController().navigate(action)
                })
                mainview.goodsgrid.adapter=adapter
            })
        }
        mainview.backbrn.setOnClickListener{
             findNavController().popBackStack()
        }
        mainview.filterbtn.setOnClickListener {
            // SHOW DIALOG
          FilterFragment().also {
             val  args = Bundle()
              // This is the category list from getCategory, not the full catalog.
              args.putSerializable("catalogdata",viewmodel.catalog)
              it.arguments = args
              // 222 must match the request code checked in onActivityResult.
              it.setTargetFragment(this,222)
          }.show(fragmentManager!! ,"FILTER")

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if(resultCode == Activity.RESULT_OK && requestCode==222) {
            val data = intent?.getSerializableExtra("resultcatalog")
            // The extra must be an ArrayList of MainModel; a missing extra makes this cast throw.
            adapter.dataChanged(data as ArrayList<MainModel>)
        }
    }
}
