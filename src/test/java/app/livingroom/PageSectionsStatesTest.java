/*
 * Opens eight screens and checks that each shows an exact error sentence. Four are show page tabs
 * on route 260, two are graph editor tabs, and the others are the episodes fragment and the page
 * photo picker on route 480. showsText does the waiting: it searches the decor view for a TextView
 * with that text up to 250 times, sleeping 20 ms and draining the main looper between tries. It
 * then asserts the view is shown, sized and drawn with a non-zero alpha.
 */
package app.livingroom;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.facebook.crowdsourcing.grapheditor.activity.GraphEditorActivity;
import com.jalsator.runtime.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The show page tabs, the graph editor's lists and the page photo lists: each asks the server for
 * its rows and, with the server's failure, shows its own error text where the rows would stand.
 */
@RunWith(RobolectricTestRunner.class)
public class PageSectionsStatesTest {

  /**
   * Binds the intent to the class, runs the activity to resumed and drains posted work before
   * returning it.
   */
  private static <T extends Activity> T launch(Class<T> type, Intent intent) {
    intent.setClass(RuntimeEnvironment.getApplication(), type);
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static Activity pageTab(String type) {
    // Every page tab here uses profile id 123, and only the tab type string varies.
    return launch(FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 260)
        .putExtra("com.facebook.katana.profile.id", 123L).putExtra("arg_pages_fragment_tab_type", type));
  }

  private static Activity graphEditorTab(int tab) {
    // Opens the editor with an empty intent, clicks the tab view found by id and drains, so the
    // click's posted work runs before the text search.
    Activity editor = launch(GraphEditorActivity.class, new Intent());
    editor.findViewById(tab).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return editor;
  }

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

  /** The text stands on the screen, shown, with a size and a colour that is not transparent. */
  private static void showsText(Activity activity, String text) throws InterruptedException {
    // The first search runs before any sleep, so text that is already present costs no wait.
    for (int i = 0; i < 250 && findText(activity.getWindow().getDecorView(), text) == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    TextView view = findText(activity.getWindow().getDecorView(), text);
    // The text itself is the assertion message, naming which sentence failed.
    assertNotNull(text, view);
    assertTrue(text, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    // >>> 24 shifts the alpha byte down without sign. For example, 0xFF336699 gives 255 and
    // 0x00336699 gives 0, and zero means invisible text.
    assertNotEquals(text, 0, view.getCurrentTextColor() >>> 24);
  }

  @Test
  public void showEpisodesSayTheyCouldNotLoad() throws Exception {
    // The episodes fragment is hosted by name, with a profile id and a profile name, rather than
    // through a route number.
    showsText(Start.host("app.livingroom.PagesEpisodesFragment",
        new Intent().putExtra("com.facebook.katana.profile.id", 42L).putExtra("profile_name", "Corner Cinema")),
        "Couldn't load episodes.");
  }

  @Test
  public void extraClipsTabSaysItsClipsCouldNotLoad() throws InterruptedException {
    showsText(pageTab("ACTION_45"), "Couldn't load clips.");
  }

  @Test
  public void playlistsTabSaysItsPlaylistsCouldNotLoad() throws InterruptedException {
    showsText(pageTab("ACTION_35"), "Couldn't load playlists.");
  }

  @Test
  public void graphEditorMyEditsTabSaysTheEditsCouldNotLoad() throws InterruptedException {
    showsText(graphEditorTab(R.id.graph_editor_my_edits_tab), "Couldn't load your edits.");
  }

  @Test
  public void graphEditorScoreboardTabSaysItCouldNotLoad() throws InterruptedException {
    showsText(graphEditorTab(R.id.graph_editor_scoreboard_tab), "Couldn't load the scoreboard.");
  }

  @Test
  public void movieShowtimesTabSaysItsShowtimesCouldNotLoad() throws InterruptedException {
    showsText(pageTab("ACTION_28"), "Couldn't load showtimes.");
  }

  @Test
  public void profileFramesTabSaysItsFramesCouldNotLoad() throws InterruptedException {
    showsText(pageTab("ACTION_39"), "Couldn't load photos with frames.");
  }

  @Test
  public void pagePhotoPickerSaysThePagePhotosCouldNotLoad() throws InterruptedException {
    // Route 480 is opened with only a profile id.
    showsText(launch(FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 480)
        .putExtra("com.facebook.katana.profile.id", 123L)), "Couldn't load this Page's photos.");
  }
}
