package com.quavebex.dominos.io.repositories.adyen.payment

// SKELETON: its owner replaces this.
interface AdyenPaymentRepository
