package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;

/**
 * The search needs the phone's location on. The button opens the location settings and goes back
 * to the search, which checks again.
 */
public class LocationDisabledFragment extends Fragment {

    public static LocationDisabledFragment newInstance() {
        return new LocationDisabledFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_location_disabled, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.turn_on_location).setOnClickListener(v -> {
            getParentFragmentManager().popBackStack();
            DateUtils.startLocationSettings(requireActivity(), 1);
        });
    }
}
