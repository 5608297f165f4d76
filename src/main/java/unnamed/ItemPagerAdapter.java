package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.renvaria.android.traq.R;

public class ItemPagerAdapter extends PagerAdapter {


    public Context context;
    public GridAdapter gridAdapter;
    public int startRounded,endValue;
    public int endRounded;
    public GridAdapter.YearSelectListener listener;


    public interface PickListener {
        void onPicked(String item);
    }

    /**
     * startValue and endRounded are rounded down to a multiple of ten; endValue is kept exact.
     * Java's % keeps the sign, so negative values round toward zero, for example -13 becomes -10.
     */
    public ItemPagerAdapter(Context context, int startValue, int endValue, int endRounded, GridAdapter.YearSelectListener listener) {
        this.context = context;
        this.startRounded = startValue-startValue%10;
        this.endValue = endValue;
        this.endRounded = endRounded-endRounded%10;
        this.listener = listener;
    }

    /**
     * <p>Return the number of pages, one for every block of ten values.
     */
    @Override
    public int getCount() {
        // Uses the exact endValue with integer division. For example, start 23 and end 57 give
        // startRounded 20 and (57 - 20) / 10 + 1 = 4 pages, starting at 20, 30, 40 and 50.
        return ((endValue - startRounded)/10)+1;
    }

    /**
     * <p>Determines whether a page View is associated with a specific key object
     * as returned by {@link #instantiateItem(ViewGroup, int)}.
     *
     * @param view   Page View to check for association with <code>object</code>
     * @param object Object to check for association with <code>view</code>
     * @return true if <code>view</code> is associated with the key object <code>object</code>
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * <p>Create the page for the given position and add it to the container.
     *
     * @param container The containing View in which the page will be shown.
     * @param position  The page position to be instantiated.
     * @return Returns the inflated page layout.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_item1,
                container, false);

        int startValue = startRounded + position*10;
        // The field keeps only the adapter of the most recently created page, which need not be
        // the one on screen.
        gridAdapter = new GridAdapter(context, startValue,
                endValue, (ItemPagerAdapter.PickListener) context, endRounded, listener);
        gridAdapter.setSelectedPosition(-1);


        RecyclerView recyclerView = (RecyclerView) layout.findViewById(IdResources.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(gridAdapter);

        // The returned layout is also the key object, so isViewFromObject matches it by identity
        // and destroyItem removes it directly.
        container.addView(layout);
        return layout;
    }

    /**
     * <p>Remove a page for the given position from its container.
     *
     * @param container The containing View from which the page will be removed.
     * @param position  The page position to be removed.
     * @param object    The same object that was returned by
     *                  {@link #instantiateItem(ViewGroup, int)}.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
