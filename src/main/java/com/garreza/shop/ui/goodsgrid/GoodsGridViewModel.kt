package com.garreza.shop.ui.goodsgrid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garreza.shop.model.MainModel
import com.garreza.shop.repository.DataFileReader

class GoodsGridViewModel : ViewModel() {
    private var _data: MutableLiveData<ArrayList<MainModel>> = MutableLiveData()
    public var data:LiveData<ArrayList<MainModel>> = _data
    /**
     * Latest filtered list; handed to the filter dialog.
     */
    var catalog= arrayListOf<MainModel>()

    fun getCategory(productType: String, brand: String) {
        // read the local catalog data and keep the items of the requested category
        // A null read is treated as an empty catalog.
        catalog = DataFileReader().readCatalog() ?: arrayListOf<MainModel>()
        // Brand is ignored whenever a product type is given. With neither given, the result is
        // empty, not the whole catalog.
        catalog = if (productType != "") {
            ArrayList(catalog.filter { it.product_type == productType })
        } else if (brand != "") {
            ArrayList(catalog.filter { it.brand == brand })
        } else {
           arrayListOf<MainModel>()
        }
        // setValue must run on the main thread.
        _data.value = catalog
    }
}
