/*
 * Inflates the troubleshoot layout. Its retry button pops the parent fragment manager's back
 * stack, so the fragment shown before this one comes back.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;

/**
 * After repeated empty searches: what to check on the watch and the phone, then search again.
 */
public class PairingTroubleshootFragment extends Fragment {

    public static PairingTroubleshootFragment newInstance() {
        return new PairingTroubleshootFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pairing_troubleshoot, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // popBackStack is asynchronous and does nothing when the back stack is empty.
        view.findViewById(R.id.retry).setOnClickListener(v -> getParentFragmentManager().popBackStack());
    }
}
