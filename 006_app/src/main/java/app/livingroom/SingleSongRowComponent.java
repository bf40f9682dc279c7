/*
 * Renders one song row as a Litho component. buildLayout wraps the row's SongInfo and highlight
 * state in a SongRowComponent and attaches click and impression handlers whose ids route back into
 * onEvent. The click path either opens the full song view or shows an error or a cannot-play
 * dialog, using row props read from the event's holder. The impression path logs a music_preview
 * impression. Services for both paths are resolved when events arrive, through dataHolder.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.litho.annotations.Comparable;
import com.facebook.timeline.songfullview.util.SongFullViewFragmentParams;
import com.facebook.yoga.YogaEdge;

import java.util.concurrent.atomic.AtomicReference;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.EventHandler;

public final class SingleSongRowComponent extends Component {
  /**
   * Built at construction from the context's service locator; onEvent resolves both the song-view
   * launcher and the analytics logger through it.
   */
  public ScopeSnapshot dataHolder;
  @Comparable(type = 13)
  public String artistId;
  @Comparable(type = 3)
  public boolean canPlay;
  @Comparable(type = 13)
  public String audioAssetId;
  @Comparable(type = 13)
  public String explicitLabel;
  @Comparable(type = 3)
  public boolean isDisabled;
  @Comparable(type = 3)
  public boolean isHighlighted;
  @Comparable(type = 3)
  public boolean isPinned;
  @Comparable(type = 13)
  public String profileId;
  @Comparable(type = 10)
  public Component nestedComponent;
  @Comparable(type = 13)
  public SongInfo songInfo;
  @Comparable(type = 13)
  public String songId;
  @Comparable(type = 13)
  public AtomicReference viewerNameRef;

  public SingleSongRowComponent(Context context) {
    super("SingleSongRowComponent");
    this.dataHolder = new ScopeSnapshot(2, ServiceLocator.get(context));
  }

  // Falls back to a freshly generated id when the reference holds no value.
  private static String resolveUserName(AtomicReference reference) {
    if (reference == null || StringUtil.isNullOrEmpty((CharSequence) reference.get())) {
      return UuidGenerator.generate().toString();
    }
    return (String) reference.get();
  }

  /**
   * songInfo must be non-null here because its fields are read directly.
   */
  public final Component buildLayout(ComponentContext context) {
    Component nestedCopy;
    SongInfo currentSongInfo = this.songInfo;
    boolean highlighted = this.isHighlighted;
    Component nested = this.nestedComponent;
    SongRowComponent songRowComponent = new SongRowComponent();
    ResourceResolver resourceResolver = context.resourceResolver;
    Component scopeComponent = context.componentScope;
    if (scopeComponent != null) {
      ((Component) songRowComponent).ownerGlobalKey = scopeComponent.globalKey;
    }
    songRowComponent.title = currentSongInfo.title;
    songRowComponent.artistName = currentSongInfo.artistName;
    songRowComponent.artworkUri = currentSongInfo.artworkUri;
    // Case-sensitive match of the album name against "Explicit"; SongInfo turns a null album name
    // into "", which does not match.
    songRowComponent.isExplicit = TextUtils.equals(currentSongInfo.albumName, "Explicit");
    songRowComponent.isHighlighted = highlighted;
    // The nested component is copied rather than shared, so the row's child is a separate instance
    // from this prop.
    if (nested == null) {
      nestedCopy = null;
    } else {
      nestedCopy = nested.copy();
    }
    songRowComponent.nestedComponent = nestedCopy;
    Object[] clickArgs = new Object[1];
    clickArgs[0] = context;
    // 55186784 is the id handled by the click case of onEvent, with the context as its only
    // argument; 1803022739 below pairs with the impression case the same way.
    EventHandler clickEvent = ComponentUtils.createEvent(context, 55186784, clickArgs);
    CommonProps create = Component.A0G(songRowComponent);
    create.clickHandler(clickEvent);
    Object[] impressionArgs = new Object[1];
    impressionArgs[0] = context;
    create.impressionHandler(ComponentUtils.createEvent(context, 1803022739, impressionArgs));
    create.paddingPx(YogaEdge.A07, resourceResolver.toPx(0.0f));
    return songRowComponent;
  }

  @Override
  public final Component copy() {
    // nestedComponent is replaced with its own copy, so the duplicate does not hold the same
    // nested instance as this component.
    SingleSongRowComponent dup = (SingleSongRowComponent) super.copy();
    Component component = dup.nestedComponent;
    Component nestedCopy = component != null ? component.copy() : null;
    dup.nestedComponent = nestedCopy;
    return dup;
  }

  public final Object onEvent(EventHandler eventt, Object obj) {
    switch (eventt.id) {
      case -1048037474:
        ComponentUtils.handleClick((ComponentContext) eventt.args[0], (ErrorEvent) obj);
        return null;
      case 55186784: {
        // Row props come from the handler's holder component, while the launcher is resolved from
        // this component's dataHolder.
        Object dispatcher = eventt.holder;
        ComponentContext context = (ComponentContext) eventt.args[0];
        SingleSongRowComponent component = (SingleSongRowComponent) (Object) dispatcher;
        SongInfo rowSongInfo = component.songInfo;
        String rowArtistId = component.artistId;
        String rowExplicitLabel = component.explicitLabel;
        AtomicReference rowViewerNameRef = component.viewerNameRef;
        String rowSongId = component.songId;
        String rowAudioAssetId = component.audioAssetId;
        boolean rowPinned = component.isPinned;
        boolean rowDisabled = component.isDisabled;
        boolean rowCanPlay = component.canPlay;
        String rowProfileId = component.profileId;
        SongFullViewLauncher launcher = (SongFullViewLauncher) ServiceLocator.resolve(1, 17637, this.dataHolder);
        // Checks run in order: a disabled row shows an error and stops, a null song id does
        // nothing, a row that cannot play shows a cancelable dialog with one dismiss button, and
        // only otherwise is the full view launched.
        if (rowDisabled) {
          FriendRowController.showError(context.context);
        } else if (rowSongId != null) {
          if (!rowCanPlay) {
            AlertDialogBuilder errorAlertBuilder = new AlertDialogBuilder(context.context);
            errorAlertBuilder.setCancelable(true);
            errorAlertBuilder.setTitle(2131831347);
            errorAlertBuilder.params.dismissOnClick = true;
            errorAlertBuilder.setNegativeButton(2131831346, new DismissDialogClickListener());
            errorAlertBuilder.create().show();
          } else {
            Context androidContext = context.context;
            SongFullViewParamsBuilder builder = new SongFullViewParamsBuilder();
            // With no viewer name, a random UUID string is used, so two launches without a name
            // carry different values.
            builder.viewerName = resolveUserName(rowViewerNameRef);
            builder.entryPoint = StringTable.constString(24);
            builder.songId = rowSongId;
            // Each check follows its assignment; profileId and audioAssetId must be non-null here,
            // while songId is already non-null from the branch above.
            ArgumentChecks.checkNotNull(rowSongId, "songId");
            builder.profileId = rowProfileId;
            ArgumentChecks.checkNotNull(rowProfileId, "profileId");
            builder.audioAssetId = rowAudioAssetId;
            ArgumentChecks.checkNotNull(rowAudioAssetId, "audioAssetId");
            builder.songTitle = rowSongInfo.title;
            builder.artistName = rowSongInfo.artistName;
            Uri uri = rowSongInfo.artworkUri;
            // Missing artwork becomes an empty URL and a null artist id an empty string, while
            // explicitLabel stays null when absent.
            builder.artworkUrl = uri != null ? uri.toString() : "";
            builder.isPinned = rowPinned;
            builder.artistId = rowArtistId == null ? "" : rowArtistId;
            builder.explicitLabel = rowExplicitLabel == null ? null : rowExplicitLabel;
            launcher.launch(androidContext, new SongFullViewFragmentParams(builder));
          }
        }
        return null;
      }
      case 1803022739: {
        // Logged directly through the wrapped AnalyticsLogger, keyed on the row's profile id with
        // action "impression"; the extra is the viewer name or, when absent, a fresh UUID for each
        // impression.
        SingleSongRowComponent impressionComponent = (SingleSongRowComponent) (Object) eventt.holder;
        String impressionProfileId = impressionComponent.profileId;
        AtomicReference impressionViewerNameRef = impressionComponent.viewerNameRef;
        MusicAnalyticsLogger musicAnalyticsLogger = (MusicAnalyticsLogger) ServiceLocator.resolve(0, 17635, this.dataHolder);
        String userName = resolveUserName(impressionViewerNameRef);
        String location = StringTable.constString(253);
        AnalyticsEventBuilder eventBuilder = musicAnalyticsLogger.analyticsLogger.newEventBuilder(impressionProfileId, "impression", "music", "timeline");
        eventBuilder.setExtra(userName);
        eventBuilder.setSubcategory("music_preview");
        eventBuilder.setParam("location", location);
        eventBuilder.log();
        return null;
      }
      default:
        return null;
    }
  }
}
