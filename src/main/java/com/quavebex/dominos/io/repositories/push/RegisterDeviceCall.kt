/*
 * Carries the device's details for the device registration call.
 */
package com.quavebex.dominos.io.repositories.push

import com.quavebex.dominos.io.models.notification.DeviceRequest

class RegisterDeviceCall(val request: DeviceRequest)
