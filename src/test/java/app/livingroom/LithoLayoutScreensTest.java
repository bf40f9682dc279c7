/*
 * Opens the selfie onboarding screen under Robolectric, drains the main looper, and checks the
 * first page of its pager. The first two children of that page must be image views that are shown
 * and at least 24 pixels each way. They must be stacked in order above the third child. Each must
 * be filled with an opaque bitmap whose colour differs from the other's.
 */
package app.livingroom;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.jalsator.runtime.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The selfie onboarding's illustrations, as a user sees them. */
@RunWith(RobolectricTestRunner.class)
public class LithoLayoutScreensTest {

  @Test
  public void selfieOnboardingShowsEachIllustrationAsAPlaceholderOfItsOwn() throws Exception {
    android.app.Activity host = Start.host("app.livingroom.DefaultSelfieOnboardingFragment", new Intent());
    // Runs everything posted to the main looper, so the pager's first page exists before it is
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    // Without a capture config the first page's art and icon are missing: each shows its own solid placeholder, above the title.
    ViewGroup page = (ViewGroup) ((ViewGroup) host.findViewById(R.id.view_pager)).getChildAt(0);
    ImageView art = (ImageView) page.getChildAt(0);
    ImageView icon = (ImageView) page.getChildAt(1);
    for (ImageView image : new ImageView[] {art, icon}) {
      assertTrue(image.isShown() && image.getWidth() >= 24 && image.getHeight() >= 24);
    }
    assertTrue(art.getBottom() <= icon.getTop() && icon.getBottom() <= page.getChildAt(2).getTop());
    // The cast fails with ClassCastException if a placeholder is drawn as anything other than a
    // BitmapDrawable. Pixel (0, 0) is read as the colour of the whole solid fill.
    int artColour = ((android.graphics.drawable.BitmapDrawable) art.getDrawable()).getBitmap().getPixel(0, 0);
    int iconColour = ((android.graphics.drawable.BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0);
    assertTrue(Color.alpha(artColour) == 0xFF && Color.alpha(iconColour) == 0xFF && artColour != iconColour);
  }
}
