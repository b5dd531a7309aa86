/*
 * Draws a divider line between RecyclerView rows. The height is converted from dp to pixels using
 * the screen density.
 */
package decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/** A line of [color], [height] dp high, under each row but the last. */
class DividerDecoration(context: Context, color: Int, height: Float) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }
    /**
     * For example, 1 dp at density 3 gives a 3 px line.
     */
    private val height = height * context.resources.displayMetrics.density

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Stopping at childCount - 1 skips the last visible child. With no children the range is
        // empty.
        for (i in 0 until parent.childCount - 1) {
            val row = parent.getChildAt(i)
            // The rectangle starts at the row's bottom edge, below its content.
            c.drawRect(row.left.toFloat(), row.bottom.toFloat(), row.right.toFloat(), row.bottom + height, paint)
        }
    }
}
