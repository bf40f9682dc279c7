/*
 * Wires a live comment bar when its view loads. The send key submits, and the sticker button tells
 * the host. Then refresh sets the visibility of the buttons and the bar, and applyCallbacks places
 * the cursor. detachView removes both listeners, and releaseView drops the field and any tooltip.
 * Both constructors build a scope snapshot with key 5.
 */
package app.livingroom;

import android.content.res.Resources;
import android.widget.EditText;
import androidx.appcompat.widget.ViewStubCompat;

import com.facebook.ipc.composer.config.ComposerConfiguration;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.facebook.stickers.keyboard.StickerKeyboardPrefs;

/**
 * Drives the comment bar of a live comment surface (binding 25062): shows the sticker and media
 * buttons the surface allows, and hands a sent comment or a sticker-button tap to its host.
 */
public class CommentInputController extends LivingRoomController2 {
    public Resources resources;
    public BackgroundExecutor backgroundExecutor;
    public ViewStubCompat viewStub;
    public EditText editText;
    public CommentInputListener inputListener;
    public String hint;
    public boolean autoFocus;
    public boolean showAttachments;
    public boolean showStickers;
    public MediaPreviewDialogManager previewDialogManager;
    public MentionsHelper mentionsHelper;
    public MobileConfig mobileConfig;
    public InputStateHelper inputStateHelper;

    /**
     * Stores each argument as given; refresh reads hasStickers and mediaEnabled, which this
     * constructor leaves false, not showStickers or showAttachments.
     */
    public CommentInputController(Resources resources, BackgroundExecutor backgroundExecutor, ViewStubCompat viewStub, EditText editText, CommentInputListener inputListener, String hint, boolean autoFocus, boolean showAttachments, boolean showStickers, MediaPreviewDialogManager previewDialogManager, MentionsHelper mentionsHelper, MobileConfig mobileConfig, InputStateHelper inputStateHelper) {
        super(null);
        // The input state helper is built on the same injector the controller's scope reads.
        this.scope = new ScopeSnapshot(5, inputStateHelper.injector);
        this.resources = resources;
        this.backgroundExecutor = backgroundExecutor;
        this.viewStub = viewStub;
        this.editText = editText;
        this.inputListener = inputListener;
        this.hint = hint;
        this.autoFocus = autoFocus;
        this.showAttachments = showAttachments;
        this.showStickers = showStickers;
        this.previewDialogManager = previewDialogManager;
        this.mentionsHelper = mentionsHelper;
        this.mobileConfig = mobileConfig;
        this.inputStateHelper = inputStateHelper;
    }

    public final ScopeSnapshot scope;
    public CommentInputHost host;
    public LiveCommentContext source;
    public boolean attached;
    public int mode;
    public boolean hasStickers;
    /** The composer configuration of the item commented on. */
    public ComposerConfiguration composerConfig;
    /**
     * True by default, so the bar shows on the first refresh unless cleared before it.
     */
    public boolean hasCommentBar = true;
    public boolean mediaEnabled;
    public StickerKeyboardPrefs keyboardPrefs;
    public CommentEntityRange callbacks;
    public CommentEditText inputField;
    public Tooltip tooltip;

    /**
     * Only the scope is set here; every other field keeps its default until assigned.
     */
    public CommentInputController(InjectorLike injector) {
        super(null);
        this.scope = new ScopeSnapshot(5, injector);
    }

    /** Shows the buttons the flags allow, and the bar itself only while the surface has one. */
    public static void refresh(CommentInputController controller) {
        CommentInputView inputView = (CommentInputView) controller.view;
        // With no bound view there is nothing to show or hide.
        if (inputView == null) {
            return;
        }
        inputView.stickerButton.setVisibility(controller.hasStickers ? View.VISIBLE : View.GONE);
        inputView.mediaButton.setVisibility(controller.mediaEnabled ? View.VISIBLE : View.GONE);
        // Read before the change so that onCommentBarShown fires only when the bar goes from
        // hidden to shown: from GONE with hasCommentBar true the host hears once, and a later
        // refresh while VISIBLE stays silent.
        boolean wasShown = inputView.getVisibility() == View.VISIBLE;
        inputView.setVisibility(controller.hasCommentBar ? View.VISIBLE : View.GONE);
        if (controller.hasCommentBar && !wasShown && controller.host != null) {
            controller.host.onCommentBarShown();
        }
    }

    /** Keeps the cursor ahead of the entities the comment starts with. */
    public static void applyCallbacks(CommentInputController controller) {
        CommentEntityRange range = controller.callbacks;
        CommentEditText field = controller.inputField;
        // A missing range or field, or no entities, leaves the cursor where it is.
        if (range == null || field == null || range.entities == null || range.entities.isEmpty()) {
            return;
        }
        // Clamped to the text length so the selection stays in range: minOffset 12 with 8
        // characters puts the cursor at 8.
        field.setSelection(Math.min(range.minOffset, field.length()));
    }

    @Override
    public void onViewLoaded(Object view) {
        final CommentInputView inputView = (CommentInputView) view;
        this.inputField = inputView.inputField;
        this.inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the send action is consumed; returning false leaves other actions to their
                // default handling.
                if (actionId != EditorInfo.IME_ACTION_SEND) {
                    return false;
                }
                submit();
                return true;
            }
        });
        inputView.stickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no host yet, a tap does nothing.
                if (CommentInputController.this.host != null) {
                    CommentInputController.this.host.onStickerPickerShown();
                }
            }
        });
        // Runs after inputField is set, which applyCallbacks depends on.
        refresh(this);
        applyCallbacks(this);
    }

    @Override
    public void detachView(Object view) {
        CommentInputView inputView = (CommentInputView) view;
        // Clearing the listeners stops the detached view from calling into this controller.
        inputView.inputField.setOnEditorActionListener(null);
        inputView.stickerButton.setOnClickListener(null);
    }

    @Override
    public void releaseView() {
        // Dropped with the view; onViewLoaded sets it again.
        this.inputField = null;
        if (this.tooltip != null) {
            this.tooltip.dismiss();
            // Cleared after dismissing, so a later release does not dismiss it twice.
            this.tooltip = null;
        }
    }

    /** Hands the trimmed text to the host; an empty field sends nothing. */
    private void submit() {
        Editable text = this.inputField.getText();
        // A null Editable counts as empty, and trimming makes whitespace-only text empty: "   "
        // sends nothing while " hi " sends "hi".
        String comment = text == null ? "" : text.toString().trim();
        if (comment.isEmpty() || this.host == null) {
            return;
        }
        // Each send gets a new logger tagged live_event_comment.
        this.host.onCommentSubmitted(StoryFeedbackHelper.createText(comment), new CommentRenderLogger("live_event_comment"));
    }
}
