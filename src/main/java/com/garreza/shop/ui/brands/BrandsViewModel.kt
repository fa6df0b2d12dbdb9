/*
 * Derives the distinct brands, with how many catalog records carry each, and publishes them
 * through the brands LiveData. getBrands rereads the catalog and rebuilds the counts. search
 * filters the last counts, so it needs getBrands to have run first.
 */
package com.garreza.shop.ui.brands

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreza.shop.model.MainModel
import com.garreza.shop.repository.DataFileReader
import java.util.Locale

class BrandsViewModel : ViewModel() {

    private val _brands= MutableLiveData<ArrayList<Pair<String, Int>>>()
    val brands: LiveData<ArrayList<Pair<String, Int>>> = _brands

    /**
     * Kept across calls and only appended to, so the order is first appearance. A brand that
     * leaves the catalog would stay listed with a count of zero.
     */
    var listOfBrands=ArrayList<String>()
    var listcount=ArrayList<Pair<String, Int>>()

    fun getBrands() {

        val list=DataFileReader().readCatalog() ?: ArrayList<MainModel>()


        list.forEach {
            if (it.brand!=null)
                if (!listOfBrands.contains(it.brand))
                    listOfBrands.add(it.brand)
        }


        // counts are rebuilt from scratch so repeated calls do not duplicate entries
        listcount.clear()

        // For example, records A, B, A give listOfBrands [A, B] and counts (A,2), (B,1).
        for (item in listOfBrands){

            var count=0
            list.forEach {
                if (it.brand!=null)
                    if (it.brand == item)
                        count++
            }

            listcount.add(Pair(item,count))

        }

        listcount.forEach {
            Log.e("----",it.first+", "+it.second)
        }

        _brands.value= listcount
    }

    fun search(item: String) {


        // The term and the brand names are both lowercased, so the search ignores case.
        val term=item.lowercase(Locale.getDefault())

        _brands.value=  listcount.filter {
            it.first.lowercase(Locale.getDefault()).contains(term)
        }.toCollection(ArrayList())

    }
}
