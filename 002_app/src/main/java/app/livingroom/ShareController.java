package app.livingroom;

import android.content.Context;
import android.view.View;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The live video's share button: for the video of the story it is bound to (live or not, and its
 * actor), shown once the share promotion is ready; suppressed hides it.
 */
public class ShareController extends ViewBindingController {
    public final ShareButtonView captionView;
    public String storyId;
    public String actorName;
    public boolean isLive;
    public boolean ready;
    public boolean suppressed;
    public GSTModelShape1S0000000 promotion;

    public ShareController(InjectorContext injectorContext) {
        super(QuickPerfLoggerProvider.getInstance(injectorContext));
        this.captionView = new ShareButtonView((Context) ServiceLocator.getService(0, 41360, injectorContext), null);
    }

    /** Shows the button when it is ready, has a promotion and is not suppressed. */
    public static void refresh(ShareController controller) {
        Object holder = controller.view;
        if (holder instanceof ViewStubHolder) {
            boolean show = controller.ready && controller.promotion != null && !controller.suppressed;
            ((ViewStubHolder) holder).getView().setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
