package com.quavebex.dominos.io.repositories.menu

/** A request of the menu repository. */
open class MenuResult

class MenuLoadRequest(val storeId: String, val deliveryMethod: String, val time: String) : MenuResult()
