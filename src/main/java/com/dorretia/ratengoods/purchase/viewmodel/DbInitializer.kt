/*
 * Each time it is invoked, it returns the database that DB.getInstance gives back.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import com.dorretia.ratengoods.db.DB

internal object DbInitializer : Function0<DB> {
    override fun invoke(): DB {
        return DB.getInstance()
    }
}
