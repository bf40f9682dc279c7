/*
 * Hosts screens of part 006 and, where a screen would wait for a fetch, hands results straight to
 * its listener or callback, then checks the rows, texts, dialogs and layout it shows. Helpers
 * drain the main looper before reading state: content returns the fragment in the content frame,
 * and showingDialog returns the latest dialog only while it shows. findText and showsSpinner walk
 * the view tree. member builds GroupMember objects as dynamic proxies around a model holding a
 * name, and node builds one-field models keyed by number. The member-list tests share
 * showsTwoMembers, which hosts by class name, feeds two members and expects both rows to show with
 * no spinner left.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.facebook.graphql.enums.GraphQLPagesSurfaceTemplateType;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeFeedUnit;
import com.facebook.litho.LithoView;
import com.facebook.wem.ui.AddDesignFragment;
import com.facebook.wem.ui.ChangeProfilePhotoFragment;
import com.jalsator.runtime.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Part 006's screens that no screen of the build opens, each hosted on the input its code reads. */
@RunWith(RobolectricTestRunner.class)
public class HostedScreens006Test {

  /**
   * Pre-order, depth-first search that returns the first TextView whose text equals the given
   * string, shown or not, or null when there is none.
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

  private static boolean hasText(View view, String text) {
    return findText(view, text) != null;
  }

  /**
   * Idling first lets pending fragment transactions commit; until they do, findFragmentById can
   * return null.
   */
  private static Fragment content(Activity host) {
    shadowOf(Looper.getMainLooper()).idle();
    return ((FragmentActivity) host).getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  /**
   * Idles first so that a dialog shown from a posted task has appeared before the latest dialog is
   * read.
   */
  private static Dialog showingDialog() {
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    assertTrue(dialog.isShowing());
    return dialog;
  }

  /**
   * Every member-list screen is hosted with this same group id under "group_feed_id".
   */
  private static Intent group() {
    return new Intent().putExtra("group_feed_id", "group-7");
  }

  /**
   * isShown is true only when the view and all of its ancestors are visible, so a ProgressBar
   * inside a hidden parent does not count.
   */
  private static boolean showsSpinner(View view) {
    if (view instanceof android.widget.ProgressBar && view.isShown()) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (showsSpinner(((ViewGroup) view).getChildAt(i))) {
          return true;
        }
      }
    }
    return false;
  }

  /** Hosts a member list, ends its fetch with two members as the fetch query does, and checks their rows show and no spinner. */
  private static void showsTwoMembers(String fragmentClass) throws Exception {
    Activity host = Start.host(fragmentClass, group());
    // The cast throws ClassCastException when the hosted class is not a MemberListBaseFragment,
    // which fails the calling test.
    MemberListBaseFragment fragment = (MemberListBaseFragment) content(host);
    // The search is marked complete before any results are delivered, in that order.
    fragment.listener.onSearchComplete(false);
    // The two nulls-and-flags after the list are passed as fixed values; only the member list
    // differs between calls.
    fragment.listener.onSearchResults(com.google.common.collect.ImmutableList.of(member("1", "Ana Ruiz"), member("2", "Ben Okafor")),
        null, true, false);
    // Advances the looper clock by a full second so that delayed layout passes run before the rows
    // are read.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    View root = fragment.getView();
    assertTrue(findText(root, "Ana Ruiz").isShown());
    assertTrue(findText(root, "Ben Okafor").isShown());
    // No ProgressBar may still be shown anywhere under the fragment's root once the results are
    // in.
    assertTrue(!showsSpinner(root));
  }

  @Test
  public void adminListShowsTheAdminsItIsGiven() throws Exception {
    showsTwoMembers("app.livingroom.AdminListFragment");
  }

  @Test
  public void blockedListShowsTheBlockedMembersItIsGiven() throws Exception {
    showsTwoMembers("app.livingroom.BlockedListFragment");
  }

  /** A member as the member list's fetch hands it on: an id and a profile with a name. */
  private static GroupMember member(String id, String name) {
    // A one-field model whose name field is keyed by the hash of "name".
    com.facebook.graphservice.modelutil.GSTModelShape1S0000000 profile =
        new com.facebook.graphservice.modelutil.GSTModelShape1S0000000(0, new int[0]);
    profile.setField("name".hashCode(), name);
    // Proxy.newProxyInstance requires GroupMember to be an interface; each call is answered by the
    // handler below according to the method's name.
    return (GroupMember) java.lang.reflect.Proxy.newProxyInstance(GroupMember.class.getClassLoader(),
        new Class[] {GroupMember.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "getId": return id;
            case "getName": return name;
            // Both the GraphQL object and the profile object are answered with the same profile
            // model.
            case "getGraphQLObject": case "getProfileObject": return profile;
            // An empty thumbnail URI rather than null.
            case "getThumbnailUri": return "";
            case "getSortKey": return 0;
            // Boolean methods answer false, since a proxy that returns null for a primitive return
            // type throws a NullPointerException; every other method answers null.
            default: return method.getReturnType() == boolean.class ? false : null;
          }
        });
  }

  @Test
  public void recentlyDeactivatedListShowsTheDeactivatedMembersItIsGiven() throws Exception {
    Activity host = Start.host("app.livingroom.RecentlyDeactivatedListFragment", group());
    RecentlyDeactivatedListFragment fragment = (RecentlyDeactivatedListFragment) content(host);
    // The controller is expected to restrict the list to deactivated members as soon as the screen
    // is hosted.
    assertTrue(fragment.controller.deactivatedOnly);
    // Unlike showsTwoMembers, results are delivered without first calling onSearchComplete.
    fragment.listener.onSearchResults(com.google.common.collect.ImmutableList.of(member("1", "Ana Ruiz"), member("2", "Ben Okafor")),
        null, true, false);
    // The next frames lay the list out again.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    View root = fragment.getView();
    assertTrue(findText(root, "Ana Ruiz").isShown());
    assertTrue(findText(root, "Ben Okafor").isShown());
  }

  /**
   * Builds a model with one field set under the given numeric key; callers nest these models to
   * mimic a fetched result.
   */
  private static com.facebook.graphservice.modelutil.GSTModelShape1S0000000 node(int key, Object value) {
    com.facebook.graphservice.modelutil.GSTModelShape1S0000000 node =
        new com.facebook.graphservice.modelutil.GSTModelShape1S0000000(0, new int[0]);
    node.setField(key, value);
    return node;
  }

  @Test
  public void templateDetailsShowsTheFetchedTemplateAndRejectsAMissingPage() throws Exception {
    Activity host = Start.host("app.livingroom.TemplateDetailsFragment", new Intent()
        .putExtra("com.facebook.katana.profile.id", 5L).putExtra("template_type", GraphQLPagesSurfaceTemplateType.A01));
    TemplateDetailsFragment fragment = (TemplateDetailsFragment) content(host);
    // A template node that holds an image node with a URL, with two text nodes added under further
    // keys.
    com.facebook.graphservice.modelutil.GSTModelShape1S0000000 template = node(100313435, node(538, "https://example.org/shop.png"));
    template.setField(3373707, node(508, "Shopping"));
    template.setField(-1724546052, node(508, "Feature your products first"));
    // The result wraps a one-element template list under one key and, on the next line, a list of
    // one empty node under another.
    com.facebook.graphservice.modelutil.GSTModelShape1S0000000 result = node(491, java.util.Arrays.asList(template));
    result.setField(-1428773505, java.util.Arrays.asList(node(0, null)));
    // The callback is called directly on the main thread, so the views are checked at once with no
    // waiting.
    new TemplateDetailsFetchCallback(fragment).onSuccess(result);
    View root = fragment.getView();
    assertTrue(findText(root, "Shopping").isShown());
    assertTrue(findText(root, "Feature your products first").isShown());
    assertTrue(root.findViewById(R.id.template_details_apply_button).isShown());
    try {
      // Hosting without the profile id must throw IllegalStateException. fail() throws an
      // AssertionError, which this catch does not swallow, so the test fails when hosting
      // succeeds.
      Start.host("app.livingroom.TemplateDetailsFragment", new Intent().putExtra("template_type", GraphQLPagesSurfaceTemplateType.A01));
      fail();
    } catch (IllegalStateException expected) {
      // A page id is required.
    }
  }

  @Test
  public void downloadPmaUpsellShowsItsTitleAndButtons() throws Exception {
    // The page id is passed as the string "5" under "arg_page_id".
    Activity host = Start.host("app.livingroom.PageAdminDownloadPmaFragment", new Intent().putExtra("arg_page_id", "5"));
    View root = content(host).getView();
    assertTrue(hasText(root, host.getString(R.string.download_pma_title)));
    assertTrue(hasText(root, host.getString(R.string.download_pma_right_button)));
    assertTrue(hasText(root, host.getString(R.string.download_pma_bottom_button)));
    // The upsell tiles must be VISIBLE themselves; their parents are not checked here.
    assertEquals(View.VISIBLE, root.findViewById(R.id.request_time_upsell_tiles).getVisibility());
  }

  @Test
  public void sproutsPhotoPageAsksForThePhotoPermission() throws Exception {
    Activity host = Start.host("app.livingroom.SproutsDrawerPhotoPageFragment", new Intent());
    View root = content(host).getView();
    assertEquals(View.VISIBLE, root.findViewById(R.id.sprouts_photo_permission_prompt).getVisibility());
    TextView text = root.findViewById(R.id.sprouts_photo_permission_text);
    // Only the start of the permission text is compared, so the rest of the text is not fixed
    // here.
    assertTrue(text.getText().toString().startsWith("Allow "));
  }

  @Test
  public void workSproutsFilePageShowsItsRow() throws Exception {
    Activity host = Start.host("app.livingroom.WorkSproutsDrawerFileFragment", new Intent());
    // The fragment's root view must itself be the LithoView.
    assertTrue(content(host).getView() instanceof LithoView);
  }

  @Test
  public void bottomSheetReactorsListShowsItsSheet() throws Exception {
    Start.host("com.facebook.feedback.reactorslist.BottomSheetReactorsListFragment", new Intent());
    Dialog dialog = showingDialog();
    // The sheet is shown as a dialog of the BaseDialog2 type.
    assertTrue(dialog instanceof BaseDialog2);
  }

  @Test
  public void photoPickerDialogHoldsThePicker() throws Exception {
    Activity host = Start.host("com.facebook.freddie.messenger.composer.controller.photopicker.PhotoPickerFragment", new Intent());
    Dialog dialog = showingDialog();
    assertNotNull(dialog.findViewById(R.id.photo_picker_container));
    // The picker fragment is found by the tag "start.fragment" in the activity's manager, and the
    // picker itself in that fragment's child manager.
    Fragment picker = ((FragmentActivity) host).getSupportFragmentManager()
        .findFragmentByTag("start.fragment");
    assertTrue(picker.getChildFragmentManager().findFragmentByTag("PhotoPickerFragment") instanceof PickerFragmentFactory);
  }

  @Test
  public void storyUnderstandingShowsItsHeaderAndTheFailureInItsSheet() throws Exception {
    GQLTypeModelWTreeFeedUnit unit = new GQLTypeModelWTreeFeedUnit(0, new int[0]);
    // The feed unit carries cached serialized data under the hash of "serialized_data".
    unit.setCachedValue("serialized_data".hashCode(), "{\"serialized\":\"story-1\"}");
    Intent intent = new Intent();
    // IntentExtras.put stores the model under "feed_unit" for the fragment to read.
    IntentExtras.put(intent, "feed_unit", unit);
    Activity host = Start.host("com.facebook.feed.storyunderstanding.StoryUnderstandingFragment", intent);
    View window = showingDialog().getWindow().getDecorView();
    TextView fbOnly = findText(window, "FB Only");
    TextView ranking = findText(window, "Post Ranking");
    // The two header lines stand one under the other.
    assertTrue(fbOnly.getBottom() <= ranking.getTop());
    // The server stand-in fails the query on a background thread: the sheet grows to show the failure, in a readable grey.
    String failed = host.getString(R.string.failure_try_again);
    // Waits until the failure text both exists and has a height, polling up to 250 times with a 20
    // ms sleep and 100 ms of looper time on each pass.
    for (int i = 0; i < 250 && (findText(window, failed) == null || findText(window, failed).getHeight() == 0); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
    TextView failure = findText(window, failed);
    // The failure's parent view is taken as the sheet that must hold it.
    View sheet = (View) failure.getParent();
    // The failure must lie fully inside the sheet's height, not be clipped below it.
    assertTrue(failure.isShown() && failure.getBottom() <= sheet.getHeight() && failure.getHeight() > 0);
    assertEquals(0xFF, android.graphics.Color.alpha(failure.getCurrentTextColor()));
    // The sheet plus the window's top and bottom padding must fit within the window's height.
    assertTrue(sheet.getHeight() + window.getPaddingTop() + window.getPaddingBottom() <= window.getHeight());
  }

  @Test
  public void hateFrictionShowsItsDialog() throws Exception {
    Start.host("com.facebook.hatefulfriction.comment.ui.HateFrictionOnCommentFragment", new Intent());
    Dialog dialog = showingDialog();
    assertTrue(dialog instanceof HateFrictionDialog);
  }

  @Test
  public void addDesignShowsItsHeadingAndButtons() throws Exception {
    Activity host = Start.host(new AddDesignFragment());
    View root = content(host).getView();
    // The description reuses the shared ppss layout ids with this screen's own heading string.
    assertEquals(host.getString(R.string.add_overlay_heading),
        ((TextView) root.findViewById(R.id.ppss_description)).getText().toString());
    assertEquals(host.getString(R.string.shield_use_photo),
        ((Button) root.findViewById(R.id.ppss_primary_button)).getText().toString());
    // This screen has no secondary button, while ChangeProfilePhotoFragment sets text on the same
    // id.
    assertEquals(View.GONE, root.findViewById(R.id.ppss_secondary_button).getVisibility());
  }

  @Test
  public void changeProfilePhotoShowsItsButtons() throws Exception {
    Activity host = Start.host(new ChangeProfilePhotoFragment());
    View root = content(host).getView();
    assertEquals(host.getString(R.string.shield_use_photo),
        ((Button) root.findViewById(R.id.ppss_primary_button)).getText().toString());
    assertEquals(host.getString(R.string.change_photo_choose_other),
        ((Button) root.findViewById(R.id.ppss_secondary_button)).getText().toString());
  }

  @Test
  public void bizMediaPickerShowsItsHeaderAndAsksForThePhotosItMayNotRead() throws Exception {
    // The picker asks for a new layout after every layout; its host shows it in a bounded run of frames.
    Activity host = Start.host("app.livingroom.MediaPickerFragment2", new Intent());
    View root = content(host).getView();
    assertTrue(findText(root, host.getString(R.string.media_picker_title)).isShown());
    assertTrue(findText(root, host.getString(R.string.media_picker_cancel)).isShown());
    assertTrue(findText(root, host.getString(R.string.media_picker_done)).isShown());
    // The permission prompt is formatted with the app's name and searched only inside the media
    // grid.
    assertTrue(findText(root.findViewById(R.id.media_picker_grid),
        host.getString(R.string.sprouts_photo_permission, host.getString(R.string.app_name))).isShown());
  }
}
