/*
 * Exposes the static category list as read-only LiveData. Nothing is emitted until getCategory
 * runs, and each call sets the same list again.
 */
package com.garreza.shop.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _categories = MutableLiveData<ArrayList<Triple<String, String, Int>>>()

    fun getCategory() {
        _categories.value = HomeModel.categoryList
    }

    val categories: LiveData<ArrayList<Triple<String, String, Int>>> = _categories
}
