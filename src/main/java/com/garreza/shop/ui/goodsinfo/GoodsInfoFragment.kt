package com.garreza.shop.ui.goodsinfo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garreza.shop.R
import com.garreza.shop.databinding.FragmentGoodsInfoBinding
import com.garreza.shop.model.MainModel
import com.squareup.picasso.Picasso

class GoodsInfoFragment : Fragment() {

    private lateinit var mainview: FragmentGoodsInfoBinding
    private val viewmodel : GoodsInfoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        mainview = FragmentGoodsInfoBinding.inflate(inflater, container, false)
        return mainview.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Receiving the item passed from the previous fragment
        arguments?.let {
            val data = GoodsInfoFragmentArgs.fromBundle(it).item

            // If either price or its sign is missing, both are blanked together, so the bound view
            // never shows a sign without a number or a number without a sign.
            if (data.price == null || data.price_sign == null) {
                data.price_sign = ""
                data.price = ""
            }

            mainview.data = data

            Picasso.get()
                    .load("http:"+data.api_featured_image)
                    .into(mainview.goodsimage)
            // Check whether the item is already saved as a favorite

            viewmodel.getFavorite(data)

            // Buttons for opening the browser, sharing and managing favorites
            mainview.makeshop.setOnClickListener {
                openBrowser(data) // Open Browser
            }

            mainview.sharebtn.setOnClickListener {
                shareItem(data) // Open Share Intent
            }

            mainview.favorite.setOnClickListener {
                // saveData is shared by save and delete and observed once, so each result shows one
                // toast. A failed operation posts false and shows nothing.
                if (!viewmodel.saveData.hasObservers()) viewmodel.saveData.observe(viewLifecycleOwner) {
                    if (it == true) {
                        Toast.makeText(context, context?.getString(R.string.success_operation),Toast.LENGTH_LONG ).show()
                    }

                }
                viewmodel.saveItem(data) // Sent Data To Viewmodel then insert the database
            }

            mainview.delete.setOnClickListener {
                if (!viewmodel.saveData.hasObservers()) viewmodel.saveData.observe(viewLifecycleOwner) {
                    if (it == true) {
                        Toast.makeText(context, context?.getString(R.string.success_operation),Toast.LENGTH_LONG ).show()
                    }
                }
                viewmodel.delete(data) // Sent Data To Viewmodel then delete it from the database
            }

            // Exactly one of the favorite and delete buttons is visible at a time. The status
            // value comes from the initial lookup and is updated after each successful save or
            // delete.
            viewmodel.status.observe(viewLifecycleOwner) {
                // Status tells whether the item is saved as a favorite
                if (!it) {
                    // Not a favorite: show the favorite button
                    mainview.favorite.visibility = View.VISIBLE
                    mainview.delete.visibility = View.GONE
                } else {
                    // Already a favorite: show the delete button
                    mainview.favorite.visibility = View.GONE
                    mainview.delete.visibility = View.VISIBLE
                }
            }
        }

        // This sits outside the arguments block, so Back still works when no item was passed.
        mainview.backbrn.setOnClickListener {
            // Return from previos screen with navigation
            findNavController().popBackStack()
        }
    }

    //Share Intent for sharing
    private fun shareItem(good : MainModel) {
        val shareIntent = Intent()
        val text = good.name + " \n" + good.brand + " \n" + good.description + " \n" + good.product_link
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        // The text/plain type lets the share target list offer any app that accepts plain text.
        shareIntent.setType("text/plain")
        startActivity(shareIntent)
    }

    //Open the product link in the browser
    private fun openBrowser(good : MainModel) {
        val url: String = good.product_link
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }
}
