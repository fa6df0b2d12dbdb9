/*
 * Holds the fixed home-screen categories, each a Triple of display label, lowercase type key and
 * drawable icon id.
 */
package com.garreza.shop.ui.home

import com.garreza.shop.R

object HomeModel {
    /**
     * The list is mutable and shared, and HomeViewModel publishes this same instance, so changes
     * made here reach anything that later reads it.
     */
    var categoryList = arrayListOf(
        Triple("Blush", "blush", R.drawable.ic_blush),
        Triple("Bronzer", "bronzer", R.drawable.ic_bronzer),
        Triple("Eyebrow", "eyebrow", R.drawable.ic_eyebrow),
        Triple("Eyeliner", "eyeliner", R.drawable.ic_eyeliner),
        Triple("Eyeshadow", "eyeshadow", R.drawable.ic_eyeshadow),
        Triple("Foundation", "foundation", R.drawable.ic_foundation),
        Triple("Lip liner", "lip_liner", R.drawable.ic_lipsliner),
        Triple("Lipstick", "lipstick", R.drawable.ic_lipstick),
        Triple("Mascara", "mascara", R.drawable.ic_mascara),
        Triple("Nail polish", "nail_polish", R.drawable.ic_nail_polish),
    )
}
