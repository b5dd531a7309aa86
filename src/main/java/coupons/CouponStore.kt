package coupons

// SKELETON: its owner replaces this.
class CouponStore
