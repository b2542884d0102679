/*
 * Returns the given string unchanged, typed as a CharSequence.
 */
package com.dorretia.ratengoods.ui.chat

object CollectEventsMapperSecond : Function1<String, CharSequence> {
    override fun invoke(text: String): CharSequence {
        return text
    }

}
