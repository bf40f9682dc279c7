package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Loads what the call-to-action picker of a page needs: the viewer's permissions on the page, then
 * either the call-to-action being edited or the types the page can take. The host shows the
 * options once they are in, or the error.
 */
public final class CallToActionFetchController {
    /** The screen that shows the options or the error. */
    public interface Listener {
        void onCtaOptionsReady(CallToActionFetchController controller);

        void onFetchError(Throwable error);
    }

    public final BackgroundTaskManager mTaskManager;
    public final APAProviderShape0S0000000 mFetcherProvider;
    public final String mPageId;
    public final ActionData mActionData;
    public final boolean mIsEditMode;
    public final Listener mListener;
    public ImmutableList mCallToActions;
    public String mPageName;
    /** The call-to-action being edited, once loaded. */
    public GSTModelShape1S0000000 mOriginalCta;
    /** The page's call-to-action types, once loaded. */
    public GSTModelShape1S0000000 mCtaTypes;
    public boolean mLoading;

    public CallToActionFetchController(BackgroundTaskManager taskManager, APAProviderShape0S0000000 fetcherProvider, String pageId, ActionData actionData, boolean isEditMode, Listener listener) {
        this.mTaskManager = taskManager;
        this.mFetcherProvider = fetcherProvider;
        this.mPageId = pageId;
        this.mActionData = actionData;
        this.mIsEditMode = isEditMode;
        this.mListener = listener;
    }

    public final void fetch() {
        this.mLoading = true;
        PageCallToActionFetcher fetcher = this.mFetcherProvider.A2M(this.mPageId);
        this.mTaskManager.submitTask("fetch_page_view_permission", fetcher.fetchPageDetails(), new CallToActionFetchCallback(this));
    }

    public final void cancel() {
        this.mTaskManager.cancelTask("fetch_page_view_permission");
        this.mTaskManager.cancelTask("fetch_call_to_action_by_id");
        this.mTaskManager.cancelTask("fetch_call_to_action_types");
    }

    /** Editing means an existing call-to-action, named by the action data, is changed. */
    public static boolean isEditingCta(CallToActionFetchController controller) {
        return controller.mIsEditMode && controller.mActionData != null;
    }

    public static void clearCta(CallToActionFetchController controller, GSTModelShape1S0000000 cta) {
        controller.mOriginalCta = cta;
        showCtaOptions(controller);
    }

    public static void showCtaOptions(CallToActionFetchController controller) {
        controller.mLoading = false;
        if (controller.mListener != null) {
            controller.mListener.onCtaOptionsReady(controller);
        }
    }

    public static void handleFetchError(CallToActionFetchController controller, Throwable error) {
        controller.mLoading = false;
        if (controller.mListener != null) {
            controller.mListener.onFetchError(error);
        }
    }
}
