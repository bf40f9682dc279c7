/*
 * Keeps a composer's attachment tray in step with the host's media list and builds one controller
 * and one framed view per attachment. Three parallel lists, attachedMedia, attachmentControllers
 * and attachmentViews, hold the same attachment at the same position. setAttachments compares a
 * new list against them and calls insertAttachment, removeAttachmentView and
 * createAttachmentController to add, drop, rebuild or move entries, then refreshes caption
 * visibility and the add button. The constructor must run first and sets isInitialized, which
 * release clears after undoing its registrations. The face-tagging methods pass photos to a camera
 * roll grid adapter taken from the service locator and push updated photo data to the matching
 * controllers.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.util.TriState;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.photos.LocalPhoto;
import com.facebook.photos.base.tagging.FaceBox;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Tray of composer attachments. Lays out the attachment views with their caption
 * and title fields inside the scroll view and shows the add attachment button.
 */
public final class ComposerTray implements AttachmentHost {

  // Global
  public boolean isInitialized = false;

  /**
   * Read by setAttachments: with more than one attachment, caption fields are shown only while
   * this is set and the model has no slideshow data.
   */
  public boolean captionsEnabled = true;

  /**
   * Passed into each VerticalAttachmentController when controllers are built, so a change reaches
   * only controllers created afterwards.
   */
  public boolean isAttachmentsLocked = false;

  // Animations
  public double animationProgress = 0;
  /**
   * Shared by every tray; applied to the spring each constructor creates.
   */
  private static final SpringConfig3 springConfig =
      SpringConfig3.create(120, 12);
  public int anchorIndex = 0;
  /**
   * Set to the new list's size at the start of setAttachments and read only by the initialization
   * error report there.
   */
  private int totalAttachments;
  public int anchorOffset = 0;

  // Injected
  public ScopeSnapshot injector;

  /**
   * Each provider below is built in the constructor from the same injector and handed to one or
   * more controller constructors in createAttachmentController, for example photoProvider to
   * SphericalPhotoAttachmentController.
   */
  private final APAProviderShape0S0000000 faceTagProvider;

  private final APAProviderShape0S0000000 tagProvider;

  private final APAProviderShape0S0000000 linkProvider;

  private final APAProviderShape0S0000000 photoProvider;

  private final APAProviderShape0S0000000 slideshowProvider;

  private final APAProviderShape0S0000000 videoProvider;

  private final APAProviderShape0S0000000 gifProvider;

  private final APAProviderShape0S0000000 musicProvider;

  // Views
  public Spring attachmentAnimator;

  /**
   * The root view passed to the constructor, which makes it focusable and registers the scroll
   * listener and layoutListener on it; release removes layoutListener again.
   */
  public CaptionEditText scrollContainer;

  /**
   * Created in the constructor as a child of attachmentsParent; holds one AttachmentFrameLayout
   * per attachment, in the same order as attachmentViews.
   */
  public AttachmentListLayout attachmentsLayout;

  /**
   * Also receives the add button that updateAddButton inflates, so hiding this view in
   * setAttachments hides that button too.
   */
  public LinearLayout attachmentsParent;

  // Container of the add attachment button.
  public FrameLayout addButtonContainer;

  public FaceDetectionListener mediaSource;

  // Attachment data
  public int selectedIndex = -1;

  /**
   * Position k here, in attachmentControllers and in attachmentViews always describes the same
   * attachment; every insert, remove and move in setAttachments and insertAttachment changes all
   * three lists together.
   */
  public List attachedMedia = new LinkedList();

  public List attachmentControllers = new LinkedList();

  public List attachmentViews = new LinkedList();

  // Listeners
  public MediaAttachmentListener mediaCallbacks;

  /**
   * One listener instance shared by every controller and frame this tray creates.
   */
  public final AttachmentListener attachmentEvents = new AttachmentListener(this);

  public final EditGate editGate = new EditGate();

  /** Told when the tray's screen finishes, while listenersEnabled is set. */
  public final List trayListeners = new ArrayList();

  public boolean listenersEnabled = true;

  /**
   * Kept in a field so release can remove the same instance that the constructor registered.
   */
  private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ComposerTrayLayoutListener(this);

  /**
   * A weak reference does not keep the model holder from being collected; methods that read the
   * model null-check get() and fail once it is gone.
   */
  public final WeakReference hostRef;

  /**
   * Installed as the attachmentHolder of attachmentsLayout in the constructor.
   */
  private final AttachmentListHolder viewCallbacks = new AttachmentListHolder(this);

  /**
   * Read whenever controllers are created, so a value assigned later reaches only controllers
   * built after that.
   */
  public AttachmentSettings controllerDelegate;

  // Config
  public boolean canAddMedia;

  /**
   * Read from the model's configuration in the constructor and passed to each
   * VerticalAttachmentController.
   */
  private boolean allowsVideoAttachments;

  private boolean allowsAudioAttachments;

  /**
   * Stays null when CanShowPopover rejects the manager passed in; controllers then receive null.
   */
  private FragmentManager fragmentManager;

  /**
   * Starts true, is set by updateAttachmentTags from the TriState it gets, and is passed to new
   * vertical controllers and to onMediaDataUpdated.
   */
  private boolean isForeground;

  /**
   * Only read when setAttachments reports a missing attachmentsParent.
   */
  private boolean isNewSession = true;
  /**
   * While set, updateAddButton does nothing at all.
   */
  private boolean isPreview;

  /**
   * Taken from the model in the constructor; keys the cached file removed by deleteCachedFile and
   * is passed to several controllers.
   */
  public String sessionId;

  /**
   * Compact trays show the add button whenever media can be added, build three fewer controller
   * candidates, keep attachmentsParent visible when empty and skip the focus request in
   * insertAttachment.
   */
  public boolean isCompactMode;

  /**
   * Set from the MIXED_MEDIA experiment; lets the add button show when the first attachment is not
   * a photo and picks the button's label.
   */
  public boolean isMixedMediaAllowed;

  /**
   * The processor must also be a ComposerStateHolder, and its model a SessionIdProvider2 and
   * ConfigurationSupplier, or the casts below throw.
   */
  public ComposerTray(
      InjectorContext injector,
      FragmentManager fragmentManager,
      CaptionEditText rootContainer,
      LinearLayout attachmentsContainer,
      MediaAttachmentListener mediaCallbacks,
      boolean isNewSession,
      boolean isPreview,
      ComposerModelHolder processor,
      boolean isCompactMode,
      SpringSystem springSystem) {
    this.injector = new ScopeSnapshot(16, injector);
    this.faceTagProvider = new APAProviderShape0S0000000(injector, 445);
    this.tagProvider = new APAProviderShape0S0000000(injector, 438);
    this.linkProvider = new APAProviderShape0S0000000(injector, 446);
    this.photoProvider = new APAProviderShape0S0000000(injector, 444);
    this.slideshowProvider = new APAProviderShape0S0000000(injector, 440);
    this.videoProvider = new APAProviderShape0S0000000(injector, 439);
    this.gifProvider = new APAProviderShape0S0000000(injector, 437);
    this.musicProvider = new APAProviderShape0S0000000(injector, 442);
    // The spring starts at rest at 1, so creating it starts no motion; SpringListener receives
    // this tray for any later updates.
    Spring spring = springSystem.createSpring();
    spring.setCurrentValue(1);
    spring.setAtRest();
    spring.setSpringConfig(springConfig);
    spring.addListener(new SpringListener(this));
    this.attachmentAnimator = spring;
    this.isNewSession = isNewSession;
    this.isPreview = isPreview;
    this.sessionId =
        ((SessionIdProvider2) processor.getComposerModel()).getSessionId();
    // A rejected fragment manager is reported, not thrown, and the field stays null.
    if (CanShowPopover.canShow(fragmentManager)) {
      this.fragmentManager = fragmentManager;
    } else {
      ((ErrorReporter) ServiceLocator.get(5, 16967, this.injector)).report(
          "underwood_setup_fragment_manager",
          "Not safe to commit stateful transactions to the fragment manager");
    }
    this.allowsVideoAttachments =
        ((ConfigurationSupplier) processor.getComposerModel()).getConfiguration().A1U;
    this.allowsAudioAttachments =
        ((ConfigurationSupplier) processor.getComposerModel()).getConfiguration().A1J;
    this.isMixedMediaAllowed = ((ComposerExperimentHost) ((ComposerStateHolder) processor).getComposerState()).getExperiments().isEnabled(VisibilityState2.MIXED_MEDIA);
    this.isCompactMode = isCompactMode;
    this.scrollContainer = rootContainer;
    this.scrollContainer.setTag("tag_scroll_View");
    this.scrollContainer.setFocusable(true);
    this.scrollContainer.setFocusableInTouchMode(true);
    this.scrollContainer.setDescendantFocusability(131072);
    CaptionEditText scrollView = this.scrollContainer;
    ComposerTrayScrollListener listener = new ComposerTrayScrollListener(this);
    // The scroll listener is added straight to the container's own listener list.
    scrollView.listeners.add(listener);
    this.scrollContainer.getViewTreeObserver().addOnGlobalLayoutListener(
        layoutListener);
    AttachmentListLayout attachmentLayout = new AttachmentListLayout((Context) ServiceLocator.get(2, 41360, this.injector));
    this.attachmentsLayout = attachmentLayout;
    this.attachmentsLayout.attachmentHolder = viewCallbacks;
    this.attachmentsParent = attachmentsContainer;
    // The new layout becomes a child of the given container, so attachment views appear inside it.
    this.attachmentsParent.addView(attachmentLayout, new LinearLayout.LayoutParams(-1, -2));
    this.mediaCallbacks = mediaCallbacks;
    this.isForeground = true;
    Preconditions.checkNotNull(processor);
    // Wrapping in a WeakReference leaves the holder collectable; later reads null-check get().
    this.hostRef = new WeakReference(processor);
    // Set last; release and updateAddButton act only while this is true.
    this.isInitialized = true;
  }

  /**
   * Does nothing when sessionId is null or empty; otherwise looks up the session's cached file and
   * deletes it, swallowing any IOException.
   */
  public final void deleteCachedFile() {
    String str = this.sessionId;
    if (!Strings.isNullOrEmpty(str)) {
      TempFileStore tempFileStore = (TempFileStore) ServiceLocator
          .get(7, 17975, injector);
      Preconditions.checkArgument(!StringUtil.isNullOrEmpty(str));
      try {
        File fetchCachedFile = TempFileStore.getCachedFile(tempFileStore, str, false);
        // A null result means no cached file exists for the session, so nothing is deleted.
        if (fetchCachedFile != null) {
          FileDeleter.delete(fetchCachedFile);
          fetchCachedFile.delete();
        }
      } catch (IOException unused) {
        // Deleting the cached file is best effort.
      }
    }
  }

  /**
   * Runs only while initialized, so a second call does nothing. Unbinds and drops every
   * controller, empties the layout, destroys the spring and removes the layout listener.
   */
  public final void release() {
    if (this.isInitialized) {
      for(Object attachmentController : this.attachmentControllers){
        ((AttachmentController) attachmentController).unbind();
      }
      this.attachmentControllers.clear();
      this.attachmentsLayout.removeAllViews();
      this.attachmentAnimator.destroy();
      this.isInitialized = false;
      this.scrollContainer.getViewTreeObserver()
          .removeGlobalOnLayoutListener(layoutListener);
      // The adapter comes from the service locator, the same one queuePhotoProcessing and
      // autoTagFaces use; clearing its listener drops the ComposerTrayFaceListener set there.
      CameraRollGridAdapter adapter = (CameraRollGridAdapter)ServiceLocator.get(8, 17977, injector);
      adapter.listener = null;
      adapter.reset();
    }
  }

  /**
   * Linear search returning the first position whose media matches by A0B() id, by the same A04()
   * value compared with ==, and by equal A0E(); for example a match at the second entry returns 1,
   * and an empty list returns -1.
   */
  private static int indexOfMedia(
      ComposerMedia media,
      List list) {
    MediaItem dataModel = media.mMediaItem;
    int i = 0;
    while(i < list.size()){
      MediaItem otherDataModel = ((ComposerMedia) list.get(i)).mMediaItem;
      if(dataModel.A0B().mId.equals(otherDataModel.A0B().mId) && dataModel.A04() == otherDataModel.A04() && dataModel.A0E().equals(otherDataModel.A0E())){
        return i;
      }
      ++i;
    }
    return -1;
  }

  /**
   * Does nothing while media is pending. Otherwise checks in order: media whose A0F() equals
   * MediaItem.A03 is ignored, SELECT_MEDIA_TYPE media goes to onMediaSelected, an enabled TAGGING
   * or FACE_TAGGING experiment sends onFaceTagged with the face box, and anything else calls
   * onCancel.
   */
  public static void requestFaceTag(
      final ComposerTray tray,
      final ComposerMedia composerMedia, final FaceBox faceBox) {
    if(!tray.mediaCallbacks.hasPendingMedia()){
      Object o = tray.hostRef.get();
      Preconditions.checkNotNull(o);
      ComposerExperimentHost experimentsState = (ComposerExperimentHost) ((ComposerStateHolder) (ComposerModelHolder) o).getComposerState();
      MediaItem mediaItem = composerMedia.mMediaItem;
      if(MediaItem.A03.equals(mediaItem.A0F())){
        return;
      }
      if(mediaItem.A0C() == VisibilityState2.SELECT_MEDIA_TYPE){
        tray.mediaCallbacks.onMediaSelected(composerMedia);
        return;
      }
      if(experimentsState.getExperiments()
          .isEnabled(VisibilityState2.TAGGING) || experimentsState.getExperiments()
          .isEnabled(VisibilityState2.FACE_TAGGING)){
        tray.mediaCallbacks.onFaceTagged(mediaItem, faceBox);
        return;
      }
      tray.mediaCallbacks.onCancel();
    }
  }

  // Shows the add attachment button only while more media can be added.
  public static void updateAddButton(
      ComposerTray tray) {
    // Treated as a flag: 0 hides the button, anything else shows it.
    int showButton;
    if(tray.isInitialized) {
      if(!tray.isPreview) {
        if(tray.canAddMedia) {
          // Compact mode skips the count and type checks below.
          if(tray.isCompactMode) {
            showButton = 1;
          }else {
            // Null when the list is empty or its first entry or media item is null; a null type
            // counts as not a photo in the check below.
            MediaType firstMediaType = tray.attachedMedia.isEmpty() || tray.attachedMedia.get(0) == null || ((ComposerMedia)tray.attachedMedia.get(0)).mMediaItem == null ? null : ((ComposerMedia)tray.attachedMedia.get(0)).mMediaItem.A0B().mType;
            Integer maxAttachments = (Integer) ServiceLocator.get(9077, tray.injector);
            // Hidden when there are no attachments, the count reached the limit from the service
            // locator, or the first item is not a photo and mixed media is off. With a limit of
            // 10, three photos show the button, ten hide it, and a first video hides it unless
            // mixed media is allowed.
            if(tray.attachedMedia.isEmpty() || tray.attachedMedia.size() >= maxAttachments.intValue() || firstMediaType != MediaType.Photo && !tray.isMixedMediaAllowed) {
              showButton = 0;
            }else {
              showButton = 1;
            }
          }
        }else {
          showButton = 0;
        }

        // The button is inflated lazily the first time it must show; once it exists, every call
        // updates its visibility, while a hidden button that was never created stays uncreated.
        if(showButton != 0 || tray.addButtonContainer != null) {
          if(tray.addButtonContainer == null) {
            ((LayoutInflater) ServiceLocator.get(3, 25844, tray.injector))
                .inflate(2132280177, tray.attachmentsParent);
            tray.addButtonContainer = (FrameLayout) tray.attachmentsParent.findViewById(2131296545);
            TextView buttonLabel = (TextView) tray.addButtonContainer.
                findViewById(2131296546);
            ScopeSnapshot scope = tray.injector;
            DrawableResolver drawableResolver = (DrawableResolver) ServiceLocator.get(1, 33698, scope);
            ColorToken tint = ColorToken.ICON_TINT;
            Drawable icon = drawableResolver.get(2131233541, ColorResolver2
                .resolve((Context)ServiceLocator.get(2, 41360, scope), tint));
            buttonLabel.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            buttonLabel.setText(tray.isMixedMediaAllowed ? 2131822672 : 2131822671);
            // Starts hidden; the block below sets the visibility this call needs.
            tray.addButtonContainer.setVisibility(View.GONE);
            tray.addButtonContainer.setOnClickListener(new TrayClickListener(tray));
          }

          if(showButton != 0) {
            tray.addButtonContainer.setVisibility(View.VISIBLE);
          }else {
            tray.addButtonContainer.setVisibility(View.GONE);
          }
        }
      }
    }
  }

  /**
   * attachedMedia must already hold the media at i. Builds a fresh candidate list on every call
   * and returns the first controller whose hasSlideshowData accepts that media, so candidate order
   * decides the type; the unused candidates are discarded.
   */
  private AttachmentController createAttachmentController(int i) {
    Object host = this.hostRef.get();
    Preconditions.checkNotNull(host);
    ComposerModelHolder model = (ComposerModelHolder) host;
    ImmutableList.Builder builder = ImmutableList.builder();
    builder.add(new SphericalPhotoAttachmentController(
        this.photoProvider, model, attachmentEvents, sessionId,
        ContextProvider.getInstance(photoProvider)));
    builder.add(new SphericalVideoAttachmentController(this.slideshowProvider,
        MobileConfigProvider.getInstance(this.slideshowProvider),
        ContextProvider.getInstance(slideshowProvider), model, attachmentEvents,
        fragmentManager, sessionId));
    builder.add(new VideoAttachmentController(this.linkProvider, (ComposerStateHolder) model,
        attachmentEvents, new FirstAttachmentListener(this)));
    // Without these three candidates, media that only they accept leaves no match, and the
    // checkNotNull below throws.
    if(!this.isCompactMode){
      builder.add(
          new VideoAttachmentViewController(
              ContextProvider.getInstance(musicProvider),
              model),
          new GifPreviewAttachmentViewController(this.gifProvider,
              ContextProvider.getInstance(gifProvider), model,
              attachmentEvents),
          new SlideshowAttachmentViewController(videoProvider, model, Integer.valueOf(i),
              new AttachmentHostHolder(this),
              ContextProvider.getInstance(videoProvider),
              ThumbnailSizeProvider.getInstance(videoProvider)));
    }
    builder.add(new TagAttachmentController(this.tagProvider, model,
        attachmentEvents, new SecondAttachmentListener(this), controllerDelegate));
    // Gets the current values of isForeground and isAttachmentsLocked, fixed for the life of this
    // controller.
    builder.add(new VerticalAttachmentController(fragmentManager, Integer.valueOf(0), Integer.valueOf(i),
        sessionId, allowsVideoAttachments, allowsAudioAttachments, attachmentEvents,
        new AttachmentOptions(), model, controllerDelegate, isForeground, isAttachmentsLocked,
        scrollContainer, ContextProvider.getInstance(faceTagProvider),
        BackgroundTaskManager.getInstance(faceTagProvider)));
    ImmutableList controllers = builder.build();
    Object attachmentController = null;
    for(Object controller : controllers){
      if(((AttachmentController) controller).hasSlideshowData((ComposerMedia)attachedMedia.get(i))){
        attachmentController = controller;
        break;
      }
    }

    // No accepting candidate throws a NullPointerException with this message.
    Preconditions.checkNotNull(attachmentController,
        "Attachment type is not supported!");
    View attachmentView = ((AttachmentController) attachmentController).getView();
    int imageId = ((ComposerMedia)this.attachedMedia.get(i)).mId;
    // An id of -1 means the media has none yet; insertAttachment later writes the view's generated
    // id back into the media.
    if(imageId == -1){
      imageId = IdGenerator.generateId();
    }

    attachmentView.setId(imageId);
    // Only the view created for position 0 gets this tag.
    if(i == 0){
      attachmentView.setTag("first_attachment_view");
    }

    return (AttachmentController) attachmentController;
  }

  /**
   * Only attachmentViews changes here; callers remove the same index from attachmentControllers,
   * attachedMedia and the layout themselves. An index outside attachmentViews throws
   * IllegalStateException.
   */
  private AttachmentFrameLayout removeAttachmentView(int i) {
    Preconditions.checkState(i >= 0 &&
        i < this.attachmentViews.size());
    AttachmentFrameLayout attachmentView = (AttachmentFrameLayout) this.attachmentViews.get(i);
    // detaches the caption and title listeners before the view is removed
    attachmentView.captionEditText.removeTextChangedListener(attachmentView.listener);
    attachmentView.captionEditText.setMentionChangeListener(null);
    attachmentView.titleEditText.removeTextChangedListener(attachmentView.captionWatcher);
    //returns and removes the view from the list at i
    return (AttachmentFrameLayout) this.attachmentViews.remove(i);
  }

  // Returns the attachments with the one at position i replaced by the given media.
  public static ImmutableList withReplacedAttachment(ComposerTray tray, int i, ComposerMedia media) {
    // For attachments [a, b, c], i = 1 and media x, the result is [a, x, c]; i must be below the
    // list size or subList throws.
    ImmutableList.Builder builder = ImmutableList.builder();
    builder.addAll(tray.attachedMedia.subList(0, i));
    builder.add(media);
    List attachments = tray.attachedMedia;
    builder.addAll(attachments.subList(i + 1, attachments.size()));
    return builder.build();
  }

  /**
   * Reconciles the tray with list. Pass one removes attachments missing from list, or all of them
   * when z is set. Pass two inserts new items and updates, rebuilds or moves existing ones. Then
   * captions, parent visibility and the add button are refreshed. Example: tray [a, b, c], list
   * [c, a]: b is removed, leaving [a, c]; c is moved from 1 to 0, giving [c, a]; a is already at 1
   * and gets its new data.
   */
  public final void setAttachments(ImmutableList list, int i, boolean z) {
    boolean captionContainerVisible = true;
    this.totalAttachments = list.size();
    // The first attachments reaching an empty tray move focus to the scroll container.
    if(!list.isEmpty() && this.attachmentControllers.isEmpty()){
      this.scrollContainer.requestFocus();
    }

    Iterator iterator = this.attachedMedia.iterator();
    while(iterator.hasNext()){
      ComposerMedia attachment = (ComposerMedia)iterator.next();
      // With z set every existing attachment is removed here, so pass two rebuilds them all.
      if(indexOfMedia(attachment, list) == -1 || z){
        // The position is found before iterator.remove so the same index can be dropped from the
        // controller and view lists.
        int index = this.attachedMedia.indexOf(attachment);
        if(index >= 0){
          this.attachmentControllers.remove(index);
          AttachmentFrameLayout attachmentView = this.removeAttachmentView(index);
          this.attachmentsLayout.removeView(attachmentView);
        }

        iterator.remove();
      }
    }

    for(int index = 0; index < list.size(); ++index){
      ComposerMedia attachment = (ComposerMedia)list.get(index);
      int attachmentIndex = indexOfMedia(attachment, this.attachedMedia);
      if(attachmentIndex == -1){
        this.insertAttachment(attachment, index);
        // Only a newly inserted item at position i asks for focus; existing items never do here.
        if(index == i){
          ((AttachmentFrameLayout)this.attachmentViews.get(index))
              .requestChildFocus(((AttachmentFrameLayout)this.attachmentViews.get(index)).attachmentView,
              ((AttachmentFrameLayout)this.attachmentViews.get(index)).attachmentView);
        }
      }else{
        boolean moved = true;
        // A controller newly built for the media now at this position is compared by class with
        // the existing one; a different class removes the entry and inserts it again so both view
        // and controller are rebuilt.
        if(this.attachmentControllers.size() >= index + 1){
          Object expected = this.createAttachmentController(index);
          if(!expected.getClass().equals(this.attachmentControllers.get(index).getClass())){
            this.attachmentsLayout.removeViewAt(index);
            this.removeAttachmentView(index);
            this.attachmentControllers.remove(index);
            this.attachedMedia.remove(index);
            this.insertAttachment(attachment, index);
            continue;
          }
        }

        if(attachmentIndex != index){
          // A move needs both positions inside the controller list; otherwise moved is false and
          // the failure is reported below.
          if(attachmentIndex >= this.attachmentControllers.size()
              || index >= this.attachmentControllers.size()){
            moved = false;
          }else{
            this.attachmentsLayout.removeViewAt(attachmentIndex);
            // The view is read from attachmentViews before it is taken out of the list; its
            // caption and title listeners stay attached.
            this.attachmentsLayout.addView(((AttachmentFrameLayout)this.attachmentViews.get(attachmentIndex)), index);
            // Each list removes at the old position and inserts at the new one, so all three stay
            // in the layout's order.
            this.attachedMedia.add(index, this.attachedMedia.remove(attachmentIndex));
            this.attachmentViews.add(index, this.attachmentViews.remove(attachmentIndex));
            this.attachmentControllers.add(index, this.attachmentControllers.remove(attachmentIndex));
          }
        }

        // The entry at index takes the new media object so updated fields reach its controller and
        // frame.
        if(moved){
          this.attachedMedia.set(index, attachment);
          ((AttachmentController) this.attachmentControllers.get(index))
              .setMedia(attachment);
          ((AttachmentFrameLayout)this.attachmentViews.get(index)).composerMedia = attachment;
        }
        else
        {
          // A failed move is reported as critical and the lists keep that entry where it was.
          ErrorReporter crashReporter = (ErrorReporter) ServiceLocator
              .get(5, 16967, injector);
          StringBuilder iBuf = new StringBuilder();
          iBuf.append("Unexpected failure: could not move attachment. ");
          iBuf.append("\nfrom position: ");
          iBuf.append(attachmentIndex);
          iBuf.append("\nto position: ");
          iBuf.append(index);
          iBuf.append("\nmAttachments size: ");
          iBuf.append(this.attachedMedia.size());
          iBuf.append("\nmAttachmentControllers size: ");
          iBuf.append(this.attachmentControllers.size());
          ErrorReportBuilder builder = ErrorReport.create(this.getClass().getSimpleName(), iBuf.toString());
          builder.critical = true;
          ErrorReport report = builder.build();
          crashReporter.report(report);
        }
      }
    }

    Object host = this.hostRef.get();
    Preconditions.checkNotNull(host);
    ComposerModelHolder trayModel = (ComposerModelHolder) host;
    // With several attachments, each caption field shows only when captions are enabled and there
    // is no slideshow data; otherwise it is cleared and hidden, and every title container is
    // hidden.
    if(this.attachedMedia.size() > 1){
      boolean hasNoSlideshowData =
          ((SlideshowDataHolder) trayModel.getComposerModel())
          .getSlideshowData() == null;
      iterator = this.attachmentViews.iterator();
      while(iterator.hasNext()){
        AttachmentFrameLayout attachmentView = (AttachmentFrameLayout)iterator.next();
        if(this.captionsEnabled && hasNoSlideshowData){
          attachmentView.captionEditText.setVisibility(View.VISIBLE);
        }else{
          // setText runs only when the caption holds text, so an empty field gets no call.
          if(!attachmentView.captionEditText.getText().toString().isEmpty()){
            attachmentView.captionEditText.setText("");
          }

          attachmentView.captionEditText.setVisibility(View.GONE);
        }

        attachmentView.captionContainer.setVisibility(View.GONE);
      }
    } else if(this.attachmentControllers.size() == 1) {
      AttachmentFrameLayout singleAttachment = (AttachmentFrameLayout)this.attachmentViews.get(0);
      if(singleAttachment.captionEditText.getText().toString().isEmpty()){
        singleAttachment.captionEditText.setVisibility(View.GONE);
      }

      Object hostState = ((ComposerStateHolder) trayModel).getComposerState();
      ComposerExperimentHost experimentHost = (ComposerExperimentHost) hostState;
      if(!experimentHost.getExperiments().isEnabled(VisibilityState2.SINGLE_TITLE)){
        singleAttachment.captionContainer.setVisibility(View.GONE);
      }
    }

    // A missing parent is reported with the tray's state instead of throwing.
    if(this.attachmentsParent == null){
      Object[] args = new Object[]{
          this.isInitialized, this.isNewSession,
          this.attachedMedia == null,
          this.attachmentControllers == null,
          this.attachmentsLayout == null, this.totalAttachments
      };
      StringBuilder errorBuf = new StringBuilder();
      errorBuf.append(
          "Unexpected failure: attempting to set attachments before initializing. ");
      errorBuf.append("\nmIsInitialized: ");
      errorBuf.append(args[0]);
      errorBuf.append("\nmIsNewSession: ");
      errorBuf.append(args[1]);
      errorBuf.append("\nmAttachments is null: ");
      errorBuf.append(args[2]);
      errorBuf.append("\nmAttachmentViews is null: ");
      errorBuf.append(args[3]);
      errorBuf.append("\nmAttachmentViewsContainer is null: ");
      errorBuf.append(args[4]);
      errorBuf.append("\nmTotalAttachments: ");
      errorBuf.append(args[5]);
      ErrorReporter crashReporter = (ErrorReporter) ServiceLocator
          .get(5, 16967, this.injector);
      crashReporter.report(ErrorReport
          .create(this.getClass().getSimpleName(), errorBuf.toString()).build());
    }else{
      // A non-compact tray with no attachments hides the parent, and with it the add button
      // inflated into it; compact trays keep it visible.
      if(this.attachedMedia.isEmpty() && !this.isCompactMode){
        captionContainerVisible = false;
      }

      this.attachmentsParent.setVisibility(captionContainerVisible ? View.VISIBLE : View.GONE);
      // Runs last so the button rule sees the final attachment count and first type.
      updateAddButton(this);
    }
  }

  /**
   * The media goes into attachedMedia first because createAttachmentController reads it at
   * position i. The new frame's caption and title are filled in while their listeners are
   * detached, and the listeners are attached afterwards, so loading stored text reports no change.
   */
  private void insertAttachment(ComposerMedia media, int i) {
    this.attachedMedia.add(i, media);
    AttachmentController attachmentController = this.createAttachmentController(i);
    this.attachmentControllers.add(i, attachmentController);
    List mViews = this.attachmentViews;
    Object host = this.hostRef.get();
    Object state = ((ComposerStateHolder) ((ComposerModelHolder) host)).getComposerState();
    Preconditions.checkNotNull(state);
    ComposerExperimentHost experimentsState = (ComposerExperimentHost) state;
    AttachmentFrameLayout frameLayout = new AttachmentFrameLayout(
        (Context) ServiceLocator.get(2, 41360, this.injector), null, 0);
    ComposerMedia inserted_media = (ComposerMedia)attachedMedia.get(i);
    AttachmentListener list = this.attachmentEvents;
    MentionStyle style = (MentionStyle) ServiceLocator.get(13, 25991, this.injector);
    View view = ((AttachmentController) attachmentControllers.get(i)).getView();
    frameLayout.composerMedia = inserted_media;
    frameLayout.controller = list;
    frameLayout.layoutHelper = style;
    frameLayout.listener = new AttachmentCaptionListener(frameLayout);
    frameLayout.attachmentView = view;
    frameLayout.captionEditText.removeTextChangedListener(frameLayout.listener);
    frameLayout.captionEditText.setMentionChangeListener(null);
    CharSequence captionFormatting = MentionFormatter.
        format(frameLayout.composerMedia.mCaption, frameLayout.layoutHelper, MentionFormatter.DEFAULT_STYLE);
    // A null or empty formatted caption becomes an empty string.
    frameLayout.captionEditText.setText(StringUtil.isNullOrEmpty(captionFormatting) ? "" : captionFormatting);
    frameLayout.captionEditText.addTextChangedListener(frameLayout.listener);
    frameLayout.captionEditText.setMentionChangeListener(frameLayout.listener);
    frameLayout.titleEditText.removeTextChangedListener(frameLayout.captionWatcher);
    frameLayout.titleEditText.setText(frameLayout.composerMedia.mTitle);
    frameLayout.titleEditText.addTextChangedListener(frameLayout.captionWatcher);
    // Children are added caption container first, then the attachment view, then the footer.
    frameLayout.addView(frameLayout.captionContainer);
    frameLayout.addView(frameLayout.attachmentView);
    frameLayout.addView(frameLayout.footerView);
    // Without the TAGGING experiment the caption field's adapter is removed.
    if(!experimentsState.getExperiments().
        isEnabled(VisibilityState2.TAGGING)){
      frameLayout.captionEditText.setAdapter(null);
    }
    mViews.add(i, frameLayout);
    // The controller is bound only after its frame is built and stored at position i.
    attachmentController.bindMedia(media);
    int listPosition = this.attachmentControllers.size();
    if(i > listPosition){
      this.attachmentsLayout.addView((View)this.attachmentViews.get(i));
    } else {
      AttachmentListLayout localLayout = this.attachmentsLayout;
      View localView = (View)this.attachmentViews.get(i);
      // The frame is inserted at i, matching its position in the three lists.
      localLayout.addView(localView, i);
    }

    // Media without an id is rebuilt with its view's id and, when it has no video editing data, an
    // upload quality of "high" or "standard" from the HD preference, which defaults to standard.
    // The new media replaces the old one in attachedMedia, the frame and the controller, and the
    // listener receives a copy of the whole list.
    if(((ComposerMedia)attachedMedia.get(i)).mId == -1){
      ComposerMediaBuilder mediaBuilder = ComposerMediaBuilder
          .from((ComposerMedia)this.attachedMedia.get(i));
      mediaBuilder.viewId = attachmentController.getView().getId();
      if(((ComposerMedia)attachedMedia.get(i)).mVideoCreativeEditingData == null){
        HdUploadPrefs uploadPrefs = (HdUploadPrefs)
            ServiceLocator.get(14, 17973, injector);
        mediaBuilder.videoUploadQuality = uploadPrefs.prefs.getBoolean(UploadPrefKeys.HD_UPLOAD, false) ? "high" : "standard";
      }

      ComposerMedia new_media = mediaBuilder.build();
      attachedMedia.set(i, new_media);
      AttachmentFrameLayout frame = (AttachmentFrameLayout)attachmentViews.get(i);
      frame.composerMedia = new_media;
      attachmentController.setMedia(new_media);
      ImmutableList attachment_list = ImmutableList.copyOf(attachedMedia);
      this.mediaCallbacks.onMediaListChanged(attachment_list, false, false, false);
    }

    // In non-compact mode the new frame takes focus when the composer text is non-empty.
    if(!isCompactMode){
      Object trayHost = hostRef.get();
      Preconditions.checkNotNull(trayHost);
      ComposerTextSource textSource = (ComposerTextSource) ((ComposerModelHolder)trayHost).getComposerModel();
      String txt = textSource.getTextWithEntities().BK3();
      if(Strings.isNullOrEmpty(txt) == false){
        ((AttachmentFrameLayout)attachmentViews.get(i)).setFocusable(true);
        ((AttachmentFrameLayout)attachmentViews.get(i)).setFocusableInTouchMode(true);
        ((AttachmentFrameLayout)attachmentViews.get(i)).requestFocus();
      }
    }

  }

  /**
   * Does nothing when there are no attachments. A photo is queued when it has no inspiration face
   * data and its local photo is not marked to skip face detection, has no faces, or is not ready.
   * The listener is set even when nothing is queued. Items are replaced only when the queue is
   * non-empty, so otherwise the adapter keeps its previous items.
   */
  public final void queuePhotoProcessing() {
    Object host = hostRef.get();
    Preconditions.checkNotNull(host);
    ComposerModelHolder trayModel = (ComposerModelHolder) host;
    ImmutableList attachments = ((AttachmentListSupplier) trayModel.getComposerModel()).getAttachments();
    if(!(((List)attachments).isEmpty())){
      ArrayList cameraroll_attachments = new ArrayList();
      Iterator itr = attachments.iterator();
      while(true){
        ScopeSnapshot snap;
        if(!itr.hasNext()) break;
        ComposerMedia attachment = (ComposerMedia) itr.next();
        MediaItem attachment_model = attachment.mMediaItem;
        // Items that are not photos are never queued.
        if(attachment_model instanceof PhotoItem){
          PhotoItem photo = (PhotoItem) attachment_model;
          LocalPhoto localPhoto = photo.localPhoto;
          InspirationEditingData hd_data = attachment.mInspirationEditingData;
          PhotoItem fb_photo = null;
          // fb_photo becomes non-null only when the inspiration editing data carries local media
          // data, and such photos are never queued.
          if(hd_data != null){
            if(hd_data.localMediaData != null){
              PhotoItemBuilder builder = new PhotoItemBuilder();
              builder.localMediaData = attachment.mInspirationEditingData.localMediaData;
              fb_photo = builder.build();
            }

          }

          if(fb_photo == null &&
              (!localPhoto.skipFaceDetection || !((FaceBoxSource) ServiceLocator.get(9, 17759, injector))
                  .hasFaces(localPhoto) || !((FaceBoxSource) ServiceLocator.get(9, 17759, injector))
                  .isReady(localPhoto))){
            snap = this.injector;
            // Each queued item wraps the photo with a logger and the face box source from the
            // service locator.
            cameraroll_attachments.add(new CameraRollPhotoItem(photo, (CameraRollPhotoLogger) ServiceLocator
                .get(10, 17889, snap),
                (FaceBoxSource) ServiceLocator.get(9, 17759, snap)));

          }
        }
      }

      CameraRollGridAdapter adapter = (CameraRollGridAdapter) ServiceLocator.get(8, 17977, injector);
      adapter.listener =
          new ComposerTrayFaceListener(this);

      if(!cameraroll_attachments.isEmpty()){
        adapter.setItems((List)cameraroll_attachments);
      }
    }
  }

  /**
   * Calls onAttach and then onRecycle on each controller in tray order.
   */
  public static void refreshAttachments(ComposerTray tray) {
    for(Object attachmentController : tray.attachmentControllers) {
      AttachmentController controller = (AttachmentController)attachmentController;
      controller.onAttach();
      controller.onRecycle();
    }
  }

  /**
   * Returns true only when the model has no slideshow data and at least one photo qualifies; it
   * then turns off the adapter's autoSelect, queues photo processing and passes every photo
   * attachment to updateAttachmentTags with YES.
   */
  public final boolean autoTagFaces() {
    boolean shouldTagFaces = false;
    Object host = this.hostRef.get();
    Preconditions.checkNotNull(host);
    ComposerModelHolder trayModel = (ComposerModelHolder) host;
    boolean hasNoSlideshowData = ((SlideshowDataHolder) trayModel.getComposerModel()).getSlideshowData() == null;
    if(hasNoSlideshowData){
      ComposerPublishScope publishScope = ((ComposerPublishScope) ServiceLocator.get(0, 8355, this.injector));
      ImmutableList attachments = ComposerMediaUtil.getItems(((AttachmentListSupplier) trayModel.getComposerModel()).getAttachments());
      Preconditions.checkNotNull(attachments);
      Iterator attachmentItr = attachments.iterator();
      while(attachmentItr.hasNext()){
        MediaItem attachment = (MediaItem)attachmentItr.next();
        if(!(attachment instanceof PhotoItem)){
          continue;
        }
        LocalPhoto localPhoto = ((PhotoItem)attachment).localPhoto;
        // This check also skips a photo whose localPhoto is null.
        if(!(localPhoto instanceof LocalPhoto)){
          continue;
        }
        // Face boxes are null when the store is not ready, and such photos qualify at once.
        ImmutableList faceBoxes = publishScope.store.isReady(localPhoto) ? publishScope.store.getFaceBoxes(localPhoto.getId()) : null;
        // Photos without known face boxes are tagged; otherwise only those with an untagged face.
        if(faceBoxes != null){
          // Known boxes qualify a photo only when the list is non-empty, face detection is not
          // skipped and at least one box has A09 false; three boxes all with A09 true are skipped.
          if(faceBoxes.isEmpty() || localPhoto.skipFaceDetection){
            continue;
          }
          boolean hasUntaggedFace = false;
          Iterator faceItr = faceBoxes.iterator();
          while(faceItr.hasNext()){
            if(!((FaceBox) faceItr.next()).A09){
              hasUntaggedFace = true;
              break;
            }
          }
          if(!hasUntaggedFace){
            continue;
          }
        }
        shouldTagFaces = true;
        break;
      }
      if(shouldTagFaces == true){
        ((CameraRollGridAdapter)ServiceLocator.get(8, 17977, this.injector)).autoSelect = false;
        // Photo processing is queued before the controllers receive the updated data.
        this.queuePhotoProcessing();
        ImmutableList photoAttachments = ComposerMediaUtil.filterByType(((AttachmentListSupplier) trayModel
            .getComposerModel()).getAttachments(), PhotoItem.class);
        TriState state = TriState.YES;
        this.updateAttachmentTags(photoAttachments, state);
        return true;
      }
    }
    return false;
  }

  public final void updateAttachmentTags(ImmutableList update_models, TriState hasTapped) {
    // Ordinal 0 sets isForeground, ordinal 1 clears it, and any other value leaves it as it was.
    switch(hasTapped.ordinal()) {
      case 0: {
        this.isForeground = true;
        break;
      }
      case 1: {
        this.isForeground = false;
        break;
      }
    }

    Iterator attachmentItr = update_models.iterator();
    while(true) {
      if(!attachmentItr.hasNext()) {
        return;
      }

      // Every item is cast to PhotoItem, so any other media type throws ClassCastException.
      PhotoItem dataModel = (PhotoItem)attachmentItr.next();
      AttachmentController matchingController = null;
      Iterator controllerItr = this.attachmentControllers.iterator();
      while(controllerItr.hasNext()) {
        AttachmentController controller = (AttachmentController)controllerItr.next();
        // The first controller whose media has the same A07() value, compared with ==, receives
        // the update; items with no matching controller are skipped.
        if(controller.getMedia().mMediaItem.A07() == dataModel.A07()) {
          matchingController = controller;
          break;
        }
      }
      if(matchingController != null) {
        matchingController.onMediaDataUpdated(dataModel.A0B(), this.isForeground);
      }
    }
  }
  /**
   * Passes the event to each controller through setEventListener.
   */
  @Override
  public final void onComposerEvent(ComposerEvent event){
    for(Object attachmentController : this.attachmentControllers){
      ((AttachmentController) attachmentController)
          .setEventListener(event);
    }
  }

  /**
   * Ignores both arguments and calls onHide on each controller.
   */
  public final void onFocusChanged(Object a, Object b){
    Iterator itr = this.attachmentControllers.iterator();
    while(true){
      if(!itr.hasNext()){
        return;
      }
      ((AttachmentController) itr.next()).onHide();
    }
  }
}
