/*
 * Launches four screens under Robolectric with intent extras that make each one request its data,
 * then waits for the shared try-again error text to appear. assertErrorShows does the work for
 * every test: it binds the intent to the activity class, sets the activity up, then repeatedly
 * idles the main looper and searches the decor view with findText. The tests differ only in
 * activity class and extras.
 */
package app.livingroom;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.facebook.timeline.header.intro.featured.FeaturedTypesActivity;
import com.facebook.timeline.newpicker.collage.mediasetselection.MediasetSelectionActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Surfaces whose props send their data fetch: with no server here, each shows its error once the request fails. */
@RunWith(RobolectricTestRunner.class)
public class SurfaceQueriesTest {

  /**
   * Depth-first search. It returns view itself when it is a TextView whose text equals text;
   * otherwise it returns the first match among its descendants in child order, or null when none
   * matches. contentEquals compares characters, so spanned text still matches.
   */
  private static TextView findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TextView found = findText(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Launches the screen and waits (5 s at most) until the error text shows; asserts it is shown, readable. */
  private static void assertErrorShows(Class<? extends Activity> type, Intent intent) throws InterruptedException {
    // The caller's intent carries only extras; setClass binds it to the activity under test so
    // buildActivity starts that screen with them.
    intent.setClass(RuntimeEnvironment.getApplication(), type);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    // The expected text comes from the activity's own resources rather than a literal, so it
    // matches whatever string the screen loads.
    String error = activity.getString(R.string.groups_error_try_again);
    TextView shown = null;
    // Polls up to 250 times with a 20 ms sleep, about 5 s in all; the sleep lets background
    // request threads fail, and idling the main looper runs what they posted back.
    for (int i = 0; i < 250 && shown == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
      shown = findText(activity.getWindow().getDecorView(), error);
    }
    assertNotNull(shown);
    // Being in the tree is not enough: the view must be shown, laid out with nonzero width, and
    // drawn in a text color whose alpha is not 0.
    assertTrue(shown.isShown() && shown.getWidth() > 0);
    assertNotEquals(0, Color.alpha(shown.getCurrentTextColor()));
  }

  @Test
  public void groupHistoryShowsItsErrorWhenTheHistoryCannotBeFetched() throws InterruptedException {
    assertErrorShows(FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 748).putExtra("group_feed_id", "123"));
  }

  @Test
  public void suggestedRulesShowItsErrorWhenTheRulesCannotBeFetched() throws InterruptedException {
    assertErrorShows(FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 505).putExtra("group_feed_id", "123"));
  }

  @Test
  public void mediasetSelectionShowsItsErrorWhenTheMediaSetsCannotBeFetched() throws InterruptedException {
    assertErrorShows(MediasetSelectionActivity.class, new Intent());
  }

  @Test
  public void featuredTypesShowItsErrorWhenTheItemsCannotBeFetched() throws InterruptedException {
    assertErrorShows(FeaturedTypesActivity.class, new Intent().putExtra("featured_type", 3).putExtra("featured_type_id", "42"));
  }
}
