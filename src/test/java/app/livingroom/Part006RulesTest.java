/*
 * Tests that each build real activities, fragments, views or models in Robolectric's simulated
 * Android runtime and check one behaviour rule through public fields, fragment managers, shadows
 * and measured sizes. Most screen tests follow the same order: launch with intent extras, idle the
 * main looper so posted work runs, then read the resulting state. Small helpers build shared
 * inputs: a launched cover editor and its gallery configuration, opened page tabs, ticket tier
 * edges, composer photos, a parcelled thumbnail, scored media items and a recursive view counter.
 * Fake video sizes are registered per path on the metadata shadow before launch. The draft
 * holder's static lists are reset in a finally block.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.audience.sharesheet.config.voice.VoiceSectionConfig;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.graphql.enums.GraphQLEventTicketType;
import com.facebook.graphql.enums.GraphQLTicketTierSaleStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.videoeditgallery.VideoEditGalleryLaunchConfiguration;
import com.facebook.litho.LithoView;
import com.facebook.pages.common.photos.PagesCreateAlbumFlowActivity;
import com.facebook.pages.common.surface.ui.header.video.PagesCoverVideoEditActivity;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.collect.ImmutableList;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Part 006: the manage-posts filter count, the cover video editor, the album flow's answers and a
 * sharesheet section through its parcel creator.
 */
@RunWith(RobolectricTestRunner.class)
public class Part006RulesTest {

  private static PagesCoverVideoEditActivity launchCoverEditor(String path, int width, int height) {
    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
    PagesCoverVideoEditActivity activity = Robolectric.buildActivity(PagesCoverVideoEditActivity.class,
        new Intent().putExtra("cover_video_uri", Uri.parse("file://" + path))).setup().get();
    // Idling the main looper runs the work the activity posted during setup, so the gallery
    // fragment exists by the time callers look it up.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Precondition: a fragment tagged "VideoEditGalleryFragmentManager" must already be added, since
   * the chained lookup dereferences it straight away and would throw otherwise.
   */
  private static VideoEditGalleryLaunchConfiguration galleryConfig(PagesCoverVideoEditActivity activity) {
    return (VideoEditGalleryLaunchConfiguration) activity.getSupportFragmentManager()
        .findFragmentByTag("VideoEditGalleryFragmentManager").getArguments()
        .getParcelable("video_edit_gallery_launch_configuration");
  }

  @Test
  public void activeFilterCountCountsEachFilterThatLeftItsDefault() {
    // A filter set built with no arguments starts with nothing active.
    assertEquals(0, new CurationFilters().getActiveFilterCount());
    // The expected 4 matches the four non-null arguments (a date, OTHERS, true and 1); the
    // trailing null is expected to add nothing to the count.
    assertEquals(4, new CurationFilters(Calendar.getInstance(), PostedByFilter.OTHERS, true, 1, null)
        .getActiveFilterCount());
  }

  @Test
  public void coverCropFitsAWideVideoByWidthAndANarrowOnePickedInsteadByHeight() {
    // A 2000 by 1000 video is wider than the crop window, so the full height is kept and the width
    // is trimmed; the expected values fit a 16:9 window: 1000 × 16 / 9 ≈ 1777.8, and 1777.8 / 2000
    // ≈ 0.8889 for right, with bottom 1.0.
    PagesCoverVideoEditActivity activity = launchCoverEditor("/sdcard/wide.mp4", 2000, 1000);
    PersistableRect wide = galleryConfig(activity).videoCreativeEditingData.cropRect;
    assertEquals(0.8889f, wide.right, 0.001f);
    assertEquals(1.0f, wide.bottom, 0.001f);

    // Another video picked in the gallery reopens the editor on it.
    ShadowMediaMetadataRetriever.addMetadata("/sdcard/square.mp4", MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1000");
    ShadowMediaMetadataRetriever.addMetadata("/sdcard/square.mp4", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1000");
    // The file uri carried in the MediaData is the same path whose size was just registered, so
    // the reopened editor can read 1000 by 1000 for it.
    MediaItem picked = new MediaItem(new LocalMediaData(
        new MediaData(1000, "m1", 0, 0, 0, null, null, null, "file:///sdcard/square.mp4", 1000), 0, 0));
    // 3135 is the request code passed with an OK result and a one-item media list under
    // "extra_media_items"; idling afterwards lets the reopened gallery fragment be added.
    activity.onActivityResult(3135, Activity.RESULT_OK,
        new Intent().putParcelableArrayListExtra("extra_media_items", new java.util.ArrayList<>(java.util.Arrays.asList(picked))));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("file:///sdcard/square.mp4", activity.coverVideoUri.toString());
    // The square video is narrower than 16:9, so width is kept and height is trimmed: 1000 × 9 /
    // 16 = 562.5, and 562.5 / 1000 = 0.5625 for bottom, with right 1.0.
    PersistableRect square = galleryConfig(activity).videoCreativeEditingData.cropRect;
    assertEquals(1.0f, square.right, 0.001f);
    assertEquals(0.5625f, square.bottom, 0.001f);
  }

  @Test
  public void finishedEditReopensTheGalleryLockedWithTheEditedVideo() {
    // 1920 by 1080 is already 16:9, so this test depends only on how the finished edit reopens the
    // gallery, not on the crop.
    PagesCoverVideoEditActivity activity = launchCoverEditor("/sdcard/cover.mp4", 1920, 1080);
    CoverVideoEditCallbacks callbacks = new CoverVideoEditCallbacks(activity);
    // A null edit is rejected with a NullPointerException instead of being treated as an empty
    // edit.
    assertThrows(NullPointerException.class, () -> callbacks.onEditingFinished(null, 0, null, false));

    VideoCreativeEditingData edited = new VideoCreativeEditingDataBuilder().build();
    callbacks.onEditingFinished(edited, 0, null, false);
    shadowOf(Looper.getMainLooper()).idle();
    // Counting fragments by tag shows the reopened gallery replaces the earlier one rather than
    // stacking a second copy.
    assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
        .filter(fragment -> "VideoEditGalleryFragmentManager".equals(fragment.getTag())).count());
    VideoEditGalleryLaunchConfiguration config = galleryConfig(activity);
    // The reopened gallery only shows the edit: trim, crop, rotation and muting are all off, and
    // the aspect ratio is locked.
    assertFalse(config.isTrimEnabled);
    assertFalse(config.isCropEnabled);
    assertFalse(config.allowRotation);
    assertFalse(config.allowMuting);
    assertTrue(config.lockAspectRatio);
    // The configuration holds the very edit object that was passed in, not a rebuilt copy.
    assertSame(edited, config.videoCreativeEditingData);
  }

  @Test
  public void albumFlowDropsLateAnswersEndsWithoutAPageContextAndPassesTheCreatorsResultOn() {
    // Profile id 42 matches the id of the page context created below, so the page answer
    // corresponds to this flow.
    PagesCreateAlbumFlowActivity activity = Robolectric.buildActivity(PagesCreateAlbumFlowActivity.class,
        new Intent().putExtra("com.facebook.katana.profile.id", 42L)).setup().get();
    PagesCreateAlbumFlowCallback callback = new PagesCreateAlbumFlowCallback(activity);
    ViewerContext page = new ViewerContext("42", "token", null, true, false, null, null, "Corner Shop");
    activity.viewerContextHolder.viewerContext = page;
    // Not dropped, this answer would launch the album creator, which is not in the build and throws.
    callback.onSuccess(page);
    // With isFinished cleared but isCancelled set, the second answer is dropped for the cancel
    // alone; then, with neither flag set, a null answer must return without launching anything or
    // throwing.
    activity.isFinished = false;
    activity.isCancelled = true;
    callback.onSuccess(page);
    activity.isCancelled = false;
    callback.onSuccess(null);

    // Creating the activity already ended it (its page could not be fetched): a fresh one shows the finish.
    PagesCreateAlbumFlowActivity unloaded = Robolectric.buildActivity(PagesCreateAlbumFlowActivity.class).get();
    // This activity was built with get() only, so none of its creation steps ran; it borrows the
    // injector and the context holder from the first activity.
    unloaded.injector = activity.injector;
    unloaded.viewerContextHolder = activity.viewerContextHolder;
    // The holder object is shared, so clearing its context here leaves the fresh activity with no
    // page context, and the answer then ends it instead of launching the creator.
    activity.viewerContextHolder.viewerContext = null;
    new PagesCreateAlbumFlowCallback(unloaded).onSuccess(page);
    assertTrue(unloaded.isFinished);
    assertTrue(unloaded.isFinishing());

    // The creator's result is relayed unchanged: the same Intent instance and RESULT_OK become the
    // flow activity's own result.
    Intent created = new Intent();
    shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, created);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertSame(created, shadowOf(activity).getResultIntent());
  }

  @Test
  public void aVoiceSectionComesBackThroughItsCreatorWithItsUnsetTextStillUnset() {
    // One builder is reused for every variant below, and each changed field is put back before the
    // next one changes.
    VoiceSectionConfigBuilder builder = new VoiceSectionConfigBuilder();
    builder.promptText = "Say something";
    builder.labelText = "Voice";
    VoiceSectionConfig config = builder.build();
    // The parcel is written, rewound to position 0 so the creator reads from the start, and
    // recycled once the copy is made.
    Parcel parcel = Parcel.obtain();
    config.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    VoiceSectionConfig read = (VoiceSectionConfig) VoiceSectionConfig.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    // Equality compares the prompt, the hint (left null here) and the label.
    assertEquals(config, read);
    // Changing one field at a time shows that equality depends on the label, then the prompt, then
    // the hint; each field is restored before the next is changed.
    builder.labelText = "Audio";
    assertNotEquals(config, builder.build());
    builder.labelText = "Voice";
    builder.promptText = "Say more";
    assertNotEquals(config, builder.build());
    builder.promptText = "Say something";
    builder.hintText = "Tap to talk";
    assertNotEquals(config, builder.build());
    // newArray must return an array of the config type so the platform can fill typed arrays from
    // a parcel.
    assertTrue(VoiceSectionConfig.CREATOR.newArray(2) instanceof VoiceSectionConfig[]);
  }

  @Test
  public void theGridSpacingGivesTheLastItemItsTrailingEdgeInEitherOrientation() {
    Context context = RuntimeEnvironment.getApplication();
    // The same three-item list is checked once per orientation; only the measured axis changes.
    for (int orientation : new int[] {LinearLayoutManager.HORIZONTAL, LinearLayoutManager.VERTICAL}) {
      RecyclerView list = new RecyclerView(context);
      list.setLayoutManager(new LinearLayoutManager(context, orientation, false));
      // In the expected sums 8 is the gap between neighbouring items and 16 the outer edge, and
      // the false flag is passed as it stands.
      list.addItemDecoration(new GridSpacingDecoration(8, 16, false, orientation));
      list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
          View item = new View(context);
          item.setLayoutParams(new ViewGroup.LayoutParams(100, 50));
          return new RecyclerView.ViewHolder(item) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

        @Override
        public int getItemCount() {
          return 3;
        }
      });
      // AT_MOST lets the list wrap its content, so the measured size is just the items plus the
      // decoration offsets.
      list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
          View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
      if (orientation == LinearLayoutManager.HORIZONTAL) {
        // 16 + 100 + 8 + 100 + 8 + 100 + 16 = 348: leading edge, three items, two gaps, and the
        // trailing edge that the last item must still receive.
        assertEquals(16 + 100 + 8 + 100 + 8 + 100 + 16, list.getMeasuredWidth());
      } else {
        // Vertically the same rule gives 16 + 50 + 8 + 50 + 8 + 50 + 16 = 198.
        assertEquals(16 + 50 + 8 + 50 + 8 + 50 + 16, list.getMeasuredHeight());
      }
    }
  }

  @Test
  public void theNumberPickerShowsItsValuesAndTheSelectedOne() {
    LithoView view = new LithoView(RuntimeEnvironment.getApplication());
    SingleNumberPickerComponent picker = new SingleNumberPickerComponent();
    // Three displayed values give indices 0 to 2, and index 2 is chosen.
    picker.displayedValues = new String[] {"one", "two", "three"};
    picker.selectedIndex = 2;
    view.setComponent(picker);
    // Exact measuring and a layout pass make the component mount its view, so a child exists to
    // inspect.
    view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 600, 600);
    // The first child of the LithoView is expected to be the platform NumberPicker the component
    // mounts.
    NumberPicker shown = (NumberPicker) view.getChildAt(0);
    // The maximum value is the last index, 3 - 1 = 2, and the selected value equals that same
    // index.
    assertEquals(2, shown.getMaxValue());
    assertEquals(2, shown.getValue());
    assertEquals("three", shown.getDisplayedValues()[2]);
  }

  /**
   * Builds a tier edge holding only an id and a sale status; both are written under the numeric
   * keys the model reads.
   */
  private static GSTModelShape1S0000000 tier(String id, GraphQLTicketTierSaleStatus status) {
    GSTModelShape1S0000000 edge = new GSTModelShape1S0000000(0, new int[0]);
    edge.setField(231, id);
    edge.setField(-2083160443, status);
    return edge;
  }

  @Test
  public void onlyTheFirstTierTakesTheDefaultQuantityAsTheModelReadsItFromThere() {
    // The 2 is the default quantity; the first tier is sold out, so it stays at 0, and the second
    // tier, though on sale, does not pick the default up either.
    ImmutableList soldOutFirst = TicketTierFactory.createTiers(1, 2, null,
        ImmutableList.of(tier("a", GraphQLTicketTierSaleStatus.SOLD_OUT), tier("b", GraphQLTicketTierSaleStatus.ON_SALE)), false);
    assertEquals(0, ((EventTicketTierModel) soldOutFirst.get(0)).selectedQuantity);
    assertEquals(0, ((EventTicketTierModel) soldOutFirst.get(1)).selectedQuantity);
    ImmutableList onSaleFirst = TicketTierFactory.createTiers(1, 2, null,
        ImmutableList.of(tier("a", GraphQLTicketTierSaleStatus.ON_SALE), tier("b", GraphQLTicketTierSaleStatus.ON_SALE)), false);
    // With the first tier on sale and the trailing flag false, the default quantity of 2 lands on
    // the first tier.
    assertEquals(2, ((EventTicketTierModel) onSaleFirst.get(0)).selectedQuantity);
    // The trailing true leaves even an on-sale first tier at 0.
    ImmutableList reserved = TicketTierFactory.createTiers(1, 2, null,
        ImmutableList.of(tier("a", GraphQLTicketTierSaleStatus.ON_SALE)), true);
    assertEquals(0, ((EventTicketTierModel) reserved.get(0)).selectedQuantity);
  }

  @Test
  public void theAdCenterOpenedWithoutAPageShowsItsErrorButton() {
    // Only the mode extra is given and no page id, which is the case that must end on the error
    // button.
    Activity host = Robolectric.buildActivity(com.facebook.adinterfaces.adcenter.AdCenterHostingActivity.class,
        new Intent().putExtra("mode", "edit")).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(host.findViewById(R.id.ad_center_error_button).isShown());
  }

  @Test
  public void aProductPriceOnTheHalfCentRoundsUp() {
    // Opens fragment 125 in the generic host with a page id, an overriding page context and a US
    // dollar currency, so the price form has all its inputs.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.facebook.base.activity.FragmentChromeHostActivity.class)
        .putExtra("target_fragment", 125).putExtra("com.facebook.katana.profile.id", 123L)
        .putExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", new ViewerContext("123", "token", null, true, false, null, null, "Corner Bakery"))
        .putExtra("extra_currency", java.util.Currency.getInstance("USD"));
    com.facebook.base.activity.FragmentChromeHostActivity form =
        Robolectric.buildActivity(com.facebook.base.activity.FragmentChromeHostActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    AdminProductFragment fragment = (AdminProductFragment) form.getSupportFragmentManager().getFragments().get(0);
    // 1.005 dollars is 100.5 cents; rounding half up gives 101, and the expected 101 also shows
    // the text is rounded as a decimal, since the double nearest 1.005 lies slightly below it and
    // would round down to 100.
    fragment.priceEditText.setText("1.005");
    assertEquals(101, AdminProductFragment.parsePrice(fragment).getInt(0));
  }

  @Test
  public void aFinishedFetchIsStartedAgainForEqualProps() throws InterruptedException {
    Context context = RuntimeEnvironment.getApplication();
    X.AdminSurfaceDataPropsBuilder builder = X.AdminSurfaceDataProps.create(new X.FetchContext(context));
    // pageId is written straight into the props rather than through a setter, so bit 0 of
    // setFields is flagged by hand as well.
    builder.props.pageId = 42L;
    builder.setFields.set(0);
    com.google.common.util.concurrent.ListenableFuture first = X.DataFetchDispatcher.startFetch(context, builder.props, null);
    // Polls for at most 250 × 20 ms = 5 seconds, idling the main looper each time so callbacks
    // posted there can complete the future.
    for (int i = 0; i < 250 && !first.isDone(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(first.isDone());
    // A reference comparison: with the first fetch finished, equal props must start a new fetch
    // instead of handing back the finished future.
    assertFalse(first == X.DataFetchDispatcher.startFetch(context, builder.props, null));
  }

  @Test
  public void aCancelledPostEditLeavesTheAlbumScreenOpen() {
    // Fragment 351 is opened on album "123" so the album screen is the content fragment.
    com.facebook.base.activity.FragmentChromeHostActivity host = Robolectric.buildActivity(com.facebook.base.activity.FragmentChromeHostActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), com.facebook.base.activity.FragmentChromeHostActivity.class)
            .putExtra("target_fragment", 351).putExtra("extra_album_id", "123")).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    AlbumFragment album = (AlbumFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    // A cancelled edit comes back with no data.
    album.onActivityResult(1758, Activity.RESULT_CANCELED, null);
    // A cancel with null data must leave the screen open; the result handler cannot assume an
    // Intent is present.
    assertFalse(host.isFinishing());
  }

  @Test
  public void aReactionTabKeepsItsListOnceItIsShown() {
    // Fragment 260 is opened with the photos tab type, the same route openPageTab uses below.
    com.facebook.base.activity.FragmentChromeHostActivity host = Robolectric.buildActivity(com.facebook.base.activity.FragmentChromeHostActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), com.facebook.base.activity.FragmentChromeHostActivity.class)
            .putExtra("target_fragment", 260).putExtra("com.facebook.katana.profile.id", 123L)
            .putExtra("arg_pages_fragment_tab_type", "TAB_PHOTOS")).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    BaseReactionFragment photos = (BaseReactionFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    // Once the tab is shown, its list view carries an adapter and the fragment holds a session id.
    assertTrue(((RecyclerView) host.findViewById(android.R.id.list)).getAdapter() != null);
    assertTrue(photos.getSessionId() != null);
  }

  @Test
  public void photoCategoriesAnsweredAfterTheScreenClosedAreDropped() {
    // The fragment is created but never attached to an activity, which stands for a screen that
    // has already closed.
    com.facebook.localcontent.photos.PhotosByCategoryTabPagerFragment fragment = new com.facebook.localcontent.photos.PhotosByCategoryTabPagerFragment();
    fragment.titleBar = new TitleBar2(RuntimeEnvironment.getApplication());
    // A null answer on a detached fragment must not throw; the only visible effect is the title
    // bar spinner stopping.
    new CategoryLoadCallback(fragment).handleSuccess(null);
    // The title bar's spinner stops.
    assertEquals(View.GONE, fragment.titleBar.getChildAt(0).getVisibility());
  }

  @Test
  public void aPageWithoutACallToActionOpensTheEditorWithoutOne() {
    Context context = RuntimeEnvironment.getApplication();
    ConfigureCtaFragment fragment = new ConfigureCtaFragment();
    fragment.inputView = new CallToActionInputView(context, null);
    fragment.deleteButton = new View(context);
    fragment.insightsButton = new View(context);
    // The response carries one empty nested model under key 1037, so the editor opens with no
    // existing call to action.
    GSTModelShape1S0000000 response = new GSTModelShape1S0000000(0, new int[0]);
    response.setField(1037, new GSTModelShape1S0000000(0, new int[0]));
    new CallToActionLoadCallback(fragment).onSuccess(response);
    // With no existing call to action there is nothing to delete, so the delete button is hidden.
    assertEquals(View.GONE, fragment.deleteButton.getVisibility());
  }

  @Test
  public void aDateIconIsAsLargeAsItsSideInDp() {
    Context context = RuntimeEnvironment.getApplication();
    // The side is given in dp and converted with the display density and rounded; at a density of
    // 2.0, 17 dp would be 34 pixels.
    int side = Math.round(17 * context.getResources().getDisplayMetrics().density);
    CalendarDateDrawable icon = new CalendarDateDrawable(context, 17);
    assertEquals(side, icon.getIntrinsicWidth());
    assertEquals(side, icon.getIntrinsicHeight());
  }

  /**
   * Wraps one local photo, with the uri string used for both of the MediaData's string positions,
   * into a composer media entry.
   */
  private static com.facebook.composer.media.ComposerMedia photo(String uri) {
    return ComposerMediaBuilder.of(new MediaItem(new LocalMediaData(
        new MediaData(1000, uri, 0, 0, 0, null, null, null, uri, 1000), 0, 0))).build();
  }

  @Test
  public void autoEnhanceKeepsTheOtherAttachments() {
    com.facebook.composer.media.ComposerMedia first = photo("file:///sdcard/one.jpg");
    com.facebook.composer.media.ComposerMedia second = photo("file:///sdcard/two.jpg");
    ComposerEditState state = new ComposerEditState();
    state.media = ImmutableList.of(first, second);
    // commit is a no-op, so the tool's change stays in the editor's draft, where the test reads
    // it, and is never applied to the model.
    ComposerModelEditor editor = new ComposerModelEditor(new com.facebook.composer.system.model.ComposerModelImpl(state), new MainThreadExecutor2()) {
      @Override
      public void commit() {
      }
    };
    // Every method on this proxy returns the same editor, so whatever transition the tool asks for
    // edits this one draft.
    TransitionFactory transitions = (TransitionFactory) java.lang.reflect.Proxy.newProxyInstance(TransitionFactory.class.getClassLoader(),
        new Class<?>[] {TransitionFactory.class}, (proxy, method, args) -> editor);
    // The host proxy answers by return type first and by method name second, and returns null for
    // every other call the tool might make.
    Object host = java.lang.reflect.Proxy.newProxyInstance(ComposerStateHolder.class.getClassLoader(),
        new Class<?>[] {ComposerStateHolder.class, ComposerModelHolder.class, ControllerSupplier.class},
        (proxy, method, args) -> method.getReturnType() == TransitionFactory.class ? transitions
            : "getComposerModel".equals(method.getName()) ? editor.model : null);
    AutoEnhanceTool tool = new AutoEnhanceTool(ServiceLocator.get(RuntimeEnvironment.getApplication()), (ComposerStateHolder) host);
    // The click marks the first photo; the test then checks that the list keeps both entries.
    tool.getListener().onClick();
    ImmutableList media = editor.draft.media;
    assertEquals(2, media.size());
    // The first attachment's auto-enhance state becomes in progress, while the second stays the
    // very same instance, untouched.
    assertEquals(AutoEnhanceState.AUTO_ENHANCE_IN_PROGRESS,
        ((com.facebook.composer.media.ComposerMedia) media.get(0)).mInspirationEditingData.autoEnhanceState);
    assertSame(second, media.get(1));
  }

  @Test
  public void aFeedStoryCallToActionIsLoggedWithItsStory() {
    com.facebook.ipc.inspiration.config.InspirationConfiguration inspiration =
        new com.facebook.ipc.inspiration.config.InspirationConfiguration(new ComposerConfigurationBuilder());
    // The story id is set on the inspiration configuration, which the composer configuration wraps
    // in turn.
    inspiration.feedCtaStoryId = "story-1";
    ComposerEditState state = new ComposerEditState();
    state.configuration = new com.facebook.ipc.composer.config.ComposerConfiguration(inspiration);
    com.facebook.composer.system.model.ComposerModelImpl model = new com.facebook.composer.system.model.ComposerModelImpl(state);
    ComposerModelHolder holder = (ComposerModelHolder) java.lang.reflect.Proxy.newProxyInstance(ComposerModelHolder.class.getClassLoader(),
        new Class<?>[] {ComposerModelHolder.class}, (proxy, method, args) -> model);
    BackgroundStyleListener listener = new BackgroundStyleListener(ServiceLocator.get(RuntimeEnvironment.getApplication()), holder, null);
    AnalyticsEvent2 event = new AnalyticsEvent2("impression");
    // addFeedCtaData copies the story id into the event under "feed_cta_story_id".
    BackgroundStyleListener.addFeedCtaData(listener, event);
    assertEquals("story-1", event.getString("feed_cta_story_id"));
  }

  @Test
  public void aNuxListCentresItsItemsAtTheirFullHeight() {
    Context context = RuntimeEnvironment.getApplication();
    NuxRecyclerView list = new NuxRecyclerView(context);
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View item = new View(context);
        // Items ask for MATCH_PARENT height, but the list is measured with an unspecified height,
        // so the list itself must decide how tall items are.
        item.setLayoutParams(new ViewGroup.LayoutParams(100, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(item) {};
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

      @Override
      public int getItemCount() {
        return 2;
      }
    });
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    list.layout(0, 0, 1000, list.getMeasuredHeight());
    // The item height comes from a dimension resource, read as a whole-pixel offset.
    int itemHeight = context.getResources().getDimensionPixelOffset(2132082694);
    View first = list.getChildAt(0);
    assertEquals(itemHeight, first.getHeight());
    // Items are centred vertically: for example, a 300 pixel list with 200 pixel items puts the
    // first item's top at (300 - 200) / 2 = 50.
    assertEquals((list.getHeight() - itemHeight) / 2, first.getTop());
  }

  @Test
  public void aTicketDateAMonthAfterTomorrowIsNotCalledTomorrow() {
    Context context = RuntimeEnvironment.getApplication();
    EventTicketDateFormatter formatter = EventTicketDateFormatter.getInstance(ServiceLocator.get(context));
    // The localised word for tomorrow, which the first start text must contain and the second must
    // not.
    String tomorrowText = context.getString(2131824378);
    Calendar tomorrow = Calendar.getInstance();
    tomorrow.add(Calendar.DAY_OF_MONTH, 1);
    // Another month of the same year on the same day of the month.
    Calendar later = (Calendar) tomorrow.clone();
    // Tries months from January up until the date is in a different month with the same day
    // number; when tomorrow is January 31, month 0 is skipped as the same month, February 31 rolls
    // over to early March so its day differs, and March 31 ends the loop.
    for (int month = 0; later.get(Calendar.MONTH) == tomorrow.get(Calendar.MONTH)
        || later.get(Calendar.DAY_OF_MONTH) != tomorrow.get(Calendar.DAY_OF_MONTH); month++) {
      // Each try starts again from a fresh clone, so a rolled-over date never carries into the
      // next month tried.
      later = (Calendar) tomorrow.clone();
      later.set(Calendar.MONTH, month);
    }
    GraphQLEventTicketType type = GraphQLEventTicketType.REGISTRATION;
    // A registration ticket starting tomorrow is described with the tomorrow word; the same day
    // number in another month must not be.
    assertTrue(formatter.getTicketStartText(tomorrow.getTimeInMillis(), type).contains(tomorrowText));
    assertFalse(formatter.getTicketStartText(later.getTimeInMillis(), type).contains(tomorrowText));
  }

  @Test
  public void aGroupSettingsLoadCancelledWithItsScreenReportsNoFailure() {
    // The fetcher is built with a request factory given null, and "7" is the group id the client
    // queries.
    GroupSettingsFetchClient client = new GroupSettingsFetchClient(
        new SettingsFetcher(ServiceLocator.get(RuntimeEnvironment.getApplication()), new SettingsRequestFactory(null)), "7");
    java.util.List<Throwable> failures = new java.util.ArrayList<>();
    com.google.common.util.concurrent.FutureCallback<Object> callback = new com.google.common.util.concurrent.FutureCallback<Object>() {
      @Override
      public void onSuccess(Object result) {}

      @Override
      public void onFailure(Throwable failure) {
        failures.add(failure);
      }
    };
    // The same callback is registered in both positions, so a failure from either path is recorded
    // in one list.
    client.registerQuery("fetch_group_settings_row", callback, callback);
    // Cancelling before any answer arrives, then idling so queued callbacks run, must report no
    // failure to either callback.
    client.cancel();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(failures.isEmpty());
  }

  @Test
  public void aGroupPhotoAnswerWithoutItsGroupStillGivesAnEmptyFeedPage() {
    // The host starts with null; after the answer, its group name reads as an empty string, not
    // null.
    GroupFeedHost host = new GroupFeedHost(null);
    // An empty model stands for an answer that lacks its group, and the function still wraps a
    // feed result in the holder.
    ValueHolder2 held = (ValueHolder2) new GroupFeedResultFunction(host).apply(new com.facebook.graphql.executor.GraphQLResult(
        new GSTModelShape1S0000000(0, new int[0]), FetchRequestKind.FROM_SERVER, 0L, null));
    assertTrue(((com.facebook.photos.pandora.common.data.PandoraSlicedFeedResult) held.value).edges.isEmpty());
    assertEquals("", host.groupName);
  }

  /**
   * The writes must follow the order in which the Thumbnail parcel constructor reads its fields;
   * the path is written twice and the parcel is rewound to 0 before the constructor reads it.
   */
  private static MediaState failedItem(String path) {
    Parcel parcel = Parcel.obtain();
    parcel.writeString(path);
    parcel.writeString(path);
    parcel.writeInt(0);
    parcel.writeInt(1);
    parcel.writeParcelable(Uri.parse("file://" + path), 0);
    parcel.writeParcelable(null, 0);
    parcel.writeLong(0);
    parcel.writeLong(0);
    parcel.writeFloat(1f);
    parcel.writeParcelable(null, 0);
    parcel.writeInt(0);
    parcel.writeInt(0);
    parcel.setDataPosition(0);
    com.facebook.audience.stories.components.model.Thumbnail thumbnail = new com.facebook.audience.stories.components.model.Thumbnail(parcel);
    parcel.recycle();
    return new MediaState(path, thumbnail, null);
  }

  @Test
  public void theFailedUploadSheetSavesTheItemItWasOpenedForTheSecondTime() {
    Context context = RuntimeEnvironment.getApplication();
    FailedUploadSheet sheet = FailedUploadSheet.create(ServiceLocator.get(context));
    // The sheet is shown twice; the menu action must act on the item from the latest show, not the
    // first.
    sheet.show(failedItem("/sdcard/first.jpg"));
    sheet.show(failedItem("/sdcard/second.jpg"));
    // The second entry of the sheet saves the item to the device.
    ((MenuItemBuilder) ((ActionSheetDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).menu.getItem(1)).invoke();
    java.util.List<org.robolectric.shadows.ShadowContentResolver.InsertStatement> saved =
        shadowOf(context.getContentResolver()).getInsertStatements();
    // Only the latest insert is checked: its display name is the second file's name, taken from
    // the end of its path.
    assertEquals("second.jpg", saved.get(saved.size() - 1).getContentValues().getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME));
  }

  /**
   * Builds a bare media item with no local data, with only the score and type the row builder
   * reads.
   */
  private static MediaItem rowItem(double score, Integer type) {
    MediaItem item = new MediaItem((com.facebook.ipc.media.data.LocalMediaData) null);
    item.score = score;
    item.type = type;
    return item;
  }

  @Test
  public void shortLastRowsHeldBackForMoreMediaComeBackInTheOrderTheyStood() {
    MediaRowKey key = new MediaRowKey(null, true);
    MediaItem tall = rowItem(2.0, MediaItemType.TALL);
    MediaItem last = rowItem(1.0, null);
    // Six plain items scored 1.0 come first, then a tall item scored 2.0, then one more plain
    // item.
    ImmutableList<MediaItem> media = ImmutableList.of(rowItem(1.0, null), rowItem(1.0, null), rowItem(1.0, null),
        rowItem(1.0, null), rowItem(1.0, null), rowItem(1.0, null), tall, last);
    MediaRowBuilder builder = new MediaRowBuilder(ServiceLocator.get(RuntimeEnvironment.getApplication()), false, false);
    // The picked tall photo stands in a row of its own, before the one photo left over.
    assertEquals(2, MediaRowBuilder.buildRows(builder, media, key).size());
    // The two items held back for later rows are cached under the key in the order they stood in
    // the input, tall first, then last.
    assertEquals(java.util.Arrays.asList(tall, last), MediaRowStore.userDataCache.get(key));
  }

  @Test
  public void theCamerasTrayCheckAndTheMemoriesStickerLabelReadTheirOwnServices() {
    Context context = RuntimeEnvironment.getApplication();
    InspirationQuickExperiments experiments = InspirationQuickExperiments.getInstance(ServiceLocator.get(context));
    // The tray check is read before and after the label lookup, so reading the label must not
    // change it.
    boolean trayEnabled = experiments.isTrayEnabled();
    assertEquals(context.getString(R.string.inspiration_sticker_memories_label), experiments.getMemoriesLabel());
    assertEquals(trayEnabled, experiments.isTrayEnabled());
  }

  @Test
  public void aTagNearTheTopRisesOverATallKeyboardNoFurtherThanTheScreensTop() {
    Context context = RuntimeEnvironment.getApplication();
    // A controller with a plain frame and null collaborators is enough for the keyboard path; the
    // views it moves are assigned by hand below.
    TaggingController tagging = new TaggingController((InjectorContext) ServiceLocator.get(context), null,
        new android.widget.FrameLayout(context), null, null, null);
    tagging.overlayView = new View(context);
    tagging.bottomView = new View(context);
    tagging.tagBar = new View(context);
    tagging.imageTaggingHelper.setEnabled(true);
    // The tag anchor sits 30 pixels below the top of the screen.
    tagging.imageTaggingHelper.anchorPoint.y = 30.0f;
    int height = ((Config2) ServiceLocator.get(4, 18066, tagging.injector)).getHeightPixels();
    // The keyboard size is the screen height minus 60, taken from the same config the controller
    // reads, which is tall enough to push the tag above the top.
    new KeyboardOffsetListener(tagging).translateForKeyboard(height - 60);
    // Idling for a second lets any running translation animation reach its end value.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    // -30 is minus the anchor's y, so the tag point stops at the screen's top instead of rising
    // further.
    assertEquals(-30.0f, tagging.tagBar.getTranslationY(), 0.0f);
  }

  @Test
  public void aPickerAskedForASurfaceHelperItDidNotMakeComesBackFromThePauseOnItsGrid() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.jalsator.runtime.Start.FragmentHost.class)
        .putExtra("start.fragment", MediaPickerFragment.class.getName())
        .putExtra("extra_media_picker_surface_flag", true);
    org.robolectric.android.controller.ActivityController<com.jalsator.runtime.Start.FragmentHost> host =
        Robolectric.buildActivity(com.jalsator.runtime.Start.FragmentHost.class, intent).setup();
    shadowOf(Looper.getMainLooper()).idle();
    host.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
    MediaPickerFragment picker = (MediaPickerFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    assertTrue(picker.isResumed());
    assertTrue(picker.getView() instanceof LithoView);
  }

  @Test
  public void aGalleryUfiTakenOffAndPutBackStillFollowsTheTaggingMode() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    android.widget.FrameLayout root = new android.widget.FrameLayout(activity);
    activity.setContentView(root);
    MediaGalleryUfiView ufi = new MediaGalleryUfiView(activity);
    // Tagging is marked disabled before the view is first attached.
    ufi.disableTagging = true;
    root.addView(ufi);
    // Detaching and reattaching the view must not leave its mode listener unregistered; the mode
    // changes below still reach the secondary button.
    root.removeView(ufi);
    root.addView(ufi);
    ufi.ufiState.setMode(MediaGalleryUfiMode.TAGGING);
    assertEquals(View.VISIBLE, ufi.secondaryButton.getVisibility());
    ufi.ufiState.setMode(MediaGalleryUfiMode.NONE);
    assertEquals(View.GONE, ufi.secondaryButton.getVisibility());
  }

  /**
   * Opens fragment 260 for page 123 with the given tab type and idles so the tab's posted work has
   * run before the caller inspects it.
   */
  private static ActivityController<FragmentChromeHostActivity> openPageTab(String type) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentChromeHostActivity.class)
        .putExtra("target_fragment", 260).putExtra("com.facebook.katana.profile.id", 123L)
        .putExtra("arg_pages_fragment_tab_type", type);
    ActivityController<FragmentChromeHostActivity> controller = Robolectric.buildActivity(FragmentChromeHostActivity.class, intent).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return controller;
  }

  @Test
  public void thePageProfileTabShowsItsTimelineAgainAfterTheScreenIsRecreated() {
    ActivityController<FragmentChromeHostActivity> controller = openPageTab("ACTION_9");
    // Recreation rebuilds the activity, so the profile fragment and its child timeline come from
    // restored state.
    controller.recreate();
    shadowOf(Looper.getMainLooper()).idle();
    Fragment profile = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    assertTrue(profile instanceof PageProfileFragment);
    Fragment timeline = profile.getChildFragmentManager().getFragments().get(0);
    // The first child fragment of the restored profile is the timeline, and its view is shown on
    // screen.
    assertTrue(timeline instanceof PagesTabContentFragment);
    assertTrue(timeline.getView().isShown());
  }

  @Test
  public void thePhotosTabKeepsHearingItsEventsAndTapsOnceStartedAndRestarted() {
    ActivityController<FragmentChromeHostActivity> controller = openPageTab("TAB_PHOTOS");
    PagesPhotosReactionSurfaceTabFragment photos = (PagesPhotosReactionSurfaceTabFragment)
        controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    // A page whose profile carries no photos part leaves the tab's photo state unset.
    PagesPhotosReactionSurfaceTabFragment.updatePhotosState(photos, new GSTModelShape1S0000000(0, new int[0]));
    assertFalse(photos.hasPhotos);
    // A full stop and restart checks that the tab listens again for events and taps after it
    // starts up once more.
    controller.pause().stop().start().resume();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(photos.listAdapter.photoClickListener.isPresent());
    // Clearing the flag first means only the event posted next can set it back to true.
    photos.needsRefresh = false;
    AlbumCreatorLauncherProvider.getInstance(ServiceLocator.get(controller.get())).post(new OffersListItem());
    assertTrue(photos.needsRefresh);
  }

  @Test
  public void thePhotoGridShowsOnlyTheMediaOfTheChosenFolder() {
    Context context = RuntimeEnvironment.getApplication();
    // Three media rows: ids 1 and 3 are in bucket 100, id 2 is in bucket 200.
    MatrixCursor media = new MatrixCursor(new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_ID,
        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME});
    media.addRow(new Object[] {"1", "100", "Camera"});
    media.addRow(new Object[] {"2", "200", "Screenshots"});
    media.addRow(new Object[] {"3", "100", "Camera"});
    PhotoGridComponent grid = new PhotoGridComponent(context);
    grid.mediaCursor = new SharedCursorReference(media);
    grid.selectedFolderId = "100";
    LithoView view = new LithoView(context);
    view.setComponent(grid);
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    view.layout(0, 0, 1080, view.getMeasuredHeight());
    // Choosing folder 100 leaves ids 1 and 3, so two image views are mounted and the other
    // bucket's row is left out.
    assertEquals(2, countOf(view, DraweeImageView.class));
    media.close();
  }

  /**
   * Counts the view itself and then every descendant, depth first; for a leaf view the result is 0
   * or 1.
   */
  private static int countOf(View view, Class<?> type) {
    int count = type.isInstance(view) ? 1 : 0;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        count += countOf(((ViewGroup) view).getChildAt(i), type);
      }
    }
    return count;
  }

  @Test
  public void thePhotosListPutsItsDividerBetweenRowsAndNoneAfterTheLast() {
    Context context = RuntimeEnvironment.getApplication();
    RecyclerView list = new RecyclerView(context);
    list.setLayoutManager(new LinearLayoutManager(context));
    // A 4 pixel divider with an opaque black drawable.
    list.addItemDecoration(new PhotosDividerDecoration(4, new ColorDrawable(0xFF000000)));
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View item = new View(context);
        item.setLayoutParams(new ViewGroup.LayoutParams(100, 50));
        return new RecyclerView.ViewHolder(item) {};
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

      @Override
      public int getItemCount() {
        return 3;
      }
    });
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
    // Three 50 pixel rows with a 4 pixel divider between each pair, and none after the last: 50 +
    // 4 + 50 + 4 + 50 = 158.
    assertEquals(50 + 4 + 50 + 4 + 50, list.getMeasuredHeight());
  }

  @Test
  public void theFirstStickerOfAnotherComposerIsSortedFirst() {
    PollRatingStickerController controller = new PollRatingStickerController(ServiceLocator.get(RuntimeEnvironment.getApplication()));
    // Two separate holders stand for two composers; returning null is enough because only their
    // identity matters.
    ComposerModelHolder first = () -> null;
    ComposerModelHolder second = () -> null;
    controller.addSticker(first, InspirationStickerType.POLL, null);
    controller.addSticker(first, InspirationStickerType.RATING, null);
    // Within one composer, the second sticker gets sort index 1.
    assertEquals(1, ((com.facebook.inspiration.model.movableoverlay.InspirationStickerParams) controller.stickers.get(1)).sortIndex);
    // A sticker from another composer replaces the list, leaving a single entry whose sort index
    // starts again at 0.
    controller.addSticker(second, InspirationStickerType.POLL, null);
    assertEquals(1, controller.stickers.size());
    assertEquals(0, ((com.facebook.inspiration.model.movableoverlay.InspirationStickerParams) controller.stickers.get(0)).sortIndex);
  }

  @Test
  public void savingProfilePhotosSendsEachPhotoWithItsOwnPointOnceAnEmptySlotIsDropped() {
    Context context = RuntimeEnvironment.getApplication();
    PagePhotoEditorFragment fragment = new PagePhotoEditorFragment();
    android.os.Bundle arguments = new android.os.Bundle();
    arguments.putLong("com.facebook.katana.profile.id", 42L);
    fragment.setArguments(arguments);
    // The fragment gets real uploader and logger instances so the save click can run to the end.
    fragment.photoUploader = new PagePhotoUploader(ServiceLocator.get(context));
    fragment.pagesLogger = new PagesEventLogger(ServiceLocator.get(context));
    android.graphics.PointF second = new android.graphics.PointF(0.7f, 0.3f);
    // Slot 0 is empty in both the url and caption lists, and only slot 1 has a photo.
    ProfilePhotoDraftHolder.urls = ImmutableList.of("", "https://example.com/b.jpg");
    ProfilePhotoDraftHolder.captions = ImmutableList.of("", "Shop front");
    ProfilePhotoDraftHolder.points = ImmutableList.of(new android.graphics.PointF(0.1f, 0.1f), second);
    try {
      new ProfilePhotoSaver(fragment).onViewClick(null, null);
      // The upload reads slot 0's point for the photo that now stands in slot 0.
      assertEquals(ImmutableList.of("https://example.com/b.jpg"), ProfilePhotoDraftHolder.urls);
      assertEquals(1, ProfilePhotoDraftHolder.points.size());
      // The remaining point is the very object from slot 1, so the photo keeps its own point after
      // the shift to slot 0.
      assertSame(second, ProfilePhotoDraftHolder.points.get(0));
    } finally {
      // The holder's lists are static, so they are emptied even on failure to keep other tests
      // from seeing these drafts.
      ProfilePhotoDraftHolder.urls = ImmutableList.of();
      ProfilePhotoDraftHolder.captions = ImmutableList.of();
      ProfilePhotoDraftHolder.points = ImmutableList.of();
    }
  }

  @Test
  public void aBootstrapAnswerWithoutItsListIsReportedAsEmpty() {
    SocalBootstrapLoader loader = SocalBootstrapLoader.create(ServiceLocator.get(RuntimeEnvironment.getApplication()));
    // The answer wraps an empty model with no list in it.
    new SocalBootstrapCallback(loader).onSuccess(
        new com.facebook.graphql.executor.GraphQLResult(new GSTModelShape1S0000000(0, new int[0]), null, null, 0L));
    // A missing list is stored as a null bootstrap result rather than raising an error.
    assertEquals(null, loader.bootstrapResult.get());
  }

  @Test
  public void aPlaceWhoseAddressHasNoLineStillGetsItsRowBound() {
    Context context = RuntimeEnvironment.getApplication();
    CheckinPlace town = new CheckinPlace(0, new int[0]);
    // The place has a name and a place type set under numeric keys; its address key is the hash
    // code of the string "address".
    town.setField(28, "Springfield");
    town.setField(-265946254, com.facebook.graphql.enums.GraphQLPlaceType.A05);
    // The address model is empty, so it has no line to read.
    town.setField("address".hashCode(), new GSTModelShape1S0000000(0, new int[0]));
    FriendRowSubtitleView row = new FriendRowSubtitleView(context);
    SelectAtTagRowSection.bindRow(new SelectAtTagRowSection(ServiceLocator.get(context)), town, row, null);
    java.util.ArrayList<View> found = new java.util.ArrayList<>();
    // The row must still show the place name exactly once, so binding did not stop at the missing
    // line.
    row.findViewsWithText(found, "Springfield", View.FIND_VIEWS_WITH_TEXT);
    assertEquals(1, found.size());
  }

  @Test
  public void aTemplateTabWithoutItsTabNodeLeavesTheOtherTabsShown() throws Exception {
    Activity host = com.jalsator.runtime.Start.host("app.livingroom.TemplateDetailsFragment", new Intent()
        .putExtra("com.facebook.katana.profile.id", 5L)
        .putExtra("template_type", com.facebook.graphql.enums.GraphQLPagesSurfaceTemplateType.A01));
    shadowOf(Looper.getMainLooper()).idle();
    TemplateDetailsFragment fragment = (TemplateDetailsFragment) ((androidx.fragment.app.FragmentActivity) host)
        .getSupportFragmentManager().findFragmentById(android.R.id.content);
    // Makes a model holding just one field, so the nested answer below can be built inline.
    java.util.function.BiFunction<Integer, Object, GSTModelShape1S0000000> node = (key, value) -> {
      GSTModelShape1S0000000 made = new GSTModelShape1S0000000(0, new int[0]);
      made.setField(key, value);
      return made;
    };
    // Only the shop tab carries the nested node under key 1194; the reviews tab has only its
    // title-like node.
    GSTModelShape1S0000000 shopTab = node.apply(1194, node.apply(508, "Shop"));
    shopTab.setField(-1724546052, node.apply(508, "Your products"));
    GSTModelShape1S0000000 template = node.apply(100313435, node.apply(538, "https://example.org/shop.png"));
    template.setField(3373707, node.apply(508, "Shopping"));
    template.setField(-1724546052, node.apply(508, "Feature your products first"));
    template.setField(481, java.util.Arrays.asList(node.apply(-1724546052, node.apply(508, "Reviews")), shopTab));
    GSTModelShape1S0000000 result = node.apply(491, java.util.Arrays.asList(template));
    // The last list holds a model whose one field, key 0, is null.
    result.setField(-1428773505, java.util.Arrays.asList(node.apply(0, null)));
    new TemplateDetailsFetchCallback(fragment).onSuccess(result);
    // The tab without its node is skipped, and the shop tab still lands in the tab layout as its
    // one child.
    assertEquals(1, fragment.tabsLayout.getChildCount());
  }

  @Test
  public void uploadsParkedForWifiAllGoOnWhenTheViewerPostsNow() {
    com.facebook.photos.upload.manager.UploadManager manager =
        com.facebook.photos.upload.manager.UploadManager.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
    // Both uploads are marked to require wifi before they are queued, so the manager parks them
    // instead of starting them.
    for (String id : new String[] {"parked-1", "parked-2"}) {
      UploadOperationBuilder builder = new UploadOperationBuilder();
      builder.waterfallId = id;
      com.facebook.photos.upload.operation.UploadOperation operation = builder.build();
      operation.requiresWifi = true;
      manager.enqueue(operation, UploadTrigger.InitialPost, "post");
    }
    assertEquals(2, manager.operationsWaitingForWifi.size());
    // Resuming reports true and moves every parked upload into the queue, where each is keyed by
    // its waterfall id.
    assertTrue(manager.resumeWifiWaiting());
    assertTrue(manager.operationsWaitingForWifi.isEmpty());
    assertTrue(manager.queuedUploads.containsKey("parked-1"));
    assertTrue(manager.queuedUploads.containsKey("parked-2"));
  }

  @Test
  public void thePageAdminFeedOpensFullscreen() {
    Activity feed = Robolectric.buildActivity(com.facebook.pages.common.adminconsumption.feed.PageAdminConsumptionFeedActivity.class,
        new Intent().putExtra("page_id", "1234").putExtra("feed_type_name", "share")).setup().get();
    // The fullscreen bit is tested with a mask, since the window carries other flags as well.
    assertTrue((feed.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
  }

  @Test
  public void eachTransparencyScreenMovesItsOwnPagerWhenATabIsClicked() {
    com.facebook.pages.common.integrity.transparency.PageHistoryAdsFragment[] screens =
        new com.facebook.pages.common.integrity.transparency.PageHistoryAdsFragment[2];
    // Two separate transparency screens are opened, each in its own host on the info tab.
    for (int i = 0; i < 2; i++) {
      FragmentChromeHostActivity host = Robolectric.buildActivity(FragmentChromeHostActivity.class,
          new Intent(RuntimeEnvironment.getApplication(), FragmentChromeHostActivity.class).putExtra("target_fragment", 572)
              .putExtra("page_id", "123").putExtra("page_name", "Corner Bakery").putExtra("initial_tab", "info")).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      screens[i] = (com.facebook.pages.common.integrity.transparency.PageHistoryAdsFragment)
          host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
    // A tab change reported to screen 0's listener moves only screen 0's pager to page 1; screen 1
    // stays on page 0.
    new TransparencyTabListener(screens[0]).onTabChanged(1, 0);
    assertEquals(1, screens[0].viewPager.getCurrentItem());
    assertEquals(0, screens[1].viewPager.getCurrentItem());
  }

  @Test
  public void aChosenMediaSetReplacesTheCollageInsteadOfStackingASecondOne() {
    com.facebook.timeline.newpicker.collage.NewPickerCollageActivity picker = Robolectric.buildActivity(
        com.facebook.timeline.newpicker.collage.NewPickerCollageActivity.class, new Intent().putExtra("source_qp", true)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // Request code 11 brings back a chosen media set id; the collage for it must replace the
    // current one.
    picker.onActivityResult(11, Activity.RESULT_OK, new Intent().putExtra("new_picker_media_set_id", "42"));
    shadowOf(Looper.getMainLooper()).idle();
    long collages = picker.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CollageFragment).count();
    assertEquals(1, collages);
  }

  @Test
  public void theCaptionListenerHearsAnEditOnceAfterTheFieldIsLaidOutAgain() {
    Context context = RuntimeEnvironment.getApplication();
    int[] edits = new int[1];
    StagingGroundTextComponent caption = new StagingGroundTextComponent();
    // The listener counts every text change it hears.
    caption.listener = text -> edits[0]++;
    LithoView view = new LithoView(context);
    view.setComponent(caption);
    // Measuring three times rebuilds the layout; the text watcher must not be added again on each
    // pass.
    for (int i = 0; i < 3; i++) {
      view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    }
    ((android.widget.EditText) view.getChildAt(0)).setText("Sunset");
    // One setText call is heard exactly once, so repeated layouts left a single listener in place.
    assertEquals(1, edits[0]);
  }

  @Test
  public void aGroupSuggestionWithoutAnImageIsLeftOutOfTheUnitsItems() {
    com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0000000 suggestion =
        new com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0000000(0, null);
    // The suggestion has two text fields set but no image.
    suggestion.setField(1806840073, "Book club");
    suggestion.setField(2020052420, "For readers nearby");
    com.facebook.graphql.modelutil.GQLTypeModelWTreeShape3S0100000 unit =
        new com.facebook.graphql.modelutil.GQLTypeModelWTreeShape3S0100000(-899376698, null);
    unit.setField(100526016, ImmutableList.of(suggestion));
    // Without an image the suggestion is dropped, so the unit's item list is empty.
    assertTrue(unit.getItemList().isEmpty());
  }

  @Test
  public void pageInsightsOpenedWithoutAPreferredTabCarryNoTab() {
    android.os.Bundle props = com.facebook.pages.common.surface.fragments.PageInsightsReactNativeFragment
        .newInstance(42L, null, false).getArguments().getBundle("init_props");
    // The page id is passed on as a string, and with no preferred tab given the props carry no
    // "initialTab" key at all.
    assertEquals("42", props.getString("pageID"));
    assertFalse(props.containsKey("initialTab"));
  }

  @Test
  public void aSelectionFromAMultiSelectMediaSetIsReturnedByThePicker() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.facebook.timeline.newpicker.fragments.NewPickerActivity.class)
        .putExtra("new_picker_launch_config_key", new com.facebook.ipc.profile.newpicker.NewPickerLaunchConfig(new NewPickerLaunchConfigBuilder()));
    com.facebook.timeline.newpicker.fragments.NewPickerActivity picker =
        Robolectric.buildActivity(com.facebook.timeline.newpicker.fragments.NewPickerActivity.class, intent).setup().get();
    Intent selection = new Intent().putExtra("suggested_media_fb_id", "7");
    // Request code 13 returns a selection from a multi-select set; the picker must finish and pass
    // that same Intent on as its result.
    picker.onActivityResult(13, Activity.RESULT_OK, selection);
    assertTrue(picker.isFinishing());
    assertSame(selection, shadowOf(picker).getResultIntent());
  }

  @Test
  public void attachmentsWithTheSameKeyStandOnceInASet() {
    // Both attachments share the type id and carry the same key field value set below.
    com.facebook.graphql.model.GraphQLStoryAttachment first = new com.facebook.graphql.model.GraphQLStoryAttachment(23431254, new int[] {-1384375507});
    com.facebook.graphql.model.GraphQLStoryAttachment second = new com.facebook.graphql.model.GraphQLStoryAttachment(23431254, new int[] {-1384375507});
    first.setField(-1384375507, "key-1");
    second.setField(-1384375507, "key-1");
    // A HashSet keeps one of them, which needs both equals and hashCode to be driven by the key.
    assertEquals(1, new java.util.HashSet<>(java.util.Arrays.asList(first, second)).size());
  }

  @Test
  public void clearedStickerAnimationsStopRunning() {
    Context context = RuntimeEnvironment.getApplication();
    android.widget.FrameLayout root = new android.widget.FrameLayout(context);
    android.widget.FrameLayout preview = new android.widget.FrameLayout(context);
    root.addView(preview);
    StickerAnimationOverlay overlay = new StickerAnimationOverlay((InjectorContext) ServiceLocator.get(context), preview, null, null);
    AnimatableDrawable drawable = new AnimatableDrawable(new ShowreelVideoInfo(1.0f, null));
    View sticker = new View(context);
    sticker.setBackground(drawable);
    overlay.overlayContainer.addView(sticker);
    overlay.firstAssetTypeViews.put(new StickerParamsBuilder().build(), ImmutableList.of(sticker));
    // The drawable is set to repeat endlessly and started, so only clearing can stop it.
    drawable.setRepeatCount(Integer.MAX_VALUE);
    drawable.start();
    // Clearing stops the drawable and removes its view from the overlay container.
    StickerAnimationOverlay.clearViews(overlay, overlay.firstAssetTypeViews);
    assertFalse(drawable.isRunning());
    assertEquals(0, overlay.overlayContainer.getChildCount());
  }

  @Test
  public void aSphericalPhotoWithoutGlResumesAndEndsItsFrameLoop() {
    BasicSphericalPhotoView view = new BasicSphericalPhotoView(RuntimeEnvironment.getApplication(), null, 0);
    // With no GL available, the view takes its non-GL path.
    assertFalse(view.useGl);
    view.photoParams = new com.facebook.spherical.photo.model.SphericalPhotoParams(
        "file:///sdcard/pano.jpg", null, RenderMode.PHOTO_SPHERE, 4000, 2000, 0, 0, 4000, 2000, 0, 0, 0, 0, 70);
    view.onResume();
    view.beginTransition();
    view.endTransition();
    // After 100 ms of main looper time the transition has ended and no frame callback remains
    // queued.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    assertFalse(view.uiHandler.hasCallbacks(view.frameRunnable));
  }

  @Test
  public void aTapOnAFaceBoxReachesItsListenerAndATouchBesideItPassesThrough() {
    Context context = RuntimeEnvironment.getApplication();
    TaggingController tagging = new TaggingController(ServiceLocator.get(context), null, new android.widget.FrameLayout(context), null, null, null);
    // The face box covers 0.25 to 0.5 of the media on both axes; with 100 by 100 bounds that is 25
    // to 50 pixels.
    tagging.faceBoxes = ImmutableList.of(new com.facebook.photos.base.tagging.FaceBox(new android.graphics.RectF(0.25f, 0.25f, 0.5f, 0.5f), "f1", null, false));
    tagging.mediaBounds.set(0, 0, 100, 100);
    android.widget.FrameLayout parent = new android.widget.FrameLayout(context);
    android.widget.FrameLayout frame = new android.widget.FrameLayout(context);
    parent.addView(frame);
    TagBoxController boxes = new TagBoxController(frame, new FaceBoxView(context), new FaceBoxListener(tagging), new TaggingReadyListener(tagging), true, true, false);
    boxes.viewBounds.set(0, 0, 100, 100);
    parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    parent.layout(0, 0, 100, 100);
    // A touch at (90, 90) is outside the box, so the frame does not consume it and it passes
    // through.
    assertFalse(frame.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 90, 90, 0)));
    // A down and up at (40, 40) falls inside 25 to 50 on both axes and counts as a tap on the box.
    parent.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 40, 40, 0));
    parent.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 40, 40, 0));
    // The listener receives the box scaled to media pixels: 0.25 × 100 = 25 and 0.5 × 100 = 50.
    assertEquals(new android.graphics.RectF(25, 25, 50, 50), tagging.overlayRect);
  }

  @Test
  public void aPageThePagerDestroysLeavesItsContainer() {
    Context context = RuntimeEnvironment.getApplication();
    ThumbnailHost host = ThumbnailHost.getInstance(ServiceLocator.get(context));
    host.componentContext = new com.facebook.litho.ComponentContext(context);
    android.widget.FrameLayout pager = new android.widget.FrameLayout(context);
    // Position 1 is created in the container and then destroyed; the container must end up empty
    // again.
    Object page = host.instantiateItem(pager, 1);
    host.destroyItem(pager, 1, page);
    assertEquals(0, pager.getChildCount());
  }

  @Test
  public void theUpsellsButtonsWorkOutsideEditMode() throws Exception {
    Activity host = com.jalsator.runtime.Start.host("app.livingroom.PageAdminDownloadPmaFragment", new Intent().putExtra("arg_page_id", "5"));
    shadowOf(Looper.getMainLooper()).idle();
    RequestTimeUpsellView upsell = (RequestTimeUpsellView) ((androidx.fragment.app.FragmentActivity) host)
        .getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
    // The right button leaves the screen open.
    upsell.rightButton.performClick();
    assertFalse(host.isFinishing());
    // The bottom button ends the screen.
    upsell.bottomButton.performClick();
    assertTrue(host.isFinishing());
  }

  @Test
  public void aReboundTicketTierRowShowsThePriceWithoutALabelAndForgetsTheOldRow() {
    Context context = RuntimeEnvironment.getApplication();
    android.widget.LinearLayout row = new android.widget.LinearLayout(context);
    // The row holds three text views with the ids the view holder looks up, in this order.
    for (int id : new int[] {2131298507, 2131298508, 2131298511}) {
      FbTextView text = new FbTextView(context);
      text.setId(id);
      row.addView(text);
    }
    TicketTierViewHolder holder = new TicketTierViewHolder(row);
    TicketTierBuilder builder = new TicketTierBuilder();
    builder.price = new com.facebook.payments.currency.CurrencyAmount("USD", new java.math.BigDecimal("12.50"));
    builder.saleStatus = GraphQLTicketTierSaleStatus.SOLD_OUT;
    // A sold-out tier shows the formatted price in the first text view.
    holder.bindTier(new EventTicketTierModel(builder));
    assertEquals(holder.formatter.formatAmount(builder.price), ((FbTextView) row.getChildAt(0)).getText().toString());
    builder.title = new com.facebook.events.tickets.common.model.EventTicketsFormattedString("Early bird");
    builder.saleStatus = GraphQLTicketTierSaleStatus.ON_SALE;
    // Rebinding the same holder with a title and an on-sale status shows the second view, and the
    // third view's text is cleared to empty instead of keeping the old row's value.
    holder.bindTier(new EventTicketTierModel(builder));
    assertEquals(View.VISIBLE, row.getChildAt(1).getVisibility());
    assertEquals("", ((FbTextView) row.getChildAt(2)).getText().toString());
  }

  @Test
  public void thePostSelectorWithoutAProductTakesTheDefaultTitleAndKeepsOneRouteWhenRecreated() {
    ActivityController<com.facebook.adinterfaces.adcenter.AdCenterPostSelectorHostingActivity> controller = Robolectric.buildActivity(
        com.facebook.adinterfaces.adcenter.AdCenterPostSelectorHostingActivity.class, new Intent().putExtra("page_id", "123")).setup();
    shadowOf(Looper.getMainLooper()).idle();
    java.util.ArrayList<View> titles = new java.util.ArrayList<>();
    // With no product given, the decor view contains the default title string somewhere.
    controller.get().getWindow().getDecorView().findViewsWithText(titles, controller.get().getString(2131821291), View.FIND_VIEWS_WITH_TEXT);
    assertFalse(titles.isEmpty());
    controller.recreate();
    shadowOf(Looper.getMainLooper()).idle();
    // After recreation, the fragment manager holds exactly one fragment, so the route was not
    // added twice.
    assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
  }

  @Test
  public void aPageOpenedFromANewMessageShowsItsActivityTab() {
    ImmutableList.Builder<com.facebook.graphservice.modelutil.GSTModel> tabs = ImmutableList.builder();
    // Two navigation tabs are built in order, messages at index 0 and activity at index 1, each
    // pointing to a timeline surface.
    for (com.facebook.graphql.enums.GraphQLPageAdminNavItemType type : new com.facebook.graphql.enums.GraphQLPageAdminNavItemType[] {
        com.facebook.graphql.enums.GraphQLPageAdminNavItemType.MESSAGES, com.facebook.graphql.enums.GraphQLPageAdminNavItemType.ACTIVITY}) {
      com.facebook.graphservice.modelutil.GSTModel surface = new com.facebook.graphservice.modelutil.GSTModel(0, new int[0]);
      surface.setField(1293189817, com.facebook.graphql.enums.GraphQLPageContentListViewSurfaceType.TIMELINE);
      com.facebook.graphservice.modelutil.GSTModel tab = new com.facebook.graphservice.modelutil.GSTModel(0, new int[0]);
      tab.setField(3575610, type);
      tab.setField(257, type.name());
      tab.setField(107203303, surface);
      tabs.add(tab);
    }
    com.facebook.graphservice.modelutil.GSTModel navItems = new com.facebook.graphservice.modelutil.GSTModel(0, new int[0]);
    navItems.setField(-2141396406, tabs.build());
    // The page model lists admin roles, a name and the navigation items, and is passed in as an
    // already fetched result.
    com.facebook.graphservice.modelutil.GSTModel page = new com.facebook.graphservice.modelutil.GSTModel(-872881365, new int[0]);
    page.setField(510, ImmutableList.of("BASIC_ADMIN"));
    page.setField(310, "Corner Shop");
    page.setField(-1659212028, navItems);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentChromeHostActivity.class).putExtra("target_fragment", 9)
        .putExtra("com.facebook.katana.profile.id", 5L).putExtra("extra_page_visit_referrer", "page_switcher")
        .putExtra(StringTable.get(942), "fbpage_new_message")
        .putExtra("extra_admin_surface_data", new com.facebook.graphql.executor.GraphQLResult(page, FetchRequestKind.FROM_SERVER, 0L, null));
    Activity host = Robolectric.buildActivity(FragmentChromeHostActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // Opened from a new message, the pager starts on index 1, the activity tab.
    assertEquals(1, ((androidx.viewpager.widget.ViewPager) host.findViewById(R.id.page_identity_pager)).getCurrentItem());
  }

  @Test
  public void loadedTicketsShowTheirScreenAndAReservationOpensItsSheet() {
    com.facebook.events.tickets.modal.EventStartSelectTicketsActivity tickets = Robolectric.buildActivity(
        com.facebook.events.tickets.modal.EventStartSelectTicketsActivity.class, new Intent().putExtra("event_id", "789")).setup().get();
    EventInfoBuilder info = new EventInfoBuilder();
    info.eventId = "789";
    BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder();
    builder.eventInfo = new com.facebook.events.tickets.common.model.EventTicketingEventInfo(info);
    // The logging info and analytics params are taken from the activity itself, so the model
    // matches the screen that loaded it.
    builder.loggingInfo = tickets.loggingInfo;
    builder.analyticsParams = tickets.analyticsParams;
    builder.purchaseData = new com.facebook.events.tickets.common.model.EventTicketingPurchaseData(new PurchaseDataBuilder());
    builder.metadata = new com.facebook.events.tickets.common.model.EventTicketingMetadata(com.facebook.events.tickets.common.model.EventTicketingMetadata.newBuilder(0,
        com.facebook.graphql.enums.GraphQLEventSeatAssignmentType.GENERAL_ADMISSION, GraphQLEventTicketType.REGISTRATION));
    com.facebook.events.tickets.common.model.EventBuyTicketsModel model = new com.facebook.events.tickets.common.model.EventBuyTicketsModel(builder);
    // Once the tickets load, the content container is visible.
    new TicketsLoadCallback(tickets).onSuccess(model);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, tickets.contentContainer.getVisibility());
    // Starting a reservation with that same model opens a dialog, which is expected to be showing
    // after idling.
    tickets.startReservation(model);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void aTrayShownAtOnceWhileItFadesOutStaysShown() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    android.widget.FrameLayout root = new android.widget.FrameLayout(activity);
    activity.setContentView(root);
    CameraToolbarController tray = new CameraToolbarController(null, null, root, null, null, null, false, true, false);
    // An animated hide is started and then overridden at once by an immediate show.
    tray.setModeAnimated(VisibilityState2.HIDDEN);
    tray.setMode(VisibilityState2.SHOWN);
    // Idling a full second lets the fade run out; the tray must still be visible, so the fade's
    // end step must not hide it.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    assertEquals(View.VISIBLE, root.getVisibility());
  }

  @Test
  public void aProfilePictureWhoseCoverPhotoHasNoImageLinkIsStillStaged() {
    com.facebook.timeline.stagingground.StagingGroundActivity activity =
        Robolectric.buildActivity(com.facebook.timeline.stagingground.StagingGroundActivity.class, new Intent()).setup().get();
    // The profile picture image has a link, while the cover photo's image model further down is
    // empty.
    GSTModelShape1S0000000 image = new GSTModelShape1S0000000(0, new int[0]);
    image.setField(538, "https://example.com/me.jpg");
    GSTModelShape1S0000000 picture = new GSTModelShape1S0000000(0, new int[0]);
    picture.setField(231, "42");
    picture.setField(100313435, image);
    GSTModelShape1S0000000 pictureContainer = new GSTModelShape1S0000000(0, new int[0]);
    pictureContainer.setField(-802164734, picture);
    GSTModelShape1S0000000 photo = new GSTModelShape1S0000000(0, new int[0]);
    photo.setField(100313435, new GSTModelShape1S0000000(0, new int[0]));
    GSTModelShape1S0000000 photoContainer = new GSTModelShape1S0000000(0, new int[0]);
    photoContainer.setField(106642994, photo);
    GSTModelShape1S0000000 node = new GSTModelShape1S0000000(0, new int[0]);
    node.setField(-712155547, pictureContainer);
    node.setField(178851754, photoContainer);
    GSTModelShape1S0000000 root = new GSTModelShape1S0000000(0, new int[0]);
    root.setField(3386882, node);
    // A GraphQL result wrapping the nested root is handed straight to the callback along with a
    // soft error reporter.
    new StagingGroundLaunchCallback(activity, null, new SoftErrorReporter())
        .handleSuccess(new com.facebook.graphql.executor.GraphQLResult(root, null, null, 0L));
    // Despite the cover photo having no image link, the use button ends up enabled, so staging
    // went ahead.
    assertTrue(activity.findViewById(R.id.staging_ground_use).isEnabled());
  }

  @Test
  public void aCopiedImageKeepsItsWidth() {
    com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon builder = com.facebook.graphql.model.GraphQLImage.newBuilder();
    // The builder receives a width of 640 and a height of 480 through its int setter.
    builder.setIntField(640, 8);
    builder.setIntField(480, 2);
    // Building the image, copying it through fromImage and building it again must keep both sizes.
    com.facebook.graphql.model.GraphQLImage copy =
        com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon.fromImage(builder.buildImage()).buildImage();
    assertEquals(640, copy.getWidth());
    assertEquals(480, copy.getHeight());
  }
}
