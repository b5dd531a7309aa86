package adapters

import com.quavebex.dominos.io.models.loyalty.History
import com.quavebex.dominos.ui.main.adapters.TextListAdapter

/** The loyalty history rows: date, what happened and the points it gave. */
class HistoryRecyclerAdapter :
    TextListAdapter<History>({ listOfNotNull(it.date, it.description, "%+d".format(it.points)).joinToString("  ") }) {

    @JvmName("setHistory")
    fun setItems(list: List<History>) {
        items = list
    }
}
