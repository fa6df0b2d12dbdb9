/*
 * Robolectric tests that drive the app from its launcher activity and check the Home screen
 * against HomeModel.categoryList, the goods grid against the catalog DataFileReader reads, and
 * GoodsGridViewModel's selection rules. The first two tests share the Host helpers: startApp, then
 * rows to force every row to bind, then waitUntil to let screens that load off the main thread
 * appear. The last test runs without an activity.
 */
package com.garreza.shop

import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garreza.shop.repository.DataFileReader
import com.garreza.shop.ui.goodsgrid.GoodsGridViewModel
import com.garreza.shop.ui.home.HomeModel
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun startShowsTheTenCategoriesInThreeColumns() {
        val activity = startApp()
        val grid = activity.findViewById<RecyclerView>(R.id.categories)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        // Each row must show exactly one visible text, since single throws otherwise, and rows
        // must follow the category list's order.
        assertEquals(HomeModel.categoryList.map { it.first }, rows(grid).map { texts(it).single() })
    }

    @Test
    fun aCategoryOpensTheGridOfItsGoodsAndBackReturnsHome() {
        val activity = startApp()
        // The category's position in categoryList doubles as its row index, which holds because
        // the order was checked in the first test.
        val lipstick = HomeModel.categoryList.indexOfFirst { it.second == "lipstick" }
        rows(activity.findViewById(R.id.categories))[lipstick].performClick()
        // The goods grid replaces Home only after background work, so the test polls instead of
        // asserting at once.
        assertTrue(waitUntil { activity.findViewById<RecyclerView>(R.id.goodsgrid) != null })

        val grid = activity.findViewById<RecyclerView>(R.id.goodsgrid)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        val expected = DataFileReader().readCatalog()!!.filter { it.product_type == "lipstick" }
        assertEquals(3, expected.size)
        // The expected names are trimmed before comparison, so the grid is expected to show names
        // without surrounding whitespace.
        assertEquals(expected.map { it.name.trim() }, rows(grid).map { texts(it).single() })
        assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        // No network here: every image falls back to the placeholder.
        assertTrue(waitUntil { showPlaceholders(grid) })

        activity.findViewById<android.view.View>(R.id.backbrn).performClick()
        assertTrue(waitUntil { activity.findViewById<RecyclerView>(R.id.categories) != null })
        assertEquals(R.id.navigation_home, activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view).selectedItemId)
    }

    @Test
    fun gridRulesAndCatalogReading() {
        val model = GoodsGridViewModel()
        // A product type wins over a brand.
        model.getCategory("lipstick", "verdelle")
        // Three brands come back, not only verdelle, which shows the type decided the selection.
        assertEquals(setOf("lunaria", "verdelle", "amberleaf"), model.data.value!!.map { it.brand }.toSet())
        model.getCategory("", "")
        assertTrue(model.data.value!!.isEmpty())

        // Entries without a brand are left out of the catalog.
        val json = RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.data).bufferedReader().readText()
        val raw = JSONArray(json)
        val branded = (0 until raw.length()).map { raw.getJSONObject(it) }.filter { !it.isNull("brand") }
        assertTrue(branded.size < raw.length())
        // Comparing lists rather than sets also checks that the catalog keeps the raw file's
        // order.
        assertEquals(branded.map { it.getInt("id") }, DataFileReader().readCatalog()!!.map { it.id })
    }
}
