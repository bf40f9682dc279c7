package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

/**
 * The sheet of actions on one comment, shown over the screen's bottom edge: the comment, the one
 * it replies to, and what the sheet's taps act through and log under.
 */
public final class CommentBottomSheetFragment {
    private final Context context;
    public final ScopeSnapshot services;
    public FeedProps commentHolder;
    /** The comment the sheet's comment replies to; null for a top-level comment. */
    public FeedProps parentHolder;
    public CommentActionTarget actions;
    public ActionLogger3 actionLogger;
    /** What the sheet's taps are logged under. */
    public Object trackingKey = "";
    /** The key a reply to the comment is written under; null when it takes no reply. */
    public String replyKey;
    public LogContext logContext;
    /** What the sheet was closed for, such as VisibilityState2.REPLYING. */
    public Integer mediaType;
    public ReactionMutateListener reactionDispatcher;
    public CommentReactionHandler reactionHandler;
    public ComponentContext componentContext;
    public LithoView lithoView;
    public Dialog dialog;

    public CommentBottomSheetFragment(Context context) {
        this.context = context;
        this.services = new ScopeSnapshot(8, ServiceLocator.get(context));
    }

    public final Context getContext() {
        return this.context;
    }

    /** Shows the sheet with the actions the component gives, in the mode it was opened from. */
    public final void show(CommentMode mode) {
        this.componentContext = new ComponentContext(this.context);
        CommentBottomSheetComponent sheet = new CommentBottomSheetComponent(this.context);
        sheet.feedProps = this.commentHolder;
        sheet.mode = mode;
        if (mode == CommentMode.FEED_INLINE_COMMENT) {
            sheet.inlineListener = new InlineCommentListener(this);
        } else {
            sheet.callbacks = new CommentCallbacks(this);
        }
        this.lithoView = LithoView.create(this.componentContext, sheet);
        this.dialog = new Dialog(this.context);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(this.lithoView);
        Window window = this.dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        this.dialog.show();
    }
}
