package app.livingroom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.facebook.common.callercontext.CallerContext;

/**
 * Moves the page creation flow on from a step. A back press on a step asks first whether to leave
 * the flow; once the user confirms, finished lets the next back press through, and a page that
 * already exists is opened instead.
 */
public final class PageCreationFlowController {
    private static volatile PageCreationFlowController instance;
    private static final CallerContext CALLER_CONTEXT = CallerContext.A05(PageCreationFlowController.class);

    private final InjectorLike injector;
    /** Set once the user chose to leave; the steps clear it whenever they are shown again. */
    public boolean finished;
    /** Set while a page is being created; cleared when a step passes validation. */
    public boolean isCreating;

    private PageCreationFlowController(InjectorLike injector) {
        this.injector = injector;
    }

    public static PageCreationFlowController getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PageCreationFlowController.class) {
                if (instance == null) {
                    instance = new PageCreationFlowController(injector);
                }
            }
        }
        return instance;
    }

    /** Asks whether to leave the flow; pageId names the page to open on leaving, or is null. */
    public static void showDiscardPrompt(PageCreationFlowController controller, BaseFragment fragment, String pageId) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        FragmentRequest request = new FragmentRequest(controller, pageId, fragment);
        new AlertDialog.Builder(context)
                .setTitle(R.string.page_creation_discard_title)
                .setMessage(R.string.page_creation_discard_message)
                .setPositiveButton(R.string.page_creation_discard_leave, (dialog, which) -> leave(request))
                .setNegativeButton(R.string.page_creation_discard_stay, null)
                .show();
    }

    /** With a page the flow ends on that page; without one the held back press runs again. */
    private static void leave(FragmentRequest request) {
        PageCreationFlowController controller = request.fragment;
        controller.finished = true;
        Activity activity = request.callback.getActivity();
        if (activity == null) {
            return;
        }
        if (StringUtil.isNullOrEmpty(request.title)) {
            activity.onBackPressed();
            return;
        }
        PageCreationRequest pageRequest = new PageCreationRequest(Long.parseLong(request.title), null, null, null, null, "page_creation_exit", false, false);
        PageCreationLauncher.get(controller.injector).launch(activity, pageRequest, CALLER_CONTEXT);
        activity.finish();
    }
}
