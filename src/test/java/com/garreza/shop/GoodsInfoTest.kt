/*
 * Tests the product page and the favourites store. The first test walks one item's page: its
 * texts, saving and deleting it with a toast each time, the share and shop intents, and the way
 * back to the grid. The second checks an unpriced page and that a saved item's page opens in the
 * saved state. The third uses FavoriteViewModel alone to show duplicate saves and deletion by good
 * id. The @Before hook clears favourites so each test starts empty.
 */
package com.garreza.shop

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.garreza.shop.db.FavoriteModel
import com.garreza.shop.db.FavoriteViewModel
import com.garreza.shop.repository.DataFileReader
import com.garreza.shop.ui.goodsgrid.GoodsGridFragmentDirections
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GoodsInfoTest {
    /**
     * Runs the Single on the io scheduler and blocks for its Boolean, so a test can read the
     * stored state synchronously.
     */
    private fun saved(goodId: Int) = FavoriteViewModel().getFavoriteById(goodId).subscribeOn(Schedulers.io()).blockingGet()

    @Before
    fun empty() {
        clearFavorites()
    }

    @Test
    fun theGoodsPageShowsSavesDeletesSharesAndLinks() {
        val activity = startApp()
        openLipstick(activity, 0)
        val text = { id: Int -> activity.findViewById<TextView>(id).text.toString() }
        val shown = { id: Int -> activity.findViewById<View>(id).visibility == View.VISIBLE }
        assertEquals(listOf("Velvet Matte Lipstick", "lunaria", "$12.5"), listOf(text(R.id.name), text(R.id.brand), text(R.id.price)))
        assertEquals("A soft matte lipstick that stays on all day.", text(R.id.description))
        assertTrue(shown(R.id.favorite) && !shown(R.id.delete))

        activity.findViewById<View>(R.id.favorite).performClick()
        assertTrue(waitUntil { shown(R.id.delete) })
        assertFalse(shown(R.id.favorite))
        assertEquals(activity.getString(R.string.success_operation), ShadowToast.getTextOfLatestToast())
        assertTrue(saved(1001))

        // Resetting makes the next toast check see only the toast shown by delete.
        ShadowToast.reset()
        activity.findViewById<View>(R.id.delete).performClick()
        assertTrue(waitUntil { shown(R.id.favorite) })
        assertFalse(shown(R.id.delete))
        assertEquals(activity.getString(R.string.success_operation), ShadowToast.getTextOfLatestToast())
        assertFalse(saved(1001))

        activity.findViewById<View>(R.id.sharebtn).performClick()
        // nextStartedActivity hands back the started intents in order, so share and shop are each
        // read once, right after their click.
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        val shared = share.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text has to hold the name, the brand, part of the description and the product
        // link together.
        listOf("Velvet Matte Lipstick", "lunaria", "stays on all day", "https://shop.example.com/products/1001").forEach { assertTrue(shared.contains(it)) }

        activity.findViewById<View>(R.id.makeshop).performClick()
        val shop = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, shop.action)
        assertEquals("https://shop.example.com/products/1001", shop.dataString)

        activity.findViewById<View>(R.id.backbrn).performClick()
        assertTrue(waitUntil { activity.findViewById<RecyclerView>(R.id.goodsgrid) != null })
    }

    @Test
    fun priceBlankingAndSavedState() {
        val activity = startApp()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        openLipstick(activity, 1)
        activity.findViewById<View>(R.id.favorite).performClick()
        assertTrue(waitUntil { saved(1002) })

        // A page of an item without a price blanks price and sign.
        activity.findViewById<View>(R.id.backbrn).performClick()
        waitUntil { activity.findViewById<RecyclerView>(R.id.goodsgrid) != null }
        // single requires exactly one catalog item with a null price, so this fails if the bundled
        // catalog gains or loses one.
        val unpriced = DataFileReader().readCatalog()!!.single { it.price == null }
        // Navigating with the generated direction passes the model as an argument, which MainModel
        // being Parcelable allows.
        host.navController.navigate(GoodsGridFragmentDirections.actionGoodsGridFragmentToGoodsInfoFragment(unpriced))
        waitUntil { activity.findViewById<View>(R.id.goodsimage) != null }
        assertEquals("", activity.findViewById<TextView>(R.id.price).text.toString())
        assertEquals(unpriced.name, activity.findViewById<TextView>(R.id.name).text.toString())

        // The page of a saved item shows delete at once.
        activity.findViewById<View>(R.id.backbrn).performClick()
        waitUntil { activity.findViewById<RecyclerView>(R.id.goodsgrid) != null }
        rows(activity.findViewById(R.id.goodsgrid))[1].performClick()
        assertTrue(waitUntil { activity.findViewById<View>(R.id.delete)?.visibility == View.VISIBLE })
        // Once the stored state is read, favourite is GONE, not merely INVISIBLE.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.favorite).visibility)
    }

    @Test
    fun favouritesInTheDatabase() {
        val favs = FavoriteViewModel()
        // A fresh row each time; its second argument is the good id that saved(7) looks up.
        val row = { FavoriteModel(0, 7, "{}", "", "name", "brand") }
        assertTrue(favs.insertFavorite(row()).subscribeOn(Schedulers.io()).blockingGet())
        // Saving the same good twice succeeds both times and stores two rows, as the count of 2
        // below shows.
        assertTrue(favs.insertFavorite(row()).subscribeOn(Schedulers.io()).blockingGet())
        assertTrue(saved(7))
        assertFalse(saved(8))
        assertEquals(2, favs.getAllFavorite().subscribeOn(Schedulers.io()).blockingGet().size)
        // Delete removes every row of that good.
        assertTrue(favs.deleteFavorite(row()).subscribeOn(Schedulers.io()).blockingGet())
        assertFalse(saved(7))
        assertTrue(favs.getAllFavorite().subscribeOn(Schedulers.io()).blockingGet().isEmpty())
    }
}
