/*
 * Lets an object be asked to reload its data; the default does nothing.
 */
package com.dorretia.ratengoods.content

interface Refreshable {
	fun refreshData() {

	}
}
