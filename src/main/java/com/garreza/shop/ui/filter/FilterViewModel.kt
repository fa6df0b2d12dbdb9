/*
 * Derives spinner choices from a product catalog and filters that catalog by the chosen values.
 * collectFilterData stores the catalog and collects distinct non-null brands, categories, types,
 * colour names and tags. Each list starts with the sentinel "All". makeFilter later filters the
 * stored catalog and publishes the matches through filteredcatalog. Every value is set with
 * setValue, so calls must come from the main thread.
 */
package com.garreza.shop.ui.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreza.shop.model.MainModel

class FilterViewModel: ViewModel() {

    /**
     * Replaced on each collectFilterData call and read by makeFilter, so makeFilter sees an empty
     * list until collectFilterData has run.
     */
    var inputCatalog = ArrayList<MainModel>()

    /**
     * "All" sits at index 0 as the no-filter sentinel that makeFilter compares against.
     */
    var listOfBrands = arrayListOf<String>("All")
    private val _brands = MutableLiveData<ArrayList<String>>()
    val brands: LiveData<ArrayList<String>>
        get() = _brands

    var listOfCategory = arrayListOf<String>("All")
    private val _category = MutableLiveData<ArrayList<String>>()
    val category: LiveData<ArrayList<String>>
        get() = _category

    var listOfType = arrayListOf<String>("All")
    private val _types = MutableLiveData<ArrayList<String>>()
    val types: LiveData<ArrayList<String>>
        get() = _types

    var listOfColors = arrayListOf<String>("All")
    private val _colors = MutableLiveData<ArrayList<String>>()
    val colors: LiveData<ArrayList<String>>
        get() = _colors

    var listOfTags = arrayListOf<String>("All")
    private val _tags = MutableLiveData<ArrayList<String>>()
    val tags: LiveData<ArrayList<String>>
        get() = _tags

    private val _filteredcatalog = MutableLiveData<ArrayList<MainModel>>()
    val filteredcatalog: LiveData<ArrayList<MainModel>>
        get() = _filteredcatalog


    /**
     * Deduplicates with contains and keeps first-seen order, skipping nulls: brands A, B, A give
     * [All, A, B]. The lists are never cleared, so a second call adds to the earlier values.
     */
    fun collectFilterData(catalog: ArrayList<MainModel>) {
        inputCatalog = catalog

        catalog.forEach { item ->
            item.brand?.let { if(listOfBrands.contains(it).not()) listOfBrands.add(it) }
            item.category?.let { if(listOfCategory.contains(it).not() ) listOfCategory.add(it) }
            item.product_type?.let { if(listOfType.contains(it).not() ) listOfType.add(it) }

            item.product_colors.forEach {
                // True only when the colour name is non-null and not yet listed.
                if(it.colour_name?.let{ color -> listOfColors.contains(color).not()} ?: false)
                    listOfColors.add(it.colour_name)
            }

            item.tag_list.forEach {
                if(it?.let{ tag -> listOfTags.contains(tag).not()} ?: false)
                    listOfTags.add(it)
            }
        }

        // The lists are published after the loop, so each observer gets the complete list at once.
        _brands.value = listOfBrands
        _colors.value = listOfColors
        _tags.value = listOfTags
        _types.value = listOfType
        _category.value = listOfCategory
    }

    fun makeFilter(tag: String, color: String, type: String, category: String, brand: String) {
        _filteredcatalog.value = try {
            // String fields match by substring and are case-sensitive: type "lip" matches
            // product_type "lipstick". Tags match by list membership.
            inputCatalog.filter {
                (type == "All"
                || it.product_type?.contains(type) == true)
                    && (brand == "All" || it.brand?.contains(brand) == true)
                    && (category == "All" || it.category?.contains(category) == true)
                    && (tag == "All" || it.tag_list?.contains(tag) == true)
                    && filterColors(it, color)
            }.toCollection( arrayListOf<MainModel>() )
        } catch (e: Exception){
            // Any exception during filtering yields an empty result instead of being thrown to the
            // caller.
            arrayListOf()
        }
    }

    // A product matches when any of its colours contains the selected colour
    private fun filterColors(item: MainModel, color: String) = if (color != "All")
        item.product_colors.any { productColor ->
            productColor.colour_name?.contains(color) == true
        }
    else
        true

}
