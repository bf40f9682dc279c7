package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
    assertEquals(1, new CurationFilters(null, PostedByFilter.NOT_SET, true, IntegerValues.NOT_SET, null)
        .getActiveFilterCount());
    assertEquals(4, new CurationFilters(Calendar.getInstance(), PostedByFilter.OTHERS, true, 1, null)
        .getActiveFilterCount());
  }

  @Test
  public void coverCropFitsAWideVideoByWidthAndANarrowOneByHeight() {
    PersistableRect wide = galleryConfig(launchCoverEditor("/sdcard/wide.mp4", 2000, 1000))
        .videoCreativeEditingData.cropRect;
    assertEquals(0.8889f, wide.right, 0.001f);
    assertEquals(1.0f, wide.bottom, 0.001f);

    PersistableRect square = galleryConfig(launchCoverEditor("/sdcard/square.mp4", 1000, 1000))
        .videoCreativeEditingData.cropRect;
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
    VideoEditGalleryLaunchConfiguration config = galleryConfig(activity);
    assertFalse(config.isTrimEnabled);
    assertFalse(config.isCropEnabled);
    assertFalse(config.allowRotation);
    assertFalse(config.allowMuting);
    assertTrue(config.lockAspectRatio);
    assertSame(edited, config.videoCreativeEditingData);
  }

  @Test
  public void albumFlowDropsLateAnswersAndEndsWithoutAPageContext() {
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

    activity.viewerContextHolder.viewerContext = null;
    callback.onSuccess(page);
    assertTrue(activity.isFinished);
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
    assertTrue(VoiceSectionConfig.CREATOR.newArray(2) instanceof VoiceSectionConfig[]);
  }

  @Test
  public void theGridSpacingGivesTheLastItemItsTrailingEdge() {
    Context context = RuntimeEnvironment.getApplication();
    RecyclerView list = new RecyclerView(context);
    list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    list.addItemDecoration(new GridSpacingDecoration(8, 16, false, 0));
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
        View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
    assertEquals(16 + 100 + 8 + 100 + 8 + 100 + 16, list.getMeasuredWidth());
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
    assertEquals(0, ((EventTicketTierModel) soldOutFirst.get(1)).selectedQuantity);
    ImmutableList onSaleFirst = TicketTierFactory.createTiers(1, 2, null,
        ImmutableList.of(tier("a", GraphQLTicketTierSaleStatus.ON_SALE), tier("b", GraphQLTicketTierSaleStatus.ON_SALE)), false);
    assertEquals(2, ((EventTicketTierModel) onSaleFirst.get(0)).selectedQuantity);
  }
}
