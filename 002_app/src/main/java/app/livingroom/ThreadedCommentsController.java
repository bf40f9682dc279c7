package app.livingroom;

import com.facebook.facecast.display.liveevent.threadview.LiveThreadedCommentsDialog;
import java.util.List;

/**
 * The live video's threaded comments: the dialog that shows a comment's replies, placed at the
 * comments' offset and fading with them, and the thread it is bound to (the context, the item and
 * the viewers). update opens or refreshes the dialog for the thread.
 */
public class ThreadedCommentsController {
    public final ScopeSnapshot registry;
    public Object listener;
    public AnnouncementController owner;
    public LiveThreadedCommentsDialog dialog;
    public LiveCommentContext context;
    public EventsListItem item;
    public List items;
    public Boolean sideBySide;
    public int offset;
    public float alpha;
    public boolean isDirty;
    public boolean isDrawerReady;

    public ThreadedCommentsController(InjectorContext injectorContext) {
        this.registry = new ScopeSnapshot(4, injectorContext);
    }

    /** Passes the thread's state to the dialog when one shows; else the change waits for the next one. */
    public static void update(ThreadedCommentsController controller) {
        LiveThreadedCommentsDialog dialog = controller.dialog;
        if (dialog == null) {
            controller.isDirty = true;
            return;
        }
        if (dialog.getView() != null) {
            dialog.getView().setAlpha(controller.alpha);
            dialog.getView().setTranslationY(controller.offset);
        }
        controller.isDirty = false;
    }

    public static LiveThreadedCommentsDialog getDialog(ThreadedCommentsController controller) {
        return controller.dialog;
    }
}
