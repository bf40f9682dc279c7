/*
 * Hosts the fragment named by its class string through Start.host with a userId extra, then checks
 * that its content view is a LithoView whose first child is a GridLayout with the light divider
 * colour as its background.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridLayout;
import androidx.fragment.app.FragmentActivity;
import com.facebook.litho.LithoView;
import com.jalsator.runtime.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Part 006's private gallery, which no screen of the build opens, hosted on the input its code reads. */
@RunWith(RobolectricTestRunner.class)
public class PrivateGalleryTest {

  /**
   * Idles the main looper first so queued fragment work has run before the content container is
   * looked up; otherwise the fragment or its view may not be there yet.
   */
  private static View contentView(Activity host) {
    shadowOf(Looper.getMainLooper()).idle();
    return ((FragmentActivity) host).getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
  }

  @Test
  public void privateGalleryShowsItsThumbnailGridOnTheGapColour() throws Exception {
    Activity host = Start.host("app.livingroom.PandoraPrivateGalleryFragment", new Intent().putExtra("userId", "42"));
    View root = contentView(host);
    assertTrue(root instanceof LithoView);
    View grid = ((LithoView) root).getChildAt(0);
    assertTrue(grid instanceof GridLayout);
    // The cast requires the grid's background to be a ColorDrawable, and its colour must equal the
    // resolved light_divider resource.
    assertEquals(host.getColor(R.color.light_divider), ((ColorDrawable) grid.getBackground()).getColor());
  }
}
