/*
 * Wraps any filter parameter as an array item, with an optional name getter.
 */
package com.dorretia.ratengoods.search

fun <T> T.toParameterArrayItem(parameterNameGetter: ((T) -> String)?) where T : BaseSearchFilterParameter =
    ParameterArrayItemSearchFilterParameter(this, parameterNameGetter)
