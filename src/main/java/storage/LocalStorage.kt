package storage

import com.quavebex.dominos.io.models.profile.ProfileDetail

/** Data the repositories keep on the device between screens. */
class LocalStorage {
    /** The signed-in user's details, as the server last sent them. */
    var profileDetail: ProfileDetail? = null
}
