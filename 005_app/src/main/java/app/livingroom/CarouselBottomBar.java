package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/** The bar under the carousel with the page title and the dots; it follows the selected page. */
public class CarouselBottomBar extends FrameLayout implements ViewPager.OnPageChangeListener {
    public boolean useDefaultBackground = true;
    public int selectedPosition;

    public CarouselBottomBar(Context context) {
        super(context);
    }

    public CarouselBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
