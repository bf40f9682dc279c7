/*
 * Hosts route 193 with offer extras and launches the media gallery into that host, through a
 * launcher got from the service locator. It then checks that back removes the gallery fragment,
 * found by its tag, while the host window stays shown. The looper is drained after each step, so
 * fragment transactions have committed before the fragment manager is queried.
 */
package app.livingroom;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.facebook.base.activity.FragmentChromeHostActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaGalleryBackTest {
  @Test
  public void backClosesTheGalleryOverItsHost() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentChromeHostActivity.class)
        .putExtra("target_fragment", 193).putExtra("offer_view_id", "123").putExtra("offer_should_claim", "0");
    FragmentActivity host = Robolectric.buildActivity(FragmentChromeHostActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    FlyoutRequestBuilder request = new FlyoutRequestBuilder(
        new com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule(Object.class, "55"));
    // The start media id is the same "55" given to the construction rule.
    request.startMediaId = "55";
    request.loggingParams = new LoggingParamsProvider().getLoggingParams();
    ((MediaGalleryLauncher) ServiceLocator.getService(1, 17323, ServiceLocator.get(host))).launch(host, request.build(), null);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(host.getSupportFragmentManager().findFragmentByTag(MediaGalleryLauncher.GALLERY_TAG) instanceof MediaGalleryFragment);

    // Closing the gallery tells each of its hooks to reset.
    host.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(host.getSupportFragmentManager().findFragmentByTag(MediaGalleryLauncher.GALLERY_TAG));
    assertTrue(host.getWindow().getDecorView().isShown());
  }
}
