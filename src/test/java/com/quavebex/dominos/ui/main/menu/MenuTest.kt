/*
 * Drives the menu screen inside a launched MainActivity under Robolectric. Views are found by the
 * text they show and clicked as a user would; the tests then check the visible texts, the
 * BasketStore from the Koin context and the seeded server data. Most tests open the menu through
 * the navigator and wait for a known product before acting. The private helpers read whichever
 * fragment the main container holds, walk only the shown part of the view tree, and wait until the
 * basket bar settles on an exact total.
 */
package com.quavebex.dominos.ui.main.menu

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dominos.northcy.R
import com.quavebex.dominos.AppTestCase
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.deals.DealsFragment
import com.quavebex.dominos.ui.main.dialog.FiltersBottomDialog
import com.quavebex.dominos.ui.main.home.HomeFragment
import com.quavebex.dominos.ui.main.product.ProductFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import store.BasketStore

/**
 * The fixed 360 by 640 dp screen sets the window height that onScreen measures against, and it
 * decides which cards are laid out for find to reach.
 */
@Config(qualifiers = "w360dp-h640dp")
class MenuTest : AppTestCase() {

    /**
     * The container's fragment changes as the menu, product and deals screens replace each other,
     * so callers read it afresh instead of keeping it.
     */
    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /**
     * The cast is unchecked, so this throws while another screen such as a product screen is in
     * front; call it only while the menu is shown.
     */
    private fun MainActivity.menu() = screen() as MenuFragment

    /**
     * The store is fetched from the global Koin context on each call rather than held in a field.
     */
    private fun basket() = GlobalContext.get().koin.get<BasketStore>()

    /**
     * Depth-first search in child order that returns the first match. A view that is not shown is
     * skipped with its whole subtree, so a TextView reading Margherita inside a gone container
     * yields null even though it exists.
     */
    private fun View.find(match: (View) -> Boolean): View? = when {
        !isShown -> null
        match(this) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
        else -> null
    }

    /**
     * Clicks the first shown TextView whose text equals the given text exactly; the !! throws if
     * nothing visible matches, so the test fails at the tap itself.
     */
    private fun View.tap(text: String) =
        find { it is TextView && it.text.toString() == text }!!.performClick()

    /** Taps the select button on the card of the product called [name]. */
    private fun View.select(name: String) =
        (find { it is TextView && it.text.toString() == name }!!.parent as View).findViewById<View>(R.id.selectBtn).performClick()

    /**
     * Defaults to store 1, delivery, now; waiting for Margherita ensures the first category's
     * products have arrived before the test touches the menu.
     */
    private fun openMenu(store: String = "1"): MainActivity {
        val activity = launch()
        activity.navigator().openMenu(store, "delivery", "NOW")
        waitFor("menu") { activity.texts().contains("Margherita") }
        return activity
    }

    /** Whether [view] has a size and lies whole within the window, where the user can tap it. */
    private fun MainActivity.onScreen(view: View): Boolean {
        // Fills at with the view's x and y in the window; only the y at index 1 is checked, so a
        // view may still stick out sideways.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Needs a laid-out size and the whole height inside the decor view. A 48 px button at y
        // 600 in a 640 px window fails, since 600 + 48 = 648 exceeds 640.
        return view.width > 0 && view.height > 0 && at[1] >= 0 && at[1] + view.height <= window.decorView.height
    }

    /**
     * The nullable cast and let turn the check false instead of throwing while the menu fragment
     * or its binding is absent, for example while a product screen is still in front.
     */
    private fun MainActivity.waitForBasketBar(total: String) =
        waitFor("basket bar") {
            (screen() as? MenuFragment)?.binding?.addToBasketBtn?.let {
                it.basketPrice.isShown && it.basketPrice.text == total && onScreen(it.basketButton)
            } == true
        }

    @Test
    fun theMenuLoadsForTheStoreWithItsCategoriesAndProducts() {
        // Store 2's menu has no Diavola, and with an empty basket the basket container stays gone.
        val activity = openMenu(store = "2")
        assertTrue(activity.texts().containsAll(listOf("Pizzas", "Sides", "Drinks", "Pepperoni", "€9.50")))
        assertFalse("not served at store 2", activity.texts().contains("Diavola"))
        assertEquals(View.GONE, activity.menu().binding?.basketContainer?.visibility)
    }

    @Test
    fun aClosedStoreNoticeStaysClosedAfterAProduct() {
        val activity = openMenu(store = "2")
        // The closed-store notice is dismissed first; after a product is added and the menu is
        // back, its promotion text must not show again.
        activity.menu().binding!!.cancelNotificationButton.performClick()
        activity.window.decorView.select("Margherita")
        waitFor("product") { activity.screen() is ProductFragment && activity.texts().contains("Large") }
        activity.screen()!!.requireView().findViewById<View>(R.id.fab).performClick()
        activity.waitForBasketBar("€8.00")
        assertFalse(activity.texts().contains("Free garlic bread with every carry-out order"))
    }

    @Test
    fun aProductWithoutChoicesGoesStraightIntoTheBasket() {
        val activity = openMenu()
        // Page index 2 is the third category, the drinks here. Cola has no choices, so selecting
        // it fills the basket without a product screen.
        activity.menu().binding!!.viewPager.currentItem = 2
        waitFor("drinks") { activity.texts().contains("Cola") }
        activity.window.decorView.select("Cola")
        activity.waitForBasketBar("€2.00")
    }

    @Test
    fun aProductWithAnOptionAnExtraAndQuantityTwoLandsInTheBasketAtTheServersPrice() {
        val activity = openMenu()
        activity.window.decorView.select("Margherita")
        waitFor("product") { activity.screen() is ProductFragment && activity.texts().contains("Large") }
        val product = activity.screen()!!.requireView()
        // A zero width would mean the choice was found but not yet measured, so the taps below
        // would hit views the user cannot see.
        assertTrue("choices laid out", product.find { it is TextView && it.text == "Large" }!!.width > 0)
        product.tap("Large")
        product.tap("Olives")
        // The quantity control's trailing icon raises the count from 1 to 2, which primaryText
        // then shows.
        product.findViewById<View>(R.id.trailingIcon).performClick()
        assertEquals("2", product.findViewById<TextView>(R.id.primaryText).text.toString())
        product.findViewById<View>(R.id.fab).performClick()
        // The €25.00 is the total the server returns for the large size, olives and quantity 2.
        activity.waitForBasketBar("€25.00")
        // The basket stores the option id in lower case, large, rather than the chip label Large.
        assertEquals("large", basket().basket.basketProducts!!.single().option)
    }

    @Test
    fun halfAndHalfPutsTwoHalvesIntoOnePizzaAtTheDearerHalfsPrice() {
        val activity = openMenu()
        // Half and half asks for a first and then a second half. Picking the second completes the
        // pizza and returns to the menu, since waitForBasketBar needs the menu fragment.
        activity.window.decorView.select("Half and half")
        waitFor("halves") { activity.texts().contains("First half") }
        activity.window.decorView.select("Margherita")
        assertTrue(activity.texts().containsAll(listOf("Margherita", "Second half")))
        activity.window.decorView.select("Pepperoni")
        // €9.50 matches the Pepperoni price shown on the menu, the dearer of the two halves.
        activity.waitForBasketBar("€9.50")
        // A single basket product holds both halves' ids, in the order they were picked.
        assertEquals(listOf("margherita", "pepperoni"), basket().basket.basketProducts!!.single().products)
    }

    @Test
    fun aDealFromTheHomeOffersGoesIntoTheBasketAtTheDealsPrice() {
        // The deal starts from the home screen's action button, so this test launches without
        // openMenu.
        val activity = launch()
        (activity.screen() as HomeFragment).binding!!.actionButton!!.performClick()
        waitFor("deals") { activity.screen() is DealsFragment && activity.texts().contains("Two medium pizzas") }
        assertTrue(activity.texts().containsAll(listOf("€15.00", "A pizza and a drink")))
        activity.window.decorView.select("Two medium pizzas")
        // The store's calculated total is a bare decimal string without the currency sign.
        waitFor("priced") { basket().calculated?.basketTotal == "15.00" }
        waitFor("deals closed") { activity.screen() !is DealsFragment }
        // A deal lands in comboObjects, apart from basketProducts.
        assertEquals("two-medium", basket().basket.comboObjects!!.single().id)
    }

    /** Opens the filter sheet; the sheet is read again each time, as it may close. */
    private fun MainActivity.openFilters(): () -> Fragment? {
        menu().binding!!.filterButton.performClick()
        // The lookup goes through the menu fragment's child fragment manager under the dialog's
        // tag, so it needs the menu to still be in the main container.
        val dialog = { menu().childFragmentManager.findFragmentByTag(FiltersBottomDialog.getTag()) }
        // Waiting for the Spicy switch means the sheet's filter list is bound, not merely that the
        // fragment exists.
        waitFor("filters") { dialog()?.view?.find { it is CompoundButton && it.text == "Spicy" } != null }
        return dialog
    }

    @Test
    fun filtersShowOnlyTheProductsWithEveryChosenFilter() {
        val activity = openMenu()
        val dialog = activity.openFilters()
        dialog()!!.requireView().tap("Spicy")
        // Applying filters the menu to products carrying every chosen filter: Diavola and Garden
        // stay and Margherita goes.
        dialog()!!.requireView().findViewById<View>(R.id.filterApplyButton).performClick()
        waitFor("filtered") { !activity.texts().contains("Margherita") }
        assertTrue(activity.texts().containsAll(listOf("Diavola", "Garden")))
        // The filter button's label shows the chosen filters in place of its default title.
        assertEquals("Spicy", activity.menu().binding!!.filterBundle.text.toString())
    }

    @Test
    fun cancellingTheFiltersPutsBackEveryChoice() {
        val activity = openMenu()
        val dialog = activity.openFilters()
        // New is tapped twice, so it ends unchosen while Spicy stays chosen; cancel must still
        // undo both.
        dialog()!!.requireView().run { listOf("Spicy", "New", "New").forEach { tap(it) } }
        dialog()!!.requireView().findViewById<View>(R.id.headerCancelButton).performClick()
        waitFor("closed") { dialog() == null }
        // The default label back means no choice survived the cancel.
        assertEquals(activity.getString(R.string.menu_filters), activity.menu().binding!!.filterBundle.text.toString())
        assertTrue(activity.texts().contains("Margherita"))
    }

    @Test
    fun theProductScreenIsBoundWithTheDefaultComponent() {
        // An empty component is enough, because only object identity is checked.
        val component = object : DataBindingComponent {}
        // The default component is global to data binding, so the finally block resets it to null
        // to keep it from reaching later tests.
        DataBindingUtil.setDefaultComponent(component)
        try {
            val activity = openMenu()
            activity.window.decorView.select("Margherita")
            waitFor("product") { (activity.screen() as? ProductFragment)?.binding != null }
            // mBindingComponent is private, so it is read by reflection.
            val field = ViewDataBinding::class.java.getDeclaredField("mBindingComponent").apply { isAccessible = true }
            assertSame(component, field.get((activity.screen() as ProductFragment).binding))
        } finally {
            DataBindingUtil.setDefaultComponent(null)
        }
    }

    @Test
    fun aMenuThatCannotLoadTellsThereIsNoNetwork() {
        // With the server stopped before launch the menu request fails. openMenu is avoided
        // because it would wait for Margherita, which never arrives.
        server.stop()
        val activity = launch()
        activity.navigator().openMenu("1", "delivery", "NOW")
        waitFor("message") { activity.texts().contains(activity.getString(R.string.errors_network)) }
    }

    @Test
    fun aProductTheServerNoLongerSellsIsRefusedWithItsMessage() {
        val activity = openMenu()
        // The menu is already on screen when the seed loses its second-to-last product, the entry
        // the following steps expect to be Cola, so the server refuses it when it is added.
        server.seed.getAsJsonObject("menu").getAsJsonArray("products").apply { remove(size() - 2) }
        activity.menu().binding!!.viewPager.currentItem = 2
        waitFor("drinks") { activity.texts().contains("Cola") }
        activity.window.decorView.select("Cola")
        waitFor("message") { activity.texts().contains("This product is no longer on the menu.") }
        // A refused item leaves no calculated basket.
        assertEquals(null, basket().calculated)
    }

    @Test
    fun aBasketTheServerRefusesShowsItsMessage() {
        val activity = openMenu()
        // Index 0, which the steps expect to be Margherita, is removed after the menu loaded, so
        // the app still offers it but the basket call is refused.
        server.seed.getAsJsonObject("menu").getAsJsonArray("products").apply { remove(0) }
        activity.window.decorView.select("Margherita")
        waitFor("product") { activity.screen() is ProductFragment && activity.texts().contains("Large") }
        activity.screen()!!.requireView().findViewById<View>(R.id.fab).performClick()
        waitFor("message") { activity.texts().contains("This product is no longer on the menu.") }
        assertEquals(null, basket().calculated)
    }
}
