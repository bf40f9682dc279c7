/*
 * Hosts the staging ground fragment on an intent built from a launch config, then checks its title
 * bar, its privacy view and its temporary-picture button, and checks that a config without a media
 * id is refused. Helpers build the intent from a config builder, drain the main looper before they
 * fetch the fragment in the content container, and search view trees for a TextView by exact text.
 */
package app.livingroom;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.jalsator.runtime.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Part 006's staging ground screen, hosted on the launch config its intent carries. */
@RunWith(RobolectricTestRunner.class)
public class StagingGroundTest {

  private static boolean hasText(View view, String text) {
    return findText(view, text) != null;
  }

  /**
   * Depth-first search that returns the first TextView whose text equals the given one, or null;
   * hasText only tests that result.
   */
  private static TextView findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TextView found = findText(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static Fragment content(Activity host) {
    // Drained first so the host's fragment transaction has run before the lookup.
    shadowOf(Looper.getMainLooper()).idle();
    return ((FragmentActivity) host).getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  private static Intent photo(String mediaId) {
    // Only the image URI and the media id are set on the builder; passing a null media id gives
    // the case the test expects to be refused.
    StagingGroundLaunchConfigBuilder builder = new StagingGroundLaunchConfigBuilder();
    builder.imageUri = Uri.parse("file:///a.png");
    builder.mediaId = mediaId;
    return StagingGroundIntentFactory.createPhotoIntent(RuntimeEnvironment.getApplication(),
        new StagingGroundLaunchConfig(builder), null);
  }

  @Test
  public void stagingGroundShowsItsTitleThePicturesPrivacyAndTheSessionButtonAndRejectsAPhotoWithoutAnId() throws Exception {
    Activity host = Start.host("app.livingroom.StagingGroundFragment", photo("7"));
    View root = content(host).getView();
    assertTrue(hasText(root.findViewById(R.id.titlebar), host.getString(R.string.staging_ground_title)));
    View privacy = root.findViewById(R.id.staging_ground_privacy_view);
    assertTrue(privacy.isShown());
    assertTrue(hasText(privacy, host.getString(R.string.staging_ground_privacy_prefix)));
    // The session button offers to make the picture temporary, its label whole and opaque on the button.
    TextView session = findText(root, host.getString(R.string.staging_ground_temporary_button));
    assertTrue(session.isShown() && session.getBackground() != null && android.graphics.Color.alpha(session.getCurrentTextColor()) == 255);
    // The width must be at least the label's measured width in the button's paint; a label that
    // measures 212.5 px needs a width of 213 or more.
    assertTrue(session.getWidth() >= session.getPaint().measureText(session.getText().toString()));

    // Hosting a photo with no media id is expected to throw IllegalArgumentException during start.
    assertThrows(IllegalArgumentException.class, () -> Start.host("app.livingroom.StagingGroundFragment", photo(null)));
  }
}
