/*
 * Robolectric tests that open screens through explicit intents, use them through their views as a
 * user would, then check results, started intents and toasts. launch points each intent at its
 * class, runs the full create, start and resume setup and idles the main looper, so work posted
 * during setup has run before a test looks; tests idle again after clicks whose effects are
 * posted. Models passed in are bare GSTModelShape1S0000000 objects with one field set by named,
 * carried in and out of intents by IntentExtras. Several tests follow a request's failure path,
 * checking an empty list, an error view or a failure toast.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.facebook.events.invite.EventsExtendedInviteActivity;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.localcontent.menus.PhotoMenuUploadActivity;
import com.facebook.pages.app.booking.calendar.AppointmentCalendarActivity;
import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;
import com.facebook.pages.common.faq.PagesFAQAdminComposeActivity;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.simplepicker.launcher.SimplePickerLauncherActivity;
import com.facebook.places.create.PlaceCreationDupActivity;
import com.facebook.places.create.citypicker.CityPickerActivity;
import com.facebook.places.create.privacypicker.PrivacyPickerActivity;
import com.facebook.topfans.TopFansFollowerOptInActivity;
import com.facebook.topfans.TopFansFollowerSettingActivity;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Part 002's screens, each launched by its explicit intent and used as a user would. */
@RunWith(RobolectricTestRunner.class)
public class Part002ScreensTest {

  /**
   * setClass fills in the component so the intent is explicit, and the idle runs work posted
   * during setup before the caller inspects the activity.
   */
  private static <T extends Activity> T launch(Class<T> type, Intent intent) {
    intent.setClass(RuntimeEnvironment.getApplication(), type);
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Sets the given string on field 310 of an empty model; the list tests expect that string back
   * as the row item.
   */
  private static GSTModelShape1S0000000 named(String name) {
    GSTModelShape1S0000000 model = new GSTModelShape1S0000000(0, new int[0]);
    model.setField(310, name);
    return model;
  }

  @Test
  public void cityPickerKeepsAnEmptyListWhenTheSearchFailsAndNoCityReturnsTheClearedFlag() {
    CityPickerActivity activity = launch(CityPickerActivity.class,
        new Intent().putExtra("extra_location", new Location("gps")));
    ((EditText) activity.findViewById(R.id.city_picker_search)).setText("Lisb");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, ((ListView) activity.findViewById(R.id.city_picker_list)).getCount());
    assertFalse(activity.isFinishing());

    // The clear button must end the screen with RESULT_OK and extra_cleared_location true, without
    // any city picked.
    activity.findViewById(R.id.city_picker_clear_button).performClick();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("extra_cleared_location", false));
  }

  @Test
  public void topFanOptInButtonFollowsTheBoxAndAFailedSendReEnablesItWithTheToast() {
    TopFansFollowerOptInActivity activity = launch(TopFansFollowerOptInActivity.class, new Intent()
        .putExtra("page_id", "page-7").putExtra("page_name", "Corner Shop").putExtra("opt_in_status", true));
    // The title is the format string filled with the page_name extra.
    assertEquals(activity.getString(R.string.top_fans_opt_in_title, "Corner Shop"),
        ((TextView) activity.findViewById(R.id.top_fans_opt_in_title)).getText().toString());
    assertEquals(activity.getString(R.string.top_fans_opt_in_button), activity.optInButton.getText().toString());
    // Clicking the checkbox must switch the button label from the opt-in text to the opt-out text.
    activity.optInCheckbox.performClick();
    assertEquals(activity.getString(R.string.top_fans_opt_out_button), activity.optInButton.getText().toString());

    // Sending fails here, so after idling the failure toast must show, the button and checkbox
    // must be enabled again and the screen must stay open.
    activity.optInButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.top_fans_opt_in_failed), ShadowToast.getTextOfLatestToast());
    assertTrue(activity.optInButton.isEnabled());
    assertTrue(activity.optInCheckbox.isEnabled());
    assertFalse(activity.isFinishing());

    // Calling the listener directly with true must finish the screen and return
    // opted_in_from_optin_activity.
    activity.optInController.listener.onOptInUpdated(null, true);
    assertTrue(activity.isFinishing());
    assertEquals("opted_in_from_optin_activity",
        shadowOf(activity).getResultIntent().getStringExtra("opt_in_status_update_response"));
  }

  @Test
  public void topFanSettingSendsEachChangeSaysSoWhenItFailsAndReturnsAnAnsweredOne() {
    TopFansFollowerSettingActivity activity = launch(TopFansFollowerSettingActivity.class, new Intent()
        .putExtra("page_id", "page-7").putExtra("page_name", "Corner Shop").putExtra("opt_in_status", true));
    assertEquals(activity.getString(R.string.top_fans_setting_title, "Corner Shop"),
        ((TextView) activity.findViewById(R.id.top_fans_setting_title)).getText().toString());
    // The switch starts checked from the opt_in_status extra; clicking it sends the change, and
    // after idling the failure_try_again toast must show.
    assertTrue(activity.optInSwitch.isChecked());
    activity.optInSwitch.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.failure_try_again), ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());

    // A successful update must set RESULT_OK with opted_in_from_setting_activity in the result
    // intent.
    activity.optInController.listener.onOptInUpdated(null, true);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals("opted_in_from_setting_activity",
        shadowOf(activity).getResultIntent().getStringExtra("opt_in_status_update_response"));
  }

  @Test
  public void privacyPickerShowsTheErrorWithoutTheServerAndReturnsTheTappedOption() {
    GSTModelShape1S0000000 friends = named("Friends");
    Intent intent = new Intent();
    // The initial privacy goes in through IntentExtras, which is also how the result is read back.
    IntentExtras.putModel(intent, "extra_initial_privacy", friends);
    PrivacyPickerActivity activity = launch(PrivacyPickerActivity.class, intent);
    // The error view shows and loading is hidden, yet the list still holds one row, the initial
    // option, already checked at position 0.
    assertEquals(View.VISIBLE, activity.errorView.getVisibility());
    assertEquals(View.GONE, activity.loadingView.getVisibility());
    assertEquals(1, activity.list.getCount());
    assertEquals("Friends", activity.list.getItemAtPosition(0));
    assertEquals(0, activity.list.getCheckedItemPosition());

    // Tapping row 0 must finish with RESULT_OK and return the very model passed in, as assertSame
    // requires.
    activity.list.performItemClick(activity.list.getChildAt(0), 0, 0);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertSame(friends, IntentExtras.getModel(shadowOf(activity).getResultIntent(), "extra_privacy"));
  }

  @Test
  public void placeDupReturnsTheTappedPlaceOrAsksToCreateANewOne() {
    GSTModelShape1S0000000 second = named("Corner Shop Annex");
    Intent intent = new Intent();
    IntentExtras.putList(intent, "extra_possible_dup_places",
        new ArrayList<>(Arrays.asList(named("Corner Shop"), second)));
    // Two candidates are listed in order, so the second shows at position 1; tapping it must
    // return that model itself under extra_selected_place.
    PlaceCreationDupActivity picked = launch(PlaceCreationDupActivity.class, intent);
    assertEquals("Corner Shop Annex", picked.list.getItemAtPosition(1));
    picked.list.performItemClick(picked.list.getChildAt(1), 1, 1);
    assertTrue(picked.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(picked).getResultCode());
    assertSame(second, IntentExtras.getModel(shadowOf(picked).getResultIntent(), "extra_selected_place"));

    // A second launch with the same intent covers the other exit: the continue button must finish
    // with extra_continue_creation true.
    PlaceCreationDupActivity created = launch(PlaceCreationDupActivity.class, intent);
    created.continueButton.performClick();
    assertTrue(created.isFinishing());
    assertTrue(shadowOf(created).getResultIntent().getBooleanExtra("extra_continue_creation", false));
  }

  @Test
  public void extendedInviteSharesTheInviteAndEndsWhenAskedTo() {
    // Runs once without and once with FINISH_CONTAINING_ACTIVITY, so the finishing check at the
    // end must follow that extra.
    for (boolean finish : new boolean[] {false, true}) {
      EventsExtendedInviteActivity activity = launch(EventsExtendedInviteActivity.class,
          new Intent().putExtra("invite_source", "event").putExtra("FINISH_CONTAINING_ACTIVITY", finish));
      assertEquals(activity.getString(R.string.events_extended_invite_title),
          activity.titleBar.titleText.getText().toString());
      View root = activity.getWindow().getDecorView();
      ArrayList<View> found = new ArrayList<>();
      // Exactly one view in the window must carry the header text.
      root.findViewsWithText(found, activity.getString(R.string.invite_header), View.FIND_VIEWS_WITH_TEXT);
      assertEquals(1, found.size());
      found.clear();
      root.findViewsWithText(found, activity.getString(R.string.invite_button), View.FIND_VIEWS_WITH_TEXT);
      // Only Buttons among the matches are clicked, since the text search can also return other
      // views with the same text.
      for (View view : found) {
        if (view instanceof android.widget.Button) {
          view.performClick();
        }
      }

      // The share must go out as an ACTION_CHOOSER wrapping an ACTION_SEND intent whose EXTRA_TEXT
      // is the invite message.
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals(Intent.ACTION_SEND, send.getAction());
      assertEquals(activity.getString(R.string.invite_message), send.getStringExtra(Intent.EXTRA_TEXT));
      assertEquals(finish, activity.isFinishing());
    }
  }

  @Test
  public void appointmentCalendarActionsMenuOpensWithItsLabelsAndCloseFinishes() {
    // The timestamp extra is in seconds; the test turns the same value into milliseconds by
    // multiplying by 1000 and compares the fragment's selected day by day of year.
    AppointmentCalendarActivity activity = launch(AppointmentCalendarActivity.class,
        new Intent().putExtra("page_id", "1").putExtra("timestamp", 1700000000L));
    AppointmentCalendarV3Fragment fragment = (AppointmentCalendarV3Fragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.appointment_calendar_container);
    assertEquals("1", fragment.pageId);
    java.util.Calendar day = java.util.Calendar.getInstance();
    day.setTimeInMillis(1700000000000L);
    assertEquals(day.get(java.util.Calendar.DAY_OF_YEAR), fragment.selectedDate.get(java.util.Calendar.DAY_OF_YEAR));
    AppointmentActionsView actions = fragment.actionsView;
    // Collapsed, only manual creation shows and block time is hidden; toggleActions must swap
    // this, revealing new appointment and the block time label.
    assertEquals(View.VISIBLE, actions.manualCreationButton.getVisibility());
    assertEquals(View.GONE, actions.blockTimeButton.getVisibility());

    actions.toggleActions();
    assertEquals(View.GONE, actions.manualCreationButton.getVisibility());
    assertEquals(View.VISIBLE, actions.newAppointmentButton.getVisibility());
    assertEquals(activity.getString(R.string.appointment_actions_block_time),
        actions.blockTimeButton.fabLabel.getText().toString());
    // Clicking the floating button must collapse the menu and also hide the floating button
    // itself.
    actions.floatingButton.performClick();
    assertFalse(actions.actionsExpanded);
    assertEquals(View.GONE, actions.floatingButton.getVisibility());

    activity.findViewById(R.id.appointment_calendar_close).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void photoMenuGalleryButtonOpensThePickerForItsRequestAndBackFinishes() {
    PhotoMenuUploadActivity activity = launch(PhotoMenuUploadActivity.class,
        new Intent().putExtra("com.facebook.katana.profile.id", "1"));
    assertEquals(activity.getString(R.string.add_photo_menu_title),
        activity.titleBar.titleText.getText().toString());
    activity.findViewById(R.id.add_photo_menu_gallery_button).performClick();
    // Only the low 16 bits of the request code are compared, so the request still matches if
    // androidx has packed a fragment index into the upper bits.
    ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(SimplePickerLauncherActivity.class.getName(), picker.intent.getComponent().getClassName());
    assertEquals(26002, picker.requestCode & 0xffff);

    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void photosPickedWhileTheMenuScreenWasRecreatedStillReachItsUpload() {
    ActivityController<PhotoMenuUploadActivity> controller = Robolectric.buildActivity(PhotoMenuUploadActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), PhotoMenuUploadActivity.class)
            .putExtra("com.facebook.katana.profile.id", "1")).setup();
    shadowOf(Looper.getMainLooper()).idle();
    controller.get().findViewById(R.id.add_photo_menu_gallery_button).performClick();
    ShadowActivity.IntentForResult picker = shadowOf(controller.get()).getNextStartedActivityForResult();
    // The activity is recreated between starting the picker and receiving its result, so the
    // result is delivered to the new instance.
    controller.recreate();
    ArrayList<MediaItem> picked = new ArrayList<>();
    picked.add(new PhotoItem(new LocalMediaData(
        new MediaData(10, "p", 0, 0, 0, null, null, null, "file:///sdcard/p.jpg", 10), 0, 0)));
    // One local photo comes back with RESULT_OK; after idling, the new instance must still reach
    // its upload, which fails here and shows photo_menu_upload_failed.
    shadowOf(controller.get()).receiveResult(picker.intent, Activity.RESULT_OK,
        new Intent().putParcelableArrayListExtra("extra_media_items", picked));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(controller.get().getString(R.string.photo_menu_upload_failed), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void theFaqAdminRowsOpenTheComposerWithTheSourceTheirPlaceGives() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    String[] sources = {"FROM_NULL_STATE", "FROM_COMPOSER_BLOCK"};
    FaqItemType[] rows = {FaqItemType.ADMIN_NULL_STATE_VIEW, FaqItemType.ADMIN_COMPOSER_BLOCK_VIEW};
    for (int i = 0; i < rows.length; i++) {
      // A fresh adapter per row type holds exactly one top item, so position 0 is that row.
      PagesFaqAdapter adapter = new PagesFaqAdapter(null, "7", host);
      adapter.title = "faq-1";
      adapter.listState.topItemTypes.add(rows[i]);
      androidx.recyclerview.widget.RecyclerView.ViewHolder holder =
          adapter.onCreateViewHolder(new FrameLayout(host), adapter.getItemViewType(0));
      adapter.onBindViewHolder(holder, 0);
      // Clicking the bound row must open the compose screen with that row's source and the
      // adapter's title as faq_id.
      holder.itemView.performClick();
      Intent started = shadowOf(host).getNextStartedActivity();
      assertEquals(PagesFAQAdminComposeActivity.class.getName(), started.getComponent().getClassName());
      assertEquals(sources[i], started.getStringExtra("action_source"));
      assertEquals("faq-1", started.getStringExtra("faq_id"));
    }
  }

  @Test
  public void appointmentCalendarMonthPickedOnTheThirtyFirstStaysInThatMonth() {
    java.util.Calendar january31 = java.util.Calendar.getInstance();
    // The start day is the 31st of January at noon, in a year whose February has 29 days.
    january31.set(2024, java.util.Calendar.JANUARY, 31, 12, 0, 0);
    AppointmentCalendarActivity activity = launch(AppointmentCalendarActivity.class,
        new Intent().putExtra("page_id", "1").putExtra("timestamp", january31.getTimeInMillis() / 1000L));
    AppointmentCalendarV3Fragment fragment = (AppointmentCalendarV3Fragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.appointment_calendar_container);
    // Picking February from day 31 must stay in February on day 29; a plain lenient Calendar month
    // change would roll over to March 2.
    fragment.monthSpinner.getOnItemSelectedListener().onItemSelected(fragment.monthSpinner, null, java.util.Calendar.FEBRUARY, java.util.Calendar.FEBRUARY);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(java.util.Calendar.FEBRUARY, fragment.selectedDate.get(java.util.Calendar.MONTH));
    assertEquals(29, fragment.selectedDate.get(java.util.Calendar.DAY_OF_MONTH));
  }
}
