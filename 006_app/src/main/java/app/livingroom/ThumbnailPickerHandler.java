/*
 * Handles taps and selections in a media picker, turning a chosen thumbnail into a changed
 * selection, an editor launched for a result, or an immediate RESULT_OK that finishes the host
 * activity. The constructor resolves a shared PickerCache under a class-level lock and holds the
 * activity only through a weak reference. onThumbnailSelected first takes one mode from the launch
 * config: edit gallery, multi-select toggle, or a per-kind single selection. Then, except in
 * edit-gallery mode, which returns early, it refreshes the title bar and child views of a collage,
 * featured-media or tab activity when the config enables that mode and the activity has that
 * class. onThumbnailIdClicked only logs.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.facebook.ipc.editgallery.EditGalleryLaunchConfiguration;
import com.facebook.ipc.editgallery.EditGalleryZoomCropParams;
import com.facebook.ipc.profile.newpicker.NewPickerLaunchConfig;
import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.ipc.videoeditgallery.VideoEditGalleryLaunchConfiguration;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.photos.simplepicker.components.model.Thumbnail;
import com.facebook.timeline.newpicker.collage.NewPickerCollageActivity;
import com.facebook.timeline.newpicker.featured.FeaturedMediaSelectionActivity;
import com.facebook.timeline.newpicker.fragments.NewPickerTabActivity;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ThumbnailPickerHandler implements PickerListener, ThumbnailListener {

    public ScopeSnapshot injector;
    private final PickerCache cache;
    /**
     * The selection owned by this handler, changed in place by the multi-select path; it is not a
     * copy, so anyone holding it sees later changes.
     */
    public final ArrayList<Thumbnail> selectedThumbnails;
    /**
     * Weak, so the handler alone does not keep the activity in memory; each use calls get() again.
     */
    public final WeakReference<Activity> activityRef;
    public final NewPickerLaunchConfig launchConfig;

    public ThumbnailPickerHandler(InjectorContext context,
                                  NewPickerLaunchConfig launchConfig,
                                  Activity activity) {
        this.selectedThumbnails = new ArrayList<>();
        // This snapshot is what ServiceLocator.getScoped and getInstance read from in the methods
        // below.
        this.injector = new ScopeSnapshot(3, context);
        // Obtain the scoped PickerCache singleton for this injector context
        PickerCache pickerCache;
        // The class lock keeps two handlers built at the same time from each creating a
        // PickerCache. The holder is obtained, filled only when needsInstance reports the context
        // has no instance, read, and then released, in that order.
        synchronized (PickerCache.class) {
            ScopedInstanceHolder holder = PickerCache.instanceHolder =
                    ScopedInstanceHolder.obtain(PickerCache.instanceHolder);
            ScopedInstanceHolder currentHolder;
            try {
                if (holder.needsInstance(context)) {
                    InjectorContext scopedContext = (InjectorContext) PickerCache.instanceHolder.getScopedInjector();
                    PickerCache.instanceHolder.instance = new PickerCache(scopedContext);
                }
                currentHolder = PickerCache.instanceHolder;
                pickerCache = (PickerCache) currentHolder.instance;
            } catch (Throwable e) {
                PickerCache.instanceHolder.release();
                throw e;
            }
            currentHolder.release();
        }
        this.cache = pickerCache;
        this.launchConfig = launchConfig;
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Returns RESULT_OK with the uri, the id and a one-element thumbnail list, then finishes.
     * Does nothing if the activity is gone.
     */
    private void finishWithThumbnail(Thumbnail thumbnail) {
        if (activityRef.get() == null) return;
        ArrayList<Thumbnail> thumbnails = new ArrayList<>();
        thumbnails.add(thumbnail);
        Intent resultIntent = new Intent()
                .putExtra("suggested_media_uri", thumbnail.uri)
                .putExtra("suggested_media_fb_id", thumbnail.id)
                .putExtra("added_featured_thumbnails", thumbnails);
        activityRef.get().setResult(Activity.RESULT_OK, resultIntent);
        activityRef.get().finish();
    }

    /**
     * Reports one click to three loggers fetched from the injector snapshot. The first gets the
     * source, event name and id; the other two get the same id with the media_picker_photo_button
     * tag. Selection state is not touched.
     */
    @Override
    public final void onThumbnailIdClicked(String fbMediaId) {
        AnalyticsFactory analyticsLogger =
                (AnalyticsFactory) ServiceLocator.getScoped(0, 8447, this.injector);
        String source = this.launchConfig.source;
        AnalyticsFactory.logEvent(analyticsLogger, source, "new_picker_thumbnail_click", fbMediaId);

        ((NewPickerLogger) ServiceLocator.getScoped(1, 17418, this.injector))
                .logClick(fbMediaId, "media_picker_photo_button");
        ((AnalyticsLogger9) ServiceLocator.getScoped(2, 17327, this.injector))
                .logButtonClick(fbMediaId, "media_picker_photo_button");
    }

    @Override
    public final void onThumbnailSelected(Thumbnail thumbnail) {
        // Edit-gallery mode handles the tap on its own and returns, so none of the selection,
        // collage, featured or tab code below runs in this mode.
        if (launchConfig.editGalleryEnabled) {

            PickerCache cache = this.cache;
            Activity activity = activityRef.get();
            String source = this.launchConfig.sessionId;
            String personFbId = thumbnail.id;
            // The id must be present here; a null id throws NullPointerException before anything
            // is launched.
            Preconditions.checkNotNull(personFbId);
            // Ids that LocalMediaCheck.isFbId accepts are fetched through the cache's crop
            // controller at 2048, with an empty source uri, and FetchedImageCallback receives the
            // result. Other thumbnails go straight to the edit gallery with their own uri.
            if (LocalMediaCheck.isFbId(personFbId)) {
                CropImageFetcher cropController = cache.cropController;
                FetchedImageCallback listener = new FetchedImageCallback(cache, source, activity);
                cropController.addCallback(listener,
                        cropController.fetchImage(Uri.EMPTY, personFbId, 2048));
                return;
            }

            EditGalleryLaunchConfiguration editGalleryConfig =
                    PickerCache.createEditGalleryConfig(thumbnail.uri, personFbId, source, activity);
            Intent galleryIntent = EditGalleryIntentFactory.create(activity,
                    EditGallerySourceMapper.map(VisibilityState2.GALLERY_SOURCE), editGalleryConfig);
            // 10 is the request code for this launch; the staging-ground launches below use 4.
            IntentLauncher.launchForResult(galleryIntent, 10, activity);
            return;
        }

        // Toggles: tapping a selected thumbnail removes it, and tapping an unselected one appends
        // it. Identity is the id when isFbId accepts it, and otherwise the uri, which includes a
        // null id. Tapping the same thumbnail twice leaves the list as it was.
        if (this.launchConfig.multiSelectEnabled) {
            boolean localMedia = false;
            String fbId = thumbnail.id;
            if (fbId != null) {
                localMedia = LocalMediaCheck.isFbId(fbId);
            }

            boolean alreadySelected = false;
            if (localMedia) {
                for (Thumbnail existing : selectedThumbnails) {
                    if (existing.id != null && existing.id.equals(fbId)) {
                        // The break right after removal is needed, since continuing a for-each
                        // over a list just changed would throw ConcurrentModificationException.
                        // Only the first match is removed.
                        this.selectedThumbnails.remove(existing);
                        alreadySelected = true;
                        break;
                    }
                }
            } else {
                for (Thumbnail existing : selectedThumbnails) {
                    if (existing.uri != null
                            && existing.uri.equals(thumbnail.uri)) {
                        this.selectedThumbnails.remove(existing);
                        alreadySelected = true;
                        break;
                    }
                }
            }
            if (!alreadySelected) {
                this.selectedThumbnails.add(thumbnail);
            }
        } else {
            // Single selection branches on the integer kind. For every kind handled, the
            // intro_card_featured_photo_edit source goes straight to finishWithThumbnail; kinds 5,
            // 8 and 12, and unknown values, do nothing here.
            switch (thumbnail.type) {
                case 0: {
                    String source = this.launchConfig.source;
                    if (source != null && source.equals("intro_card_featured_photo_edit")) {
                        finishWithThumbnail(thumbnail);
                        break;
                    }
                    Uri photoUri = thumbnail.uri;
                    Uri overlayUri = thumbnail.stickerUri;
                    String photoDescription = thumbnail.id;
                    String overlayCaption = thumbnail.stickerId;
                    // With staging ground on, the photo opens in an editor launched for a result.
                    // Otherwise the activity finishes at once with the uri, id and method extra,
                    // but without the added_featured_thumbnails list that finishWithThumbnail
                    // adds.
                    if (this.launchConfig.stagingGroundEnabled) {
                        StagingGroundLaunchConfig existingParams =
                                this.launchConfig.stagingGroundLaunchConfig;
                        StagingGroundLaunchConfigBuilder launchConfigBuilder;
                        // Existing staging-ground settings from the launch config are kept when
                        // present; the session id, entry point, title and media fields set below
                        // override them.
                        if (existingParams != null) {
                            launchConfigBuilder = new StagingGroundLaunchConfigBuilder(existingParams);
                        } else {
                            launchConfigBuilder = new StagingGroundLaunchConfigBuilder();
                        }
                        launchConfigBuilder.setSessionId(this.launchConfig.sessionId);
                        launchConfigBuilder.entryPoint = "timeline_new_picker";
                        launchConfigBuilder.showTitleBar = true;
                        launchConfigBuilder.setTitleResId(2131828185);
                        launchConfigBuilder.mediaUri = photoUri;
                        launchConfigBuilder.mediaId = photoDescription;
                        StickerParams stickerParams = null;
                        // A sticker is attached only when both stickerUri and stickerId are set,
                        // spanning the frame from 0,0 to 1,1; otherwise stickerParams stays null.
                        boolean hasOverlayInfo = (overlayUri != null && overlayCaption != null);
                        if (hasOverlayInfo) {
                            stickerParams = new StickerParams(overlayCaption, overlayUri, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, false, null);
                        }
                        launchConfigBuilder.stickerParams = stickerParams;
                        launchConfigBuilder.isVideo = false;
                        boolean disableOverlay = false;
                        // allowsLocalMedia ends true only when the existing settings allow local
                        // media and isFbId rejects the id; with no existing settings it stays
                        // false.
                        if (existingParams != null && existingParams.allowsLocalMedia) {
                            boolean isAlreadyFbId = LocalMediaCheck.isFbId(photoDescription);
                            disableOverlay = !isAlreadyFbId;
                        }
                        launchConfigBuilder.allowsLocalMedia = disableOverlay;
                        Context context = activityRef.get();
                        StagingGroundLaunchConfig customLaunchConfig =
                                new StagingGroundLaunchConfig(launchConfigBuilder);
                        ArrayList challengeList = new ArrayList();
                        CropMode remixMode = CropMode.CROP;
                        String presetSessionId = null;
                        ImmutableList filters = EmptyListHolder.EMPTY;
                        if (remixMode != null) {
                            Preconditions.checkState(!challengeList.contains(remixMode));
                        }
                        CropDefaults cropDefault = CropDefaults.ZOOM_CROP;
                        Preconditions.checkState(!challengeList.contains(remixMode));
                        // The check is made on a literal null, so a new random UUID becomes the
                        // edit-gallery session id on every call.
                        String sessionUuid =
                                Strings.isNullOrEmpty(null) ? UuidGenerator.generate().toString() : presetSessionId;
                        ZoomCropParamsBuilder builder = new ZoomCropParamsBuilder();

                        EditGalleryZoomCropParams zoomParams = new EditGalleryZoomCropParams(builder);
                        // The edit gallery opens in crop mode with zoom-crop defaults, an empty
                        // challenge list and empty filters.
                        EditGalleryLaunchConfiguration editGalleryConfig =
                                new EditGalleryLaunchConfiguration(null, null, remixMode, cropDefault, challengeList,
                                        true, true, sessionUuid, false, null, null, filters, zoomParams, true, false);
                        Intent stagingGroundIntent =
                                StagingGroundIntentFactory.createPhotoIntent(context, customLaunchConfig,
                                        editGalleryConfig);
                        stagingGroundIntent.putExtra("profile_photo_method_extra", "unknown");
                        // Request code 4 is shared with the video path, so the request code alone
                        // does not tell which kind was edited.
                        IntentLauncher.launchForResult(stagingGroundIntent, 4, activityRef.get());
                    } else {
                        Intent resultIntent = new Intent()
                                .putExtra("suggested_media_uri", photoUri)
                                .putExtra("suggested_media_fb_id", photoDescription)
                                .putExtra("profile_photo_method_extra", "unknown");
                        activityRef.get().setResult(Activity.RESULT_OK, resultIntent);
                        activityRef.get().finish();
                    }
                    break;
                }
                case 1: {
                    String source = this.launchConfig.source;
                    if (source != null && source.equals("intro_card_featured_photo_edit")) {
                        finishWithThumbnail(thumbnail);
                        break;
                    }
                    Uri videoUri = thumbnail.uri;
                    String videoDescription = thumbnail.id;
                    // The retriever comes from the injector and is released in the finally block
                    // whether or not reading succeeds.
                    MediaMetadataRetriever cachedRetriever =
                            (MediaMetadataRetriever) ServiceLocator.getInstance(17419, this.injector);
                    int videoDuration = 0;
                    // Any runtime failure, including a null uri reaching getPath, is logged and
                    // leaves videoDuration at 0, which skips the launch below so the tap has no
                    // visible effect.
                    try {
                        cachedRetriever.setDataSource(videoUri.getPath());
                        videoDuration = (int) VideoMetadataReader.readDuration(cachedRetriever);
                    } catch (RuntimeException e) {
                        Class activityClass = activityRef.get().getClass();
                        Logger2.logError(activityClass, "Failed to set profile video data source", e);
                    } finally {
                        try {
                            cachedRetriever.release();
                        } catch (IOException e) {
                        }
                    }

                    // Only a positive duration launches the video editor; its crop rectangle spans
                    // the full frame, 0 to 1 on both axes.
                    if (videoDuration > 0) {
                        VideoCreativeEditingDataBuilder builder =
                                new VideoCreativeEditingDataBuilder();
                        RectF rectangle = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
                        builder.cropRect = PersistableRectUtil.toPersistableRect(rectangle);
                        VideoCreativeEditingData creativeEditingData =
                                builder.build();
                        StagingGroundLaunchConfig customValues =
                                this.launchConfig.stagingGroundLaunchConfig;
                        StagingGroundLaunchConfigBuilder launchConfigBuilder;
                        boolean customizeFrameSetting = customValues != null;
                        // Unlike the photo path, the session id is set only when there are no
                        // existing settings; existing settings keep their own session id.
                        if (customizeFrameSetting) {
                            launchConfigBuilder = new StagingGroundLaunchConfigBuilder(customValues);
                        } else {
                            launchConfigBuilder = new StagingGroundLaunchConfigBuilder();
                            launchConfigBuilder.setSessionId(this.launchConfig.sessionId);
                        }
                        launchConfigBuilder.entryPoint = "timeline_new_picker_video";
                        launchConfigBuilder.isVideo = true;
                        launchConfigBuilder.mediaUri = videoUri;
                        launchConfigBuilder.mediaId = videoDescription;
                        launchConfigBuilder.showTitleBar = false;
                        launchConfigBuilder.setTitleResId(2131828188);
                        launchConfigBuilder.videoDuration = videoDuration;
                        launchConfigBuilder.analyticsTag = "profile_picture_overlay";
                        Preconditions.checkNotNull("profile_picture_overlay", "analyticsTag");
                        launchConfigBuilder.videoCreativeEditingData = creativeEditingData;
                        Context context = this.activityRef.get();
                        StagingGroundLaunchConfig stagingConfig = new StagingGroundLaunchConfig(launchConfigBuilder);
                        VideoEditGalleryConfigBuilder videoConfigBuilder =
                                new VideoEditGalleryConfigBuilder();
                        videoConfigBuilder.sourceTag = StringTable.get(215);
                        videoConfigBuilder.mode = "standard";
                        VideoEditGalleryLaunchConfiguration videoConfig =
                                new VideoEditGalleryLaunchConfiguration(videoConfigBuilder);
                        Intent vegIntent =
                                StagingGroundIntentFactory.createVideoIntent(context, stagingConfig, videoConfig);
                        IntentLauncher.launchForResult(vegIntent, 4, this.activityRef.get());
                    }
                    break;
                }

                // These kinds act only when the source is intro_card_featured_photo_edit;
                // otherwise a tap has no effect in single-select mode.
                case 2:
                case 3:
                case 4:
                case 6:
                case 7:
                case 9:
                case 10:
                case 11: {
                    String source = this.launchConfig.source;
                    if (source != null && source.equals("intro_card_featured_photo_edit")) {
                        finishWithThumbnail(thumbnail);
                    }
                    break;
                }
                default:
                    break;
            }
        }

        // Collage: the done button shows only while the activity's pickerData holds 2 to 6
        // thumbnails, so 1 or 7 selected clears it. The collage fragment always gets a fresh
        // immutable copy of that list.
        if (this.launchConfig.collageEnabled
                && activityRef.get() instanceof NewPickerCollageActivity) {
            NewPickerCollageActivity collageActivity =
                    (NewPickerCollageActivity) activityRef.get();
            if (ImmutableList.copyOf(collageActivity.pickerData.selectedThumbnails).size() > 1
                    && ImmutableList.copyOf(collageActivity.pickerData.selectedThumbnails).size() < 7) {
                TitleBarButtonSpecBuilder buttonSpecBuilder =
                        TitleBarButtonSpec.newBuilder();
                buttonSpecBuilder.title = collageActivity.getString(2131831058);
                ImmutableList buttonList =
                        ImmutableList.of(buttonSpecBuilder.build());
                collageActivity.titleBar.setButtonSpecs(buttonList);
                collageActivity.titleBar.setOnToolbarButtonListener(
                        new CoverCollageDoneListener(collageActivity));
            } else {
                collageActivity.titleBar.setButtonSpecs(
                        EmptyListHolder.EMPTY);
            }
            collageActivity.collageFragment.setSelectedThumbnails(
                    ImmutableList.copyOf(collageActivity.pickerData.selectedThumbnails));
        }
        // Featured: the intent must carry featured_uploads_media_set_id, since equals is called on
        // the extra directly. For camera_roll, the done button shows for 1 to 9 selections. Any
        // other set finishes at once with the tapped thumbnail, without the null check that
        // finishWithThumbnail makes.
        if (this.launchConfig.featuredEnabled
                && activityRef.get() instanceof FeaturedMediaSelectionActivity) {
            FeaturedMediaSelectionActivity featuredActivity =
                    (FeaturedMediaSelectionActivity) activityRef.get();
            if (featuredActivity.getIntent().getStringExtra(
                    "featured_uploads_media_set_id").equals("camera_roll")) {
                if (!ImmutableList.copyOf(featuredActivity.pickerData.selectedThumbnails).isEmpty()
                        && ImmutableList.copyOf(featuredActivity.pickerData.selectedThumbnails).size() < 10) {
                    TitleBarButtonSpecBuilder buttonSpecBuilder =
                            TitleBarButtonSpec.newBuilder();
                    buttonSpecBuilder.showTextOnly = true;
                    buttonSpecBuilder.title = featuredActivity.getString(2131830484);
                    ImmutableList buttonList =
                            ImmutableList.of(buttonSpecBuilder.build());
                    featuredActivity.titleBar.setButtonSpecs(buttonList);
                    FeaturedMediaDoneListener doneListener =
                            new FeaturedMediaDoneListener(featuredActivity);
                    featuredActivity.titleBar.setOnToolbarButtonListener(doneListener);
                } else {
                    featuredActivity.titleBar.setButtonSpecs(
                            EmptyListHolder.EMPTY);
                }
            } else {
                ArrayList thumbnails = new ArrayList();
                thumbnails.add(thumbnail);
                Intent resultIntent = new Intent();
                resultIntent.putExtra("suggested_media_fb_id", thumbnail.id)
                        .putExtra("suggested_media_uri", thumbnail.uri)
                        .putExtra("added_featured_thumbnails", thumbnails);
                featuredActivity.setResult(Activity.RESULT_OK, resultIntent);
                featuredActivity.finish();
            }
        }
        // Tabs: Objects.equal compares the activity's saved selectedThumbnails with a copy of
        // pickerData's list, element by element and in order. While they differ, isLoaded keeps
        // the done button and listener from being set more than once. When they match again, the
        // button is cleared and isLoaded reset, so a later change adds it anew.
        if (this.launchConfig.tabsEnabled
                && activityRef.get() instanceof NewPickerTabActivity) {
            NewPickerTabActivity tabActivity =
                    (NewPickerTabActivity) activityRef.get();
            if (!Objects.equal(tabActivity.selectedThumbnails,
                    ImmutableList.copyOf(tabActivity.pickerData.selectedThumbnails))) {
                if (!tabActivity.isLoaded) {
                    TitleBarButtonSpecBuilder buttonSpecBuilder =
                            TitleBarButtonSpec.newBuilder();
                    buttonSpecBuilder.title = tabActivity.getString(2131831058);
                    ImmutableList buttonList =
                            ImmutableList.of(buttonSpecBuilder.build());
                    tabActivity.titleBar.setButtonSpecs(buttonList);
                    TabPickerDoneListener customTabListener =
                            new TabPickerDoneListener(tabActivity);
                    tabActivity.titleBar.setOnToolbarButtonListener(customTabListener);
                    tabActivity.isLoaded = true;
                }
            } else {
                tabActivity.titleBar.setButtonSpecs(
                        EmptyListHolder.EMPTY);
                tabActivity.isLoaded = false;
            }
            // Each tab fragment that exists gets pickerData as its handler and a new snapshot of
            // the selection; notifyDataSetChanged then makes the pager rebind its pages.
            BaseFragment fragment0 = tabActivity.pagerAdapter.getFragment(0);
            if (fragment0 != null && fragment0 instanceof PrimaryTabFragment) {
                PrimaryTabFragment tab0 = (PrimaryTabFragment) fragment0;
                tab0.thumbnailHandler = tabActivity.pickerData;
                tab0.pickerHandler = tabActivity.pickerData;
                tab0.selectedThumbnails = ImmutableList.copyOf(tabActivity.pickerData.selectedThumbnails);
            }
            BaseFragment fragment1 = tabActivity.pagerAdapter.getFragment(1);
            if (fragment1 != null && fragment1 instanceof SecondaryTabFragment) {
                SecondaryTabFragment tab1 = (SecondaryTabFragment) fragment1;
                tab1.thumbnailHandler = tabActivity.pickerData;
                tab1.selectedThumbnails = ImmutableList.copyOf(tabActivity.pickerData.selectedThumbnails);
            }
            tabActivity.viewPager.getAdapter().notifyDataSetChanged();
        }
    }
}
