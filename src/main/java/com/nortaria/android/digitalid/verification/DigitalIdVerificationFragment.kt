/*
 * Shows one verification request as a bottom sheet. When the view is created, the fragment injects
 * itself from the application's component, reads the request id from the activity intent's
 * payload, and has the component's factory build a presenter for that id. Once the view is
 * started, the fragment starts the presenter's load and hands the presenter to
 * onCreateLaunchBlock, with a binder over the inflated layout and the dialog's sheet container.
 * The layout binding exists only from onCreateView to onDestroyView.
 */
package com.nortaria.android.digitalid.verification

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nortaria.android.biometrics.onCreateLaunchBlock
import com.nortaria.mobile.common.message.getPayloadFromIntent
import com.nortaria.mobile.common.util.PostAuthActionRepo
import com.nortaria.mobile.orb.MainApplication
import com.nortaria.mobile.orb.databinding.DigitalIdVerificationFragmentBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The bottom sheet of one verification request: DigitalIdVerificationPresenter runs it and
 * DigitalIdVerificationUiBinder draws it. Closing it ends the pending post-sign-in action and the
 * hosting activity.
 */
class DigitalIdVerificationFragment : BottomSheetDialogFragment() {

    /**
     * Set by component.inject(this) in onViewCreated; onDismiss reads it.
     */
    @Inject
    lateinit var postAuthActionRepo: PostAuthActionRepo

    /**
     * Nullable so the fragment, which can outlive its view, lets go of the view tree when
     * onDestroyView clears it.
     */
    private var binding: DigitalIdVerificationFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DigitalIdVerificationFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        val component = (activity.application as MainApplication).component
        component.inject(this)
        // Null when the intent carries no payload; the presenter's load then goes straight to the
        // generic error.
        val requestId = activity.intent.getPayloadFromIntent()?.requestId
        val presenter = component.digitalIdVerificationFactory().create(activity, requestId)
        // onCreateView, which sets the field, runs before onViewCreated, so this check holds here.
        val binding = checkNotNull(binding)

        // The block starts only once the view's lifecycle reaches STARTED, and it is cancelled
        // with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Runs in its own child coroutine, so wiring up the binder below doesn't wait for the
            // request to arrive; until then the sheet shows LoadingVerification.
            launch { presenter.load() }
            // The sheet's container exists once the dialog holds this view.
            val bottomSheet = requireDialog().findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            activity.onCreateLaunchBlock(presenter) { _, _ ->
                DigitalIdVerificationUiBinder(binding, bottomSheet)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** A sheet taken down only to be rebuilt (a configuration change) ends nothing. */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Null once the fragment is detached; nothing is done then.
        val activity = activity ?: return
        if (!activity.isChangingConfigurations) {
            postAuthActionRepo.updateDigitalIdState(PostAuthActionRepo.PostAuthActionState.Done)
            activity.finish()
        }
    }

    companion object {
        const val TAG = "DigitalIdVerificationFragment"
    }
}
