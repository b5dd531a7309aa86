package com.quavebex.dominos.io.models.profile

// SKELETON: its owner (profile) replaces this; a profile detail is the detail answer itself.
class ProfileDetail : ProfileDetailResponse()
