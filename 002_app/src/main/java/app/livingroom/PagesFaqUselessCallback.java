/*
 * Handles the mark-useless mutation result: failures are only logged under
 * mark_question_useless_error, while success hides the feedback buttons, inflates the learn-more
 * section when its stub is still present, and publishes FaqRefreshAction.
 */
package app.livingroom;

import android.view.View;

public final class PagesFaqUselessCallback extends FailureHandler
{

    public final PagesFaqUselessClickRef uselessClickRef;
    public final PagesFaqUselessMutator uselessMutator;

    public final void handleFailure(Throwable throwable)
    {
        uselessMutator.mutationLogger.reportError("mark_question_useless_error", throwable.getMessage());
    }

    public final void onSuccess(Object obj)
    {
        PagesFaqUselessClickRef pagesfaquselessclickref = uselessClickRef;
        // Unlike the useful path, the answer count view is left as it was.
        pagesfaquselessclickref.uselessClickListener.fragment.feedbackView.setVisibility(View.GONE);
        // The learn-more stub inflates here; a second success finds it already inflated.
        if (pagesfaquselessclickref.uselessClickListener.fragment.findViewById(2131298956) != null)
        {
            PagesFaqVisitorVoteFragment.inflateLearnMore(pagesfaquselessclickref.uselessClickListener.fragment);
        }
        // PagesFaqRefreshListener subscribes to this event type and reloads the FAQ list for its
        // page.
        pagesfaquselessclickref.uselessClickListener.fragment.subscriptionManager.publish(new FaqRefreshAction());
    }

    public PagesFaqUselessCallback(PagesFaqUselessMutator pagesfaquselessmutator, PagesFaqUselessClickRef pagesfaquselessclickref)
    {
        super();
        uselessMutator = pagesfaquselessmutator;
        uselessClickRef = pagesfaquselessclickref;
    }
}
