/*
 * Reads the bundled raw JSON catalog into MainModel records with Gson, keeping only entries that
 * have a brand. Context and Gson are field-injected in init, before readCatalog can run.
 */
package com.garreza.shop.repository

import android.content.Context
import com.garreza.shop.MainApplication
import com.garreza.shop.R
import com.garreza.shop.model.MainModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class DataFileReader {

    init {
        MainApplication.appComponent.inject(this)
    }

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var gson: Gson

    fun readCatalog(): ArrayList<MainModel>? {

        val raw = context.resources.openRawResource(R.raw.data)

        try {
            val json: String = raw.bufferedReader().use{ it.readText() }
            val list: ArrayList<MainModel> = gson.fromJson(json, object :TypeToken<List<MainModel>>(){}.type) ?: return null

            val filtered=list.filter { it.brand != null}.toCollection(ArrayList()) //фильтруем от пустых записей

            // Null stands for no usable data: a failed parse, any exception, or a list in which
            // every entry lacked a brand.
            return if (filtered.size>0) filtered else null

        }
        catch (e:Exception){

            return null
        }
    }


}
