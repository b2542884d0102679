package com.dorretia.ratengoods.ui.auth.fragments

private const val ARG_SUGGESTIONS = "suggestions"
private const val ARG_FINISH_ACTIVITY_ON_CANCEL = "finish_activity_on_cancel"

/**
 * Request codes are kept distinct so returned results can be told apart.
 */
private const val RC_AUTH = 1
private const val RC_AFTER_REGISTRATION = 2
