/*
 * Shows a retry screen whose message depends on a flag passed in the fragment's arguments. When
 * the flag is true, it shows the dropped-while-pairing text; otherwise it shows the no-watch-found
 * text. The retry button pops the parent fragment manager's back stack.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;

/**
 * No watch was found, or the watch dropped while connecting. Retry goes back to the search, which
 * starts again.
 */
public class ScanRetryFragment extends Fragment {

    private static final String ARG_DISCONNECTED = "disconnected";

    /**
     * Create the fragment only through this factory, because onViewCreated uses requireArguments,
     * which throws if no arguments were set.
     */
    public static ScanRetryFragment newInstance(boolean disconnected) {
        ScanRetryFragment fragment = new ScanRetryFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_DISCONNECTED, disconnected);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan_retry, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean disconnected = requireArguments().getBoolean(ARG_DISCONNECTED);
        ((TextView) view.findViewById(R.id.scan_retry_message)).setText(disconnected ? R.string.watch_disconnected_while_pairing : R.string.no_watch_found);
        // Popping removes the top back stack entry. With an empty back stack the pop does nothing,
        // and this screen stays.
        view.findViewById(R.id.retry).setOnClickListener(v -> getParentFragmentManager().popBackStack());
    }
}
