/*
 * Hosts the movie permalink route with movie id "777". Its tab indicator must hold exactly two
 * text tabs, details then showtimes, each shown, wider than zero and drawn in a text colour that
 * is not transparent.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;
import com.facebook.base.activity.FragmentChromeHostActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The movie permalink (route 512) opened for a movie id made here. */
@RunWith(RobolectricTestRunner.class)
public class MoviePermalinkTabsTest {

  @Test
  public void permalinkNamesItsDetailsAndShowtimesTabs() {
    FragmentChromeHostActivity activity = Robolectric.buildActivity(FragmentChromeHostActivity.class,
        new Intent().putExtra("target_fragment", 512).putExtra("movie_id", "777")).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    PagerIndicator tabs = activity.findViewById(R.id.movies_permalink_tabs);
    assertEquals(2, tabs.getChildCount());
    String[] titles = {activity.getString(R.string.movie_permalink_tab_details), activity.getString(R.string.movie_permalink_tab_showtimes)};
    // Tab i must match titles[i], so the order of the two tabs is checked too.
    for (int i = 0; i < titles.length; i++) {
      TextView tab = (TextView) tabs.getChildAt(i);
      assertEquals(titles[i], tab.getText().toString());
      assertTrue(tab.isShown());
      assertTrue(tab.getWidth() > 0);
      // Color.alpha takes the top byte of the ARGB colour, and 0 would mean fully transparent
      // text.
      assertTrue(Color.alpha(tab.getCurrentTextColor()) > 0);
    }
  }
}
