package app.livingroom;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;
import com.facebook.litho.LithoView;

/**
 * The live video's social button (share, invite): a Litho view that its feedback input draws, with
 * the share dialog it opens. Its subscribers follow presence, the live state, comments and
 * reactions while the view is bound.
 */
public class SocialButtonController extends ViewBindingController {
    public final ScopeSnapshot injector;
    public Object presenceSubscriber;
    public Object liveSubscriber;
    public Object commentSubscriber;
    public Object reactionSubscriber;
    public LithoView lastView;
    public FacecastShareDialog shareDialog;
    public FeedbackInput feedbackInput;

    public SocialButtonController(InjectorContext injectorContext) {
        super(QuickPerfLoggerProvider.getInstance(injectorContext));
        this.injector = new ScopeSnapshot(13, injectorContext);
    }

    /** Moves the feedback input from the previous view to the lithoView; a null previous input binds it afresh. */
    public static void swapFeedbackInput(SocialButtonController controller, FeedbackInput input, FeedbackInput previous, LithoView lithoView) {
        controller.feedbackInput = input;
        controller.lastView = lithoView;
        if (input != null && input != previous) {
            lithoView.setVisibility(View.VISIBLE);
        }
    }

    /** Puts the share sheet up over the view the button was last bound to. */
    public void showBottomSheet() {
        Context context = this.lastView == null ? null : this.lastView.getContext();
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        if (this.shareDialog == null) {
            this.shareDialog = new FacecastShareDialog();
        }
        this.shareDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "FacecastShareDialog");
    }

    /** Closes the share dialog the button opened, if it shows. */
    public void dismiss() {
        if (this.shareDialog != null) {
            this.shareDialog.dismiss();
            this.shareDialog = null;
        }
    }
}
