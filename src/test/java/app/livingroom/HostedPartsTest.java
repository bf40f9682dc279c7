/*
 * Hosts screens in a Robolectric activity and checks what their host shows for them. route
 * launches FragmentChromeHostActivity with the route number in its target_fragment extra, next to
 * the screen's own extras, then sets it up and drains the main looper so posted work has run
 * before any assertion. title reads the host's title bar, and findText searches the view tree for
 * an exact text. The last test hosts a fragment by class name instead and drives its search
 * callback by hand.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.google.common.collect.ImmutableList;
import com.jalsator.runtime.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens whose parts their host hands on: the host's title bar, the keys of their arguments, their layouts. */
@RunWith(RobolectricTestRunner.class)
public class HostedPartsTest {

  /**
   * Searches depth-first, children in index order, and returns the first TextView whose text
   * equals the string exactly, shown or not, or null when nothing matches.
   */
  private static TextView findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static Activity route(int route, Intent extras) {
    Activity host = Robolectric.buildActivity(FragmentChromeHostActivity.class,
        extras.putExtra("target_fragment", route)).setup().get();
    // setup only drives the lifecycle, so this idle runs the work posted during it, such as a
    // title set after creation.
    shadowOf(Looper.getMainLooper()).idle();
    return host;
  }

  private static String title(Activity host) {
    return ((TextView) host.findViewById(R.id.titlebar_title_text)).getText().toString();
  }

  @Test
  public void aCompassSurfaceShowsItsTitleInTheHostsTitleBar() {
    Activity host = route(692, new Intent().putExtra("compass_surface_title", "top_places"));
    assertEquals("top places", title(host));
  }

  @Test
  public void editTabsSetsItsTitleThroughTheHostsTitleBar() {
    Activity host = route(429, new Intent().putExtra("com.facebook.katana.profile.id", 5L));
    // The expected title is looked up in the host's own resources, so the check follows the
    // screen's strings and locale.
    assertEquals(host.getString(2131823783), title(host));
  }

  @Test
  public void linkedGroupCreationShowsTheGroupAndCommunityItIsGiven() {
    Activity host = route(391, new Intent().putExtra("create_group_group_id", "77")
        .putExtra("create_group_group_name", "Hikers").putExtra("parent_group_id", "66")
        .putExtra("parent_group_or_page_name", "Outdoors"));
    assertTrue(findText(host.getWindow().getDecorView(), "Hikers · Outdoors").isShown());
  }

  @Test
  public void groupMemberInviteShowsItsStatusOnceLoadingEnds() throws Exception {
    FragmentChromeHostActivity host = Start.host("app.livingroom.LiveVideoInviteGroupMembersFragment", new Intent());
    shadowOf(Looper.getMainLooper()).idle();
    LiveVideoInviteGroupMembersFragment fragment = (LiveVideoInviteGroupMembersFragment)
        host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    // The search is ended first and an empty final result list delivered after it; only then must
    // the no-results status be visible.
    fragment.resultsCallback.onSearchComplete(false);
    fragment.resultsCallback.onSearchResults(ImmutableList.of(), null, true, false);
    TextView status = host.findViewById(R.id.invite_status_text);
    assertEquals(host.getString(R.string.live_invite_no_results), status.getText().toString());
    assertTrue(status.isShown());
  }
}
