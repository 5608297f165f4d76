/*
 * Pages through pictures of the watch faces. The adapter makes one FacePage for each FACES entry
 * and passes that drawable id in the fragment's arguments. Each page then shows the drawable in a
 * plain ImageView. As a FragmentPagerAdapter it reports getCount pages, and the pager calls
 * getItem for a position only when it holds no fragment for that position yet.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renvaria.android.traq.R;

/**
 * One page per watch face the watch offers, in the watch's order. The last page is face 8
 * (WatchFaceActivity sends page 7 as face 8).
 */
public class WatchFacePagerAdapter extends FragmentPagerAdapter {

    /**
     * The array index is the page position, so getItem and getCount both rest on it. The drawable
     * names run 0 to 6 and then 8, so position 7 shows watch_face_8.
     */
    public static final int[] FACES = {R.drawable.watch_face_0, R.drawable.watch_face_1, R.drawable.watch_face_2,
            R.drawable.watch_face_3, R.drawable.watch_face_4, R.drawable.watch_face_5, R.drawable.watch_face_6,
            R.drawable.watch_face_8};

    public WatchFacePagerAdapter(FragmentManager fragmentManager, Context context) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
        // state; the pages beside it stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return FacePage.newInstance(FACES[position]);
    }

    @Override
    public int getCount() {
        return FACES.length;
    }

    /**
     * Shows the picture of one face.
     */
    public static class FacePage extends Fragment {

        /**
         * The drawable id goes into the arguments Bundle rather than a field, so a page the system
         * recreates still knows which face to show.
         */
        public static FacePage newInstance(int drawable) {
            FacePage page = new FacePage();
            Bundle args = new Bundle();
            args.putInt("face", drawable);
            page.setArguments(args);
            return page;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView face = new ImageView(inflater.getContext());
            // The key "face" must match the one newInstance writes. requireArguments throws
            // IllegalStateException if a page was built without arguments.
            face.setImageResource(requireArguments().getInt("face"));
            face.setContentDescription(getString(R.string.watch_face));
            return face;
        }
    }
}
