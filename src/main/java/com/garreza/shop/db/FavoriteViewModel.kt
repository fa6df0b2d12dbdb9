/*
 * Wraps FavoriteDao calls in RxJava Singles that never signal an error. Each failure becomes an
 * empty list or false instead. The context comes from the Dagger component, and the DAO is fetched
 * once from the shared FavoriteDb.
 */
package com.garreza.shop.db

import android.content.Context
import com.garreza.shop.MainApplication
import io.reactivex.Single
import javax.inject.Inject

class FavoriteViewModel {

    @Inject
    lateinit var context: Context

    private val db: FavoriteDao

    init {
        // Injection must run first, because the next line reads the injected context.
        MainApplication.appComponent.inject(this)
        db = FavoriteDb.getInstance(context).catalogDao()
    }

    fun getDb(): FavoriteDao {
        return db
    }

    fun getAllFavorite(): Single<List<FavoriteModel>> {
        // Single.create runs the query on whatever thread subscribes, so callers choose the
        // scheduler.
        return Single.create { subscriber ->
            try {
                subscriber.onSuccess(db.selectItems())
            } catch (e: Exception) {
                // A failed query looks the same as having no favorites.
                subscriber.onSuccess(arrayListOf())
            }
        }
    }

    fun insertFavorite(item: FavoriteModel): Single<Boolean> {
        return Single.create { subscriber ->
            try {
                db.insertItem(item)
                subscriber.onSuccess(true)
            } catch (e: Exception) {
                subscriber.onSuccess(false)
            }
        }
    }

    fun deleteFavorite(item: FavoriteModel): Single<Boolean> {
        return Single.create { subscriber ->
            try {
                // Deletes by goodId, so every duplicate of this product goes, whatever item.id is.
                db.deleteItem(item.goodId)
                subscriber.onSuccess(true)
            } catch (e: Exception) {
                subscriber.onSuccess(false)
            }
        }
    }


    fun getFavoriteById(id: Int): Single<Boolean> {
        return Single.create { subscriber ->
            try {
                // One or more matching rows means the product is a favorite; an error also yields
                // false.
                val size = db.selectById(id).size
                if (size > 0) {
                    subscriber.onSuccess(true)
                } else {
                    subscriber.onSuccess(false)
                }

            } catch (e: Exception) {
                subscriber.onSuccess(false)
            }
        }
    }

}
