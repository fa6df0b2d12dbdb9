/*
 * Holds the favorites page state as read-only LiveData: the stored favorites and the item parsed
 * from a tapped entry. Gson and Context come from the application injector in init, so gson is
 * ready before makeParse runs. getFavorites queries the favorites store and posts the result to
 * data, and its subscription lives in disposables until the view model is cleared.
 */
package com.garreza.shop.ui.favorite

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreza.shop.MainApplication
import com.garreza.shop.db.FavoriteModel
import com.garreza.shop.db.FavoriteViewModel
import com.garreza.shop.model.MainModel
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FavoritePageViewModel : ViewModel() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var gson: Gson

    private val _data = MutableLiveData<List<FavoriteModel>>()
    val data : LiveData<List<FavoriteModel>> = _data

    private val _parsed = MutableLiveData<MainModel>()
    val parsed : LiveData<MainModel> = _parsed

    private val disposables = CompositeDisposable()

    init {
        MainApplication.appComponent.inject(this)
    }

    fun getFavorites() {

        val favs = FavoriteViewModel()
        // The query runs on the computation scheduler and results arrive on the main thread, which
        // setting value requires; an error leaves data unchanged.
        favs.getAllFavorite()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribeBy(
                onSuccess = { fav ->
                    _data.value = fav
                },
                onError = { }
            ).addTo(disposables)
    }

    // A query still pending when the page closes is dropped with the view model.
    override fun onCleared() {
        disposables.clear()
    }

    fun makeParse(item: String){
        _parsed.value = gson.fromJson(item, MainModel::class.java)
    }

}
