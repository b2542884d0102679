/*
 * Defines a closed set of singleton loading states, so a `when` over them can be exhaustive
 * without an else branch.
 */
package com.dorretia.ratengoods.receipt.receipt_search

/** States for controlling [ReceiptSearchFragment] loading state */
sealed class LoadingState {
    object Idle : LoadingState()
    object Loading : LoadingState()
    object Error : LoadingState()
    object Success : LoadingState()
    object InitialLoading : LoadingState()
    object NoResults : LoadingState()
}
