/*
 * Opens three route screens through the fragment host and checks what each shows once its loading
 * settles. The photos tab must end with no spinner shown, and the pages feed must show a readable
 * error text. The product form must label its fields, while a form that must fetch first shows a
 * toast and finishes. route fixes the host class and route number on the intent and drains the
 * looper. waitFor polls a condition with real sleeps and drains, and assertReadable checks text,
 * size and colour together.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.FragmentChromeHostActivity;
import java.util.Currency;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The page photos tab, the pages feed screen and the admin product form, each opened by its route as the start does. */
@RunWith(RobolectricTestRunner.class)
public class PageReactionProductTest {

  private static Activity route(int screen, Intent extras) {
    // The caller's intent is changed in place: the route number is added and the class is set.
    extras.putExtra("target_fragment", screen).setClass(RuntimeEnvironment.getApplication(), FragmentChromeHostActivity.class);
    Activity activity = Robolectric.buildActivity(FragmentChromeHostActivity.class, extras).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    // Checks the condition up to 250 times, about 20 ms apart. It returns quietly when the tries
    // run out, so each caller asserts afterwards.
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Returns true when any ProgressBar in the subtree is shown. isShown also needs every ancestor
   * to be visible and the view to be attached.
   */
  private static boolean spinnerShown(View view) {
    if (view instanceof ProgressBar) {
      return view.isShown();
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (spinnerShown(((ViewGroup) view).getChildAt(i))) {
          return true;
        }
      }
    }
    return false;
  }

  private static void assertReadable(TextView text, String expected) {
    assertEquals(expected, text.getText().toString());
    assertTrue(text.isShown() && text.getWidth() > 0 && text.getHeight() > 0);
    assertTrue(Color.alpha(text.getCurrentTextColor()) > 0);
  }

  @Test
  public void photosTabStopsBothSpinnersOnceItsSurfaceRequestFails() throws Exception {
    Activity host = route(260, new Intent().putExtra("com.facebook.katana.profile.id", 123L).putExtra("arg_pages_fragment_tab_type", "TAB_PHOTOS"));
    View root = host.getWindow().getDecorView();
    // The lambda searches the same decor view on each pass, so views added later are still found.
    waitFor(() -> !spinnerShown(root));
    assertTrue(host.findViewById(android.R.id.list).isShown());
    // Asserted again, because waitFor does not fail on its own.
    assertFalse(spinnerShown(root));
  }

  @Test
  public void pagesFeedShowsItsErrorTextWhenThePageCantBeActedAs() throws Exception {
    Activity host = route(693, new Intent().putExtra("page_id", "123"));
    TextView error = host.findViewById(R.id.pages_feed_screen_error);
    // error::isShown is bound to the view found before waiting, so the error view must already be
    // in the layout, even while hidden.
    waitFor(error::isShown);
    assertReadable(error, host.getString(R.string.pages_feed_load_failed));
  }

  @Test
  public void productFormLabelsItsFieldsAndAFailedFetchIsToasted() throws Exception {
    // This first form carries a viewer context and a currency, and no initial fetch flag.
    Activity form = route(125, new Intent().putExtra("com.facebook.katana.profile.id", 123L)
        .putExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", new ViewerContext("123", "token", null, true, false, null, null, "Corner Bakery"))
        .putExtra("extra_currency", Currency.getInstance("USD")));
    // The form fragment is taken as the first fragment in the manager's list.
    AdminProductFragment fragment = (AdminProductFragment) ((FragmentChromeHostActivity) form).getSupportFragmentManager().getFragments().get(0);
    assertEquals(form.getString(R.string.admin_product_name_hint), fragment.nameEditText.getHint().toString());
    assertEquals(form.getString(R.string.admin_product_price_hint), fragment.priceEditText.getHint().toString());
    assertEquals(form.getString(R.string.admin_product_description_hint), fragment.descriptionEditText.getHint().toString());
    assertReadable(fragment.featureCheckbox, form.getString(R.string.admin_product_featured_label));
    assertTrue(fragment.nameEditText.isShown() && fragment.nameEditText.getHeight() > 0);

    // A second form on the same route asks for an initial fetch. waitFor holds until a toast has
    // appeared.
    Activity fetching = route(125, new Intent().putExtra("com.facebook.katana.profile.id", 123L).putExtra("extra_requires_initial_fetch", true));
    waitFor(() -> ShadowToast.getLatestToast() != null);
    assertEquals(fetching.getString(R.string.generic_error_try_again), ShadowToast.getTextOfLatestToast());
    // After the toast, the activity must be finishing.
    assertTrue(fetching.isFinishing());
  }
}
