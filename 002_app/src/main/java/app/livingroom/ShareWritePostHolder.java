package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The share dialog's "write post" popover: its views, bound when the share button is clicked, and
 * the work pending on it (the privacy load and the dismiss), dropped when the dialog closes.
 */
public class ShareWritePostHolder {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(ShareWritePostHolder.class);
    public final ScopeSnapshot handlerHolder;
    public BottomSheetLayout sharePopover;
    public ParticipantAvatarView dataSource;
    public ShareHintView writePostEditor;
    public ComposerIconView contentHolder;
    public ClickableView shareButton;
    public FadingView subtitleText;
    public FadingView titleText;
    public ClickableView copyLinkButton;
    public ShareButtonContainer composer;
    public ContinueButton fragmentHost;
    public FadingView layoutHolder;
    public FacecastShareHelper shareController;
    public PrivacyOptionsLoader dismissRunnable;
    public Runnable privacyRunnable;
    public ShareDialogCloseListener privacyController;
    public ShareEventLogger eventLogger;
    public ListenableFuture privacyOptions;

    public ShareWritePostHolder(InjectorContext injectorContext) {
        this.handlerHolder = new ScopeSnapshot(8, injectorContext);
    }
}
