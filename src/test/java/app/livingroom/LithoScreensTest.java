/*
 * Drives five screens under Robolectric and checks their views after a forced layout. Each test
 * builds or hosts an activity and drains the main looper. It then calls layOut, which measures and
 * places the decor view in a fixed 320 by 470 window, before reading sizes, visibility or
 * positions. find locates the first view of a class by a depth-first search. The search test reads
 * the spinner both before and after a second drain, so the order of typing, layout and idling
 * matters.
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
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.facebook.composer.minutiae.activity.MinutiaeObjectSelectorActivity;
import com.facebook.goodwill.ar.GoodwillArLoadingActivity;
import com.jalsator.runtime.Start;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens drawn in part by Litho views: they lay out around an empty view and redraw on new state. */
@RunWith(RobolectricTestRunner.class)
public class LithoScreensTest {

  /**
   * Searches depth-first and pre-order, starting with the root itself, trying children in index
   * order. The earliest instance of type in the tree wins, and the method returns null when there
   * is none.
   */
  private static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Lays the window out once, as the next frame would, without running what is posted. */
  private static View layOut(Activity activity) {
    View decor = activity.getWindow().getDecorView();
    // Both specs are EXACTLY, so the window is forced to 320 by 470 whatever its content asks for.
    // The manual appointment test relies on 470 as the window's bottom edge.
    decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, 320, 470);
    return decor;
  }

  @Test
  public void minutiaeSearchShowsItsSpinnerThenTheRetryLineWhenTheSearchFails() {
    MinutiaeObjectSelectorActivity activity =
        Robolectric.buildActivity(MinutiaeObjectSelectorActivity.class, new Intent()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // This first layOut only supplies the decor view to search. The spinner is read before the
    // looper is drained again, so it reflects the state right after the text is set.
    find(layOut(activity), EditText.class).setText("pizza");
    View root = layOut(activity);
    ProgressBar spinner = find(root, ProgressBar.class);
    assertEquals(View.VISIBLE, spinner.getVisibility());
    // Draining lets the posted work run. Afterwards the same spinner must be GONE and the screen
    // is laid out again.
    shadowOf(Looper.getMainLooper()).idle();
    root = layOut(activity);
    assertEquals(View.GONE, spinner.getVisibility());
    // The retry line is taken as the third child of the spinner's parent, so the order of children
    // in that layout is part of what is checked.
    TextView retry = (TextView) ((ViewGroup) spinner.getParent()).getChildAt(2);
    assertEquals(activity.getString(R.string.minutiae_objects_retry), retry.getText().toString());
    assertEquals(View.VISIBLE, retry.getVisibility());
    assertTrue(retry.getHeight() > 0);
  }

  @Test
  public void manualAppointmentShowsItsRowsBelowTheEmptyHeader() throws InterruptedException {
    Intent intent = new Intent().putExtra("target_fragment", 647).putExtra("arg_page_id", "5");
    Activity host = Robolectric.buildActivity(FragmentChromeHostActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // The rows come from a background task.
    for (int i = 0; i < 250 && ((RecyclerView) host.findViewById(R.id.manual_appointment_list)).getChildCount() == 0; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
    View root = layOut(host);
    // The header must collapse to zero height.
    assertEquals(0, root.findViewById(R.id.manual_appointment_header).getHeight());
    RecyclerView rows = root.findViewById(R.id.manual_appointment_list);
    // The server is not here, so the rows stand unfilled, ready to be tapped.
    assertTrue(rows.getChildCount() > 0);
    View last = rows.getChildAt(rows.getChildCount() - 1);
    int[] at = new int[2];
    last.getLocationInWindow(at);
    // at[1] is the row's top in window coordinates. Adding its height must stay within the
    // 470-pixel height set by layOut, so the last row lies fully inside the window.
    assertTrue(last.getHeight() > 0 && at[1] + last.getHeight() <= 470);
  }

  @Test
  public void arEffectLoadingShowsItsRetryButton() {
    Activity activity = Robolectric.buildActivity(GoodwillArLoadingActivity.class, new Intent()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // The view with id cancel_button is read as the retry button, and its label must equal the
    // retry string.
    TextView retry = layOut(activity).findViewById(R.id.cancel_button);
    assertEquals(activity.getString(R.string.goodwill_ar_retry), retry.getText().toString());
    assertTrue(retry.getHeight() > 0);
  }

  @Test
  public void pageCreationShowsItsStepBarAboveThePhotoStep() {
    Activity host = Robolectric.buildActivity(FragmentChromeHostActivity.class,
        new Intent().putExtra("target_fragment", 717)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    View root = layOut(host);
    assertTrue(root.findViewById(R.id.page_creation_progress).getHeight() > 0);
    assertTrue(root.findViewById(R.id.page_creation_photo_title).isShown());
  }

  @Test
  public void mediaPickerHeaderTitleIsTallEnoughForItsTextAndPadding() throws Exception {
    Activity host = Start.host("app.livingroom.MediaPickerFragment", new Intent());
    shadowOf(Looper.getMainLooper()).idle();
    ArrayList<View> found = new ArrayList<>();
    // findViewsWithText with FIND_VIEWS_WITH_TEXT matches case-insensitively on contained text.
    // The first match is taken as the title, and get(0) throws if nothing matched.
    layOut(host).findViewsWithText(found, "Camera roll", View.FIND_VIEWS_WITH_TEXT);
    TextView title = (TextView) found.get(0);
    assertTrue(title.isShown());
    // The height must fit one line plus its top and bottom padding. For example, a 20-pixel line
    // with 8 pixels above and 8 below needs 36 pixels or more.
    assertTrue(title.getHeight() >= title.getLineHeight() + title.getPaddingTop() + title.getPaddingBottom());
  }
}
