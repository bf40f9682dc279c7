/*
 * Connects a darkroom animation highlight to the composer's selected media, either as frames shown
 * in a view or as an mp4 that replaces the attachment. generateAnimation sizes frames to the
 * selected media. It takes its frame URIs from a registry entry or from a trimmed window of the
 * highlight's image list, then starts a render task whose result goes to AnimationFrameCallback.
 * prepareAnimationFile reuses a registry video whose file still exists; otherwise it encodes the
 * trimmed list into a temporary mp4 and hands the outcome to ConversionCallback.
 * applyDarkroomMedia writes a URI and darkroom data into the selected attachment and keeps the
 * pre-apply editing data, so a later revert can restore its zoom-crop. cleanup and
 * onRevertToOriginal cancel the shared converter, and releaseAnimationFrames recycles the frame
 * bitmaps.
 */
package app.livingroom;

import X.DarkroomBuilder;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.darkroom.highlights.DarkroomHighlight;
import com.facebook.darkroom.highlights.DarkroomHighlightAnimation;
import com.facebook.ipc.inspiration.model.InspirationDarkroomData;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.inspiration.model.zoomcrop.InspirationZoomCropParams;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Handles business logic for {@link com.facebook.darkroom.highlights.DarkroomHighlightAnimation}
 */
public final class DarkroomAnimationAdapter implements DarkroomAnimation, CallerContextable {
    // region Member fields/objects
    public ListenableFuture conversionFuture;
    /**
     * Set by prepareAnimationFile to the registry entry's video URI, but only while that file
     * exists on disk. It is null otherwise, and it stays null until prepareAnimationFile runs with
     * a selected media.
     */
    public Uri cachedVideoUri;
    /**
     * Used to read the selected media and apply and revert the darkroom edits on it
     */
    public final WeakReference<ComposerModelHolder> composerRef;
    /**
     * The view whose image is cleared when the animation frames are released.
     */
    public final DraweeImageView draweeView;

    /**
     * The {@link WeakReference} ref of the {@link AnimationDrawable} containing the frames to
     * display
     */
    public WeakReference<AnimationDrawable> drawableRef;

    /**
     * The metadata describing the animation.
     */

    public final DarkroomHighlightAnimation highlight;

    /**
     * The listener to notify when the animation is applied or reverted.
     */
    public final DarkroomAnimationListener listener;
    /**
     * Editing data the media had when the animation was applied.
     */
    private InspirationEditingData editingData;
    // endregion

    private static final Logger3 logger = Logger3.of(DarkroomAnimationAdapter.class);

    /**
     * Constructs a new {@link DarkroomAnimationAdapter}
     */
    public DarkroomAnimationAdapter(
            InjectorContext networkEventSubscriptionInfo,
            ComposerModelHolder store,
            DarkroomHighlight appearance,
            DraweeImageView view,
            DarkroomAnimationListener listener) {

        // Every service lookup in this class goes through this snapshot, so it is built before
        // anything else; the field itself is declared further down, next to generateAnimation.
        injector = new ScopeSnapshot(6, networkEventSubscriptionInfo);

        // Only a weak reference to the holder is kept. Each method that needs it calls get() and
        // checkNotNull, so a call made after the holder has been collected throws
        // NullPointerException rather than working on stale state.
        Preconditions.checkNotNull(store);
        composerRef = new WeakReference<>(store);
        // Only highlights of type 0 are accepted; any other type throws IllegalArgumentException
        // before the cast below is reached.
        Preconditions.checkArgument(
                appearance.getHighlightType() == 0,
                "expecting ANIMATION highlight");
        draweeView = view;
        highlight = (DarkroomHighlightAnimation) appearance;
        this.listener = listener;
    }


    // region Private methods
    private int getAnimationFlag() {
        // The config value is cast to int and subtracted from 1, so the flag is 0 only when the
        // value is exactly 1, and 1 for anything else. For example, a value of 0 gives 1 - 0 = 1,
        // which is non-zero, so the flag is 1.
        if (1 - (int) ((DimensionHelper) ServiceLocator.getService(5, 24715, injector)).config.getLong(570930007575154L, ConfigDefaults.DEFAULT) != 0) {
            return 1;
        }
        return 0;
    }


    /**
     * Picks a run of desiredSize URIs that contains the first image whose path equals uri's path,
     * sliding forward until that image sits at or before the middle of the run. A list no longer
     * than desiredSize comes back as the same object, even if uri is absent. A longer list with no
     * match gives a new empty list. Otherwise the result is a subList view backed by images, so
     * later changes to that list show through.
     */
    private static List<Uri> trimImageListAroundUri(int desiredSize, final List<Uri> images, Uri uri) {
        if (images.size() > desiredSize) {
            Iterator iterator = images.iterator();
            int matchingIndex = -1;
            int newItemCount = 0;
            int currentIndex = -1;
            int foundIndex;

            // currentIndex is the last position read, and newItemCount counts the positions past
            // desiredSize - 1. The candidate run is therefore [newItemCount, currentIndex], which
            // holds exactly desiredSize items once currentIndex reaches desiredSize - 1.
            while (true) {
                if (!iterator.hasNext()) {
                    foundIndex = matchingIndex;
                    break;
                }

                Uri dataItem = (Uri) iterator.next();
                if (++currentIndex >= desiredSize) {
                    ++newItemCount;
                }

                // Paths are compared rather than whole URIs. Only the first match is kept, because
                // matchingIndex stops being -1 after it.
                if (matchingIndex == -1 && dataItem.getPath().equals(uri.getPath())) {
                    foundIndex = currentIndex;
                } else {
                    foundIndex = matchingIndex;
                }

                // stop once the window is full and the match lies at or before its midpoint
                if (currentIndex >= desiredSize - 1 && foundIndex != -1 && foundIndex <= currentIndex + newItemCount >> 1) {
                    // Because + binds tighter than >>, the midpoint is (currentIndex +
                    // newItemCount) >> 1. With desiredSize 3, ten images and the match at index 5:
                    // at index 5 the run is [3,5] with midpoint (5+3)>>1 = 4, which is too early.
                    // At index 6 the run is [4,6] with midpoint 5, so the loop stops and
                    // subList(4, 7) returns indices 4 to 6 with the match in the centre.
                    break;
                }
                // Carries the match forward to the next pass. When the iterator runs out, the
                // match found so far becomes the result, so a match near the end yields the last
                // desiredSize items; for example, index 9 of ten with size 3 gives indices 7 to 9.
                matchingIndex = foundIndex;
            }

            if (foundIndex == -1) {
                return new ArrayList<>();
            }
            return images.subList(newItemCount, currentIndex + 1);
        }
        return images;
    }

    // endregion

    public static void releaseAnimationFrames(DarkroomAnimationAdapter obj) {
        // Does nothing unless frames were set. The view's image is first replaced with a
        // transparent ColorDrawable, so the view no longer draws bitmaps that are about to be
        // recycled; Android throws when asked to draw a recycled bitmap.
        if (obj.drawableRef != null) {
            ((DraweeImageView) obj.draweeView).
                    getHierarchy().
                    setImage(new ColorDrawable(0), 1.0f, true);

            // The drawable may already have been collected, in which case only the reference is
            // dropped below.
            AnimationDrawable drawable = (AnimationDrawable)((WeakReference<AnimationDrawable>) obj.drawableRef).get();
            if(drawable != null) {
                drawable.stop();
                for (int i = 0; i < drawable.getNumberOfFrames(); ++i) {
                    Drawable frame = drawable.getFrame(i);
                    if (frame instanceof BitmapDrawable) {
                        // A bitmap that is already recycled is not recycled a second time.
                        if (!((BitmapDrawable) frame).getBitmap().isRecycled()) {
                            ((BitmapDrawable) frame).getBitmap().recycle();
                        }
                    }
                    // Clearing the frame and drawable callbacks detaches them from the view that
                    // was receiving their invalidation requests.
                    frame.setCallback(null);
                }
                drawable.setCallback(null);
            }
            // Clearing the reference makes later calls, such as the one from cleanup after
            // prepareAnimationFile has already released the frames, do nothing.
            obj.drawableRef = null;
        }
    }

    /**
     * Replaces the composer's selected attachment with a new media item for uri. With apply true,
     * the darkroom data records uri as the preview and isApplied as true. With apply false, the
     * preview is null, isApplied is false and any saved zoom-crop is restored. It is called with
     * the cached or encoded video on apply, and with the highlight's raw media URI on revert.
     */
    public static void applyDarkroomMedia(DarkroomAnimationAdapter obj, Uri uri, boolean apply) {
        ComposerModelHolder composerModelHolder = obj.composerRef.get();
        Preconditions.checkNotNull(composerModelHolder);
        AttachmentListSupplier holderComposerModel = (AttachmentListSupplier) composerModelHolder.getComposerModel();
        ComposerMedia selectedMedia = ComposerMediaUtils.getSelectedMedia(holderComposerModel);
        InspirationMediaState mInspirationMediaState = null;
        InspirationMediaBuilder media = null;

        InspirationEditingData data = null;

        if(selectedMedia != null) {
            mInspirationMediaState = selectedMedia.mInspirationMediaState;
        }

        // The existing media state is copied when present, so only the content path changes below;
        // otherwise a fresh state is built.
        if(mInspirationMediaState != null) {
            media = new InspirationMediaBuilder(mInspirationMediaState);
        } else {
            media = new InspirationMediaBuilder();
        }

        FieldChecks.checkNotNull(media.mediaContentPath = uri.toString(), "mediaContentPath");
        if(selectedMedia != null) {
            data = selectedMedia.mInspirationEditingData;
        }

        InspirationEditingDataBuilder dataBuilder;
        // Starting from the current editing data keeps every field that is not overwritten below.
        if(data != null) {
            dataBuilder = InspirationEditingData.toBuilder(data);
        } else {
            dataBuilder = InspirationEditingData.builder();
        }

        // The darkroom data is rebuilt from the highlight on every call; only previewMediaUri and
        // isApplied depend on apply.
        DarkroomBuilder darkroomBuilder = new DarkroomBuilder();
        darkroomBuilder.highlightType = obj.highlight.getHighlightType();
        darkroomBuilder.rawMediaUri = obj.highlight.getRawMediaUri().toString();

        darkroomBuilder.previewMediaUri = (apply?uri.toString():null);
        darkroomBuilder.clusterId = obj.highlight.mClusterId;
        darkroomBuilder.imageList = ImmutableList.copyOf(obj.highlight.getImageUrisAsStrings());
        darkroomBuilder.isApplied = apply;
        darkroomBuilder.loggingInfo = obj.highlight.getLoggingInfo();
        dataBuilder.darkroomData = new InspirationDarkroomData(darkroomBuilder);

        // When the media already had editing data, its overlays and edits are dropped: stickers,
        // text, video editing, doodles and modelWithSource are cleared, and the crop rectangle is
        // rebuilt with right and bottom set to 1.0. Zoom-crop is cleared on apply. On revert, it
        // is taken from the editing data saved by the last apply.
        if(data != null) {
            dataBuilder.stickers = null;
            dataBuilder.textParams = null;
            PersistableRectBuilder cropRect = PersistableRect.builder();
            cropRect.right = 1.0F;
            cropRect.bottom = 1.0F;
            dataBuilder.cropRect = cropRect.build();
            dataBuilder.videoEditingData = null;
            dataBuilder.doodleParams = null;
            InspirationZoomCropParams zoomCropParams = null;
            if(!apply && obj.editingData != null) {
                zoomCropParams = obj.editingData.zoomCropParams;
            }

            dataBuilder.zoomCropParams = zoomCropParams;
            dataBuilder.modelWithSource = null;
        }

        // The editing data read from the selected media is kept after an apply so that a revert
        // can restore its zoom-crop. A revert clears it, so a second revert has nothing to
        // restore.
        if(apply) {
            obj.editingData = data;
        } else {
            obj.editingData = null;
        }

        ComposerMediaBuilder mediaBuilder = null;
        ComposerMedia oldMedia = null;

        // The new media item is built from uri through the local media check service, then given
        // the copied media state and the edited editing data.
        LocalMediaCheck mediaCheck = (LocalMediaCheck) ServiceLocator.getService(3, 17658, obj.injector);
        MediaItem mediaItem = ComposerMediaUtils.createMediaItem(mediaCheck, uri, null, null, null);
        mediaBuilder = ComposerMediaBuilder.of(mediaItem);
        mediaBuilder.inspirationMediaState = media.build();
        mediaBuilder.inspirationEditingData = dataBuilder.build();
        oldMedia = mediaBuilder.build();

        if(oldMedia != null) {
            // The rebuilt media replaces the attachment at the selected index. notifyDataChanged
            // is called after setMedia to publish the edit.
            ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) composerModelHolder).getController().getEditor(logger);
            editor.setMedia(ComposerMediaUtils.replaceAttachment(
                    holderComposerModel.getAttachments(),
                    oldMedia,
                    ((ComposerModelImpl) holderComposerModel).selectedInspirationMediaStateIndex));
            ((DataChangeNotifier) editor).notifyDataChanged();
        }
    }

    // region Interface methods
    /**
     * Generates the animation from the individual frames.
     */
    @Override
    public final void generateAnimation() {
        ComposerModelHolder composerModelHolder = this.composerRef.get();
        Preconditions.checkNotNull(composerModelHolder);
        ComposerMedia selectedMedia = ComposerMediaUtils.getSelectedMedia(
                (AttachmentListSupplier) composerModelHolder.getComposerModel());

        // With no selected media nothing is rendered and conversionFuture keeps its old value. The
        // frame size comes from the media's width, height and orientation, fitted to a configured
        // edge limit.
        if (selectedMedia != null) {
            int maxEdge = (int) ((DimensionHelper) ServiceLocator.getService(5, 24715, injector)).config.getLong(570930008033911L, ConfigDefaults.DEFAULT);
            Point frameSize = FrameMath.computeFittedSize(
                    selectedMedia
                            .mediaItem
                            .getMediaData()
                            .mWidth,
                    selectedMedia
                            .mediaItem
                            .getMediaData()
                            .mHeight,
                    maxEdge,
                    selectedMedia
                            .mediaItem
                            .getMediaData()
                            .mOrientation);

            // A registry entry matching the highlight's cluster id and raw media URI supplies the
            // frame list directly. Only when there is no such entry is the highlight's image list
            // trimmed to a configured count.
            UriScopeRegistry uriScopeRegistry = (UriScopeRegistry) ServiceLocator.getService(4, 41006, injector);
            UriEntry matchingEntry = UriScopeRegistry.findMatchingEntry(
                    uriScopeRegistry,
                    this.highlight.mClusterId,
                    this.highlight.getRawMediaUri());

            List selectedUriList = null;
            if (matchingEntry != null) {
                selectedUriList = matchingEntry.uris;
            }

            ImagesToVideoConverter imagesToVideoConverter = (ImagesToVideoConverter) ServiceLocator.getService(0, 41621, injector);
            if(selectedUriList == null) {
                int maxItemsCount = (int) ((DimensionHelper) ServiceLocator.getService(5, 24715, injector)).config.getLong(570930007837302L, ConfigDefaults.DEFAULT);
                selectedUriList = trimImageListAroundUri(
                        maxItemsCount,
                        this.highlight.mImageList,
                        this.highlight.getRawMediaUri());
            }
            // Besides the URI list and frame size, the parameters carry several configured values,
            // the animation flag and the highlight's alignment info.
            AnimationFrameRenderParams renderParams = new AnimationFrameRenderParams(
                    selectedUriList,
                    frameSize.x,
                    frameSize.y,
                    (int) ((DimensionHelper) ServiceLocator.getService(5, 24715, injector)).config.getLong(570930007640691L, ConfigDefaults.DEFAULT),
                    (int) ((DimensionHelper) ServiceLocator.getService(5, 24715, injector)).config.getLong(570930007771765L, ConfigDefaults.DEFAULT),
                    getAnimationFlag(),
                    this.highlight.mImageAlignmentInfo,
                    ((DimensionHelper) ServiceLocator.getService(5, 24715, injector)).config.getDouble(1133879961518504L, ConfigDefaults.DEFAULT)
            );


            // The render task uses the converter's own context and executor, so it runs on the
            // same executor as video conversions.
            Context context = (Context) ServiceLocator.getService(0, 41360, imagesToVideoConverter.injector);
            ExecutorService executor = imagesToVideoConverter.executor;
            FrameRenderTask renderTask = new FrameRenderTask(renderParams, context, executor);
            // The future is created before the runnable is queued, so it exists before the task
            // starts. It is also kept in conversionFuture so that cleanup can cancel it.
            renderTask.future = SettableFuture.create();
            renderTask.executor.execute(new FrameRenderRunnable(renderTask));
            conversionFuture = renderTask.future;
            // The result is delivered to AnimationFrameCallback on a separately looked-up executor
            // service.
            FutureCallbacks.addCallback(conversionFuture, new AnimationFrameCallback(this), (ExecutorService) ServiceLocator.getService(1, 33958, injector));
        }
    }

    /**
     * Built in the constructor and used for every service lookup in this class.
     */
    public ScopeSnapshot injector;

    /**
     * Writes animation frames as mp4 to disk
     */
    @Override
    public final void prepareAnimationFile() {
        ComposerModelHolder composerModelHolder = this.composerRef.get();
        Preconditions.checkNotNull(composerModelHolder);
        ComposerMedia selectedMedia = ComposerMediaUtils.getSelectedMedia(
                (AttachmentListSupplier) composerModelHolder.getComposerModel());

        // As in generateAnimation, nothing happens when no media is selected, and the listener is
        // not notified.
        if (selectedMedia != null) {

            UriScopeRegistry uriScopeRegistry = (UriScopeRegistry) ServiceLocator.getService(4, 41006, injector);
            UriEntry matchingEntry = UriScopeRegistry.findMatchingEntry(
                    uriScopeRegistry,
                    this.highlight.mClusterId,
                    this.highlight.getRawMediaUri());

            if (matchingEntry != null) {
                this.cachedVideoUri = matchingEntry.uri;
            } else {
                this.cachedVideoUri = null;
            }

            // The registry URI is kept only when its file exists; a missing file clears
            // cachedVideoUri and leads to a fresh encode below.
            boolean fileExists =
                    ( this.cachedVideoUri != null ) &&
                    ( new File( this.cachedVideoUri.getPath())
                            .exists() );

            if (!fileExists) {
                this.cachedVideoUri = null;
            }

            // The cached path completes synchronously: the video is applied to the attachment, the
            // preview frames are released, and the listener is told the animation is applied.
            if (this.cachedVideoUri != null) {
                this.highlight.getRawMediaUri().getPath();
                applyDarkroomMedia(this, this.cachedVideoUri, true);
                releaseAnimationFrames(this);
                this.listener.setApplied( true );
            } else {


                // The encode path reads its edge limit from a different config key than
                // generateAnimation, so the encoded video's size may differ from the preview
                // frames.
                int maxEdge = (int) ((DimensionHelper) ServiceLocator.getService(5, 24715, injector)).config.getLong(570930008164984L, ConfigDefaults.DEFAULT);
                Point frameSize = FrameMath.computeFittedSize(
                        selectedMedia
                                .mediaItem
                                .getMediaData()
                                .mWidth,
                        selectedMedia
                                .mediaItem
                                .getMediaData()
                                .mHeight,
                        maxEdge,
                        selectedMedia
                                .mediaItem
                                .getMediaData()
                                .mOrientation);

                // If the temp file cannot be created, nothing is encoded and no callback or
                // listener call follows.
                File tempfile =
                        ((TempFileCreator2) ServiceLocator.getService(2, 27521, injector))
                                .createTempFile(
                                        "darkroom_animation",
                                        ".mp4",
                                        0,
                                        CacheRetentionPeriod.DEFAULT);

                if (tempfile != null) {
                    // Unlike generateAnimation, this path always trims the highlight's image list;
                    // a registry entry's URI list is not used here.
                    int maxItemsCount = (int) ((DimensionHelper) ServiceLocator.getService(5, 24715, injector)).config.getLong(570930007837302L, ConfigDefaults.DEFAULT);
                    List imageList = trimImageListAroundUri(
                            maxItemsCount,
                            this.highlight.mImageList,
                            this.highlight.getRawMediaUri());

                    ImagesToVideoConverter imagesToVideoConverter = (ImagesToVideoConverter) ServiceLocator.getService(0, 41621, injector);
                    // The data source combines the trimmed list, the frame size, two configured
                    // values, a fixed 30 and the alignment info. Its width, height, frame delay
                    // and loop count feed the encoder below.
                    AnimationImageDataSource dataSource = new AnimationImageDataSource(
                            imageList,
                            getAnimationFlag(),
                            imagesToVideoConverter,
                            frameSize.x,
                            frameSize.y,
                            (int) ((DimensionHelper) ServiceLocator.getService(5, 24715, injector)).config.getLong(570930007771765L, ConfigDefaults.DEFAULT),
                            (int) ((DimensionHelper) ServiceLocator.getService(5, 24715, injector)).config.getLong(570930007640691L, ConfigDefaults.DEFAULT),
                            30,
                            this.highlight.mImageAlignmentInfo
                    );

                    String outputPath = tempfile.getPath();
                    // The converter runs one conversion at a time. A non-null resultFuture means
                    // an earlier conversion has not finished, and this check then throws
                    // IllegalArgumentException. The new future and source are set before any
                    // worker is queued.
                    Preconditions.checkArgument(
                            imagesToVideoConverter.resultFuture == null,
                            "last conversion is not finished"
                    );

                    imagesToVideoConverter.resultFuture = SettableFuture.create();
                    imagesToVideoConverter.source = dataSource;

                    // The number of drain workers comes from a config value read through the
                    // converter's injector, and the loop bound is re-read on every pass.
                    for (int workerIndex = 0;
                         workerIndex < (int) ((DimensionHelper) ServiceLocator.getService(1, 24715, imagesToVideoConverter.injector))
                                 .config.getLong(570930005150315L, ConfigDefaults.DEFAULT); ++workerIndex) {
                        imagesToVideoConverter.executor.execute(new ConverterDrainRunnable(imagesToVideoConverter));
                    }

                    // The encoder is created after the workers are queued. It is set up on the
                    // converter's executor with the output path, size, frame delay and loop count.
                    imagesToVideoConverter.encoder = new BitmapEncoder(new EncoderHolder(imagesToVideoConverter), imagesToVideoConverter.executor);
                    BitmapEncoder encoder = imagesToVideoConverter.encoder;
                    int width = dataSource.getWidth();
                    int height = dataSource.getHeight();
                    int frameDelayMs = dataSource.frameDelayMs;
                    int loopCount = dataSource.loopCount;
                    encoder.executor.execute(new EncoderSetupRunnable(encoder, loopCount, outputPath, width, height, frameDelayMs));
                    // ConversionCallback receives this adapter, the temp file and the trimmed
                    // list, and runs on the looked-up executor service.
                    FutureCallbacks.addCallback(imagesToVideoConverter.resultFuture, new ConversionCallback(this, tempfile, imageList), (ExecutorService) ServiceLocator.getService(1, 33958, injector));
                }
            }
        }
    }

    /**
     * Gets the cached video uri
     */
    @Override
    public final Uri getCachedVideoUri() {
        return this.cachedVideoUri;
    }

    @Override
    public final void onReset() {

    }

    /**
     * Reverts back to original media
     */
    @Override
    public final void onRevertToOriginal() {
        ((ImagesToVideoConverter) ServiceLocator.getService(0, 41621, this.injector)).cancel();
        // The converter is cancelled first. The attachment is then switched back to the
        // highlight's raw media with apply false, which restores the saved zoom-crop, and only
        // after that is the listener told.
        applyDarkroomMedia(this, this.highlight.getRawMediaUri(), false);
        this.listener.onReverted();
    }


    /**
     * Publishes the current animation state
     */
    @Override
    public final void publishAnimationData() {
        // Writes the highlight's darkroom data to the composer through InspirationDarkroomUtil,
        // leaving the preview URI and applied flag unset on the builder.
        ComposerModelHolder composerModelHolder;

        composerModelHolder = this.composerRef.get();
        Preconditions.checkNotNull( composerModelHolder );
        DarkroomBuilder darkroomBuilder = new DarkroomBuilder();
        darkroomBuilder.highlightType = this.highlight.getHighlightType();
        darkroomBuilder.rawMediaUri = this.highlight.getRawMediaUri().toString();
        darkroomBuilder.clusterId = this.highlight.mClusterId;
        darkroomBuilder.imageList = ImmutableList.copyOf(this.highlight.getImageUrisAsStrings());
        darkroomBuilder.loggingInfo = this.highlight.getLoggingInfo();
        InspirationDarkroomData darkroomData = new InspirationDarkroomData(darkroomBuilder);
        InspirationDarkroomUtil.updateDarkroomData(composerModelHolder, darkroomData);

    }

    /**
     * Stops any background work and halts computations.
     */
    @Override
    public final void cleanup() {
        ((ImagesToVideoConverter) ServiceLocator.getService(0, 41621, this.injector)).cancel();
        // cancel(false) does not interrupt a render that is already running. The field is nulled
        // so that a later cleanup skips it. Frames are released last, after both the converter and
        // the render are cancelled.
        if (this.conversionFuture != null) {
            this.conversionFuture.cancel(false);
            this.conversionFuture = null;
        }
        releaseAnimationFrames(this);
    }
    // endregion
}
