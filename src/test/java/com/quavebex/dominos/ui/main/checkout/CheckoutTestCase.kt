/*
 * Base for checkout tests. openCheckout picks delivery or carry-out in the shared store, opens the
 * menu and adds a drink so the basket bar appears. It then swaps in the test's basket lines and
 * opens checkout from the bar. The other helpers find the checkout fragment by its tag, read its
 * total, tap or swipe rows, confirm the bottom dialog, let the main looper run and read the seeded
 * orders. Koin's global context supplies the stores, so the helpers see the same instances the app
 * uses.
 */
package com.quavebex.dominos.ui.main.checkout

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dominos.northcy.R
import com.google.gson.Gson
import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.landing.OrderTestCase
import com.quavebex.dominos.ui.main.menu.MenuFragment
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import store.BasketStore
import store.SharedStore

/** Opens the checkout from the menu's basket bar, over a basket the test chooses. */
abstract class CheckoutTestCase : OrderTestCase() {
    /**
     * A getter, so each access asks Koin's global context again instead of keeping one instance.
     */
    protected val basketStore get() = GlobalContext.get().koin.get<BasketStore>()

    /**
     * Builds one basket line for a single product. The quantity stays a string, and the option is
     * set after construction. For example, line("margherita", "9", "large") is nine large
     * margheritas.
     */
    protected fun line(product: String, quantity: String = "1", option: String? = null) =
        BasketProduct(quantity, arrayListOf(product)).also { it.option = option }

    /**
     * Signed in (unless [guest]) and delivering to the seed's home address: the menu's Cola goes
     * into the basket with its button, the basket then holds [lines], and the basket bar opens checkout.
     */
    protected fun openCheckout(vararg lines: BasketProduct, guest: Boolean = false, carryOut: Boolean = false): MainActivity {
        if (!guest) signIn()
        val activity = launch()
        val shared = GlobalContext.get().koin.get<SharedStore>()
        // Carry-out uses the first store of the server seed, parsed with Gson. Delivery parses a
        // fixed address whose storeId is 1, which matches the store id passed to openMenu below.
        if (carryOut) shared.startCarryOut(Gson().fromJson(server.seed.getAsJsonArray("stores")[0], com.quavebex.dominos.io.models.address.stores.Store::class.java))
        else shared.startDelivery(Gson().fromJson("""{"id":"a1","fullAddressName":"Example Avenue 12, Nicosia","phone":"99123456","countryCode":"357",
            "deliveryComments":"Ring twice","storeId":"1"}""", MyAddress::class.java))
        // The method string follows the carryOut flag, and both cases use store "1" and time NOW.
        activity.navigator().openMenu("1", if (carryOut) "carryout" else "delivery", "NOW")
        waitFor("menu") { activity.texts().contains("Margherita") }
        val menu = activity.screen<MenuFragment>("menu")!!
        // Page 2 of the menu pager is where the test looks for the drinks, hence the wait for Cola
        // next.
        menu.binding!!.viewPager.currentItem = 2
        waitFor("drinks") { activity.texts().contains("Cola") }
        (views(activity.window.decorView).first { it.isShown && (it as? TextView)?.text == "Cola" }.parent as View)
            .findViewById<View>(R.id.selectBtn).performClick()
        // The Cola tap only makes the basket bar appear. The test waits until the store has a
        // calculated basket before replacing it.
        waitFor("basket bar") { basketStore.calculated != null }
        // The whole basket is replaced with the test's lines, so the Cola added above is not part
        // of what checkout shows.
        basketStore.basket = Basket(arrayListOf(*lines))
        menu.binding!!.addToBasketBtn!!.basketButton.performClick()
        // Checkout counts as open only once its price view is shown, not merely once the fragment
        // exists.
        waitFor("checkout") { checkout(activity)?.binding?.basketItem?.basketPrice?.isShown == true }
        return activity
    }

    protected fun checkout(activity: MainActivity) = activity.screen<CheckoutFragment>("checkout")

    /**
     * Returns the price exactly as displayed, currency sign included, such as €13.50.
     */
    protected fun MainActivity.total() = checkout(this)!!.binding!!.basketItem.basketPrice.text.toString()

    /** The texts in [fragment]'s own view, dialogs included. */
    protected fun texts(fragment: Fragment?) = fragment?.view?.let { visibleTexts(it) }.orEmpty()

    /**
     * Clicks the view itself, with no pause and no climb to a clickable parent as tap does. first
     * throws NoSuchElementException when no shown TextView matches.
     */
    protected fun View.click(text: String) = views(this).first { it.isShown && (it as? TextView)?.text?.toString() == text }.performClick()

    /** Swipes the row reading [text] to the left, then taps the button it shows. */
    protected fun MainActivity.swipeAway(text: String) {
        val list = checkout(this)!!.binding!!.basketList.recyclerView
        val row = views(list).first { (it as? TextView)?.text?.toString() == text }
        // Every event uses one y: the middle of the matched view, from its top and height.
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, at: Long) = list.dispatchTouchEvent(MotionEvent.obtain(start, at, action, x, y, 0))
        // The press starts near the right edge. The ten moves that follow step left by one
        // eleventh of the width every 20 ms. On a 1100 px list, x goes 1095, 995 … 95, and the
        // lift at 220 ms lands at 5.
        send(MotionEvent.ACTION_DOWN, list.width - 5f, start)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, list.width - 5f - it * list.width / 11f, start + it * 20L) }
        send(MotionEvent.ACTION_UP, 5f, start + 220)
        // Two seconds of main-looper time pass, so work the swipe posted runs before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The tap is timed 3 s after start, well after the swipe ended, at the same right-edge x.
        send(MotionEvent.ACTION_DOWN, list.width - 5f, start + 3000)
        send(MotionEvent.ACTION_UP, list.width - 5f, start + 3050)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the right (OK) button of the checkout's bottom dialog. */
    protected fun MainActivity.confirm() {
        // The dialog must have a view before findViewById can search it, so the wait checks the
        // view and not only the fragment.
        waitFor("dialog") { checkout(this)!!.childFragmentManager.findFragmentByTag("GenericBottomDialog")?.view != null }
        checkout(this)!!.childFragmentManager.findFragmentByTag("GenericBottomDialog")!!.requireView()
            .findViewById<View>(R.id.primaryButton).performClick()
    }

    /** Lets a second pass, requests included. */
    protected fun shortly() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }

    /**
     * Each entry of the seed's orders array is read as a JsonObject. Tests take the newest one
     * with last().
     */
    protected fun orders() = server.seed.getAsJsonArray("orders").map { it.asJsonObject }
}
