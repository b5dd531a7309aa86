package store

import com.quavebex.dominos.io.models.menu.Menu

// SKELETON: its owner replaces this.
class SharedStore {
    /** The menu last loaded for the order (menu area). */
    var menu: Menu? = null
}
