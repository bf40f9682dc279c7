/*
 * Opens two booking screens in the fragment host by route number with page and time extras, then
 * checks the texts they show and how they handle missing input. A route helper builds the host
 * activity, takes the fragment in the content container and polls the main looper until a
 * condition given by the test holds, because the screens finish setting up after start. A
 * recursive search then looks for shown labels and formatted times.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.facebook.pages.app.booking.create.CreatePersonalEventFragment;
import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;
import java.text.DateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Part 002's booking fragments that FragmentRouter's routes open in the chrome's host, on input made here. */
@RunWith(RobolectricTestRunner.class)
public class RoutedScreens002Test {

  /** Opens the route's fragment as the app does, and runs the main looper until it settles. */
  private static <T> T route(int target, Intent extras, java.util.function.Predicate<T> settled) throws InterruptedException {
    // target_fragment is put on the caller's intent, and the host reads it to choose the fragment.
    FragmentChromeHostActivity host = Robolectric.buildActivity(FragmentChromeHostActivity.class,
        extras.putExtra("target_fragment", target)).setup().get();
    // This is an unchecked cast: T must match the routed fragment's class, otherwise a
    // ClassCastException surfaces when the predicate or the caller uses it.
    T fragment = (T) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    // Runs at most 250 rounds of a 20 ms sleep and a looper drain, about 5 s, then returns the
    // fragment even if the condition never held.
    for (int i = 0; i < 250 && !settled.test(fragment); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return fragment;
  }

  private static boolean hasText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      // A matching TextView counts only if it is shown; a hidden match returns false and the
      // search moves on to later siblings.
      return view.isShown();
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (hasText(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  @Test
  public void personalEventShowsItsStartAndEndAndKeepsTheDefaultsForAStartWithoutAnEnd() throws Exception {
    CreatePersonalEventFragment event = route(656, new Intent().putExtra("arg_page_id", "5")
        .putExtra("arg_start_time", "1800000000").putExtra("arg_end_time", "1800003600"), f -> f.endTimePicker != null);
    View root = event.getView();
    // The title is searched for from the root view, so it is found anywhere in the window and not
    // only inside the fragment's view.
    assertTrue(hasText(root.getRootView(), root.getContext().getString(R.string.personal_event_create_title)));
    assertTrue(hasText(root, root.getContext().getString(R.string.personal_event_starts)));
    assertTrue(hasText(root, root.getContext().getString(R.string.personal_event_ends)));
    // The end time, converted to milliseconds, in the default locale's short time format.
    assertTrue(hasText(root, DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(1800003600000L))));
    // An end time left out: both times keep their defaults, half an hour apart.
    event = route(656, new Intent().putExtra("arg_start_time", "1800000000"), f -> f.endTimePicker != null);
    // 1800000 ms is 30 minutes, the gap between the default start and end when no end is given.
    assertEquals(1800000L, event.appointmentModel.endTime.getTimeInMillis() - event.appointmentModel.startTime.getTimeInMillis());
  }

  @Test
  public void manualAppointmentShowsItsTimesOnceLoadedAndAsksForANameOnSave() throws Exception {
    ManualAppointmentCreationFragment appointment = route(647, new Intent().putExtra("arg_page_id", "5")
        .putExtra("arg_start_time", "1800000000").putExtra("arg_end_time", "1800003600"), f -> f.listAdapter != null);
    // The server's answer with no settings of the page: the screen sets its times and its rows.
    new ManualAppointmentLoadCallback(appointment).onSuccess(null);
    // Drained so that any views the callback updated are laid out before the search.
    shadowOf(Looper.getMainLooper()).idle();
    View root = appointment.getView();
    // The start, 1800000000 s, in the medium date format; the next line checks the end time.
    assertTrue(hasText(root, DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(1800000000000L))));
    assertTrue(hasText(root, DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(1800003600000L))));
    // Saving with no name entered shows a toast that asks for one.
    ManualAppointmentCreationFragment.saveAppointment(appointment);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(root.getContext().getString(R.string.appointment_name_required), ShadowToast.getTextOfLatestToast());
  }
}
