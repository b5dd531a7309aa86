package com.quavebex.dominos.io.repositories.banners

/** Asks for the home screen's banners. */
class BannerRequest
