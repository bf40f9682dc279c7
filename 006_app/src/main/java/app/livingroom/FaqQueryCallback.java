/*
 * Decides what follows the page FAQ query. If the page has no FAQ section, it submits the
 * create-FAQ-section mutation and leaves the run to CreateFaqSectionCallback; otherwise it runs
 * the page action at once. Both paths take the PageActionRequest stored in fetcher.pendingRequest.
 * Each ends with PageActionExecutor and a PageActionResultCallback built the same way. Failures
 * are reported under this class's simple name.
 */
package app.livingroom;

import android.app.Activity;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLPageActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FaqQueryCallback extends BaseProcessCallback
{
    public final FaqFetcher fetcher;
    
    public FaqQueryCallback(final FaqFetcher fetcher) {
        super();
        this.fetcher = fetcher;
    }
    
    public final void onSuccess(final Object o) {
        final GSTModelShape1S0000000 result = (GSTModelShape1S0000000)o;
        final GSTModelShape1S0000000 faqPage = (GSTModelShape1S0000000)result.A4K(3433103, GSTModelShape1S0000000.class, 1341853565);
        // A page without an FAQ section gets one created before the action runs.
        if (faqPage == null || (GSTModelShape1S0000000)faqPage.A4K(1462188732, GSTModelShape1S0000000.class, 1297157229) == null) {
            final PageActionRequest pendingRequest = this.fetcher.pendingRequest;
            // Without a stored request, nothing is created or run.
            if (pendingRequest != null) {
                final FaqSectionCreator faqSectionCreator = pendingRequest.handler.faqSectionCreator;
                // The request is parked on the creator so CreateFaqSectionCallback can run it once
                // the mutation succeeds.
                faqSectionCreator.pendingCreate = new PendingFaqCreate(pendingRequest);
                final String pageIdText = Long.toString(pendingRequest.pageId);
                final GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(104);
                // The section title comes from the creator's titleProvider, and the page id is
                // passed as text under the key page.
                input.A0G((String)faqSectionCreator.titleProvider.get(), 3);
                ((GraphQlCallInput)input).A0A("page", pageIdText);
                final CreateFaqSectionMutation createFaqSectionMutation = new CreateFaqSectionMutation();
                ((GraphQLRequestBase)createFaqSectionMutation).putArgument("input", input);
                // Submitted under the task key create_faq_section, with CreateFaqSectionCallback
                // handling the outcome.
                faqSectionCreator.mutationExecutor.submit("create_faq_section", faqSectionCreator.queryBuilder.mutate(GraphQLRequest.forMutation(createFaqSectionMutation)), new CreateFaqSectionCallback(faqSectionCreator));
            }
            // Returning here keeps the action from also running now; it runs only after creation.
            return;
        }
        final PageActionRequest pendingRequest = this.fetcher.pendingRequest;
        // The section already exists, so the action runs directly with no mutation.
        if (pendingRequest != null) {
            final FaqHelper faqHelper = pendingRequest.handler.faqHelper;
            final Activity activity = pendingRequest.activity;
            final long pageId = pendingRequest.pageId;
            final GraphQLPageActionType actionType = pendingRequest.handler.pageModel.getActionType();
            final PageActionListener listener = pendingRequest.listener;
            ((PageActionExecutor)faqHelper.executorProvider.get()).execute(pageId, actionType, null, new PageActionResultCallback(faqHelper, listener, actionType, activity));
        }
    }
    
    public final void handleFailure(final Throwable t) {
        this.fetcher.errorReporter.report(this.getClass().getSimpleName(), t);
    }
}
