/*
 * Robolectric tests that open screens and check that chosen labels, buttons and fields show the
 * expected text in full. A screen is opened in one of three ways: by building an activity
 * directly, by routing a fragment number through FragmentChromeHostActivity, or through
 * Start.host. launch and route run setup and then drain the main looper, so work posted during
 * creation is done before any assertion. find walks the view tree depth first, and text uses it to
 * fetch a TextView by its exact text. assertWhole is the shared check that a label is neither
 * hidden nor clipped, and many tests end with it.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.jalsator.runtime.Start;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Labels that could stand cut, wrapped or empty: each shows whole and set. */
@RunWith(RobolectricTestRunner.class)
public class CutAndEmptyLabelsTest {

  /**
   * Points the intent at the requested class on the Robolectric application and runs create, start
   * and resume through setup. The idle afterwards runs messages those callbacks posted to the main
   * thread, so callers see a settled view tree.
   */
  private static <T extends Activity> T launch(Class<T> type, Intent intent) {
    T activity = Robolectric.buildActivity(type, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Opens FragmentChromeHostActivity with the given number under the target_fragment extra. The
   * caller's intent is changed in place and reused, and each test's number is passed as it stands.
   */
  private static Activity route(int fragment, Intent extras) {
    return launch(FragmentChromeHostActivity.class, extras.putExtra("target_fragment", fragment));
  }

  /**
   * Pre-order search: the view itself is tested before its children, and children in index order,
   * so the first match wins. The unchecked casts happen only after isInstance has passed. Returns
   * null when nothing in the subtree matches.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
    if (type.isInstance(view) && test.test((T) view)) {
      return (T) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type, test);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * contentEquals compares by characters, so spanned text matches its plain string. assertNotNull
   * uses the string as its message, so a failure names the missing label.
   */
  private static TextView text(View root, String text) {
    TextView view = find(root, TextView.class, v -> text.contentEquals(v.getText()));
    assertNotNull(text, view);
    return view;
  }

  /** The text is shown and every line of it fits in the view, across and down. */
  private static void assertWhole(TextView view) {
    // isShown also needs every ancestor to be visible and the view to be attached, so a label
    // inside a gone container fails here.
    assertTrue(view.getText().toString(), view.isShown());
    Layout layout = view.getLayout();
    assertNotNull(layout);
    // Width left for text is the view width less compound padding, which counts the padding plus
    // any drawable on that side. For example, a 200 px view with 16 px on each side leaves 168 px,
    // and any wider line fails.
    int width = view.getWidth() - view.getCompoundPaddingLeft() - view.getCompoundPaddingRight();
    for (int line = 0; line < layout.getLineCount(); line++) {
      assertTrue(view.getText() + " line " + line, layout.getLineWidth(line) <= width);
    }
    // The total text height must fit in the vertical space in the same way, which catches wrapped
    // lines that spill below a fixed height.
    assertTrue(view.getText().toString(), layout.getHeight() <= view.getHeight() - view.getCompoundPaddingTop() - view.getCompoundPaddingBottom());
    // The right edge, in the parent's coordinates, must not pass the parent's width, so a view
    // pushed out of its container fails too.
    assertTrue(view.getText().toString(), view.getRight() <= ((View) view.getParent()).getWidth());
  }

  @Test
  public void graphEditorTabsShowTheirLabelsWholeOnOneLine() {
    Activity editor = launch(com.facebook.crowdsourcing.grapheditor.activity.GraphEditorActivity.class, new Intent());
    for (int id : new int[] {R.id.graph_editor_vote_tab, R.id.graph_editor_my_edits_tab, R.id.graph_editor_scoreboard_tab}) {
      TextView tab = editor.findViewById(id);
      assertWhole(tab);
      // assertWhole alone would accept a label wrapped onto two lines that both fit, so each tab
      // must also hold exactly one line.
      assertEquals(tab.getText().toString(), 1, tab.getLayout().getLineCount());
    }
  }

  @Test
  public void groupCreationShowsItsNameLabelWholeAndLeavesTheSubmitToItsTitleBar() {
    Activity create = route(60, new Intent());
    TextView label = create.findViewById(R.id.group_create_next_button);
    // The view under this id is expected to hold the default name string, which is checked before
    // its fit.
    assertEquals(create.getString(R.string.group_create_default_name), label.getText().toString());
    assertWhole(label);
    View picker = create.findViewById(R.id.group_create_member_picker_container);
    // Some text inside the member picker must be visible.
    assertNotNull(find(picker, TextView.class, v -> v.isShown()));
    // No Button in the picker may be visible. find returns null when none is shown, which is what
    // this null check expects.
    assertEquals(null, find(picker, Button.class, View::isShown));
  }

  @Test
  public void shiftRequestShowsThePickedStartDateWhole() {
    Activity activity = launch(com.facebook.groups.workgroup.shiftrequest.ShiftRequestCreationActivity.class, new Intent());
    View decor = activity.getWindow().getDecorView();
    TextView dateTitle = text(decor, "Start date");
    // The tap goes to the title's parent, because getLeft and getTop are measured in that parent's
    // frame.
    View form = (View) dateTitle.getParent();
    long now = android.os.SystemClock.uptimeMillis();
    // Centre of the label in the parent's coordinates. For example, left 0 and right 300 give an x
    // of 150.
    float x = (dateTitle.getLeft() + dateTitle.getRight()) / 2f;
    float y = (dateTitle.getTop() + dateTitle.getBottom()) / 2f;
    // A down event and an up event at the same point and timestamp form a tap for the form's touch
    // handling.
    form.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    form.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, x, y, 0));
    // Idling lets the click run and the date dialog open, and ShadowDialog then reports that
    // dialog as the latest.
    shadowOf(Looper.getMainLooper()).idle();
    java.util.Calendar day = java.util.Calendar.getInstance();
    // Three days from the current calendar, so the picked date is always ahead of the day the test
    // runs.
    day.add(java.util.Calendar.DAY_OF_MONTH, 3);
    android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
    // Calendar months are zero-based, as updateDate expects, so the values pass straight through.
    picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
    picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The expected date uses the flag value the test gives. The label is then found by prefix,
    // since its text continues after " at ".
    String date = android.text.format.DateUtils.formatDateTime(activity, day.getTimeInMillis(), 65556);
    assertWhole(find(decor, TextView.class, v -> v.getText().toString().startsWith(date + " at ")));
  }

  @Test
  public void changeProfilePhotoShowsBothButtonsWhole() throws Exception {
    // Start.host places the fragment in a host activity, and both ids must name Buttons in its
    // layout.
    Activity host = Start.host(new com.facebook.wem.ui.ChangeProfilePhotoFragment());
    for (int id : new int[] {R.id.ppss_primary_button, R.id.ppss_secondary_button}) {
      Button button = host.findViewById(id);
      assertTrue(button.getText().length() > 0);
      // Height at least minHeight rules out a button that its parent squeezed below its minimum.
      assertTrue(button.getText().toString(), button.getHeight() >= button.getMinHeight());
      assertWhole(button);
    }
  }

  @Test
  public void brandEquityPollQuestionStandsClearOfThePopoverCorners() {
    // A plain FragmentActivity supplies the fragment manager, window and decor view that the
    // container shows in.
    androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
    // A minimal tree model: the question carries its text under one field key, and the unit holds
    // a one-item list of questions under another. Both keys are used as they stand.
    com.facebook.graphql.modelutil.GraphQLTreeModel question = new com.facebook.graphql.modelutil.GraphQLTreeModel(0, new int[0]);
    question.setField(-1030340122, "How familiar are you with Corner Shop?");
    com.facebook.graphql.modelutil.GraphQLTreeModel unit = new com.facebook.graphql.modelutil.GraphQLTreeModel(0, new int[0]);
    unit.setField(318, com.google.common.collect.ImmutableList.of(question));
    android.os.Bundle arguments = new android.os.Bundle();
    arguments.putParcelable("brandeq", new com.facebook.feedplugins.researchpoll.brandequitypoll.data.BrandEquityPoll(unit, "poll-1", "ctx-1"));
    BrandEquityPollFragment poll = new BrandEquityPollFragment();
    poll.A1M(arguments);
    com.facebook.feedplugins.researchpoll.brandequitypoll.popover.BrandEquityPollFragmentContainer container =
        new com.facebook.feedplugins.researchpoll.brandequitypoll.popover.BrandEquityPollFragmentContainer();
    // The container gets the poll fragment through its field before it is shown.
    container.pollFragment = poll;
    container.showInWindow(host.getSupportFragmentManager(), host.getWindow(), host.getWindow().getDecorView());
    // Idling lets the container's dialog appear, so getLatestDialog returns it.
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    TextView page = text(poll.pager, "How familiar are you with Corner Shop?");
    // The radius is read from the dialog's own theme, so it matches the card holding the text. It
    // defaults to 0 when the attribute is absent, and the TypedArray is recycled once the value is
    // taken.
    android.content.res.TypedArray theme = dialog.getContext().obtainStyledAttributes(new int[] {android.R.attr.dialogCornerRadius});
    float corner = theme.getDimension(0, 0f);
    theme.recycle();
    // The text's first line starts inside the card's rounded corner: its top left lies within the arc.
    float dx = corner - page.getTotalPaddingLeft();
    float dy = corner - page.getTotalPaddingTop();
    // dx and dy measure from the arc's centre at (corner, corner) to the text's start. The start
    // is inside the card when either is zero or negative, or when it lies within one radius of
    // that centre. For example, radius 16 with padding 8 gives 64 + 64 = 128 ≤ 256 and passes,
    // while padding 4 gives 144 + 144 = 288 and fails.
    assertTrue(dx <= 0 || dy <= 0 || dx * dx + dy * dy <= corner * corner);
    assertWhole(page);
  }

  @Test
  public void selfieReviewShowsItsPrivacyLineAndRetakeButton() throws Exception {
    // The fragment is named by its class name string and hosted in FragmentChromeHostActivity.
    FragmentChromeHostActivity host = Start.host("app.livingroom.DefaultSelfieReviewFragment", new Intent());
    assertWhole(host.findViewById(R.id.privacy_link_text));
    Button retake = host.findViewById(R.id.retry_button);
    assertTrue(retake.getHeight() >= retake.getMinHeight());
    assertWhole(retake);
  }

  @Test
  public void clipsDiscoverySaysSoWhenNoClipsCome() throws InterruptedException {
    Activity clips = launch(com.facebook.games.clipsdiscovery.ClipsDiscoveryActivity.class, new Intent());
    TextView empty = clips.findViewById(R.id.empty_view);
    // Up to 250 tries 20 ms apart, about five seconds. The real sleep lets work on other threads
    // finish, and the idle then runs what they posted. The loop stops early once the empty view
    // shows.
    for (int i = 0; i < 250 && !empty.isShown(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(clips.getString(R.string.clips_discovery_empty), empty.getText().toString());
    assertWhole(empty);
  }

  @Test
  public void loyaltyNumberFieldSaysWhatItTakes() throws Exception {
    MovieShowtimeInfoBuilder builder = new MovieShowtimeInfoBuilder();
    builder.movieId = "movie-1";
    builder.showtimeId = "show-1";
    // The showtime info carries both ids inside a Parcelable extra under movie_showtime_info.
    FragmentChromeHostActivity host = Start.host("app.livingroom.LoyaltyProgramFragment",
        new Intent().putExtra("movie_showtime_info", new com.facebook.movies.checkout.common.MovieShowtimeInfoModel(builder)));
    // The first shown EditText in depth-first order is taken as the loyalty number field.
    EditText number = find(host.getWindow().getDecorView(), EditText.class, View::isShown);
    assertEquals(host.getString(R.string.movie_checkout_loyalty_number_hint), number.getHint().toString());
  }

  @Test
  public void moviePermalinkTabsAreLabelled() {
    Activity host = route(512, new Intent().putExtra("movie_id", "456"));
    // Both labels are looked up only inside the tab strip, so a view with the same text elsewhere
    // on the screen cannot satisfy the check.
    assertWhole(text(host.findViewById(R.id.movies_permalink_tabs), host.getString(R.string.movie_permalink_tab_details)));
    assertWhole(text(host.findViewById(R.id.movies_permalink_tabs), host.getString(R.string.movie_permalink_tab_showtimes)));
  }

  @Test
  public void pageGroupCreationLabelsItsCameraButtonAndNameField() {
    Activity create = route(391, new Intent());
    View screen = create.getWindow().getDecorView();
    assertWhole(text(screen, create.getString(R.string.group_create_take_photo)));
    // The first shown EditText is taken as the name field, and its hint must be the default name.
    EditText name = find(screen, EditText.class, View::isShown);
    assertEquals(create.getString(R.string.group_create_default_name), name.getHint().toString());
  }

  @Test
  public void adminNoteInEditModeIsTitledAsAnEdit() {
    Activity edit = route(619, new Intent().putExtra("group_feed_id", "123").putExtra("group_admin_activity_is_edit_note", true));
    TextView title = edit.findViewById(R.id.titlebar_title_text);
    assertEquals(edit.getString(R.string.group_admin_edit_note_title), title.getText().toString());
    // This also requires the two titles to differ, so the first check cannot pass with an add-note
    // title that happens to match.
    assertFalse(title.getText().toString().equals(edit.getString(R.string.group_admin_activity_add_note_title)));
  }

  @Test
  public void watchAndLeadFormScrollsToItsWholeHeightInThePage() throws Exception {
    WatchAndLeadPageFragment page = new WatchAndLeadPageFragment();
    // The page is hosted before content is attached, so its containers already exist when the form
    // goes in.
    Start.host(page);
    android.os.Bundle props = new android.os.Bundle();
    // Props built from LeadGenPropsBase are serialized to JSON under lead_gen_props in the form's
    // bundle.
    props.putString("lead_gen_props", new LeadGenPropsBase(null, false).toJson());
    LeadGenUserInputFormFragment form = LeadGenUserInputFormFragment.newInstance(props, null, null);
    page.attachPageContent(form);
    // Twenty frame delays of idling let the choreographer run its frames, so the form gets
    // measured and laid out inside the page.
    for (int frame = 0; frame < 20; frame++) {
      shadowOf(Looper.getMainLooper()).idleFor(org.robolectric.shadows.ShadowChoreographer.getFrameDelay());
    }
    // The form, a screen tall, is taller than the page under the title bar: the page scrolls to its end.
    assertTrue(page.rootContainer.canScrollVertically(1));
    // Scrolls the container down by the sticky bar's height. The checks after it compare positions
    // in window coordinates.
    page.rootContainer.scrollTo(0, page.stickyBar.getHeight());
    int[] content = new int[2];
    page.contentLayout.getLocationInWindow(content);
    int[] root = new int[2];
    page.rootContainer.getLocationInWindow(root);
    assertTrue(page.contentLayout.getHeight() > page.rootContainer.getHeight());
    // The content's bottom, its top plus its height, must sit at or above the container's bottom.
    // For example, content at 100 with height 1900 ends at 2000, so the container must end at 2000
    // or lower.
    assertTrue(content[1] + page.contentLayout.getHeight() <= root[1] + page.rootContainer.getHeight());
    assertTrue(form.formView.continueButton.getHeight() > 0);
    // The footer stands under the continue button, over none of it.
    int[] button = new int[2];
    form.formView.continueButton.getLocationInWindow(button);
    int[] footer = new int[2];
    form.footerView.getLocationInWindow(footer);
    assertTrue(form.footerView.isShown() && form.footerView.getHeight() > 0);
    // The button's bottom edge must be at or above the footer's top, so the two share no pixel
    // row.
    assertTrue(button[1] + form.formView.continueButton.getHeight() <= footer[1]);
  }
}
