/*
 * The owning container is found in onCreate, checking the parent fragment first and then the
 * context, and it supplies the BugReportMediaState. onCreateView builds the thumbnail row and
 * draws the Litho picker bar once. onActivityCreated then fills the row from the media state. A
 * picked file returns through onActivityResult and is copied on the media helper's copier. Its
 * future's callbacks record it in the media state and add a thumbnail. Each add and remove of a
 * thumbnail in these files is followed by refreshView, so the bar's thumbnailsFull flag tracks the
 * row's child count.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.bugreporter.imagepicker.BugReporterImagePickerDoodleFragment;
import com.facebook.content.SecureContextHelper;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Shows thumbnails for the screenshots, screencast and videos attached to a bug report. The media
 * lists belong to pickerContainer's BugReportMediaState; this class reads them and removes entries from
 * them. pickerContainer is set in onCreate.
 */
public class BugReporterImagePickerFragment extends BaseFragment {
  public static final String __redex_internal_original_name = "com.facebook.bugreporter.imagepicker.BugReporterImagePickerFragment";
  public LinearLayout thumbnailContainer;
  public BugReporterImagePickerDoodleFragment doodleFragment;
  public Toaster toaster;
  public SqueezebackCallbacks pickerContainer;
  public GatekeeperStore2 gatekeepers;
  public GatekeeperStore experiments;
  public BugReportMediaHelper mediaIntentFactory;
  public SecureContextHelper secureContextHelper;
  /**
   * A single listener instance is handed to every doodle dialog opened from this fragment's
   * thumbnails. onDestroyView detaches it from the last one stored in doodleFragment.
   */
  public final UriSelectionListener doodleListener = new MediaAddedListener(this);
  private LithoView lithoView;

  /**
   * Returns null after a toast when the fragment has no host activity, so callers must check
   * before adding the view. removable only makes the overlay imageView VISIBLE; the remove button
   * gets its click listener either way. openDoodleListener may be null, as the screencast and
   * video callers pass.
   */
  public static ImagePickerThumbnail createThumbnail(BugReporterImagePickerFragment fragment, Uri uri, boolean removable, View.OnClickListener removeListener, View.OnClickListener openDoodleListener) {
    ImagePickerThumbnail thumbnail = null;

    if (fragment.getHostActivity() == null) {
      fragment.toaster.show(new ToastMessage(2131822093));

    } else {
      thumbnail = new ImagePickerThumbnail(fragment.getContext(), null, 0);
      thumbnail.setImageUri(uri);
      thumbnail.setOnRemoveClickListener(removeListener);
      thumbnail.setOnClickListener(openDoodleListener);
      if (removable) {
        thumbnail.imageView.setVisibility(View.VISIBLE);
      }
    }

    return thumbnail;
  }

  /**
   * Maps a media type to the key used for the map in onActivityCreated. 1 gives VIDEOS, 2 gives
   * SCREENCASTS, and any other value falls to SCREENSHOTS. A null mediaType throws when the switch
   * unboxes it.
   */
  private static final String getMediaTypeKey(Integer mediaType) {
    switch (mediaType) {
      case 1:
        return "VIDEOS";
      case 2:
        return "SCREENCASTS";
      default:
        return "SCREENSHOTS";
    }

  }

  /**
   * Builds a new picker bar component from current state and sets it on lithoView, so it needs
   * onCreateView to have set lithoView and needs a non-null pickerContainer. The picker button
   * shows only when the container cannot squeeze and gatekeeper 39 is true, with false as the
   * default. thumbnailsFull turns true at three children: two thumbnails give false, and a third
   * gives true.
   */
  public static void refreshView(BugReporterImagePickerFragment fragment) {
    ComponentContext context = new ComponentContext(fragment.getContext());
    PickerComponentBuilder builder = new PickerComponentBuilder(context.componentScope);
    Component owner = context.owner;
    if (owner != null) {
      builder.ownerKey = owner.globalKey;
    }
    builder.mediaPickerListener = new MediaPickerClickListener(fragment);
    builder.secondaryAction = new SecondaryActionClickListener(fragment);
    builder.primaryAction = new PrimaryActionClickListener(fragment);
    builder.showPickerButton = !fragment.pickerContainer.canSqueeze() && fragment.gatekeepers.getBoolean(39, false);
    builder.canSqueeze = fragment.pickerContainer.canSqueeze();
    builder.thumbnailsFull = (fragment.thumbnailContainer != null ? fragment.thumbnailContainer.getChildCount() : 0) >= 3;
    fragment.lithoView.setComponent(builder);
  }

  /**
   * Logs the attach event and submits a BugReportImageCopier for the picked uri on the helper's
   * copier. Both callbacks run on the helper's executor and are registered in this order.
   * MediaStateCallback holds the media state. ImagePickerUriCallback keeps the source uri for type
   * detection and adds the thumbnail from the future's result.
   */
  public static void uploadScreenshot(BugReporterImagePickerFragment fragment, Uri uri) {
    refreshView(fragment);
    BugReportMediaHelper mediaHelper = fragment.mediaIntentFactory;
    Context context = fragment.getContext();
    BugReportMediaState mediaState = fragment.pickerContainer.getMediaState();
    ImagePickerUriCallback uriCallback = new ImagePickerUriCallback(fragment, uri);
    MediaStateCallback mediaCallback = new MediaStateCallback(mediaState);
    BugReportEvents.log(mediaHelper.logger, BugReportEvent.BUG_REPORT_DID_ATTACH_SCREENSHOT.name, null);
    ListenableFuture future = mediaHelper.copier.submit(new BugReportImageCopier(mediaHelper, "", context, uri));
    FutureCallbacks.addCallback(future, mediaCallback, mediaHelper.executor);
    FutureCallbacks.addCallback(future, uriCallback, mediaHelper.executor);
  }

  /**
   * Screenshot thumbnails keep the overlay hidden but still carry a remove listener that drops the
   * uri from the media state, plus a click listener that opens the doodle editor. Nothing is added
   * or refreshed when createThumbnail returns null.
   */
  public static void addScreenshotThumbnail(BugReporterImagePickerFragment fragment, Uri uri) {
    ImagePickerThumbnail thumbnail = createThumbnail(fragment, uri, false, new RemoveScreenshotClickListener(fragment, uri), new DoodleOpenClickListener(fragment, uri));
    if (thumbnail != null) {
      fragment.thumbnailContainer.addView(thumbnail);
      refreshView(fragment);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(2132279727, container, false);
    this.thumbnailContainer = (LinearLayout)view.findViewById(2131299907);
    // The same experiment check also changes sizes inside ImagePickerThumbnail, so the row padding
    // and the thumbnail sizes switch together.
    if (this.experiments.isEnabled(289901702555346L)) {
      int padding = this.getResources().getDimensionPixelSize(2132082706);
      this.thumbnailContainer.setPadding(padding, 0, padding, 0);
    }
    this.lithoView = (LithoView)view.findViewById(2131299906);
    // The first draw sees an empty row. Thumbnails arrive later in onActivityCreated, and each one
    // triggers another refresh.
    refreshView(this);
    return view;
  }

  @Override
  public final void onDestroyView() {
    // Clearing the listener means a doodle dialog that outlives this view no longer reports back
    // to this fragment.
    if (this.doodleFragment != null) {
      this.doodleFragment.doodleListener = null;
    }

    super.onDestroyView();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 1 matches MediaPickerClickListener. A result
    // without a data uri is ignored.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
      uploadScreenshot(this, data.getData());
    }
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Gathers the media state into a map keyed by media type, then adds one thumbnail per uri in
    // the order screenshots, screencast, videos. pickerContainer must be non-null by now.
    BugReportMediaState state = this.pickerContainer.getMediaState();
    ImmutableMap.Builder mapBuilder = new ImmutableMap.Builder();


    Integer mediaType = VisibilityState2.SCREENSHOTS;
    String key = getMediaTypeKey(mediaType);
    ImmutableList.Builder builder = ImmutableList.builder();
    builder.addAll(state.screenshots);
    ImmutableList constructedList = builder.build();
    mapBuilder = mapBuilder.put(key, constructedList);

    // A screencast is a single uri, so it is wrapped as a one-element list and stored only when
    // present.
    if (state.screencast != null) {

      mediaType = VisibilityState2.SCREENCASTS;
      key = getMediaTypeKey(mediaType);
      ImmutableList listWithItem = ImmutableList.of(state.screencast);
      mapBuilder = mapBuilder.put(key, listWithItem);

    }

    if (state.videos != null) {

      mediaType = VisibilityState2.VIDEOS;
      key = getMediaTypeKey(mediaType);
      builder = ImmutableList.builder();
      builder.addAll(state.videos);
      ImmutableList builtList = builder.build();
      mapBuilder = mapBuilder.put(key, builtList);
    }

    ImmutableMap mediaMap = mapBuilder.build();
    // A type whose list was never put reads back as null, and the checks below skip it.
    ImmutableList screenshots = (ImmutableList)mediaMap.get(getMediaTypeKey(VisibilityState2.SCREENSHOTS));
    ImmutableList screencasts = (ImmutableList)mediaMap.get(getMediaTypeKey(VisibilityState2.SCREENCASTS));
    ImmutableList videos = (ImmutableList)mediaMap.get(getMediaTypeKey(VisibilityState2.VIDEOS));
    Iterator iterator;
    if (screenshots != null && !screenshots.isEmpty()) {
      iterator = screenshots.iterator();

      while(iterator.hasNext()) {
        Uri uri = (Uri)iterator.next();
        addScreenshotThumbnail(this, uri);
      }
    }

    ImagePickerThumbnail screencastThumbnail;
    if (screencasts != null && !screencasts.isEmpty()) {
      iterator = screencasts.iterator();

      while(iterator.hasNext()) {
        Uri uri = (Uri)iterator.next();
        // Screencast and video thumbnails are removable and open no doodle editor. The
        // screencast's remove listener takes no uri.
        screencastThumbnail = createThumbnail(this, uri, true, new RemoveScreencastClickListener(this), null);
        if (screencastThumbnail != null) {
          this.thumbnailContainer.addView(screencastThumbnail);
          refreshView(this);
        }
      }
    }

    if (videos != null && !videos.isEmpty()) {
      iterator = videos.iterator();

      while(iterator.hasNext()) {
        Uri uri = (Uri)iterator.next();
        screencastThumbnail = createThumbnail(this, uri, true, new RemoveVideoClickListener(this, uri), null);
        if (screencastThumbnail != null) {
          this.thumbnailContainer.addView(screencastThumbnail);
          refreshView(this);
        }
      }
    }

  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Context applicationContext = this.getContext();
    ServiceLocator serviceLocator = ServiceLocator.get(applicationContext);
    this.secureContextHelper = SecureContextHelperProvider.get(serviceLocator);
    ExecutorProvider.getExecutor(serviceLocator);
    this.toaster = Toaster.create(serviceLocator);
    this.gatekeepers = GatekeeperProvider.get(serviceLocator);
    this.experiments = MobileConfigProvider.get(serviceLocator);
    this.mediaIntentFactory = new BugReportMediaHelper(serviceLocator);
    // A parent fragment implementing SqueezebackCallbacks wins over a context that implements it.
    // If neither matches, pickerContainer stays null and only a warning is logged, yet
    // refreshView, uploadScreenshot and onActivityCreated all read it.
    Fragment parentFragment = this.getParentFragment();
    Context parent = this.getContext();
    if (parentFragment != null && parentFragment instanceof SqueezebackCallbacks) {
      this.pickerContainer = (SqueezebackCallbacks)parentFragment;
    } else if (parent instanceof SqueezebackCallbacks) {
      this.pickerContainer = (SqueezebackCallbacks)parent;
    } else {
      AppLog.logWarnFormat("BugReporterImagePickerFragment", "BugReporterImagePickerFragment should be embedded in contexts that implement the ImagePickerContainer interface. Currently `%s`.",
              new Object[]{null != parent ? parent.toString() : "null"});
    }

  }
}
