/*
 * Drives the favourites tab through the app. With the store cleared it shows only the empty label;
 * after two items are saved from their pages it lists them in saving order; and a row opens its
 * item's page. Each favourite click is confirmed by the delete button appearing before the test
 * goes back.
 */
package com.garreza.shop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    @Test
    fun savedItemsAreListedAndOpenTheirPage() {
        val activity = startApp()
        // Clearing after start makes the empty state checked below independent of earlier tests.
        clearFavorites()
        val bar = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        val shown = { id: Int -> activity.findViewById<View>(id)?.visibility == View.VISIBLE }
        bar.selectedItemId = R.id.favoritePageFragment
        assertTrue(waitUntil { shown(R.id.emptylist) })
        assertTrue(!shown(R.id.favoriteslist))

        bar.selectedItemId = R.id.navigation_home
        waitUntil { activity.findViewById<View>(R.id.categories) != null }
        for (index in 0..1) {
            openLipstick(activity, index)
            activity.findViewById<View>(R.id.favorite).performClick()
            assertTrue(waitUntil { shown(R.id.delete) })
            repeat(2) { activity.findViewById<View>(R.id.backbrn).performClick(); waitUntil { true } }
        }

        bar.selectedItemId = R.id.favoritePageFragment
        assertTrue(waitUntil { shown(R.id.favoriteslist) && rows(activity.findViewById(R.id.favoriteslist)).size == 2 })
        assertTrue(!shown(R.id.emptylist))
        val list = rows(activity.findViewById<RecyclerView>(R.id.favoriteslist))
        // Each row gives name then brand, and rows follow the order in which the two items were
        // saved.
        assertEquals(listOf(listOf("Velvet Matte Lipstick", "lunaria"), listOf("Glossy Lipstick", "verdelle")), list.map { texts(it) })
        assertTrue(waitUntil { showPlaceholders(activity.findViewById(R.id.favoriteslist)) })

        rows(activity.findViewById(R.id.favoriteslist))[1].performClick()
        assertTrue(waitUntil { shown(R.id.delete) })
        assertEquals("Glossy Lipstick", activity.findViewById<TextView>(R.id.name).text.toString())
        // The price text is the sign followed by the price, with no space.
        assertEquals("$9.0", activity.findViewById<TextView>(R.id.price).text.toString())
    }
}
