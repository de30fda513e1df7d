/*
 * Feeds a ViewPager a fixed run of image pages. The pager asks for each page by position, and this
 * adapter inflates an ImageView, adds it to the container itself and returns it as the page key.
 * It removes that same view again when the pager drops the page.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.prinotec.havucum.R;

/**
 * The boarding pages: one row_boarding image per page.
 */
public class BoardingPagerAdapter extends PagerAdapter {
    /**
     * The array order is the page order, and getCount follows its length, so adding a drawable
     * adds a page.
     */
    private static final int[] PAGES = {R.drawable.boarding_1, R.drawable.boarding_2, R.drawable.boarding_3};

    private Context context;

    public BoardingPagerAdapter(Context context) {
        this.context = context;
    }

    @Override public int getCount() {
        return PAGES.length;
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        // Identity comparison is enough because instantiateItem returns the view itself as the
        // page object.
        return view == object;
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because addView below attaches the view. With true, inflate would
        // return the container, and the ImageView cast would fail.
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.row_boarding, container, false);
        imageView.setImageResource(PAGES[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the ImageView that instantiateItem returned.
        container.removeView((View) object);
    }
}
