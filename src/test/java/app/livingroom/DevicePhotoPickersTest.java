/*
 * Robolectric tests for two device photo pickers, which find no photos on the test device and must
 * say so. shownEmptyText polls for a visible, non-empty empty_text view under a given root, and
 * both tests end with it. The first test grants the picker's permissions before pressing its
 * prompt button. The second reads the text from the dialog that the hosted fragment opens.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.facebook.feedback.comments.model.CommentComposerSproutsProps;
import com.jalsator.runtime.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The pickers of the device's photos, which read the media store: it holds none here, so they say so. */
@RunWith(RobolectricTestRunner.class)
public class DevicePhotoPickersTest {

  /**
   * Looks the view up again on each try, since it may be added only after loading ends. 250 tries
   * bound the wait near five seconds before the AssertionError.
   */
  private static TextView shownEmptyText(View root) throws InterruptedException {
    for (int i = 0; i < 250; i++) {
      TextView text = root.findViewById(R.id.empty_text);
      if (text != null && text.isShown() && text.getText().length() > 0) {
        return text;
      }
      Thread.sleep(20);
      // idleFor moves the looper clock forward 20 ms, so delayed messages also run, unlike a plain
      // idle.
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }
    throw new AssertionError("no empty text shown");
  }

  @Test
  public void sproutsPhotoPageShowsThePickerOnceAllowedAndSaysTheDeviceHasNoPhotos() throws Exception {
    Activity host = Start.host("app.livingroom.SproutsDrawerPhotoPageFragment",
        new Intent().putExtra(ConstantStrings.get(656), new CommentComposerSproutsProps(false)));
    View root = host.getWindow().getDecorView();
    assertTrue(root.findViewById(R.id.sprouts_photo_permission_prompt).isShown());
    // The user taps the button and allows the access the system asks for.
    Application app = RuntimeEnvironment.getApplication();
    // Granting before the click means the permission check behind the button finds access allowed,
    // so the picker loads in place of the prompt.
    shadowOf(app).grantPermissions(PickerFragmentFactory.PERMISSIONS);
    root.findViewById(R.id.sprouts_photo_permission_button).performClick();
    TextView empty = shownEmptyText(root.findViewById(R.id.sprouts_photo_picker_container));
    assertEquals(host.getString(R.string.media_empty_photos), empty.getText().toString());
    // Shifting right by 24 keeps only the alpha byte, so a non-zero result means the text is not
    // fully transparent.
    assertTrue(empty.getCurrentTextColor() >>> 24 != 0);
  }

  @Test
  public void messengerPhotoPickerDialogSaysTheDeviceHasNoPhotos() throws Exception {
    Start.host("com.facebook.freddie.messenger.composer.controller.photopicker.PhotoPickerFragment", new Intent());
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    TextView empty = shownEmptyText(dialog.getWindow().getDecorView());
    assertTrue(empty.getText().toString().startsWith("No photos"));
  }
}
