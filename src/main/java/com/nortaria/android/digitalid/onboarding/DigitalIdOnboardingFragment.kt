/*
 * Inflates the layout in onCreateView. In onViewCreated it injects itself, builds a presenter for
 * the host activity and joins that presenter to a binder while the view is started.
 */
package com.nortaria.android.digitalid.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.nortaria.android.biometrics.onCreateLaunchBlock
import com.nortaria.android.util.ViewOwner
import com.nortaria.mobile.orb.MainApplication
import com.nortaria.mobile.orb.databinding.DigitalIdOnboardingActivityBinding

/**
 * The Digital ID offer: DigitalIdOnboardingPresenter runs it and DigitalIdOnboardingUiBinder draws
 * it, with the hosting activity as the binder's ViewOwner.
 */
class DigitalIdOnboardingFragment : Fragment() {

    /**
     * The binding is kept for onViewCreated and released in onDestroyView, so the fragment holds
     * no view once the view is gone.
     */
    private var binding: DigitalIdOnboardingActivityBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DigitalIdOnboardingActivityBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        val component = (activity.application as MainApplication).component
        component.inject(this)
        // A new presenter is made each time the view is created, so none is kept across view
        // recreation.
        val presenter = component.digitalIdOnboardingFactory().create(activity)
        val binding = checkNotNull(binding)

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The host activity must implement ViewOwner; any other host fails this cast.
            activity.onCreateLaunchBlock(presenter) { _, _ ->
                DigitalIdOnboardingUiBinder(binding, activity as ViewOwner)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
