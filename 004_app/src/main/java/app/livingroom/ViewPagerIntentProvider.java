package app.livingroom;

import android.content.Intent;

/** An activity hosting its screens in a view pager: the intent that opened the pager's current screen. */
public interface ViewPagerIntentProvider {
    Intent getIntentForViewPager();
}
