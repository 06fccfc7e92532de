// Stand-in for the whynotimagecarousel library (not served by any reachable registry):
// only the members this app calls.
package org.imaginativeworld.whynotimagecarousel.listener

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

interface CarouselListener {
    /** A tap on the shown slide, with its position in the data. */
    fun onClick(position: Int, carouselItem: CarouselItem)
}
