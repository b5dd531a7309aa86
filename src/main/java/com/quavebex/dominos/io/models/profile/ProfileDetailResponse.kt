package com.quavebex.dominos.io.models.profile

// SKELETON: its owner (profile) replaces this.
open class ProfileDetailResponse : ProfileResponse()
