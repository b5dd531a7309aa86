package com.quavebex.dominos.io.repositories.adyen.payment

/** The card payment provider's side of the order; no request of the app goes through it yet. */
interface AdyenPaymentRepository
