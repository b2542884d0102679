/*
 * Lets an implementer supply an optional analytics prefix string, which may be null.
 */
package com.dorretia.ratengoods.content

interface AmplitudePrefixProvider {
    val amplitudePrefix: String?
}
