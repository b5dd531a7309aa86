package com.quavebex.dominos.io.models.basket

// SKELETON: its owner replaces this.
class CreatedOrder : BasketResponse()
