package com.dorretia.ratengoods.tools

import java.io.IOException

/** The request was not sent because the device is offline. */
class ConnectionException(message: String) : IOException(message)
