/*
 * Tests the goods filter two ways: through the dialog opened from a brand's grid in the running
 * app, and directly on FilterViewModel with a small hand-built catalog. The dialog test checks
 * that the spinner choices come from the goods shown, that accept narrows the grid and closes the
 * dialog, and that clear closes it without widening the grid again.
 */
package com.garreza.shop

import android.view.View
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.garreza.shop.model.MainModel
import com.garreza.shop.model.ProductColor
import com.garreza.shop.ui.filter.FilterViewModel
import com.google.gson.Gson
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterTest {
    /**
     * Builds a MainModel in which only the fields the filter reads vary; the name is "item" plus
     * the id, and the price fields are fixed.
     */
    private fun item(id: Int, brand: String?, type: String?, category: String?, colours: List<String>, tags: List<String>) =
        MainModel(id, "item $id", brand, "1.0", "$", "", "", "", category, type, tags, colours.map { ProductColor(it) }, "")

    @Test
    fun theFilterDialogNarrowsTheGridAndClearKeepsIt() {
        val activity = startApp()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_notifications
        waitUntil { activity.findViewById<RecyclerView>(R.id.brands) != null }
        rows(activity.findViewById(R.id.brands))[0].performClick()
        assertTrue(waitUntil { activity.findViewById<RecyclerView>(R.id.goodsgrid) != null })
        val grid = { rows(activity.findViewById(R.id.goodsgrid)).map { texts(it).single() } }
        assertEquals(5, grid().size)

        fun openFilter(): View {
            activity.findViewById<View>(R.id.filterbtn).performClick()
            // The dialog is looked up by the tag "FILTER" in the nav host's child fragment
            // manager, so it must be shown there with that tag.
            waitUntil { host.childFragmentManager.findFragmentByTag("FILTER") != null }
            return (host.childFragmentManager.findFragmentByTag("FILTER") as DialogFragment).requireView()
        }
        var dialog = openFilter()
        val choices = { id: Int -> dialog.findViewById<Spinner>(id).let { s -> (0 until s.count).map { s.getItemAtPosition(it) } } }
        // The brand spinner holds "All" and a single brand, so the choices come from the five
        // goods of this grid, not the whole catalog.
        assertEquals(listOf("All", "lunaria"), choices(R.id.brands))
        assertEquals(listOf("All", "lipstick", "mascara", "foundation", "blush", "eyeliner"), choices(R.id.goodtype))
        assertEquals(listOf("All", "lipstick", "powder", "cream", "liquid"), choices(R.id.goodcategory))
        assertEquals(listOf("All", "Firebrick", "Dark Pink", "Black", "Ivory", "Honey", "Peach", "Navy"), choices(R.id.goodcolor))
        assertEquals(listOf("All", "Vegan", "Cruelty Free", "Gluten Free", "Natural"), choices(R.id.goodtags))

        // Position 3 is the third colour after "All", which leaves two of the five goods.
        dialog.findViewById<Spinner>(R.id.goodcolor).setSelection(3)
        dialog.findViewById<View>(R.id.acceptfilter).performClick()
        waitUntil { host.childFragmentManager.findFragmentByTag("FILTER") == null }
        assertNull(host.childFragmentManager.findFragmentByTag("FILTER"))
        assertEquals(listOf("Volume Mascara", "Liquid Eyeliner Pen"), grid())

        dialog = openFilter()
        dialog.findViewById<Spinner>(R.id.goodtype).setSelection(1)
        // Clear is pressed with a type chosen but not accepted; the grid keeps the two goods of
        // the earlier colour filter, so clear neither applies the pending choice nor restores all
        // five.
        dialog.findViewById<View>(R.id.clearfilters).performClick()
        waitUntil { host.childFragmentManager.findFragmentByTag("FILTER") == null }
        assertNull(host.childFragmentManager.findFragmentByTag("FILTER"))
        assertEquals(listOf("Volume Mascara", "Liquid Eyeliner Pen"), grid())
    }

    @Test
    fun filterRules() {
        val catalog = arrayListOf(
            item(1, "luna", "lipstick", "cream", listOf("Dark Red", "Pink"), listOf("Vegan", "Natural")),
            item(2, null, null, null, listOf("Red"), listOf("Natural Look")),
            item(3, "luna", "lip_liner", "pencil", listOf("Pink"), listOf()),
            // A colour entry without a name, as the catalog JSON can hold.
            item(4, null, null, null, listOf(), listOf()).copy(product_colors = listOf(Gson().fromJson("{}", ProductColor::class.java))),
        )
        val model = FilterViewModel()
        model.collectFilterData(catalog)
        // "All" first, then distinct values; null brands, types and categories are skipped.
        assertEquals(listOf("All", "luna"), model.brands.value)
        assertEquals(listOf("All", "lipstick", "lip_liner"), model.types.value)
        assertEquals(listOf("All", "cream", "pencil"), model.category.value)
        // Item 4's nameless colour adds no entry and causes no failure, so null colour names are
        // skipped.
        assertEquals(listOf("All", "Dark Red", "Pink", "Red"), model.colors.value)
        assertEquals(listOf("All", "Vegan", "Natural", "Natural Look"), model.tags.value)

        // The lambda keeps makeFilter's argument order, tag, colour, type, category, brand, and
        // returns the ids of filteredcatalog.
        val ids = { tag: String, color: String, type: String, category: String, brand: String ->
            model.makeFilter(tag, color, type, category, brand); model.filteredcatalog.value!!.map { it.id }
        }
        // With every field at "All", items 2 and 4, whose brand, type and category are null, still
        // pass.
        assertEquals(listOf(1, 2, 3, 4), ids("All", "All", "All", "All", "All"))
        // Brand, type, category and colour match by substring; tags by whole element.
        assertEquals(listOf(1, 3), ids("All", "All", "lip", "All", "All"))
        assertEquals(listOf(1, 3), ids("All", "All", "All", "All", "lun"))
        assertEquals(listOf(3), ids("All", "All", "All", "pen", "All"))
        // Colour "Red" matches item 1's "Dark Red" and item 2's "Red"; item 4's null name matches
        // nothing.
        assertEquals(listOf(1, 2), ids("All", "Red", "All", "All", "All"))
        // Tag "Natural" keeps only item 1, since item 2's "Natural Look" is not equal to it.
        assertEquals(listOf(1), ids("Natural", "All", "All", "All", "All"))
    }
}
