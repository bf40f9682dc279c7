/*
 * Handles the result of the mark-useful mutation started by PagesFaqUsefulClickListener. On
 * failure it only logs the message under mark_question_useful_error; on success it reaches the
 * fragment through the click ref, hides the feedback buttons, inflates the useful stub, shows a
 * raised answer count and publishes FaqRefreshAction.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewStub;

import com.facebook.common.util.StringLocaleUtil;

public final class PagesFaqUsefulCallback extends FailureHandler
{

    public final PagesFaqUsefulClickRef usefulClickRef;
    public final PagesFaqUsefulMutator usefulMutator;

    public final void handleFailure(Throwable throwable)
    {
        usefulMutator.mutationLogger.reportError("mark_question_useful_error", throwable.getMessage());
    }

    public final void onSuccess(Object obj)
    {
        PagesFaqUsefulClickRef pagesfaqusefulclickref = usefulClickRef;
        pagesfaqusefulclickref.usefulClickListener.fragment.feedbackView.setVisibility(View.GONE);
        pagesfaqusefulclickref.usefulClickListener.fragment.usefulStub = (ViewStub)pagesfaqusefulclickref.usefulClickListener.fragment.findViewById(2131298979);
        // findViewById returns null once the stub has been inflated, because an inflated ViewStub
        // removes itself, so a repeat success skips the inflate.
        if (pagesfaqusefulclickref.usefulClickListener.fragment.usefulStub != null)
        {
            pagesfaqusefulclickref.usefulClickListener.fragment.usefulStub.inflate();
        }
        pagesfaqusefulclickref.usefulClickListener.fragment.answerCountView.setVisibility(View.VISIBLE);
        // Shows answerCount plus one, for example 4 becomes 5; the stored answerCount is not
        // changed.
        obj = StringLocaleUtil.format(pagesfaqusefulclickref.usefulClickListener.fragment.A0n().getString(2131829840), new Object[] {
            Long.toString(pagesfaqusefulclickref.usefulClickListener.fragment.answerCount + 1)
        });
        pagesfaqusefulclickref.usefulClickListener.fragment.answerCountView.setText(((CharSequence) (obj)));
        pagesfaqusefulclickref.usefulClickListener.fragment.subscriptionManager.publish(new FaqRefreshAction());
    }

    public PagesFaqUsefulCallback(PagesFaqUsefulMutator pagesfaqusefulmutator, PagesFaqUsefulClickRef pagesfaqusefulclickref)
    {
        super();
        usefulMutator = pagesfaqusefulmutator;
        usefulClickRef = pagesfaqusefulclickref;
    }
}
