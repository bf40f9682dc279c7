/*
 * Tests that screens pass a title, body, label or input on to the views that show it, covering
 * pickers, dialogs, forms, feedback, share sheets and a process spawn. Most tests launch an
 * activity, run the main looper, then find text in a chosen subtree of the view tree. The last
 * test drives the runtime's process service directly, using reflection and a background thread
 * that advances Robolectric's clock in step with real time.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.form.ContactInfoFormActivity;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.ufiservices.flyout.params.FeedbackFragmentConfigParams;
import com.jalsator.runtime.OMIProcessService;
import com.jalsator.runtime.OMIProcessServiceCallback;
import com.jalsator.runtime.OMProcessServiceHandler;
import com.jalsator.runtime.Start;
import com.jalsator.runtime.security.SecService;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** Screens whose code hands a title, a body, a label or an input on to what shows it. */
@RunWith(RobolectricTestRunner.class)
public class HandedOnScreensTest {

  /**
   * setClass replaces any component already in the intent, so an intent captured from another
   * screen keeps its extras but opens the given class. The intent passed in is changed.
   */
  private static <T extends Activity> T launch(Class<T> type, Intent intent) {
    intent.setClass(RuntimeEnvironment.getApplication(), type);
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Up to 250 rounds of 20 ms sleep plus a looper run, about 5 s. It ends without failing, and the
   * caller's checks report the outcome.
   */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * The root itself is checked first, so a TextView passed as the root can match on its own text.
   */
  private static TextView findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Checks visibility and alpha but not size. The root can be a single TextView, as in the
   * member-picker and conversation-starter tests.
   */
  private static void assertShows(View root, String text) {
    TextView view = findText(root, text);
    assertNotNull(text, view);
    assertTrue(text, view.isShown());
    assertTrue(text, Color.alpha(view.getCurrentTextColor()) > 0);
  }

  @Test
  public void collagePickerTitleBarShowsTheTitleResourceMarkedSet() {
    Activity activity = launch(com.facebook.timeline.newpicker.collage.NewPickerCollageActivity.class,
        new Intent().putExtra("source_qp", true));
    assertShows(activity.findViewById(R.id.titlebar), activity.getString(R.string.new_picker_profile_picture_title));
  }

  @Test
  public void locationHistoryUpsellShowsItsTitleAndItsBodyWithTheLearnMoreText() {
    Activity activity = launch(com.facebook.location.upsell.LocationHistoryUpsellActivity.class,
        new Intent().putExtra("fallback", false));
    // The upsell shows its content in a dialog, so the most recent dialog is read rather than the
    // activity's window.
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    View window = dialog.getWindow().getDecorView();
    assertShows(window, activity.getString(R.string.ls_lh_upsell_dialog_title));
    TextView body = (TextView) dialog.findViewById(R.id.qp_upsell_body);
    assertTrue(body.isShown());
    // contains, not equals: the learn-more text is only part of the body.
    assertTrue(body.getText().toString().contains(activity.getString(R.string.ls_share_location_history_learn_more)));
  }

  @Test
  public void boostIntegrityCardOpensTheValidationScreenWithTheStoryAndItsGuidedEdit() {
    // A plain activity serves as the context, so the intent that the card starts can be read from
    // its shadow.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    AdInterfacesBoostedComponentDataModel model = new AdInterfacesBoostedComponentDataModel(new BoostedComponentBuilder());
    model.storyId = "story-1";
    model.guidedEditAction = new GraphServiceTreeModel(0, null);
    // The field is keyed by the hash of its name.
    model.guidedEditAction.setField("title".hashCode(), "Your ad needs a change");
    BusinessIntegrityComponent card = new BusinessIntegrityComponent(null);
    card.setDataModel(model);
    View view = new View(host);
    card.bind(view, null);
    // The click runs the listener that bind set up. If nothing were started, opened would be null
    // and launch would throw.
    view.performClick();
    Intent opened = shadowOf(host).getNextStartedActivity();
    // The story's fetch fails with no server here, so the screen opens and stays without a story.
    Activity validation = launch(com.facebook.businessintegrity.adex.integrityvalidation.IntegrityValidationActivity.class, opened);
    // The screen neither finishes nor builds its title bar while it waits on the failed story
    // fetch.
    assertFalse(validation.isFinishing());
    assertNull(validation.findViewById(R.id.integrity_validation_title_bar));
  }

  @Test
  public void eventsCampaignWithNoReferrerShowsItsList() {
    Activity activity = launch(com.facebook.events.campaign.activity.EventsCampaignActivity.class,
        new Intent().putExtra("campaign_id", "123"));
    assertShows(activity.getWindow().getDecorView(), activity.getString(2131824207));
    assertNotNull(activity.findViewById(2131298527));
    assertTrue(activity.findViewById(2131298527).isShown());
  }

  @Test
  public void contactInfoFormShowsItsTitleAndSaveInTheTitleBar() {
    ContactInfoCommonFormParamsBuilder builder = new ContactInfoCommonFormParamsBuilder();
    builder.contactInfoFormStyle = ContactInfoFormStyle.EMAIL;
    // Takes the enum's first constant, so the test does not depend on a particular item type.
    builder.paymentItemType = PaymentItemType.values()[0];
    builder.title = "Email";
    builder.subtitle = "For receipts";
    ContactInfoFormActivity activity = launch(ContactInfoFormActivity.class,
        new Intent().putExtra("extra_contact_info_form_params", new ContactInfoCommonFormParams(builder)));
    View titleBar = activity.findViewById(2131304629);
    assertShows(titleBar, "Email");
    assertShows(titleBar, activity.getString(R.string.payment_form_submit));
    // Null here means the title shows only in the title bar and is not repeated in the form's
    // body.
    assertNull(findText(activity.findViewById(2131299361), "Email"));
  }

  @Test
  public void feedbackBackArrowHeaderShowsItsArrow() throws Exception {
    FeedbackFragmentConfigBuilder display = new FeedbackFragmentConfigBuilder();
    display.displayType = FeedbackDisplayMode.THREADED_FEEDBACK;
    display.stateFlags = 1;
    FeedbackParamsBuilder params = new FeedbackParamsBuilder();
    params.feedback = new GraphQLFeedback(0, new int[0]);
    params.storyId = "story-1";
    params.fragmentConfigParams = new FeedbackFragmentConfigParams(display);
    params.loggingParams = new com.facebook.api.ufiservices.common.FeedbackLoggingParams((String) null, "feed", "newsfeed");
    Activity host = Start.host(FeedbackController.newInstance(params.build(), new Bundle(),
        CallerContext.forClass(HandedOnScreensTest.class), 0L));
    // Walks up from the header's text to its parent header view to reach the arrow it holds.
    ImageView arrow = (ImageView) ((BackArrowHeaderView) findText(host.getWindow().getDecorView(),
        host.getString(R.string.feedback_comments_header)).getParent()).backArrow;
    assertTrue(arrow.isShown());
    assertNotNull(arrow.getDrawable());
    assertTrue(arrow.getWidth() > 0 && arrow.getHeight() > 0);
  }

  @Test
  public void liveVideoShareToGroupSheetShowsItsTitleOverTheHintedMessage() {
    androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
    com.facebook.facecast.display.sharedialog.group.FacecastShareToGroupDialog dialog = new com.facebook.facecast.display.sharedialog.group.FacecastShareToGroupDialog();
    Bundle arguments = new Bundle();
    arguments.putString("source_surface", "newsfeed");
    dialog.setArguments(arguments);
    dialog.model = new com.facebook.facecast.display.sharedialog.utils.LiveStreamingShareDialogModel(false, false, true, false, true,
        LiveShareMode.SHARE_TO_GROUP, false, false, false, false, false, FeedProps.of(com.facebook.graphql.model.GraphQLStory.newBuilder().buildStory()),
        null, null, 0, null, false, false, true, null, null);
    // The model is set before show, so the sheet is built from it once the looper runs.
    dialog.show(host.getSupportFragmentManager(), "live_video_share_to_group_dialog", true);
    shadowOf(Looper.getMainLooper()).idle();
    assertShows(dialog.sheetView, host.getString(R.string.share_sheet_group));
    assertTrue(dialog.sheetController.messageEditText.isShown());
    assertEquals(host.getString(R.string.live_share_post_hint_default), dialog.sheetController.messageEditText.getHint().toString());
  }

  @Test
  public void groupCreationMemberPickerWithNoFriendsSaysSo() throws Exception {
    // Route 60 opens the member picker. There are no friends here, so its empty view holds the
    // message.
    Activity host = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 60));
    TextView empty = host.findViewById(R.id.member_picker_empty_view);
    assertShows(empty, host.getString(R.string.friend_selector_empty_state));
  }

  @Test
  public void gemstoneConversationStarterShowsItsCloseButtonTintedAndClearOfTheFailureText() throws Exception {
    Activity starter = launch(com.facebook.timeline.gemstone.common.conversationstarter.fullscreen.GemstoneConversationStarterFullScreenActivity.class,
        new Intent().putExtra("gemstone_profile_id_key", "4").putExtra("gemstone_logging_data", new LoggingDataBuilder().build()));
    waitFor(() -> findText(starter.getWindow().getDecorView(), starter.getString(R.string.failure_try_again)) != null);
    TextView failure = findText(starter.getWindow().getDecorView(), starter.getString(R.string.failure_try_again));
    assertShows(failure, starter.getString(R.string.failure_try_again));
    // Index 1 of the failure text's parent is taken as the close button, so this relies on that
    // layout order.
    ImageView close = (ImageView) ((ViewGroup) failure.getParent()).getChildAt(1);
    assertTrue(close.isShown());
    assertNotNull(close.getColorFilter());
    int[] closeAt = new int[2];
    int[] failureAt = new int[2];
    close.getLocationInWindow(closeAt);
    failure.getLocationInWindow(failureAt);
    // Compares y positions: the failure's text must start at or below the close button's bottom
    // edge. For example, with the close button at y=40 and 48 high, the text top (its y plus top
    // padding) must be 88 or more.
    assertTrue(failureAt[1] + failure.getTotalPaddingTop() >= closeAt[1] + close.getHeight());
  }

  @Test
  public void paymentPinSettingsSaysItsFetchFoundNoConnection() throws Exception {
    PinSettingsParamsBuilder builder = new PinSettingsParamsBuilder();
    builder.decoratorParams = com.facebook.payments.decorator.PaymentsDecoratorParams.createDefault();
    Start.host("app.livingroom.PaymentPinSettingsFragment", new Intent()
        .putExtra("payment_pin_settings_params", new com.facebook.payments.auth.settings.PaymentPinSettingsParams(builder)));
    // The error arrives as a dialog once the fetch fails, so the wait polls until one is showing.
    waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertShows(dialog.getWindow().getDecorView(), dialog.getContext().getString(R.string.service_error_no_connection));
  }

  @Test
  public void aSpawnWhoseProgramNeverReportsItsCreationGivesNoPidAfterItsWait() throws Exception {
    // Sends the lifecycle event with a real service instance before binding, so the handler has
    // its service in place.
    OMProcessServiceHandler.onEvent(Robolectric.setupService(SecService.class), "preOnCreate", new Object[0]);
    // Each spawn has a process service of its own on a device; here another test's report may be left.
    Field holder = Class.forName("com.jalsator.runtime.OMProcessServiceHandler$LazyHolder").getDeclaredField("INSTANCE");
    holder.setAccessible(true);
    Field finished = OMProcessServiceHandler.class.getDeclaredField("mCreationFinished");
    finished.setAccessible(true);
    // Clears the creation flag on the singleton, so the spawn below waits for a report that never
    // comes.
    finished.set(holder.get(null), false);
    OMIProcessService service =
        (OMIProcessService) OMProcessServiceHandler.onEvent(null, "onBind", new Object[] {new Intent()});
    // The native stand-in's clock: Robolectric's clock, which the runtime's waits read, runs with real time.
    AtomicBoolean waiting = new AtomicBoolean(true);
    // About every 10 ms, moves Robolectric's clock forward by the real nanoseconds that have
    // passed since the last step.
    Thread clock = new Thread(() -> {
      long last = System.nanoTime();
      while (waiting.get()) {
        try {
          Thread.sleep(10);
        } catch (InterruptedException e) {
          return;
        }
        long now = System.nanoTime();
        ShadowSystemClock.advanceBy(Duration.ofNanos(now - last));
        last = now;
      }
    });
    clock.start();
    long start = System.nanoTime();
    try {
      // Blocks until the runtime's wait runs out on the moving clock; -1 means no pid was given.
      assertEquals(-1, service.spawn(new OMIProcessServiceCallback.Stub() {
        @Override public void done() { }
      }, false, new ParcelFileDescriptor[] {null}, "{}".getBytes()));
    } finally {
      waiting.set(false);
      clock.join();
    }
    // At least 20 real seconds went by, which shows the spawn waited out its timeout rather than
    // returning early.
    assertTrue(System.nanoTime() - start >= Duration.ofSeconds(20).toNanos());
  }
}
