/*
 * Runs the wizard step that picks who receives a transfer, holding the choice in a
 * TransferViewModel shared through the activity. A user arrives in one of two ways: a search
 * result carries the whole UserContext, while a scan result carries only an id that is fetched
 * from the server before it is stored. Setting selectedUser clears any shown error, and next()
 * decides whether the wizard may move on.
 */
package com.dorretia.ratengoods.ui.joys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FTransferRecipientBinding
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.network.models.user.UserContext
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TransferRecipientFragment : Fragment(), IWizardStep {

    private lateinit var binding: FTransferRecipientBinding

    override var isSkipped = false

    override fun complete(): Single<Boolean> = super<IWizardStep>.complete()

    override fun prev(): Single<Boolean> = super<IWizardStep>.prev()

    /**
     * Scoped to the activity rather than the fragment, so the other steps see the same selection;
     * the !! throws if the context cannot be resolved to that activity, so read it only while
     * attached.
     */
    private val model by lazy {
        ViewModelProvider(Utils.getRngActivity(context)!!)[TransferViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FTransferRecipientBinding.inflate(inflater, container, false)
        binding.model = model
        binding.lifecycleOwner = this
        // A new selection undoes what a failed next() showed, hiding the error and bringing back
        // the helper text.
        model.selectedUser.observe(viewLifecycleOwner) {
            binding.userNameLayout.isHelperTextEnabled = true
            binding.userNameLayout.isErrorEnabled = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.userNameLayout.setEndIconOnClickListener(model::scan)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Result carries the user itself
                TransferActivity.RC_SEARCH_USER -> model.selectedUser.value = data?.getParcelableExtra<UserContext>(SearchUserActivity.EXTRA_USER)
                // Result carries only the user id; the context is loaded from the server
                TransferActivity.RC_JOYS_SCAN_USER -> if (data != null) {
                    // The id is read under the key "user_id" with -1 as the default, and the
                    // stored user is replaced only once the request succeeds.
                    requestUserContext(data.getLongExtra("user_id", -1)) {
                        model.selectedUser.value = it
                    }
                }
            }
        }
    }

    /**
     * The body runs on the subscribing thread and touches views, so subscribe on the main thread;
     * valid needs both typed text and a selected user, so a typed name with no selection fails and
     * shows transfer_user_error.
     */
    override fun next(): Single<Boolean> = Single.fromCallable {
        val isValid: Boolean = !binding.userName.text.isNullOrEmpty() && model.selectedUser.value != null
        binding.userNameLayout.isErrorEnabled = !isValid
        binding.userNameLayout.isHelperTextEnabled = isValid
        if (!isValid) {
            binding.userNameLayout.error = getString(R.string.transfer_user_error)
        } else {
            binding.userNameLayout.error = null
        }
        isValid
    }

    /**
     * The request runs on the io scheduler, and the result comes back on the main thread, so the
     * callback can set LiveData values directly; failures are handed to Utils.networkError.
     */
    private fun requestUserContext(userId: Long, callback: (UserContext) -> Unit) {
        UserClient.requestUserContext(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback, Utils::networkError)
    }
}
