/*
 * Holds a prefix and six event names.
 */
package com.dorretia.ratengoods.amplitude

object ReceiptHelpEvents {
    /**
     * A literal, not built from ReceiptEvents.PREFIX and EVENT_HELP, so edits there don't reach
     * it.
     */
    const val PREFIX = "Чек. Хочу помочь"

    const val EVENT_CANCEL = "Назад"
    const val EVENT_MATCHED = "Штрихкод привязан"
    const val EVENT_SEND = "Отправить"
    const val EVENT_RESCAN = "Пересканировать"
    const val EVENT_UNMATCH = "Удалить штрихкод"
    const val EVENT_SCAN = "Отсканировать штрихкод"
}
