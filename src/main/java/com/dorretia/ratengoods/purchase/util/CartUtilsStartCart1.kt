package com.dorretia.ratengoods.purchase.util

import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeSource

class CartUtilsStartCart1(
    private val noShopIdDialogCreator: ((MaybeEmitter<Long>) -> Unit)?
) : (Long) -> MaybeSource<out Long> {
    override fun invoke(shopId: Long): MaybeSource<out Long> {
        // -1 means no shop is known; let the dialog pick one, or complete empty without a dialog
        return if (shopId == -1L) {
            // The creator must call onSuccess or onComplete on the emitter, or the Maybe never
            // terminates.
            noShopIdDialogCreator?.let { creator -> Maybe.create<Long> { emitter -> creator(emitter) } } ?: Maybe.empty()
        } else {
            Maybe.just(shopId)
        }
    }
}
