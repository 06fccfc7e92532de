// Stand-in for the whynotimagecarousel library (not served by any reachable registry):
// only the members this app calls.
package org.imaginativeworld.whynotimagecarousel.model

/** One slide: the image to show (a URL) and its caption. */
data class CarouselItem(
    val imageUrl: String?,
    val caption: String?
)
