/*
 * Sets up the support SDK with an anonymous identity and builds the custom fields attached to
 * support requests. start and prepareCustomFieldsForRequest both derive name and email through the
 * same two private helpers. Those helpers read the given UserInfo first and fall back to
 * SessionManager field by field. start sets the identity before initialising Support with the
 * Zendesk instance.
 */
package com.dorretia.ratengoods.managers

import android.os.Build
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.ui.discount.model.trimToNull
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CustomField
import zendesk.support.Support

object ZendeskManager {
    private const val TICKET_OS = 360008312499L
    private const val TICKET_OS_VERSION = 360008303180L
    private const val TICKET_APP_VERSION = 360008302800L
    private const val TICKET_DEVICE_MODEL = 360008324200L
    private const val TICKET_PLATFORM_ANDROID = "Android"
    private const val COMPLAINT_USER_NAME_ID = 360008198500L
    private const val COMPLAINT_EMAIL_ID = 360008205419L

    fun start(user: UserInfo? = null) {
        val userName = getUserName(user)
        val email = getUserEmail(user)

        debugLog(
            this, "Starting Support module with anonymous identity and properties " +
                    "[$userName|$email]"
        )

        val identity = AnonymousIdentity.Builder()
            .withNameIdentifier(userName)
            .withEmailIdentifier(email)
            .build()
        Zendesk.INSTANCE.setIdentity(identity)
        Support.INSTANCE.init(Zendesk.INSTANCE)
    }

    /**
     * userName and email default from user in declaration order, so passing either one explicitly
     * overrides only that field.
     */
    fun prepareCustomFieldsForRequest(
        user: UserInfo? = null,
        userName: String = getUserName(user),
        email: String = getUserEmail(user)
    ): List<CustomField> {
        return listOf(
            CustomField(TICKET_OS, TICKET_PLATFORM_ANDROID),
            CustomField(TICKET_OS_VERSION, Build.VERSION.RELEASE),
            CustomField(TICKET_APP_VERSION, "20230814.582"),
            CustomField(TICKET_DEVICE_MODEL, Build.MODEL),
            CustomField(COMPLAINT_USER_NAME_ID, userName),
            CustomField(COMPLAINT_EMAIL_ID, email)
        )
    }

    private fun getUserName(user: UserInfo? = null): String {
        // Each part falls back separately, so a first name from the profile can pair with a last
        // name from the session. For example, id 42 with Ann and Lee gives "42: Ann Lee", and when
        // trimToNull yields null only "42" is kept.
        val userId = user?.id ?: SessionManager.getCurrentUserId()
        val firstName = user?.profile?.firstName ?: SessionManager.getUser()?.firstName
        val lastName = user?.profile?.lastName ?: SessionManager.getUser()?.lastName
        val fullName = listOfNotNull(firstName, lastName).joinToString(" ")?.trimToNull()
        return if (fullName != null) {
            "$userId: $fullName"
        } else {
            "$userId"
        }
    }

    private fun getUserEmail(user: UserInfo? = null): String {
        // When no email remains after trimToNull, one is built from the user id, taken from user
        // or else from the session.
        return (user?.email ?: SessionManager.getUser()?.email)?.trimToNull()
            ?: "${user?.id ?: SessionManager.getCurrentUserId()}@mail.example"
    }
}
