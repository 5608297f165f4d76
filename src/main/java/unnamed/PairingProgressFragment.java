/*
 * Inflates the pairing progress layout and wires its continue button. The branch reads the profile
 * flag from SessionManager when the button is tapped, not when the view is created.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.profile.ProfileActivity;

/**
 * Shown once the watch is connected. Continue goes on to the firmware check when the profile is
 * complete, or to creating the profile first.
 */
public class PairingProgressFragment extends Fragment {

    public static PairingProgressFragment newInstance() {
        return new PairingProgressFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pairing_progress, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.pairing_continue).setOnClickListener(v -> {
            if (SessionManager.getInstance(requireContext()).isProfileCompleted()) {
                ActivityLauncher.openPairingForFwUpdate(requireActivity());
            } else {
                // Opening the profile screen also finishes the hosting activity, so going back
                // from the profile does not return here. The firmware branch leaves the activity
                // open.
                startActivity(new Intent(requireContext(), ProfileActivity.class));
                requireActivity().finish();
            }
        });
    }
}
