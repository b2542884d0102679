/*
 * Wizard step contract: a skip flag plus next, prev and complete actions, each emitting false by
 * default.
 */
package com.dorretia.ratengoods.ui.joys

import io.reactivex.Single

interface IWizardStep {
    var isSkipped: Boolean
    fun next(): Single<Boolean> = Single.just(false)
    fun prev(): Single<Boolean> = Single.just(false)
    fun complete(): Single<Boolean> = Single.just(false)
}
