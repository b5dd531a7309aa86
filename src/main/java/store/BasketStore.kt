package store

import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.CalculatedResponse

/** The order's basket and the server's last pricing of it (null until one succeeded). */
class BasketStore {
    var basket = Basket()
    var calculated: CalculatedResponse? = null
}
