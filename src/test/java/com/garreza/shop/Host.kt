package com.garreza.shop

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garreza.shop.db.FavoriteDb
import com.garreza.shop.ui.home.HomeModel
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part of a start under Robolectric: Picasso's provider (Robolectric creates no
 * providers of the manifest), then the launcher activity. Robolectric makes the Application.
 */
fun startApp(): MainActivity {
    // Each start on a device is a new process; Robolectric keeps statics between tests, so drop
    // the Picasso of an earlier test, whose pending requests wait on that test's clock.
    Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/**
 * Runs the main looper until [done] holds, while Rx and Picasso work on their own threads. The
 * clock moves on too, for the delayed messages of Picasso's dispatcher.
 */
fun waitUntil(done: () -> Boolean): Boolean {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        if (done()) return true
        Thread.sleep(25)
    }
    return false
}

/** The texts of the visible TextViews under [view], in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Lays the list out tall enough that every row is bound. */
fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** Empties the favourites; Room refuses the main thread. */
fun clearFavorites() {
    Thread { FavoriteDb.getInstance(RuntimeEnvironment.getApplication()).clearAllTables() }.apply { start() }.join()
}

/** Opens the goods page of the [index]th lipstick, as a user does from Home. */
fun openLipstick(activity: MainActivity, index: Int) {
    val lipstick = HomeModel.categoryList.indexOfFirst { it.second == "lipstick" }
    rows(activity.findViewById(R.id.categories))[lipstick].performClick()
    waitUntil { activity.findViewById<RecyclerView>(R.id.goodsgrid) != null }
    rows(activity.findViewById(R.id.goodsgrid))[index].performClick()
    waitUntil { activity.findViewById<View>(R.id.goodsimage) != null }
}

/** Every row's image is the not-loaded placeholder: images come from the network. */
fun showPlaceholders(list: RecyclerView) = rows(list).all {
    val image = it.findViewById<ImageView>(R.id.catimg).drawable
    image != null && shadowOf(image).createdFromResId == R.drawable.ic_notloadedicon
}
