package com.dorretia.ratengoods.tools

/** Re-authentication was refused (401): the session can't be renewed. */
class ReauthFailedException(cause: Throwable) : Exception(cause)

/** The server answered the re-authentication with 502. */
class ReauthBadGatewayException(cause: Throwable) : Exception(cause)

/** The re-authentication timed out. */
class ReauthTimeoutException(cause: Throwable) : Exception(cause)
