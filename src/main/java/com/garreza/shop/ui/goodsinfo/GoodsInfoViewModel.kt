/*
 * Tracks whether one item is a favorite and adds or removes it through FavoriteViewModel. Each
 * call runs on the computation scheduler and is delivered on the main thread. getFavorite sets
 * status from the stored state. saveItem and delete change the favorite, set status to match, and
 * report success or failure through saveData. Gson is injected in init, so it is set before
 * saveItem or delete serialize the item.
 */
package com.garreza.shop.ui.goodsinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garreza.shop.MainApplication
import com.garreza.shop.db.FavoriteModel
import com.garreza.shop.db.FavoriteViewModel
import com.garreza.shop.model.MainModel
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GoodsInfoViewModel : ViewModel() {

    init {
        // Injection runs during construction, so gson is ready before any call to saveItem or
        // delete.
        MainApplication.appComponent.inject(this)
    }

    private val _saveData = MutableLiveData<Boolean>()
    /**
     * True after an insert or delete succeeds and false after either fails, with no mark of which
     * operation posted it.
     */
    var saveData: LiveData<Boolean> = _saveData

    private val _status = MutableLiveData<Boolean>()
    var status: LiveData<Boolean> = _status

    val favorites = FavoriteViewModel()

    @Inject
    lateinit var gson: Gson

    /**
     * The emitted Boolean is written straight to status, so the screen shows the button that
     * matches the stored state.
     */
    fun getFavorite(good : MainModel) {
        favorites.getFavoriteById(good.id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { isFavorite ->
                    //Checking is the item a favorite or not
                    _status.value = isFavorite
                }
    }

    /**
     * The row's first field is 0, and the whole item is kept as JSON next to its image link, name
     * and brand, with a null brand stored as "".
     */
    fun saveItem(good : MainModel) {
        // Saving Items in Database
        favorites.insertFavorite(FavoriteModel(0,good.id, gson.toJson(good), good.image_link, good.name, good.brand ?: ""))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError= { _ ->
                            _saveData.value = false
                        }
                ) { _ ->
                    _saveData.value = true
                    // Setting status here swaps the screen to the delete button without querying
                    // again; on error status keeps its old value.
                    _status.value = true
                }
    }

    fun delete(good : MainModel) {
        // Deleting the item from the database
        favorites.deleteFavorite(FavoriteModel(0,good.id, gson.toJson(good), good.image_link, good.name, good.brand ?: ""))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError= { _ ->
                            _saveData.value = false
                        }
                ) { _ ->
                    _saveData.value = true
                    // This mirrors saveItem, with status set to false so the favorite button shows
                    // again.
                    _status.value = false
                }
    }

}
