/*
 * Shows the support screen and wires its two entries. Help opens the web view screen with a title
 * and a link taken from string resources, and feedback opens the feedback screen. The layout is
 * inflated in onCreateView, and the listeners are attached in onViewCreated, once the view exists.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.FeedbackActivity;
import com.renvaria.android.traq.dashboard.SettingsWebViewActivity;

/**
 * Support: the help pages, and the feedback form.
 */
public class SupportFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_support, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.txt_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SettingsWebViewActivity.class);
                // The web view screen receives both values as extras under these two keys.
                intent.putExtra("title", getString(R.string.help));
                intent.putExtra("web_url_link", getString(R.string.support_url));
                startActivity(intent);
            }
        });
        view.findViewById(R.id.txt_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), FeedbackActivity.class));
            }
        });
    }
}
