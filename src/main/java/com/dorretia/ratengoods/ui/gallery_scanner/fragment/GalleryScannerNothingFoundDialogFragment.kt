/*
 * A frameless dialog that shows the picked image with two actions: close, or reopen the gallery
 * scanner. The image's Uri and the scanner's filter mode travel in the fragment arguments, so both
 * survive the fragment being recreated, and the filter mode is handed back to the new scanner
 * dialog.
 */
package com.dorretia.ratengoods.ui.gallery_scanner.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.DialogGalleryScannerNothingFoundBinding

/**
 * Says that no code was found in the picked image; offers to pick another one.
 */
class GalleryScannerNothingFoundDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_URI = "uri"
        private const val ARG_FILTER_MODE = "filter_mode"

        /**
         * Use this factory rather than the constructor: without arguments the image stays empty
         * and the scanner reopens in MAIN mode.
         */
        fun newInstance(uri: Uri, filterMode: GalleryScannerDialogFragment.FilterMode) =
            GalleryScannerNothingFoundDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_URI, uri)
                    putSerializable(ARG_FILTER_MODE, filterMode)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RnG_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogGalleryScannerNothingFoundBinding.inflate(inflater, container, false)
        binding.image.setImageURI(arguments?.getParcelable(ARG_URI))
        binding.gotIt.setOnClickListener { dismiss() }
        binding.selectAnother.setOnClickListener {
            // The new scanner is shown on the parent fragment manager, which stays in place after
            // this dialog dismisses itself.
            GalleryScannerDialogFragment.newInstance(
                arguments?.getSerializable(ARG_FILTER_MODE) as? GalleryScannerDialogFragment.FilterMode
                    ?: GalleryScannerDialogFragment.FilterMode.MAIN
            ).show(parentFragmentManager, "gallery_scanner")
            dismiss()
        }
        return binding.root
    }
}
