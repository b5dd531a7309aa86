package order

import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.profile.Coupon
import store.BasketStore

/** The order's basket as the checkout sees and changes it, with its last pricing. */
class BasketRepository(private val basketStore: BasketStore) {
    fun getBasket(): Basket = basketStore.basket

    /** The basket to send for pricing or as the order: the order's own, with the checkout's choices. */
    fun buildBasket(): Basket = basketStore.basket

    fun getCalculatedResponse() = basketStore.calculated

    fun clearBasket() {
        basketStore.basket = Basket()
        basketStore.calculated = null
    }

    fun getCoupons(): MutableList<Coupon?>? = getBasket().coupons?.let { it as MutableList<Coupon?> }

    fun addCoupon(coupon: Coupon) {
        val coupons = getBasket().coupons ?: ArrayList<Coupon>().also { getBasket().coupons = it }
        if (coupon !in coupons) coupons += coupon
    }

    fun clearCoupons() {
        getBasket().coupons = null
    }

    fun setDonationId(id: String?) {
        getBasket().donationId = id
    }

    fun setInvoice(invoice: Invoice?) {
        getBasket().invoiceId = invoice?.invoiceId
    }

    fun setPaymentMethod(key: String) {
        getBasket().paymentMethod = key
    }

    fun getPaymentMethod() = getBasket().paymentMethod

    /** Removing a line would leave the basket empty. */
    fun requiresConfirmation() = getBasket().basketProducts.orEmpty().size + getBasket().comboObjects.orEmpty().size <= 1
}
