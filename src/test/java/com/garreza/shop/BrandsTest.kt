/*
 * Tests the brand tab through the running app, and BrandsViewModel's list rules directly. Both
 * depend on catalogBrands matching the bundled catalog's brands in order and count; the app test
 * also follows a brand into its goods grid and back, and reopens the tab.
 */
package com.garreza.shop

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garreza.shop.repository.DataFileReader
import com.garreza.shop.ui.brands.BrandsViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrandsTest {
    /**
     * Each pair is a brand name and its number of goods, in the order the brands first appear.
     */
    private val catalogBrands = listOf("lunaria" to 5, "verdelle" to 4, "amberleaf" to 2, "amberleaf organics" to 1)

    @Test
    fun brandsAreListedWithCountsSearchedAndOpenTheirGrid() {
        val activity = startApp()
        val bar = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        bar.selectedItemId = R.id.navigation_notifications
        assertTrue(waitUntil { activity.findViewById<RecyclerView>(R.id.brands) != null })
        val list = { activity.findViewById<RecyclerView>(R.id.brands) }
        // A row's first text is the brand and its second the count, parsed to Int so it compares
        // with the pairs.
        val shown = { rows(list()).map { texts(it).let { t -> t[0] to t[1].toInt() } } }
        assertEquals(catalogBrands, shown())

        val search = activity.findViewById<EditText>(R.id.searchinput)
        search.setText("AMBER")
        waitUntil { true }
        // An upper-case term that occurs in only the last two names keeps just those two, so
        // search ignores case and matches inside names.
        assertEquals(catalogBrands.drop(2), shown())
        search.setText("")
        waitUntil { true }
        assertEquals(catalogBrands, shown())

        rows(list())[3].performClick()
        assertTrue(waitUntil { activity.findViewById<RecyclerView>(R.id.goodsgrid) != null })
        val grid = activity.findViewById<RecyclerView>(R.id.goodsgrid)
        // Only goods whose brand equals the clicked name exactly are expected, so goods of the
        // shorter name it contains stay out; names are trimmed before comparing with the grid
        // cells.
        val expected = DataFileReader().readCatalog()!!.filter { it.brand == "amberleaf organics" }
        assertEquals(expected.map { it.name.trim() }, rows(grid).map { texts(it).single() })

        activity.findViewById<android.view.View>(R.id.backbrn).performClick()
        assertTrue(waitUntil { activity.findViewById<RecyclerView>(R.id.brands) != null })

        // Leaving the tab and opening it again lists each brand once.
        bar.selectedItemId = R.id.navigation_home
        waitUntil { activity.findViewById<RecyclerView>(R.id.categories) != null }
        bar.selectedItemId = R.id.navigation_notifications
        assertTrue(waitUntil { activity.findViewById<RecyclerView>(R.id.brands) != null })
        assertTrue(shown().map { it.first }.let { it.size == it.distinct().size })
    }

    @Test
    fun brandRules() {
        val model = BrandsViewModel()
        model.getBrands()
        // The repeated call shows that reloading keeps four pairs, not eight.
        model.getBrands()
        // First-seen order, each brand once, counted by its own name only.
        assertEquals(catalogBrands, model.brands.value)
        model.search("Verd")
        assertEquals(listOf("verdelle" to 4), model.brands.value)
        model.search("zzz")
        // No match yields an empty list, not null, since value!! must succeed.
        assertTrue(model.brands.value!!.isEmpty())
        // Stored names with capitals are found whatever the case of the term.
        model.listcount = arrayListOf("Verdelle" to 4, "amberleaf" to 2)
        model.search("Verd")
        assertEquals(listOf("Verdelle" to 4), model.brands.value)
    }
}
