package com.garreza.shop

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreza.shop.ui.home.HomeModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun startShowsTheTenCategoriesInThreeColumns() {
        val activity = startApp()
        val grid = activity.findViewById<RecyclerView>(R.id.categories)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(HomeModel.categoryList.map { it.first }, rows(grid).map { texts(it).single() })
    }
}
