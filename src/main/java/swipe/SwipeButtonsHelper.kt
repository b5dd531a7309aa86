/*
 * Turns a left swipe on a RecyclerView row into action buttons. onSwiped asks the subclass for the
 * row's actions and stores them by adapter position. An item decoration then paints them as
 * fixed-width coloured rectangles from the row's right edge. A touch listener maps a finger lift
 * to the button under it. attachToRecyclerView has to run first, since onSwiped refreshes and
 * closeSwipe redraws the list stored there. A row is drawn with buttons, and its buttons respond
 * to taps, only while its position is in openedPositions.
 */
package swipe

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a row to the left opens it: its actions (set up by onSetupActions) show as buttons over
 * its right end, and a tap on one runs its listener.
 */
abstract class SwipeButtonsHelper(context: Context) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /** The positions of the open rows. */
    val openedPositions = mutableListOf<Int>()
    /**
     * Actions per adapter position. They stay after a row is closed and are replaced at that
     * position's next swipe.
     */
    private val actions = mutableMapOf<Int, List<Action>>()
    /**
     * Each button is 72 dp wide, so 144 px at density 2.
     */
    private val buttonWidth = 72 * context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var recyclerView: RecyclerView? = null

    abstract fun onSetupActions(holder: RecyclerView.ViewHolder, actions: MutableList<Action>?)

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                for (i in 0 until parent.childCount) {
                    val row = parent.getChildAt(i)
                    val position = parent.getChildAdapterPosition(row)
                    if (position !in openedPositions) continue
                    // Index 0 sits at the right edge and later actions go leftward. With 144 px
                    // buttons on a row ending at 1080, action 1 spans 792 to 936.
                    actions[position].orEmpty().forEachIndexed { index, action ->
                        val button = RectF(row.right - buttonWidth * (index + 1), row.top.toFloat(), row.right - buttonWidth * index, row.bottom.toFloat())
                        paint.color = action.color
                        c.drawRect(button, paint)
                        // The icon is centred in its button. An action without an icon is just the
                        // coloured rectangle.
                        action.icon?.let { c.drawBitmap(it, button.centerX() - it.width / 2, button.centerY() - it.height / 2, null) }
                    }
                }
            }
        })
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Only a finger lift counts as a tap. Down and move events pass through to the
                // list.
                if (e.action != MotionEvent.ACTION_UP) return false
                val row = rv.findChildViewUnder(e.x, e.y) ?: return false
                val position = rv.getChildAdapterPosition(row)
                if (position !in openedPositions) return false
                // The distance from the right edge divided by the button width gives the index. At
                // x 1000 on a row ending at 1080 with 144 px buttons that is 0.55, which truncates
                // to 0, the rightmost action. Past the last button, getOrNull gives null and the
                // touch is not taken.
                val action = actions[position]?.getOrNull(((row.right - e.x) / buttonWidth).toInt()) ?: return false
                action.listener.onActionClicked(position)
                // Returning true intercepts the event, so it goes to this listener instead of the
                // row beneath the button.
                return true
            }
        })
    }

    /**
     * Returning false refuses every drag, so rows cannot be reordered.
     */
    override fun onMove(rv: RecyclerView, holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
        val position = holder.adapterPosition
        // The subclass fills a fresh list on each swipe of this position.
        actions[position] = mutableListOf<Action>().also { onSetupActions(holder, it) }
        (recyclerView?.adapter as? Swipeable)?.onSwiped(position)
        // The row comes back, its buttons over it.
        recyclerView?.adapter?.notifyItemChanged(position)
    }

    /** Closes the open rows. */
    fun closeSwipe() {
        // The stored actions stay, but they are no longer drawn or hit until their position is
        // opened again.
        openedPositions.clear()
        recyclerView?.invalidate()
    }

    /**
     * One button: its fill colour, an optional icon centred on it, and the listener that is given
     * the adapter position when tapped.
     */
    class Action(context: Context, val title: String, val icon: Bitmap?, val color: Int, val listener: ActionListener)

    interface ActionListener {
        fun onActionClicked(position: Int)
    }

    /** An adapter told of its swiped rows. */
    interface Swipeable {
        fun onSwiped(position: Int)
    }
}
