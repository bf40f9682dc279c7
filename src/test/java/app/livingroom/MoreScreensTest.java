/*
 * Hosts three screens through the host activity's route extra and checks what each hosted fragment
 * received and shows. launch binds the intent to the activity class, builds the activity to
 * resumed and drains the main looper. hosted then reads the fragment in the content container. The
 * services menu test builds a server answer by hand with node, feeds it to the fetch callback, and
 * looks for the service names on screen.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.facebook.base.activity.FragmentChromeHostActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens the app reaches through the fragment routes, each hosted as the app hosts it. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {

  /**
   * Setting the class makes the intent explicit. setup runs create, start and resume, and the
   * drain lets posted work such as fragment commits finish before the activity is returned.
   */
  private static <T extends Activity> T launch(Class<T> type, Intent intent) {
    intent.setClass(RuntimeEnvironment.getApplication(), type);
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static TextView findText(android.view.View view, String text) {
    // contentEquals compares against the view's CharSequence, so styled text matches on its
    // characters alone.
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

  private static boolean hasText(android.view.View view, String text) {
    return findText(view, text) != null;
  }

  private static Fragment hosted(Activity host) {
    // Returns null when no fragment sits in android.R.id.content.
    return ((FragmentActivity) host).getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  @Test
  public void aPageVideoListOpensItsPermalinkTitledWithThePageUntilItsNameComes() {
    Activity host = launch(FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 129)
        .putExtra("video_list_id", 42L).putExtra("page_id", 7L));
    VideoPlaylistPermalinkFragment permalink = (VideoPlaylistPermalinkFragment) hosted(host);
    assertEquals(42L, permalink.videoListId);
    assertEquals(7L, permalink.pageId);
    // Before the page's name is known, the expected title is the title resource formatted with the
    // fallback page name.
    String title = host.getString(R.string.page_video_list_title, host.getString(R.string.page_video_list_fallback_page_name));
    assertTrue(hasText(host.getWindow().getDecorView(), title));
  }

  @Test
  public void allOfAPagesVideosOpenAsOneFlatListUnderTheVideosTitle() {
    Activity host = launch(FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 130)
        .putExtra("com.facebook.katana.profile.id", 7L));
    PagesVideosTabFragment videos = (PagesVideosTabFragment) hosted(host);
    assertEquals(7L, videos.pageId);
    // The flat list is marked by showVideoLists being false. The tab route in PageTabsTest expects
    // it to be true.
    assertFalse(videos.showVideoLists);
    assertTrue(hasText(host.getWindow().getDecorView(), host.getString(R.string.page_videos_title)));
  }

  /**
   * Builds a model from alternating key and value arguments. For example, node(28, "s1", 8,
   * "Haircut") sets field 28 to "s1" and field 8 to "Haircut". Each key must be an Integer, and an
   * odd argument count throws ArrayIndexOutOfBoundsException at the last key.
   */
  private static com.facebook.graphservice.modelutil.GSTModelShape1S0000000 node(Object... fields) {
    com.facebook.graphservice.modelutil.GSTModelShape1S0000000 model =
        new com.facebook.graphservice.modelutil.GSTModelShape1S0000000(0, new int[0]);
    for (int i = 0; i < fields.length; i += 2) {
      model.setField((Integer) fields[i], fields[i + 1]);
    }
    return model;
  }

  @Test
  public void aPagesServicesMenuUnderTheSetupHostListsTheServicesThePageOffers() {
    Activity host = launch(FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 134)
        .putExtra("arg_page_id", "123"));
    ServicesSetupMenuFragment setup = (ServicesSetupMenuFragment) hosted(host);
    // The menu is the child fragment placed in the setup host container by the setup fragment's
    // own manager.
    ServiceMenuFragment menu = (ServiceMenuFragment) setup.fragmentManager.findFragmentById(R.id.setup_host_container);
    // The page's answer, as the server gives it: two visible services.
    Object services = node(-1442296241, node(295, java.util.Arrays.asList(
        node(28, "s1", 8, "Haircut"), node(28, "s2", 8, "Beard trim"))));
    Object page = node(310, "123", -1169838511, node(73, "VISIBLE"), -332767512, services);
    // Calls onSuccess directly with a result wrapping the page, so the test makes no request of
    // its own. The drain then lets the menu redraw.
    new ServiceMenuFetchCallback(menu).onSuccess(new com.facebook.graphql.executor.GraphQLResult(page, null, 0L, null));
    shadowOf(Looper.getMainLooper()).idle();
    android.view.View screen = host.getWindow().getDecorView();
    // Both names must be shown, not merely present in the tree.
    assertTrue(findText(screen, "Haircut").isShown());
    assertTrue(findText(screen, "Beard trim").isShown());
  }
}
