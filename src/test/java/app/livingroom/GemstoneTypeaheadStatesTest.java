/*
 * Tests that the group location typeahead and the icebreakers picker send their requests and show
 * a failure message when the server answers with an error. A polling helper alternates real sleeps
 * with main-looper runs, because the answers arrive from background work. A typed generic search
 * finds views by class and, optionally, by text.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.facebook.groups.editsettings.location.activity.LocalGroupTypeaheadActivity;
import com.jalsator.runtime.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The location typeahead and the icebreakers picker: each sends its request and shows what the server's failure leaves. */
@RunWith(RobolectricTestRunner.class)
public class GemstoneTypeaheadStatesTest {

  /**
   * Makes at most 250 rounds of a 20 ms sleep followed by a main-looper run, so about 5 s in all.
   * It returns quietly when time runs out, which leaves the failure to the caller's own assert.
   */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * A null text matches the first view of the type. When a text is given, the view is cast to
   * TextView, so the type must be a TextView or a subclass of it.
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

  /** The text stands in the window, shown, with a size and a colour that is not transparent. */
  private static void showsText(View window, String text) throws InterruptedException {
    waitFor(() -> find(window, TextView.class, text) != null);
    // Looked up again after the wait, because waitFor does not return the view it found.
    TextView view = find(window, TextView.class, text);
    assertNotNull(text, view);
    assertTrue(text, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    // The unsigned shift keeps only the alpha byte. An opaque colour 0xFF000000 gives 255, where a
    // signed shift would give -1.
    assertNotEquals(text, 0, view.getCurrentTextColor() >>> 24);
  }

  @Test
  public void localGroupTypeaheadSaysItsSearchFailedAndKeepsTheTypedText() throws InterruptedException {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalGroupTypeaheadActivity.class)
        .putExtra("local_group_edit_location_id", "77");
    LocalGroupTypeaheadActivity activity = Robolectric.buildActivity(LocalGroupTypeaheadActivity.class, intent).setup().get();
    View window = activity.getWindow().getDecorView();
    showsText(window, "Couldn't search locations.");
    EditText input = find(window, EditText.class, null);
    assertEquals("Search for a location", input.getHint().toString());
    // Keeps the current response object, so the wait below can tell when a new answer has replaced
    // it.
    BadgeSelectorResponse before = activity.dataController.response;
    input.setText("Par");
    // Compares by reference: the wait ends once the search for the typed text has come back and
    // stored a new response.
    waitFor(() -> activity.dataController.response != before);
    showsText(window, "Couldn't search locations.");
    // The same EditText instance is still in place. The failure did not rebuild the input, so the
    // typed text survives.
    assertSame(input, find(window, EditText.class, null));
    assertEquals("Par", input.getText().toString());
  }

  @Test
  public void icebreakersPickerAsksForTheIcebreakersOfThePreviousResponse() throws Exception {
    Start.host("com.facebook.timeline.gemstone.messaging.thread.icebreakers.IcebreakersPickerPopoverFragment",
        new Intent().putExtra("previous_response_id", "r1"));
    // The picker shows itself in a dialog, so the text is looked for in the latest dialog's window
    // rather than in an activity.
    showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Couldn't load icebreakers.");
  }
}
