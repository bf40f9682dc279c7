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
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.audience.sharesheet.config.voice.VoiceSectionConfig;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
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
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static VideoEditGalleryLaunchConfiguration galleryConfig(PagesCoverVideoEditActivity activity) {
    return (VideoEditGalleryLaunchConfiguration) activity.getSupportFragmentManager()
        .findFragmentByTag("VideoEditGalleryFragmentManager").getArguments()
        .getParcelable("video_edit_gallery_launch_configuration");
  }

  @Test
  public void activeFilterCountCountsEachFilterThatLeftItsDefault() {
    assertEquals(0, new CurationFilters().getActiveFilterCount());
    assertEquals(4, new CurationFilters(Calendar.getInstance(), PostedByFilter.OTHERS, true, 1, null)
        .getActiveFilterCount());
  }

  @Test
  public void coverCropFitsAWideVideoByWidthAndANarrowOnePickedInsteadByHeight() {
    PagesCoverVideoEditActivity activity = launchCoverEditor("/sdcard/wide.mp4", 2000, 1000);
    PersistableRect wide = galleryConfig(activity).videoCreativeEditingData.cropRect;
    assertEquals(0.8889f, wide.right, 0.001f);
    assertEquals(1.0f, wide.bottom, 0.001f);

    // Another video picked in the gallery reopens the editor on it.
    ShadowMediaMetadataRetriever.addMetadata("/sdcard/square.mp4", MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1000");
    ShadowMediaMetadataRetriever.addMetadata("/sdcard/square.mp4", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1000");
    MediaItem picked = new MediaItem(new LocalMediaData(
        new MediaData(1000, "m1", 0, 0, 0, null, null, null, "file:///sdcard/square.mp4", 1000), 0, 0));
    activity.onActivityResult(3135, Activity.RESULT_OK,
        new Intent().putParcelableArrayListExtra("extra_media_items", new java.util.ArrayList<>(java.util.Arrays.asList(picked))));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("file:///sdcard/square.mp4", activity.coverVideoUri.toString());
    PersistableRect square = galleryConfig(activity).videoCreativeEditingData.cropRect;
    assertEquals(1.0f, square.right, 0.001f);
    assertEquals(0.5625f, square.bottom, 0.001f);
  }

  @Test
  public void finishedEditReopensTheGalleryLockedWithTheEditedVideo() {
    PagesCoverVideoEditActivity activity = launchCoverEditor("/sdcard/cover.mp4", 1920, 1080);
    CoverVideoEditCallbacks callbacks = new CoverVideoEditCallbacks(activity);
    assertThrows(NullPointerException.class, () -> callbacks.onEditingFinished(null, 0, null, false));

    VideoCreativeEditingData edited = new VideoCreativeEditingDataBuilder().build();
    callbacks.onEditingFinished(edited, 0, null, false);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
        .filter(fragment -> "VideoEditGalleryFragmentManager".equals(fragment.getTag())).count());
    VideoEditGalleryLaunchConfiguration config = galleryConfig(activity);
    assertFalse(config.isTrimEnabled);
    assertFalse(config.isCropEnabled);
    assertFalse(config.allowRotation);
    assertFalse(config.allowMuting);
    assertTrue(config.lockAspectRatio);
    assertSame(edited, config.videoCreativeEditingData);
  }

  @Test
  public void albumFlowDropsLateAnswersEndsWithoutAPageContextAndPassesTheCreatorsResultOn() {
    PagesCreateAlbumFlowActivity activity = Robolectric.buildActivity(PagesCreateAlbumFlowActivity.class,
        new Intent().putExtra("com.facebook.katana.profile.id", 42L)).setup().get();
    PagesCreateAlbumFlowCallback callback = new PagesCreateAlbumFlowCallback(activity);
    ViewerContext page = new ViewerContext("42", "token", null, true, false, null, null, "Corner Shop");
    activity.viewerContextHolder.viewerContext = page;
    // Not dropped, this answer would launch the album creator, which is not in the build and throws.
    callback.onSuccess(page);
    activity.isFinished = false;
    activity.isCancelled = true;
    callback.onSuccess(page);
    activity.isCancelled = false;
    callback.onSuccess(null);

    // Creating the activity already ended it (its page could not be fetched): a fresh one shows the finish.
    PagesCreateAlbumFlowActivity unloaded = Robolectric.buildActivity(PagesCreateAlbumFlowActivity.class).get();
    unloaded.injector = activity.injector;
    unloaded.viewerContextHolder = activity.viewerContextHolder;
    activity.viewerContextHolder.viewerContext = null;
    new PagesCreateAlbumFlowCallback(unloaded).onSuccess(page);
    assertTrue(unloaded.isFinished);
    assertTrue(unloaded.isFinishing());

    Intent created = new Intent();
    shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, created);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertSame(created, shadowOf(activity).getResultIntent());
  }

  @Test
  public void aVoiceSectionComesBackThroughItsCreatorWithItsUnsetTextStillUnset() {
    VoiceSectionConfigBuilder builder = new VoiceSectionConfigBuilder();
    builder.promptText = "Say something";
    builder.labelText = "Voice";
    VoiceSectionConfig config = builder.build();
    Parcel parcel = Parcel.obtain();
    config.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    VoiceSectionConfig read = (VoiceSectionConfig) VoiceSectionConfig.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    // Equality compares the prompt, the hint (left null here) and the label.
    assertEquals(config, read);
    builder.labelText = "Audio";
    assertNotEquals(config, builder.build());
    builder.labelText = "Voice";
    builder.promptText = "Say more";
    assertNotEquals(config, builder.build());
    builder.promptText = "Say something";
    builder.hintText = "Tap to talk";
    assertNotEquals(config, builder.build());
    assertTrue(VoiceSectionConfig.CREATOR.newArray(2) instanceof VoiceSectionConfig[]);
  }

  @Test
  public void theGridSpacingGivesTheLastItemItsTrailingEdgeInEitherOrientation() {
    Context context = RuntimeEnvironment.getApplication();
    for (int orientation : new int[] {LinearLayoutManager.HORIZONTAL, LinearLayoutManager.VERTICAL}) {
      RecyclerView list = new RecyclerView(context);
      list.setLayoutManager(new LinearLayoutManager(context, orientation, false));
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
      list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
          View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
      if (orientation == LinearLayoutManager.HORIZONTAL) {
        assertEquals(16 + 100 + 8 + 100 + 8 + 100 + 16, list.getMeasuredWidth());
      } else {
        assertEquals(16 + 50 + 8 + 50 + 8 + 50 + 16, list.getMeasuredHeight());
      }
    }
  }

  @Test
  public void theNumberPickerShowsItsValuesAndTheSelectedOne() {
    LithoView view = new LithoView(RuntimeEnvironment.getApplication());
    SingleNumberPickerComponent picker = new SingleNumberPickerComponent();
    picker.displayedValues = new String[] {"one", "two", "three"};
    picker.selectedIndex = 2;
    view.setComponent(picker);
    view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 600, 600);
    NumberPicker shown = (NumberPicker) view.getChildAt(0);
    assertEquals(2, shown.getMaxValue());
    assertEquals(2, shown.getValue());
    assertEquals("three", shown.getDisplayedValues()[2]);
  }

  private static GSTModelShape1S0000000 tier(String id, GraphQLTicketTierSaleStatus status) {
    GSTModelShape1S0000000 edge = new GSTModelShape1S0000000(0, new int[0]);
    edge.setField(231, id);
    edge.setField(-2083160443, status);
    return edge;
  }

  @Test
  public void onlyTheFirstTierTakesTheDefaultQuantityAsTheModelReadsItFromThere() {
    ImmutableList soldOutFirst = TicketTierFactory.createTiers(1, 2, null,
        ImmutableList.of(tier("a", GraphQLTicketTierSaleStatus.SOLD_OUT), tier("b", GraphQLTicketTierSaleStatus.ON_SALE)), false);
    assertEquals(0, ((EventTicketTierModel) soldOutFirst.get(0)).selectedQuantity);
    assertEquals(0, ((EventTicketTierModel) soldOutFirst.get(1)).selectedQuantity);
    ImmutableList onSaleFirst = TicketTierFactory.createTiers(1, 2, null,
        ImmutableList.of(tier("a", GraphQLTicketTierSaleStatus.ON_SALE), tier("b", GraphQLTicketTierSaleStatus.ON_SALE)), false);
    assertEquals(2, ((EventTicketTierModel) onSaleFirst.get(0)).selectedQuantity);
    ImmutableList reserved = TicketTierFactory.createTiers(1, 2, null,
        ImmutableList.of(tier("a", GraphQLTicketTierSaleStatus.ON_SALE)), true);
    assertEquals(0, ((EventTicketTierModel) reserved.get(0)).selectedQuantity);
  }
}
