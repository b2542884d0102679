/*
 * Sends the user's typed message to Zendesk Support as a new request, with a subject built from
 * the shop and user ids in the launching intent. The send button is enabled only while the message
 * field holds non-blank text, and a tap trims the text and passes it to send. On success the
 * screen logs an analytics event, shows a toast, returns RESULT_OK and finishes. On error it hides
 * the progress dialog and shows a toast but stays open, so the message can be sent again.
 */
package com.dorretia.ratengoods.ui.shop.shop_detail.employee_application_activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.SHOP_CARD
import com.dorretia.ratengoods.databinding.AEmployeeApplicationBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.ZendeskManager
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.Support

/**
 * A shop's employee asks to represent the shop: the message goes to support as a ticket naming the
 * user and the shop.
 */
class EmployeeApplicationActivity : RngActivity() {

    override val rootCategory: Int? = null

    private val binding by lazy { AEmployeeApplicationBinding.inflate(layoutInflater, contextContainer, false) }

    /**
     * A missing extra reads as 0L, and that 0 goes into the ticket subject unchanged.
     */
    private val userId by lazy { intent.getLongExtra(ARG_USER_ID, 0L) }
    private val shopId by lazy { intent.getLongExtra(ARG_SHOP_ID, 0L) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockBottomNavigation(true, true)
        setContentView(binding.root)
        initActionBar(binding.toolbar)
        supportActionBar?.setTitle(R.string.employee_application_title)

        // Starts disabled because doAfterTextChanged reacts only to later edits: typing "  " keeps
        // it disabled, while typing "hi" enables it.
        binding.regitrationSend.isEnabled = false
        binding.regitrationMessage.doAfterTextChanged { binding.regitrationSend.isEnabled = !it.isNullOrBlank() }
        binding.regitrationSend.setSingleClickListener { send(binding.regitrationMessage.text.toString().trim()) }
    }

    private fun send(message: String) {
        // If Support has no provider, the tap does nothing: the keyboard stays open and no
        // progress dialog appears.
        val provider = Support.INSTANCE.provider() ?: return
        Utils.hideKeyboard(this)
        showProgressDialog()
        val request = CreateRequest()
        // The format arguments go in this order: shop id first, then user id.
        request.setSubject(getString(R.string.employee_application_subject, shopId, userId))
        request.setDescription(message)
        request.setCustomFields(ZendeskManager.prepareCustomFieldsForRequest())
        provider.requestProvider().createRequest(request, object : ZendeskCallback<Request>() {
            override fun onSuccess(result: Request?) {
                hideProgressDialog()
                AmplitudeManager.logEvent("Заявка сотрудника отправлена", SHOP_CARD)
                Toast.makeText(this@EmployeeApplicationActivity, R.string.employee_application_sent, Toast.LENGTH_SHORT).show()
                setResult(RESULT_OK)
                finish()
            }

            // The typed message stays in the field, so a retry needs no retyping.
            override fun onError(errorResponse: ErrorResponse?) {
                hideProgressDialog()
                Toast.makeText(this@EmployeeApplicationActivity, R.string.employee_application_failed, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val ARG_USER_ID = "user_id"
        private const val ARG_SHOP_ID = "shop_id"

        /**
         * The extra keys are private, so this is the only shown way to set both ids.
         */
        fun getIntent(context: Context, userId: Long, shopId: Long): Intent =
            Intent(context, EmployeeApplicationActivity::class.java)
                .putExtra(ARG_USER_ID, userId)
                .putExtra(ARG_SHOP_ID, shopId)
    }
}
