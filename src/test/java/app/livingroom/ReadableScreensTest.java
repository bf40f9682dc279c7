/*
 * Checks that several screens show their texts and fields visibly, at a nonzero size and with
 * enough contrast against what is drawn beside them. A recursive search finds a view by type and
 * text. The readability check renders the screen into a bitmap with native graphics, samples one
 * pixel to the right of the text and compares relative luminances. Each test opens its screen and
 * waits where content loads later, then runs these checks.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.jalsator.runtime.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Screens whose texts and fields a user must be able to read: shown, sized and in a readable colour. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadableScreensTest {

  /**
   * Depth-first, pre-order search that returns the first view of the type whose text equals the
   * given one when text is not null; it returns null when nothing matches.
   */
  private static <T extends View> T find(View view, Class<T> type, String text) {
    // The cast to TextView runs only when text is not null, so a text search must use a TextView
    // type.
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

  /**
   * Converts each sRGB channel to linear light and weights it by the eye's sensitivity, ignoring
   * alpha; white gives 1.0 and black 0.0, which makes their ratio 1.05 / 0.05 = 21.
   */
  private static double luminance(int color) {
    double[] c = {Color.red(color) / 255.0, Color.green(color) / 255.0, Color.blue(color) / 255.0};
    for (int i = 0; i < 3; i++) {
      // Below the small threshold the curve is linear; above it a 2.4 power undoes the gamma, so
      // channel 128 (0.502) becomes about 0.216.
      c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
    }
    return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
  }

  /** The text, shown at a size, is painted on what lies beside it with a contrast of 3:1 at least. */
  private static void assertReadable(TextView text, View screen) {
    assertTrue(text.isShown() && text.getWidth() > 0 && text.getHeight() > 0);
    // Drawing the whole screen into a bitmap of its own gives the pixels actually painted, and
    // this needs the native graphics mode set on the class.
    Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(picture));
    int[] at = new int[2];
    int[] origin = new int[2];
    // The screen's window location is subtracted from the text's to give the text's offset inside
    // the bitmap.
    text.getLocationInWindow(at);
    screen.getLocationInWindow(origin);
    // Samples 4 px right of the text's right edge at its vertical middle, clamped to the last
    // column; text at x 10 with width 100 on a screen 1080 wide samples x 114.
    int background = picture.getPixel(Math.min(at[0] - origin[0] + text.getWidth() + 4, screen.getWidth() - 1),
        at[1] - origin[1] + text.getHeight() / 2);
    // The contrast ratio is (lighter + 0.05) / (darker + 0.05); because the ratio ignores alpha, a
    // text colour that is not fully opaque fails on its own.
    double light = Math.max(luminance(text.getCurrentTextColor()), luminance(background));
    double dark = Math.min(luminance(text.getCurrentTextColor()), luminance(background));
    assertTrue(Color.alpha(text.getCurrentTextColor()) == 255 && (light + 0.05) / (dark + 0.05) >= 3.0);
  }

  @Test
  public void friendInviterSaysNoResultsWhenNoFriendIsFound() throws Exception {
    FragmentChromeHostActivity host = Start.host("app.livingroom.LiveVideoSingleClickInviterFragment", new Intent());
    TextView status = host.findViewById(R.id.invite_status_text);
    // The search runs on a background thread.
    for (int i = 0; i < 250 && status.getText().length() == 0; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
    assertEquals(host.getString(R.string.live_invite_no_results), status.getText().toString());
    assertReadable(status, host.getWindow().getDecorView());
  }

  @Test
  public void reshareSheetShowsSendAsMessageReadableBesideItsIcon() {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // Shows the sheet for an empty story; the looper must be drained before the fragment can be
    // found under the controller's tag.
    ReshareBottomSheetController.create(ServiceLocator.get(host)).showBottomSheet(
        FeedProps.of(com.facebook.graphql.model.GraphQLStory.newBuilder().buildStory()), new View(host), FeedSurfaceProvider.INSTANCE, "share-1", "composer-1");
    shadowOf(Looper.getMainLooper()).idle();
    ReshareBottomSheetFragment sheet =
        (ReshareBottomSheetFragment) host.getSupportFragmentManager().findFragmentByTag("ReshareBottomSheetController");
    TextView row = find(sheet.lithoView, TextView.class, "Send as Message");
    assertReadable(row, sheet.lithoView);
    ImageView icon = find(sheet.lithoView, ImageView.class, null);
    // The icon's width must not exceed the row's left edge, a rough check that the icon fits to
    // the left of the text.
    assertTrue(icon.isShown() && icon.getWidth() > 0 && icon.getWidth() < row.getLeft() + 1 && icon.getDrawable() != null);
  }

  @Test
  public void adminNoteFieldShowsItsHintOverTheFieldsUnderline() {
    // Route 619 with a group feed id opens the admin note screen directly in the host.
    Activity note = Robolectric.buildActivity(FragmentChromeHostActivity.class,
        new Intent().putExtra("target_fragment", 619).putExtra("group_feed_id", "123")).setup().get();
    EditText field = find(note.getWindow().getDecorView(), EditText.class, null);
    assertEquals(note.getString(R.string.group_admin_activity_add_note_hint), field.getHint().toString());
    assertTrue(field.isShown() && field.getWidth() > 0 && field.getHeight() > 0);
    // Only requires that the hint colour is not fully transparent; no contrast is measured for
    // hints.
    assertTrue(Color.alpha(field.getCurrentHintTextColor()) > 0);
    // The theme's edit-text style draws the field's outline.
    assertNotNull(field.getBackground());
  }
}
