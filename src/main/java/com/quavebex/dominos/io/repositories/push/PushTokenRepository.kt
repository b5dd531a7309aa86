/*
 * Registers the device with the server; the class also stands as PushRepository and, through its
 * alias, as PushRepositoryImpl.
 */
package com.quavebex.dominos.io.repositories.push

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.BaseRepository
import io.reactivex.Single

class PushTokenRepository(api: ApiInterface) : BaseRepository<RegisterDeviceCall>(api), PushRepository {
    override fun call(request: RegisterDeviceCall): Single<out Any> = api.registerDevice(request.request)
}
