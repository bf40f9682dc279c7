/*
 * Drives a fragment flow from its landing screen through two clicks. After each click it checks
 * which child fragment the controller shows in its navigable container, and the text of that
 * screen's key view. shownScreen is called again after every click so anything queued on the main
 * looper has run before the container is read.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.facebook.wem.ui.AddDesignFragment;
import com.facebook.wem.ui.ChangeProfilePhotoFragment;
import com.facebook.wem.ui.GuardLandingPageFragment;
import com.jalsator.runtime.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile picture design flow's controller shows its screens one after the other. */
@RunWith(RobolectricTestRunner.class)
public class ProfileDesignFlowTest {

  /**
   * Looks two levels deep: the controller fragment fills the activity's content container, and the
   * visible screen is the controller's child fragment in navigable_fragment_container.
   */
  private static Fragment shownScreen(Activity host) {
    shadowOf(Looper.getMainLooper()).idle();
    Fragment controller = ((FragmentActivity) host).getSupportFragmentManager().findFragmentById(android.R.id.content);
    return controller.getChildFragmentManager().findFragmentById(R.id.navigable_fragment_container);
  }

  @Test
  public void landingPageShowsFirstThenTheChangePhotoAndDesignScreensFollow() throws Exception {
    Activity host = Start.host("app.livingroom.FlowControllerFragment", new Intent());
    Fragment landing = shownScreen(host);
    assertTrue(landing instanceof GuardLandingPageFragment);
    View root = landing.getView();
    // The landing root must be a ViewGroup whose second child is the advancing Button, and that
    // button must read as the platform OK string.
    Button next = (Button) ((android.view.ViewGroup) root).getChildAt(1);
    assertEquals(host.getString(android.R.string.ok), next.getText().toString());
    next.performClick();
    Fragment change = shownScreen(host);
    assertTrue(change instanceof ChangeProfilePhotoFragment);
    assertEquals(host.getString(R.string.shield_use_photo),
        ((Button) change.getView().findViewById(R.id.ppss_primary_button)).getText().toString());
    // The button looked up again by id is clicked to advance, and the next lookup rereads the
    // container instead of reusing the earlier fragment reference.
    change.getView().findViewById(R.id.ppss_primary_button).performClick();
    Fragment design = shownScreen(host);
    assertTrue(design instanceof AddDesignFragment);
    assertEquals(host.getString(R.string.add_overlay_heading),
        ((android.widget.TextView) design.getView().findViewById(R.id.ppss_description)).getText().toString());
  }
}
