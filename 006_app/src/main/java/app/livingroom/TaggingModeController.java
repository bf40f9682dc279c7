/*
 * Drives a photo face-tagging overlay inside a composer by reacting to composer events and model
 * changes. onComposerEvent asks to enter or leave XY tagging mode. onModelChanged compares the
 * previous model it receives with the host's current model. When tagging is allowed and a photo is
 * present, it lazily builds a TaggingController and its views, wires face detection, the tag
 * button and touch forwarding, and then marks itself active. While active, it syncs face boxes,
 * converts them between photo and screen space for rotated fullscreen photos, and carries them
 * across a photo swap. It also handles editing-mode transitions and the TAGGING navigation screen.
 */
package app.livingroom;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.facebook.inspiration.model.InspirationSessionData;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.media.MediaIdKey;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.photos.LocalPhoto;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Set;

public final class TaggingModeController implements ComposerLifecycleListener {
	
	/**
	 * Passed as the source tag to every editing-mode dispatch, screen push, state-change log and
	 * controller lookup in this class.
	 */
	public static final Logger3 TAG = Logger3.forClass(TaggingModeController.class);
	/**
	 * The composer host is held weakly, and every method dereferences it with checkNotNull, so any
	 * callback that arrives after the host is collected throws NullPointerException.
	 */
	public final WeakReference mComposerHostRef;
    /**
     * get() is called again on every rebuild in onModelChanged, and the returned view becomes
     * mComposerContainer.
     */
    public final ViewStubHolder mComposerContainerProvider;
    
    /**
     * Created in the constructor and used for all ServiceLocator lookups made directly by this
     * class.
     */
    public ScopedProvider mInjector;
    public final ComposerLogger mComposerSessionLogger;
    /**
     * Stays null until the first setup in onModelChanged. A null value forces that setup, and
     * visibility changes are skipped while it is null.
     */
    public ViewGroup mComposerContainer;
    /**
     * Created on the first setup only and reused by every later rebuild.
     */
    public TaggingController mFaceBoxController;
    public final ViewStubHolder mTagButtonViewProvider;
    public final View mButtonSurface;
    public final ArViewController mInspirationSession;
    public TagButtonController mTagButtonController;
    /**
     * Set to true only at the end of setup. It is cleared only when tagging stops being possible
     * and a TaggingController exists.
     */
    public boolean active;
    /**
     * Set once faces have been carried over to a newly selected photo. This blocks the one-time
     * preview conversion, and deactivation resets it.
     */
    public boolean facesProcessed;
    /**
     * Stays empty until the first preview rect with nonzero height is handled. Its zero width is
     * the signal that the photo-to-screen conversion has not run yet.
     */
    public final RectF previewBounds;
    /**
     * Computed at setup. It is true only when selected media exists, privacy is not editable and
     * the media is rotated. It gates the rescale that runs when navigation becomes active.
     */
    public boolean mediaEligible;
    
    // Converts normalized face boxes of a rotated photo from photo space into screen space
    private void scaleFaceBoxes(ImmutableList list) {
        // Mutates the FaceBox rects in place. Only top and bottom change; left and right stay
        // normalized to the photo width. The screen height is read from the Config2 service.
        Object hostObj = this.mComposerHostRef.get();
        Preconditions.checkNotNull(hostObj);
        PrivacyEditableCheck model = (PrivacyEditableCheck)((ComposerModelHolder)((ComposerStateHolder)hostObj)).getComposerModel();

        ComposerMedia media = ComposerMediaUtils.getSelectedMedia((AttachmentListSupplier)model);
        // Returns without changes for an empty list, no selected media, a non-editable photo or a
        // non-fullscreen configuration.
        if (!(CollectionUtil.isEmpty(list) || media == null || !AttachmentUtils.isEditablePhoto(media) || !Config2.isFullscreenFormat(((ComposerModel)model).getConfiguration()))) {
            PersistableRect photoRect = ((ComposerModelImpl)model).getPreviewBounds().rect;
            float photoWidth = PersistableRectUtil.getWidth(photoRect);
            float photoHeight = PersistableRectUtil.getHeight(photoRect);
            // The remap runs only for a rotated photo whose width-to-height ratio exceeds the
            // Config2 aspect ratio, which means the photo is shorter than the screen height and is
            // centred vertically.
            if (ComposerMediaUtil.isMediaRotated(media) && photoWidth / photoHeight > ((Config2)ServiceLocator.getService(4, 18066, this.mInjector)).getAspectRatio()) {
                // Half of the vertical gap between the screen height and the photo height. For
                // example, a screen height of 1000 and a photo height of 800 give an offset of
                // 100.
                float centerScreenOffset = (((Config2)ServiceLocator.getService(4, 18066, this.mInjector)).getHeight() - photoHeight) / 2.0F;
                Iterator faceIterator = list.iterator();

                while(faceIterator.hasNext()) {
                     RectF faceBox = ((FaceBox)faceIterator.next()).getRect();
                     RectF screenSpaceBox = new RectF(faceBox.left * photoWidth, faceBox.top * photoHeight, faceBox.right * photoWidth, faceBox.bottom * photoHeight);
                     // With height 1000, photoHeight 800 and offset 100, a top of 0.25 becomes 200
                     // px, then (200 + 100) / 1000 = 0.3 of the screen height.
                     faceBox.set(faceBox.left, (screenSpaceBox.top + centerScreenOffset) / ((Config2)ServiceLocator.getService(4, 18066, this.mInjector)).getHeight(), faceBox.right, (screenSpaceBox.bottom + centerScreenOffset) / ((Config2)ServiceLocator.getService(4, 18066, this.mInjector)).getHeight());
                }
            }

        }
    }
    
    /**
     * Reacts to two events by ordinal and ignores all others. Ordinal 3 requests XY tagging mode
     * and starts a logged tagging session. Ordinal 11 returns to NO_FORMAT_IN_PROCESS, but only
     * when the composer is currently in XY tagging mode.
     */
    @Override
    public final void onComposerEvent(ComposerEvent event) {
        Object hostObj = this.mComposerHostRef.get();

        Preconditions.checkNotNull(hostObj);
        final ComposerModelHolder modelHolder = (ComposerModelHolder)((ComposerStateHolder)hostObj);
        final PrivacyEditableCheck model = (PrivacyEditableCheck)modelHolder.getComposerModel();
        // Cases are matched on enum ordinals, so reordering the event enum's constants changes
        // which events trigger these branches.
        switch(event.ordinal()) {
            case 3:
                InspirationConfiguration inspirationConfig = ((ComposerModel)model).getConfiguration().inspirationConfiguration;
                // Entering tagging requires all of these: privacy is not editable, tagging is
                // allowed, an inspiration configuration is present, and that configuration's edit
                // mode is TAGGING. Otherwise nothing is dispatched.
                if (!model.isPrivacyEditable() && TaggingModeChecker.isTaggingAllowed((ConfigurationSupplier)model) && inspirationConfig != null && inspirationConfig.getEditMode() == MultimediaEditMode.TAGGING) {
                    ComposerEventDispatcher.dispatchEditingRequested(modelHolder, ComposerEditingMode.XY_TAGGING_MODE, TAG);
                    // The tagging session start time recorded here is what the end-of-session
                    // logging in onModelChanged later measures the duration from.
                    this.mComposerSessionLogger.startTaggingSession(TapTrigger.TAP_FACEBOX_COMPOSER);
                    return;
                }
                break;
            case 11:
                if (((ComposerModelImpl)model).getEditingState().getEditingMode() == ComposerEditingMode.XY_TAGGING_MODE) {
                    ComposerEventDispatcher.dispatchEditingRequested(modelHolder, ComposerEditingMode.NO_FORMAT_IN_PROCESS, TAG);
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * modelObj is the previous model snapshot, and the host supplies the current one. Each branch
     * below compares the two to detect transitions such as media swaps, navigation changes and
     * editing-mode changes.
     */
    @Override
    public final void onModelChanged(Object modelObj, Object eventObj) {
        // Any Throwable from the body is rethrown unchanged through rethrow, so checked exceptions
        // escape without being declared.
        try {
            PrivacyEditableCheck model = (PrivacyEditableCheck)modelObj;

            Object hostObj = this.mComposerHostRef.get();
            Preconditions.checkNotNull(hostObj);

            ComposerModelHolder modelHolder = (ComposerModelHolder)((ComposerStateHolder)hostObj);

            // Tagging is possible only when it is allowed, the media has no edits, the camera is
            // not capturing and media is attached. When this fails, the else branch at the end
            // deactivates.
            if (TaggingModeChecker.isTaggingAllowed((ConfigurationSupplier)modelHolder.getComposerModel()) && !InspirationModelUtil.hasMediaEdits((ComposerModelImpl)modelHolder.getComposerModel()) && !((ComposerModelImpl)modelHolder.getComposerModel()).getInspirationState().isCapturing() && ComposerMediaUtils.hasMedia((AttachmentListSupplier)modelHolder.getComposerModel())) {
                MediaItem mediaItem = ComposerMediaUtils.getMediaItem((AttachmentListSupplier)modelHolder.getComposerModel());
                // Non-photo media falls through with no setup and no deactivation, so existing
                // state is kept as it is.
                if (mediaItem != null && MediaItemUtils.isPhotoItem(mediaItem)) {
                    AttachmentListSupplier attachmentList = (AttachmentListSupplier)model;
                    // Taken from the previous model, so the last trigger below can detect a switch
                    // from non-photo media to a photo.
                    MediaItem prevMediaItem = ComposerMediaUtils.getMediaItem(attachmentList);
                    // Rebuild triggers: the first run (container null); a selection change that
                    // leaves exactly one attachment; a photo swap; or the previous media was not a
                    // photo while the current one is. Because && binds tighter than ||, the
                    // single-attachment test only qualifies the selection-change case.
                    if (this.mComposerContainer == null || InspirationModelUtil.isMediaSelectionChanged((ComposerModelImpl)model, (ComposerModelImpl)modelHolder.getComposerModel()) && ((AttachmentListSupplier)modelHolder.getComposerModel()).getAttachments().size() == 1 || InspirationModelUtil.isPhotoSwapped((ComposerModelImpl)model, (ComposerModelImpl)modelHolder.getComposerModel()) || TaggingModeChecker.isTaggingAllowed((ConfigurationSupplier)modelHolder.getComposerModel()) && prevMediaItem != null && !MediaItemUtils.isPhotoItem(prevMediaItem) && MediaItemUtils.isPhotoItem(mediaItem)) {
                        this.mComposerContainer = (ViewGroup)this.mComposerContainerProvider.get();
                        ((View)this.mComposerContainer).setVisibility(View.VISIBLE);
                        Object composerHostObj = this.mComposerHostRef.get();
                        Preconditions.checkNotNull(composerHostObj);
                        ComposerStateHolder composerHost = (ComposerStateHolder)composerHostObj;
                        // The TaggingController is created once and reused across rebuilds of the
                        // views.
                        if (this.mFaceBoxController == null) {
                            APAProviderShape0S0000000 tagControllerProvider = (APAProviderShape0S0000000)ServiceLocator.getProvider(26906, mInjector);
                            this.mFaceBoxController = new TaggingController(tagControllerProvider, (ComposerModelHolder)composerHost, this.mComposerContainer, mInspirationSession, mButtonSurface, mComposerSessionLogger);
                        }

                        // The controller's own weak host reference must also still be live, or
                        // checkNotNull throws.
                        TaggingController controller = this.mFaceBoxController;
                        Object host = controller.composerRef.get();
                        Preconditions.checkNotNull(host);
                        ComposerModelHolder composerHostInner = (ComposerModelHolder)host;
                        // A new touch listener replaces the previous one on every rebuild.
                        controller.rootView.setOnTouchListener(new TaggingTouchListener(controller));
                        // The tag overlay stub is inflated only when XY tagging mode is already
                        // active at setup time and no tag view exists yet. The null check stops a
                        // second inflate of the same stub.
                        if (TaggingController.getEditingMode(controller) == ComposerEditingMode.XY_TAGGING_MODE && controller.tagView == null) {
                            ViewStub stub = (ViewStub)ViewFinder2.findView(controller.rootView, 2131304447);
                            APAProviderShape0S0000000 overlayProvider2 = (APAProviderShape0S0000000)ServiceLocator.getProvider(26737, controller.injector);
                            View inflated = stub.inflate();
                            TagOverlayStyle tagOverlayStyle = new TagOverlayStyle(2132082699, 2132082720, 2132082720);
                            controller.tagView = overlayProvider2.createTagView((ViewGroup) inflated, tagOverlayStyle);
                        }

                        // A missing preview rect yields an empty Rect, which gives zero-sized view
                        // bounds and layout params.
                        Rect mediaRect = PersistableRectUtil.toRect(((ComposerModelImpl)composerHostInner.getComposerModel()).getPreviewBounds().rect);
                        controller.mediaBounds.set(mediaRect == null ? new Rect() : mediaRect);
                        // Same size as the media bounds but anchored at the origin. For example,
                        // media bounds (0,200,1080,1640) give viewBounds (0,0,1080,1440).
                        controller.viewBounds.set(0.0F, 0.0F, controller.mediaBounds.width(), controller.mediaBounds.height());
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int)controller.viewBounds.width(), (int)controller.viewBounds.height());
                        layoutParams.gravity = 17;
                        // A fresh FrameLayout and FaceBoxView are created and added to rootView on
                        // every rebuild.
                        controller.frameLayout = new FrameLayout(controller.context);
                        controller.frameLayout.setId(2131304441);
                        controller.frameLayout.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
                        controller.rootView.addView((View)controller.frameLayout);
                        controller.faceBoxView = new FaceBoxView(controller.context);
                        controller.faceBoxView.setId(2131298586);
                        controller.frameLayout.addView((View)controller.faceBoxView);
                        // Builds the face box controller on the new frame layout and face view,
                        // with listeners that call back into the TaggingController.
                        controller.boxController = ((APAProviderShape0S0000000)ServiceLocator.getProvider(26997, controller.injector)).createFaceBoxController(controller.frameLayout, controller.faceBoxView, new FaceBoxListener(controller), new TaggingReadyListener(controller), true, true, true);
                        PhotoItem photoItem = TaggingController.getPhotoItem(controller);
                        TagBoxController boxController = controller.boxController;
                        // The photo item must be non-null. It is assigned before bounds are set
                        // and layout is updated, and both the view and hit bounds use viewBounds.
                        Preconditions.checkNotNull(photoItem);
                        boxController.photoItem = photoItem;
                        controller.boxController.setBounds(controller.viewBounds, controller.viewBounds);
                        controller.updateLayout();
                        APAProviderShape0S0000000 layouterProvider = (APAProviderShape0S0000000)ServiceLocator.getProvider(26396, controller.injector);
                        controller.overlay = new FaceBoxOverlayView(controller.context);
                        Preconditions.checkNotNull(controller.rootView);
                        controller.rootView.addView((View)controller.overlay);
                        FaceBoxOverlayView overlay = controller.overlay;
                        OverlayCallback overlayCallback = new OverlayCallback(controller);
                        PhotoItem photoItem2 = TaggingController.getPhotoItem(controller);
                        RectF mediaBounds = controller.mediaBounds;
                        FaceBoxSettings boxSettings = controller.boxController.settings;
                        // The layouter draws on the overlay added to rootView and uses the
                        // controller's mediaBounds and the box controller's settings.
                        controller.layouter = new FaceBoxLayouter(layouterProvider, overlay, overlayCallback, photoItem2, mediaBounds, boxSettings);
                        PhotoItem photoItem3 = TaggingController.getPhotoItem(controller);
                        // Throws IllegalStateException if the controller no longer resolves a
                        // photo item.
                        Preconditions.checkState(photoItem3 != null);
                        LocalPhoto localPhoto = photoItem3.localPhoto;
                        MediaIdKey mediaIdKey = MediaIdKeys.keyFor(photoItem3);
                        ScopedProvider controllerInjector = controller.injector;
                        ((CameraRollGridAdapter)ServiceLocator.getService(0, 17977, controllerInjector)).listener = new TaggingFaceDetectionListener(controller, localPhoto, mediaIdKey);
                        // Detection is queued only if the photo does not skip detection, has no
                        // stored faces and has no detection already pending, which avoids
                        // duplicate requests.
                        if (!localPhoto.skipFaceDetection && !((FaceBoxSource)ServiceLocator.getService(1, 17759, controllerInjector)).hasFaces(localPhoto) && !((FaceBoxSource)ServiceLocator.getService(1, 17759, controller.injector)).isPending(localPhoto)) {
                            PhotoItem photoItem6 = TaggingController.getPhotoItem(controller);
                            ScopedProvider scopedProvider = controller.injector;
                            CameraRollPhotoLogger photoLogger = (CameraRollPhotoLogger)ServiceLocator.getService(2, 17889, scopedProvider);
                            FaceBoxSource scopeStore = (FaceBoxSource)ServiceLocator.getService(1, 17759, scopedProvider);
                            // Wraps the single photo with the logger and face source so the grid
                            // adapter can process it.
                            ImmutableList list = ImmutableList.of((Object)(new CameraRollPhotoItem(photoItem6, photoLogger, scopeStore)));
                            ((CameraRollGridAdapter)ServiceLocator.getService(0, 17977, controller.injector)).addItems(list);
                        }

                        // Loads the stored faces and the cached photo-space faces for this photo,
                        // then passes the factory's detection result to setFaceBoxes.
                        controller.faceBoxes = ((FaceBoxSource)ServiceLocator.getService(1, 17759, controller.injector)).getFaces(mediaIdKey);
                        controller.scaledFaceBoxes = ((CameraRollPhotoLogger)ServiceLocator.getService(2, 17889, controller.injector)).getPhotos(mediaIdKey);
                        TaggingController.setFaceBoxes(controller, ((FaceBoxFactory)ServiceLocator.getService(3, 17757, controller.injector)).detectFaces(TaggingController.getPhotoItem(controller)));
                        // Read from the tag button view, which the provider supplies on each
                        // rebuild.
                        this.mTagButtonController = ((TagButtonView)this.mTagButtonViewProvider.get()).tagController;
                        ArViewController session = this.mInspirationSession;
                        // A new forwarder is added to the AR session's listener set on every
                        // rebuild. assertNotNull runs before the add.
                        TouchForwarder forwarder = new TouchForwarder(this);
                        Set listeners = session.listeners;
                        Assertions3.assertNotNull(forwarder);
                        listeners.add(forwarder);
                        ((TagButtonView)this.mTagButtonViewProvider.get()).setTapCallback(new TagTapListener(this));
                        ComposerModelHolder modelHolder2 = (ComposerModelHolder)composerHost;
                        ComposerMedia composerMedia = ComposerMediaUtils.getSelectedMedia((AttachmentListSupplier)modelHolder2.getComposerModel());
                        boolean eligible;
                        // No selected media, or editable privacy, makes the media ineligible for
                        // the rescale at the end of this method.
                        if (composerMedia != null && !((PrivacyEditableCheck)modelHolder2.getComposerModel()).isPrivacyEditable()) {
                            eligible = ComposerMediaUtil.isMediaRotated(composerMedia);
                        } else {
                            eligible = false;
                        }

                        this.mediaEligible = eligible;
                        this.active = true;
                    }

                    // Runs on every model change while active, including the change that just
                    // completed setup.
                    if (this.active) {
                        ComposerModelImpl previousModel = (ComposerModelImpl)model;
                        InspirationNavigationState previousNavigation = previousModel.getNavigationState();
                        // Fires when navigation goes from a non-empty screen stack to an empty one
                        // that is not transitioning, that is, after returning to the base composer
                        // view.
                        if (!previousNavigation.screens.isEmpty() && ((ComposerModelImpl)modelHolder.getComposerModel()).getNavigationState().screens.isEmpty() && !((ComposerModelImpl)modelHolder.getComposerModel()).getNavigationState().transitioning) {
                            TaggingController fc = this.mFaceBoxController;
                            Preconditions.checkNotNull(fc);
                            Object fcHost = fc.composerRef.get();
                            Preconditions.checkNotNull(fcHost);
                            ComposerModel composerModel = (ComposerModel)((ComposerModelHolder)fcHost).getComposerModel();
                            // pendingSync is cleared before syncing, so each pending request is
                            // synced at most once. The sync also waits while the controller's host
                            // is still transitioning.
                            if (fc.pendingSync && !((ComposerModelImpl)composerModel).getNavigationState().transitioning) {
                                fc.pendingSync = false;
                                // After syncing, the photo-space list is stored in the photo cache
                                // under the photo's key and the face list under its media id.
                                FaceBoxSyncer.syncFaces(fc.faceBoxes, fc.scaledFaceBoxes);
                                MediaIdKey mediaIdKey = MediaIdKeys.keyFor(TaggingController.getPhotoItem(fc));
                                CameraRollPhotoLogger photoLogger = (CameraRollPhotoLogger)ServiceLocator.getService(2, 17889, fc.injector);
                                ImmutableList photoFaceList = fc.scaledFaceBoxes;
                                photoLogger.photoCache.put(mediaIdKey, ImmutableList.copyOf(photoFaceList));
                                FaceBoxSource scopeStore = (FaceBoxSource)ServiceLocator.getService(1, 17759, fc.injector);
                                ImmutableList faceList = fc.faceBoxes;
                                scopeStore.putFaceBoxes(mediaIdKey.mediaId, faceList);
                            }
                        }

                        // Null when the model has no preview bounds, which skips the one-time
                        // conversion below.
                        Rect previewRect = PersistableRectUtil.toRect(((ComposerModelImpl)modelHolder.getComposerModel()).getPreviewBounds().rect);

                        // One-time step. It runs only before faces were carried over, while
                        // previewBounds is still empty, and once a preview rect with nonzero
                        // height exists. Setting previewBounds afterwards stops repeats until
                        // deactivation resets it.
                        if (!this.facesProcessed && this.previewBounds.width() == 0.0F && previewRect != null && previewRect.height() != 0) {
                            PrivacyEditableCheck privacyEditable = (PrivacyEditableCheck)modelHolder.getComposerModel();
                            ComposerMedia previewMedia = ComposerMediaUtils.getSelectedMedia((AttachmentListSupplier)privacyEditable);
                            // The remap needs an editable, rotated photo in fullscreen format with
                            // privacy not editable. updateLayout and the previewBounds update
                            // still run when this check fails.
                            if (previewMedia != null && AttachmentUtils.isEditablePhoto(previewMedia) && !privacyEditable.isPrivacyEditable() && ComposerMediaUtil.isMediaRotated(previewMedia) && Config2.isFullscreenFormat(((ComposerModel)privacyEditable).getConfiguration())) {
                                ImmutableList storedFaces = ((FaceBoxSource)ServiceLocator.getService(0, 17759, this.mInjector)).getFaces(MediaIdKeys.keyFor((PhotoItem)previewMedia.mMediaItem));
                                PersistableRect photoRect = ((ComposerModelImpl)privacyEditable).getPreviewBounds().rect;
                                if (storedFaces != null) {
                                    float photoWidth = PersistableRectUtil.getWidth(photoRect);
                                    float photoHeight = PersistableRectUtil.getHeight(photoRect);
                                    // Inverse of scaleFaceBoxes. With screen height 1000, photo
                                    // height 800 and offset 100, a top of 0.3 becomes 300 px, then
                                    // (300 − 100) / 800 = 0.25.
                                    float centerScreenOffset = (((Config2)ServiceLocator.getService(4, 18066, this.mInjector)).getHeight() - photoHeight) / 2.0F;
                                    Iterator faceIter = storedFaces.iterator();

                                    // Converts face boxes from screen space back into photo space
                                    while(faceIter.hasNext()) {
                                        RectF faceRect = ((FaceBox)faceIter.next()).getRect();
                                        RectF screenSpaceBox = new RectF(faceRect.left * photoWidth, faceRect.top * ((Config2)ServiceLocator.getService(4, 18066, this.mInjector)).getHeight(), faceRect.right * photoWidth, ((Config2)ServiceLocator.getService(4, 18066, this.mInjector)).getHeight() * faceRect.bottom);
                                        faceRect.set(faceRect.left, (screenSpaceBox.top - centerScreenOffset) / photoHeight, faceRect.right, (screenSpaceBox.bottom - centerScreenOffset) / photoHeight);
                                    }
                                }
                            }

                            this.mFaceBoxController.updateLayout();
                            this.previewBounds.set(previewRect);
                        }

                        PrivacyEditableCheck currentModel = (PrivacyEditableCheck)modelHolder.getComposerModel();
                        // The first attachment of the previous model is compared with the first
                        // attachment of the current one to detect a photo swap.
                        ComposerMedia previousMedia = AttachmentUtils.getFirstMedia(((AttachmentListSupplier)model).getAttachments());
                        AttachmentListSupplier currentAttachments = (AttachmentListSupplier)currentModel;
                        ComposerMedia currentMedia = AttachmentUtils.getFirstMedia(currentAttachments.getAttachments());
                        // Both first attachments must be photos. Otherwise no faces are carried
                        // over.
                        if (previousMedia != null && currentMedia != null && previousMedia.mMediaItem instanceof PhotoItem && currentMedia.mMediaItem instanceof PhotoItem) {
                            LocalPhoto currentPhoto = ((PhotoItem)currentMedia.mMediaItem).localPhoto;
                            MediaIdKey previousKey = MediaIdKeys.keyFor((PhotoItem)previousMedia.mMediaItem);
                            MediaIdKey currentKey = MediaIdKeys.keyFor((PhotoItem)currentMedia.mMediaItem);
                            // Runs only when the first photo's key changed. Faces stored for the
                            // previous key are transformed and stored again under the new key.
                            if (!previousKey.equals(currentKey)) {
                                ImmutableList photoFaces = ((CameraRollPhotoLogger)ServiceLocator.getService(1, 17889, this.mInjector)).getPhotos(previousKey);
                                ImmutableList faces = ((FaceBoxSource)ServiceLocator.getService(0, 17759, this.mInjector)).getFaces(previousKey);
                                InspirationEditingData editingData = currentMedia.mInspirationEditingData;
                                int rotation;
                                // Rotation comes from the inspiration editing data when present,
                                // otherwise from the media item's A04().
                                if (editingData == null) {
                                    rotation = currentMedia.mMediaItem.A04();
                                } else {
                                    rotation = editingData.rotationDegrees;
                                }
                                // A transform is needed only when the crop differs from the full
                                // rect or the rotation is nonzero. With no crop and no rotation,
                                // faces are copied unchanged.
                                if (!InspirationCropHelper.getCropRect(currentAttachments).equals(VideoSizer.FULL_RECT) || rotation != 0) {
                                    // rotation / 90 is integer division into quarter turns. For
                                    // example, 270 gives 3, and anything below 90 gives 0.
                                    RectF rotatedCropRect = RectUtils.rotateRect(InspirationCropHelper.getCropRect(currentAttachments), rotation / 90);
                                    if (faces == null) {
                                        faces = null;
                                    } else {
                                        ImmutableList.Builder faceList = ImmutableList.builder();
                                        Matrix faceBoxMatrix = new Matrix();
                                        // Stretches the rotated crop onto the unit square, then
                                        // rotates about its centre. With crop (0,0,0.5,1) and
                                        // rotation 0, box (0.1,0.2,0.3,0.4) maps to
                                        // (0.2,0.2,0.6,0.4).
                                        faceBoxMatrix.setRectToRect(rotatedCropRect, FaceBoxUtil.UNIT_RECT, Matrix.ScaleToFit.FILL);
                                        faceBoxMatrix.postRotate((float)rotation, 0.5F, 0.5F);
                                        Iterator faceIterator = faces.iterator();

                                        while(faceIterator.hasNext()) {
                                            FaceBox faceBox = (FaceBox)faceIterator.next();
                                            RectF faceBoxRect = faceBox.getRect();
                                            RectF nFaceBoxRect = new RectF(faceBoxRect);
                                            faceBoxMatrix.mapRect(nFaceBoxRect);
                                            // New FaceBox objects are built with the mapped rect,
                                            // id and suggestions, so the boxes stored under the
                                            // previous key are not modified here.
                                            faceList.add(new FaceBox(nFaceBoxRect, faceBox.getId(), faceBox.suggestions, false));
                                        }

                                        faces = faceList.build();
                                    }

                                    // The photo-space list is rotated with the same crop rect and
                                    // rotation as the face list.
                                    photoFaces = FaceBoxUtil.rotateFaceBoxes(rotatedCropRect, rotation, photoFaces);
                                    FaceBoxUtil.rotateFaceBoxes(rotatedCropRect, rotation, photoFaces);
                                    // The two lists are synced only when both exist.
                                    if (faces != null && photoFaces != null) {
                                        FaceBoxSyncer.syncFaces(faces, photoFaces);
                                    }
                                }

                                // For rotated media, the carried faces are then moved from photo
                                // space into screen space in place.
                                if (ComposerMediaUtil.isMediaRotated(currentMedia)) {
                                    this.scaleFaceBoxes(faces);
                                }

                                ((CameraRollPhotoLogger)ServiceLocator.getService(1, 17889, this.mInjector)).photoCache.put(currentKey, ImmutableList.copyOf(photoFaces));
                                ((FaceBoxSource)ServiceLocator.getService(0, 17759, this.mInjector)).putFaces(currentPhoto, faces);
                                // Prevents the one-time preview conversion above from running
                                // again on these already-converted faces.
                                this.facesProcessed = true;
                            }
                        }

                        // When the TAGGING screen leaves navigation, editing returns to
                        // NO_FORMAT_IN_PROCESS with the tag "back_pressed". That tag later selects
                        // TAP_BACK_BUTTON when the session end is logged.
                        if (InspirationModelUtil.screenRemoved(previousNavigation, ((ComposerModelImpl)modelHolder.getComposerModel()).getNavigationState(), ComposerScreen.TAGGING)) {
                            final ComposerMode editingMode = ComposerEditingMode.NO_FORMAT_IN_PROCESS;
                            ControllerSupplier controllerSupplier = (ControllerSupplier)modelHolder;
                            DataChangeNotifier dataChangeNotifier = controllerSupplier.getControllers().getController(TAG);
                            ComposerEventDispatcher.updateMode(dataChangeNotifier, (ComposerModelImpl)modelHolder.getComposerModel(), editingMode, "back_pressed");
                            dataChangeNotifier.notifyDataChanged();
                        }

                        ComposerMode editingMode2 = previousModel.getEditingState().getEditingMode();
                        ComposerMode editingMode = ((ComposerModelImpl)modelHolder.getComposerModel()).getEditingState().getEditingMode();
                        // Acts only on an actual mode change, switching on the new mode's ordinal.
                        // Ordinal 0 falls into the ordinal 33 handling, and every other mode hides
                        // the container.
                        if (editingMode2 != editingMode) {
                            switch (editingMode.ordinal()) {
                                case 0:
                                    // Leaving XY tagging logs the session end, clears the session
                                    // id, deactivates the controller and removes the TAGGING
                                    // screen.
                                    if (editingMode2 == ComposerEditingMode.XY_TAGGING_MODE) {
                                        Object loggingHostObj = this.mComposerHostRef.get();
                                        Preconditions.checkNotNull(loggingHostObj);
                                        PrivacyEditableCheck editing = (PrivacyEditableCheck)((ComposerModelHolder)((ComposerStateHolder)loggingHostObj)).getComposerModel();
                                        ComposerLogger logger = this.mComposerSessionLogger;
                                        // "back_pressed" marks an exit through back navigation;
                                        // any other tag is logged as a confirm tap.
                                        TapTrigger mode = ((ComposerModelImpl)editing).getEditingState().getTag().equals("back_pressed") ? TapTrigger.TAP_BACK_BUTTON : TapTrigger.TAP_CONFIRM_BUTTON;
                                        InspirationSessionData sessionData = logger.getSessionData();
                                        long taggingStartTime = sessionData.taggingStartTime;
                                        // A start time of 0 means no session was recorded, so no
                                        // event is sent, but the session id is still cleared.
                                        if (taggingStartTime != 0L) {
                                            BackgroundStyleListener eventLogger = logger.logger;
                                            float duration = ComposerLogger.elapsedSeconds(logger, taggingStartTime);
                                            AnalyticsEvent2 loggingEvent = BackgroundStyleListener.createEvent(eventLogger, "end_tagging_session", mode);
                                            AnalyticsEvent2.putAll(loggingEvent, BackgroundStyleListener.getThumbnailIndexMap(eventLogger, true), false);
                                            loggingEvent.putFloat("duration", duration);
                                            loggingEvent.putJson("extra_annotations_data", BackgroundStyleListener.buildExtraAnnotations(eventLogger));
                                            BackgroundStyleListener.sendEvent(eventLogger, loggingEvent);
                                        }
                                        SessionDataBuilder sessionBuilder = InspirationSessionData.toBuilder(sessionData);
                                        sessionBuilder.taggingSessionId = null;
                                        ComposerLogger.setSessionData(logger, sessionBuilder.build());
                                        // The controller and navigation are touched only after
                                        // setup has created the container.
                                        if (this.mComposerContainer != null) {
                                            TaggingController controller2 = this.mFaceBoxController;
                                            Preconditions.checkNotNull(controller2);
                                            controller2.setActive(false);
                                            Object navigationHostObj = this.mComposerHostRef.get();
                                            Preconditions.checkNotNull(navigationHostObj);
                                            ComposerStateHolder navigationHost = (ComposerStateHolder)navigationHostObj;
                                            PrivacyEditableCheck navigationModel = (PrivacyEditableCheck)((ComposerModelHolder)navigationHost).getComposerModel();
                                            ComposerModelEditor modelEditor = (ComposerModelEditor)((ControllerSupplier)navigationHost).getControllers().getController(TAG);
                                            InspirationNavigationState navigationState = ((ComposerModelImpl)navigationModel).getNavigationState();
                                            NavigationStateBuilder navigationBuilder = InspirationNavigationState.toBuilder(navigationState);
                                            // Rebuilds the navigation state without the TAGGING
                                            // screen, and notifyDataChanged commits the edit.
                                            navigationBuilder.setScreens(InspirationModelUtil.withoutScreen(navigationState.screens, ComposerScreen.TAGGING));
                                            modelEditor.setNavigationState(navigationBuilder.build());
                                            ((DataChangeNotifier)modelEditor).notifyDataChanged();
                                        }
                                    }

                                    // Returning from box crop mode only needs the face box layout
                                    // recomputed.
                                    if (editingMode2 == ComposerEditingMode.BOX_CROP_MODE) {
                                        TaggingController boxController = this.mFaceBoxController;
                                        Preconditions.checkNotNull(boxController);
                                        boxController.updateLayout();
                                    }
                                    // falls through to show the container
                                case 33:
                                    // Both ordinal 0 and ordinal 33 make the container visible.
                                    if (this.mComposerContainer != null) {
                                        this.mComposerContainer.setVisibility(View.VISIBLE);
                                    }

                                    // Coming from NO_FORMAT_IN_PROCESS enters tagging. The tag
                                    // view is repositioned unless the layouter is animating, the
                                    // TAGGING screen is pushed, the entry is logged and the
                                    // keyboard listener is attached.
                                    if (editingMode2 == ComposerEditingMode.NO_FORMAT_IN_PROCESS) {
                                        TaggingController controller4 = this.mFaceBoxController;
                                        // checkState throws IllegalStateException if setup never
                                        // created the controller.
                                        Preconditions.checkState(controller4 != null);
                                        TagOverlayView tagView = controller4.tagView;
                                        if (tagView != null && !controller4.layouter.isAnimating()) {
                                            TagOverlayView.setPosition(tagView, controller4.overlayRect, null, -2.0F);
                                        }

                                        Object screenHostObj = this.mComposerHostRef.get();
                                        Preconditions.checkNotNull(screenHostObj);
                                        InspirationModelUtil.pushScreen((ComposerModelHolder)screenHostObj, ComposerScreen.TAGGING, TAG);
                                        Object stateHostObj = this.mComposerHostRef.get();
                                        Preconditions.checkNotNull(stateHostObj);
                                        ComposerStateHolder stateHost = (ComposerStateHolder)stateHostObj;
                                        ((ComposerChevronHelper)ServiceLocator.getService(2, 18117, this.mInjector)).logStateChange((ComposerModelHolder)stateHost, TAG, ComposerActionSource.SWIPE_UP, ComposerEvent7.ENTER_TAGGING_MODE);
                                        TaggingController controller3 = this.mFaceBoxController;
                                        // The keyboard listener is created on the first entry and
                                        // reused, but it is added to the back handler on every
                                        // entry.
                                        if (controller3.keyboardListener == null) {
                                            controller3.keyboardListener = new KeyboardOffsetListener(controller3);
                                        }

                                        controller3.backHandler.addListener(controller3.keyboardListener);
                                    }
                                    break;
                                default:
                                    if (this.mComposerContainer != null) {
                                        // INVISIBLE hides the container but keeps
                                        // its layout space.
                                        this.mComposerContainer.setVisibility(View.INVISIBLE);
                                    }
                                    break;
                            }
                        }

                        PrivacyEditableCheck privacyEditable2 = (PrivacyEditableCheck)modelHolder.getComposerModel();
                        MediaItem currentMediaItem = ComposerMediaUtils.getMediaItem((AttachmentListSupplier)privacyEditable2);
                        // When navigation turns active (false to true) for eligible media, the
                        // stored faces are rescaled into screen space and the method returns.
                        if (this.mediaEligible && currentMediaItem != null && !previousModel.getNavigationState().active && ((ComposerModelImpl)privacyEditable2).getNavigationState().active) {
                            this.scaleFaceBoxes(((FaceBoxSource)ServiceLocator.getService(0, 17759, this.mInjector)).getFaces(MediaIdKeys.keyFor((PhotoItem)currentMediaItem)));
                            return;
                        }
                    }
                }
            } else if (this.active) {
                // Deactivation needs an existing TaggingController. Without one, active stays
                // true.
                TaggingController controller = this.mFaceBoxController;
                if (controller != null) {
                    controller.setActive(true);
                    this.active = false;
                    // Resetting these lets the next activation redo the preview conversion and
                    // carry faces over again.
                    this.previewBounds.setEmpty();
                    this.facesProcessed = false;
                }
            }
        } catch (Throwable throwable) {
            // The compiler sees a RuntimeException being thrown, but the original Throwable is
            // what propagates.
            throw rethrow(throwable);
        }
    }

    // Rethrows the throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original Throwable is thrown as it is. The
        // return type only lets callers write throw.
        throw (T)thrown;
    }

    
    /**
     * The host must be non-null and is stored weakly. The container, controllers and flags stay
     * null or false until onModelChanged performs the first setup.
     */
    public TaggingModeController(InjectorContext injector_, ComposerStateHolder composerHost_, ViewStubHolder composerContainerProvider_, ArViewController arviewcontroller_, ViewStubHolder tagbuttonviewprovider_, View buttonSurface_, ComposerLogger composerSessionLogger_) {
        this.previewBounds = new RectF();
        this.mInjector = new ScopedProvider(6, injector_);
        Preconditions.checkNotNull(composerHost_);
        this.mComposerHostRef = new WeakReference(composerHost_);
        this.mComposerContainerProvider = composerContainerProvider_;
        this.mInspirationSession = arviewcontroller_;
        this.mTagButtonViewProvider = tagbuttonviewprovider_;
        this.mButtonSurface = buttonSurface_;
        this.mComposerSessionLogger = composerSessionLogger_;
    }
    
}
