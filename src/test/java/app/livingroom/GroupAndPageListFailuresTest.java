/*
 * Tests that group member lists, an activity log, an interest picker and a page tab each send
 * their query and then show their error state. Most screens are opened by an int route id in the
 * "target_fragment" extra of a chrome host activity, and the rest through Start.host. The
 * assertions poll the main looper until the expected text appears, then check that it is visible
 * and readable.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.facebook.groups.mall.admin.activitylogv2.GroupAdminActivityLogV2Fragment;
import com.facebook.groups.memberlist.intent.GroupsMemberListForAdminFilterType;
import com.facebook.groups.memberlist.intent.GroupsMemberListMemberSectionType;
import com.jalsator.runtime.Start;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Group lists opened through their routes, and a page tab's content, on input made here: each sends
 * its query, and the server stand-in's failure shows the list's error state.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupAndPageListFailuresTest {

  /**
   * Writes the route id into the caller's intent, which is changed in place, and returns the host
   * after its full setup.
   */
  private static FragmentActivity route(int target, Intent extras) {
    return Robolectric.buildActivity(FragmentChromeHostActivity.class,
        extras.putExtra("target_fragment", target)).setup().get();
  }

  /** Runs the main looper until the condition holds, while background work finishes (5 s at most). */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Depth-first search that returns the first TextView holding exactly this text, or null.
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

  /** Waits for the text to show on the activity's screen and checks that it is readable. */
  private static void assertShows(Activity activity, String text) throws InterruptedException {
    View root = activity.getWindow().getDecorView();
    waitFor(() -> findText(root, text) != null);
    TextView shown = findText(root, text);
    assertNotNull(text, shown);
    // Kept as three separate asserts, so a failure shows whether the view was hidden, had no size,
    // or was transparent.
    assertTrue(shown.isShown());
    assertTrue(shown.getWidth() > 0 && shown.getHeight() > 0);
    assertTrue(Color.alpha(shown.getCurrentTextColor()) > 0);
  }

  /**
   * Resolved through the activity, so the test compares against the text in the app's current
   * resources.
   */
  private static String groupsError(Activity activity) {
    return activity.getString(R.string.groups_error_try_again);
  }

  @Test
  public void sectionSeeAllListShowsItsErrorWhenTheMembersCannotLoad() throws Exception {
    // Same group id as the other routes, plus the section type, which selects the friends section.
    FragmentActivity activity = route(732, new Intent().putExtra("group_feed_id", "123")
        .putExtra("section_type", GroupsMemberListMemberSectionType.FRIENDS));
    assertShows(activity, groupsError(activity));
  }

  @Test
  public void invitedMemberListShowsItsErrorWhenTheInvitesCannotLoad() throws Exception {
    FragmentActivity activity = route(735, new Intent().putExtra("group_feed_id", "123"));
    assertShows(activity, groupsError(activity));
  }

  @Test
  public void filteredMemberListShowsItsErrorWhenTheMembersCannotLoad() throws Exception {
    FragmentActivity activity = route(736, new Intent().putExtra("group_feed_id", "123")
        .putExtra("group_member_filter_type", GroupsMemberListForAdminFilterType.PREAPPROVED));
    assertShows(activity, groupsError(activity));
  }

  @Test
  public void oneSectionFullListShowsItsErrorWhenTheSectionCannotLoad() throws Exception {
    // This route needs both the section name and a badge name, which selects one badge holders
    // list.
    FragmentActivity activity = route(475, new Intent().putExtra("group_feed_id", "123")
        .putExtra("groups_members_tab_section_name", GroupMembersSection.BADGE_HOLDERS).putExtra("badge_name", "Rising Star"));
    assertShows(activity, groupsError(activity));
  }

  @Test
  public void activityLogFilteredBySubjectKeepsTheFilterAndShowsItsErrorWhenTheLogCannotLoad() throws Exception {
    FragmentActivity activity = route(607, new Intent().putExtra("group_feed_id", "123"));
    GroupAdminActivityLogV2Fragment log = (GroupAdminActivityLogV2Fragment)
        activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    // The subject picker hands back the member picked.
    log.onActivityResult(1973, Activity.RESULT_OK, new Intent().putExtra("item_id", "42").putExtra("item_name", "Dana Lee"));
    // The picked name must appear first; the following check shows the filter is kept while the
    // log's error state is shown.
    assertShows(activity, "Dana Lee");
    assertShows(activity, groupsError(activity));
  }

  @Test
  public void interestPickerAsksForTheCategoriesUnderItsTitle() throws Exception {
    FragmentActivity activity = route(661, new Intent());
    // Fetches the categories helper out of the picker presenter's scope, so the test can read the
    // fetch's response directly.
    DataFetchHelper categories = (DataFetchHelper) ServiceLocator.getService(7, 41473,
        ((com.facebook.groups.tab.discover.interestwizard.GroupsInterestWizardPickerFragment)
            activity.getSupportFragmentManager().findFragmentById(android.R.id.content)).presenter.scope);
    waitFor(() -> categories.response.error != null);
    // The categories' fetch went out and failed; the picker stays under its title with Next off.
    assertTrue(categories.response.error != null);
    TitleBarView titleBar = activity.findViewById(R.id.titlebar);
    assertEquals(activity.getString(R.string.groups_interest_wizard_picker_title), titleBar.getTitle());
    // Next stays off because no category could be loaded and chosen.
    assertFalse(titleBar.getPrimaryActionButton().isEnabled());
  }

  @Test
  public void pageTabContentOfAVisitorShowsItsErrorWhenTheTabCannotLoad() throws Exception {
    // The profile id is passed as a long and the surface as a string; both travel to the hosted
    // fragment through the intent.
    Activity activity = Start.host("app.livingroom.PagesTabContentFragment", new Intent()
        .putExtra("com.facebook.katana.profile.id", 5L).putExtra("profile_name", "Corner Cafe")
        .putExtra("extra_page_content_list_view_surface", "TIMELINE"));
    assertShows(activity, activity.getString(R.string.failure_try_again));
  }
}
