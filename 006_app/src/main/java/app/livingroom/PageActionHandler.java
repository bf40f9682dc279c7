/*
 * Runs the action behind one page tab or action model. performAction first rejects unsupported
 * models with a toast, then branches on itemType. TYPE_FIRST notifies the listener and opens the
 * action through ActionHelper. TYPE_SECOND executes the action, after an FAQ lookup for the FAQ
 * tab type. Any other value only reports back to the listener. Each handler owns its own
 * FaqFetcher and FaqSectionCreator, so their pending state is per handler.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;

import com.facebook.graphql.enums.GraphQLPageActionType;

public final class PageActionHandler {
    private ScopedProvider scopedProvider;
    public final Context context;
    private final ActionHelper helper;
    public final FaqHelper faqHelper;
    private final FaqFetcher faqFetcher;
    public final FaqSectionCreator faqSectionCreator;
    public final PageDataSource pageModel;

    public PageActionHandler(final InjectorContext injectorContext, final PageDataSource pageModel) {
        super();
        this.scopedProvider = new ScopedProvider(1, injectorContext);
        this.context = ContextProvider2.get(injectorContext);
        this.helper = new ActionHelper(injectorContext);
        this.faqHelper = FaqHelper.get(injectorContext);
        this.faqFetcher = new FaqFetcher(injectorContext);
        this.faqSectionCreator = new FaqSectionCreator(injectorContext);
        this.pageModel = pageModel;
    }

    public final void performAction(final Activity activity, final long pageId, final String source, final Integer itemType, final PageActionListener pageActionListener) {
        // Unsupported models stop here, and the listener is never called.
        if (!PageActionSupport.isSupported(this.pageModel)) {
            ((Toaster)ServiceLocator.getService(0, 17659, this.scopedProvider)).show(new ToastMessage(2131823785));
            return;
        }
        if (itemType == MediaItemType.TYPE_FIRST) {
            // The listener hears of the action, with null data, before it opens.
            pageActionListener.onActionResultWithData(itemType, this.pageModel.getActionType(), null);
            this.helper.openAction(activity, pageId, source, this.pageModel);
            return;
        }
        if (itemType == MediaItemType.TYPE_SECOND) {
            final GraphQLPageActionType actionType = this.pageModel.getActionType();
            // The FAQ tab goes through FaqQueryCallable and FaqQueryCallback, which create the
            // section first when the page has none and then run the action.
            if (actionType == GraphQLPageActionType.TAB_FREQUENTLY_ASKED_QUESTIONS) {
                final FaqFetcher faqFetcher = this.faqFetcher;
                // The request is stored before submitting so FaqQueryCallback can read it. A
                // second FAQ tap before the first finishes replaces it.
                faqFetcher.pendingRequest = new PageActionRequest(this, activity, pageId, pageActionListener);
                final String pageIdText = Long.toString(pageId);
                faqFetcher.mutationExecutor.submit("page_faq_query", new FaqQueryCallable(faqFetcher, pageIdText), new FaqQueryCallback(faqFetcher));
                return;
            }
            // Other action types run directly, with the outcome sent to PageActionResultCallback.
            final FaqHelper faqHelper = this.faqHelper;
            ((PageActionExecutor)faqHelper.executorProvider.get()).execute(pageId, actionType, null, new PageActionResultCallback(faqHelper, pageActionListener, actionType, activity));
            return;
        }
        else {
            // Any other itemType opens nothing and only reports the action type.
            pageActionListener.onActionResult(itemType, this.pageModel.getActionType());
        }
    }
}
