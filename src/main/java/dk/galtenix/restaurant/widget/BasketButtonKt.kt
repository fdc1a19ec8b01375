/*
 * Maps a Basket to the BasketState that BasketButton renders, formatting the total in the basket's
 * currency.
 */
@file:JvmName("BasketButtonKt")

package dk.galtenix.restaurant.widget

import dk.galtenix.common.domain.basket.Basket
import dk.galtenix.core.currency

val Basket.state: BasketState
    get() {
        return if (this.hasItems()) {
            BasketState.Normal(this.getItemCount(), getTotalPrice().currency(getCurrency()))
        } else {
            BasketState.Gone
        }
    }
