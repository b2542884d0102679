package com.dorretia.ratengoods.ui.settings

import com.dorretia.ratengoods.tools.utils.PrefManager

/**
 * Настройки уведомлений
 */
class NotificationsSettings {
    /**
     * Each check reads PrefManager on every call with no caching here, so a changed preference
     * applies to the next check.
     */
    companion object {
        /**
         * Проверяет, разрешён ли показ уведомлений
         */
        fun isShowNotification(): Boolean {
            return PrefManager.settingsShow
        }

        /**
         * Проверяет разрешение воспроизведения звука. Важно, это не проверка возможности, а именно
         * проверка разрешения
         */
        fun isPlaySound(): Boolean {
            return PrefManager.settingsSounds
        }

        // То же, что и предыдущий, для вибрации
        fun isPlayVibrate(): Boolean {
            return PrefManager.settingsVibrate
        }

        /**
         * Функция возвращает true, если подсказки об услугах разрешены
         */
        fun isServiceHintsEnabled(): Boolean {
            return PrefManager.settingsHintsEnabled
        }
    }
}
