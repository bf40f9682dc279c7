/*
 * Opens FragmentChromeHostActivity with a target_fragment number and extras, then waits for the
 * groups error text to appear in its window. route builds and sets up the activity, find walks the
 * view tree depth first, and assertErrorShows polls find while idling the main looper. The search
 * screens first get text typed into their first EditText.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.facebook.base.activity.FragmentChromeHostActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Routed group screens that build their surface's props from their extras and bind them: each
 * sends its data fetch, and the server stand-in's failure shows the screen's error text.
 */
@RunWith(RobolectricTestRunner.class)
public class PropsSurfacesTest {

  /**
   * setup() takes the activity through create, start and resume to visible, so the routed
   * fragment's views exist when a test searches them.
   */
  private static Activity route(int target, Intent extras) {
    return Robolectric.buildActivity(FragmentChromeHostActivity.class,
        extras.putExtra("target_fragment", target)).setup().get();
  }

  /**
   * Returns the first match in pre-order, checking a view before its children. A null text matches
   * any view of the type, while a non-null text casts the view to TextView, so type must then be
   * TextView or a subclass. Example: find(root, EditText.class, null) gives the first EditText in
   * the tree.
   */
  private static <T extends View> T find(View view, Class<T> type, String text) {
    if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type, text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Waits (5 s at most) for the groups error text on the screen; asserts it shows, readable. */
  private static void assertErrorShows(Activity activity) throws InterruptedException {
    String error = activity.getString(R.string.groups_error_try_again);
    View root = activity.getWindow().getDecorView();
    TextView shown = find(root, TextView.class, error);
    // 250 rounds of 20 ms give the 5 second limit. The sleep leaves time for work off the main
    // thread, and idling then runs whatever it queued on the main looper before the tree is
    // searched again.
    for (int i = 0; i < 250 && shown == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
      shown = find(root, TextView.class, error);
    }
    assertNotNull(shown);
    // Being found is not enough: the text must be shown, laid out with a non-zero width and
    // height, and drawn in a colour that is not fully transparent.
    assertTrue(shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
    assertTrue(Color.alpha(shown.getCurrentTextColor()) > 0);
  }

  @Test
  public void memberRequestsShowTheirErrorWhenTheRequestsCannotLoad() throws Exception {
    assertErrorShows(route(352, new Intent().putExtra("group_feed_id", "123")));
  }

  @Test
  public void groupLocationSearchShowsItsErrorWhenThePlacesCannotLoad() throws Exception {
    Activity activity = route(370, new Intent().putExtra("group_feed_id", "123"));
    // Sets "Park" in the screen's first EditText before waiting, so the error is expected after a
    // search text is entered.
    find(activity.getWindow().getDecorView(), EditText.class, null).setText("Park");
    assertErrorShows(activity);
  }

  @Test
  public void localGroupLocationSearchShowsItsErrorWhenThePlacesCannotLoad() throws Exception {
    Activity activity = route(698, new Intent().putExtra("group_feed_id", "123"));
    find(activity.getWindow().getDecorView(), EditText.class, null).setText("Park");
    assertErrorShows(activity);
  }

  @Test
  public void groupAboutShowsItsErrorUnderItsTitleWhenTheGroupCannotLoad() throws Exception {
    Activity activity = route(625, new Intent().putExtra("group_feed_id", "123"));
    // The title bar is read right after setup, before any polling, so the about title must already
    // be set when setup returns.
    assertEquals(activity.getString(R.string.groups_about_title), ((TitleBarView) activity.findViewById(R.id.titlebar)).getTitle());
    assertErrorShows(activity);
  }

  @Test
  public void groupsTabPinOrderListShowsItsErrorWhenTheGroupsCannotLoad() throws Exception {
    assertErrorShows(route(716, new Intent()));
  }
}
