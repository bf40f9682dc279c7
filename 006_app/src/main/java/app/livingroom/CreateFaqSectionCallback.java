/*
 * Receives the result of the create-FAQ-section mutation that FaqQueryCallback submits. On success
 * it runs the page action that was waiting for the section, using the request parked in the
 * creator's pendingCreate. On failure it only reports the error.
 */
package app.livingroom;

import android.app.Activity;

import com.facebook.graphql.enums.GraphQLPageActionType;

public final class CreateFaqSectionCallback extends BaseProcessCallback
{
    public final FaqSectionCreator creator;
    
    public CreateFaqSectionCallback(final FaqSectionCreator creator) {
        super();
        this.creator = creator;
    }
    
    public final void onSuccess(final Object o) {
        // The success payload is ignored; only the parked request matters, and with none stored
        // nothing runs.
        final PendingFaqCreate pendingCreate = this.creator.pendingCreate;
        if (pendingCreate != null) {
            final PageActionRequest request = pendingCreate.request;
            final FaqHelper faqHelper = request.handler.faqHelper;
            final Activity activity = request.activity;
            final long pageId = request.pageId;
            final GraphQLPageActionType actionType = request.handler.pageModel.getActionType();
            final PageActionListener listener = pendingCreate.request.listener;
            ((PageActionExecutor)faqHelper.executorProvider.get()).execute(pageId, actionType, null, new PageActionResultCallback(faqHelper, listener, actionType, activity));
        }
    }
    
    public final void handleFailure(final Throwable t) {
        // On failure no action runs and the request's listener is not called.
        this.creator.errorReporter.report("create_faq_section_failed", t);
    }
}
