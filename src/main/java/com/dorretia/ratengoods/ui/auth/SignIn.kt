package com.dorretia.ratengoods.ui.auth

/**
 * Sign-in contract; both calls return nothing, so results come some other way.
 */
interface SignIn {
    /**
     * Do sign in
     * */
    fun signIn()

    /**
     * Do signOut
     * */
    fun signOut()
}
