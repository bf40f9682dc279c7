/*
 * Applies the fetched single question to PagesFaqVisitorVoteFragment, or shows an error when the
 * fetch fails. On success it copies the question and detail text, the vote flags and the answer
 * count into the fragment, collects up to three face strings, then picks which feedback area to
 * show from the vote flags and isAdmin. The fragment's views must already be found, as
 * onViewCreated does before starting the fetch.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewStub;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class PagesFaqSingleQuestionCallback extends FailureHandler
{

    public final PagesFaqVisitorVoteFragment fragment;
    public final PagesFaqQuestionLoader loader;

    public final void handleFailure(Throwable throwable)
    {
        // The failure is soft-reported under this class's simple name before the state change.
        loader.errorLogger.softReport(getClass().getSimpleName(), throwable);
        fragment.stateController.setState(VisibilityState2.ERROR);
    }

    public final void onSuccess(Object obj)
    {
        Object obj1 = (GSTModelShape1S0000000)obj;
        obj = fragment;
        ((PagesFaqVisitorVoteFragment) (obj)).stateController.setState(VisibilityState2.CONTENT);
        Preconditions.checkNotNull(obj1);
        // Missing question or detail text becomes an empty string, so setText never receives null.
        String s = ((GSTModelShape1S0000000) (obj1)).getStringField(178);
        if (s == null)
        {
            s = "";
        }
        ((PagesFaqVisitorVoteFragment) (obj)).questionText = s;
        s = ((GSTModelShape1S0000000) (obj1)).getStringField(177);
        if (s == null)
        {
            s = "";
        }
        ((PagesFaqVisitorVoteFragment) (obj)).detailText = s;
        ((PagesFaqVisitorVoteFragment) (obj)).questionView.setText(((PagesFaqVisitorVoteFragment) (obj)).questionText);
        ((PagesFaqVisitorVoteFragment) (obj)).detailView.setText(((PagesFaqVisitorVoteFragment) (obj)).detailText);
        ((PagesFaqVisitorVoteFragment) (obj)).markedUseful = ((GSTModelShape1S0000000) (obj1)).getBooleanField(225);
        ((PagesFaqVisitorVoteFragment) (obj)).markedUseless = ((GSTModelShape1S0000000) (obj1)).getBooleanField(226);
        // The nested model may be absent; answerCount is then 0 and no faces are collected.
        obj1 = (GSTModelShape1S0000000)(Object)((GraphQLModel) (obj1)).getModel(-1281632535, GSTModelShape1S0000000.class, -484548231);
        int i;
        if (obj1 == null)
        {
            i = 0;
        } else
        {
            i = ((GSTModelShape1S0000000) (obj1)).getIntField(22);
        }
        ((PagesFaqVisitorVoteFragment) (obj)).answerCount = i;
        ((PagesFaqVisitorVoteFragment) (obj)).faceStrings = new ArrayList();
        // At most three faces are taken, and never more than answerCount: answerCount 5 gives j =
        // 3 and indices 0 to 2, while answerCount 2 gives j = 2.
        int j = Math.min(3, i);
        for (i = 0; i < j; i++)
        {
            if (obj1 != null)
            {
                ImmutableList immutablelist = ((GraphQLModel) (obj1)).getModelList(96356950, GSTModelShape1S0000000.class, 1399398774);
                // An index is skipped when the list is shorter than j or either nested model is
                // missing, so faceStrings can hold fewer than j entries.
                if (immutablelist != null && i < immutablelist.size() && ((GSTModelShape1S0000000)immutablelist.get(i)).getModelField(942) != null && ((GSTModelShape1S0000000)immutablelist.get(i)).getModelField(942).getModelField(1276) != null)
                {
                    Object obj2 = ((GSTModelShape1S0000000)immutablelist.get(i)).getModelField(942).getModelField(1276).getStringField(538);
                    if (obj2 != null)
                    {
                        ((PagesFaqVisitorVoteFragment) (obj)).faceStrings.add(obj2);
                    }
                }
            }
        }

        // With no faces, both the face strip and the count text are hidden, even when answerCount
        // is above zero.
        if (((PagesFaqVisitorVoteFragment) (obj)).faceStrings.isEmpty())
        {
            ((PagesFaqVisitorVoteFragment) (obj)).faceStrip.setVisibility(View.GONE);
            ((PagesFaqVisitorVoteFragment) (obj)).answerCountView.setVisibility(View.GONE);
        } else
        {
            ((PagesFaqVisitorVoteFragment) (obj)).faceStrip.setVisibility(View.VISIBLE);
            ((PagesFaqVisitorVoteFragment) (obj)).faceStrip.setFaceStrings(((PagesFaqVisitorVoteFragment) (obj)).faceStrings);
            // The count text formats answerCount into a string resource; the useful callback later
            // rewrites it with answerCount plus one.
            obj1 = StringLocaleUtil.format(((PagesFaqVisitorVoteFragment) (obj)).A0n().getString(2131829840), new Object[] {
                Long.toString(((PagesFaqVisitorVoteFragment) (obj)).answerCount)
            });
            ((PagesFaqVisitorVoteFragment) (obj)).answerCountView.setText(((CharSequence) (obj1)));
        }
        // Only non-admin viewers get a feedback area. With neither flag set the vote buttons are
        // inflated and wired; otherwise the useful flag is checked first, so a question with both
        // flags shows the useful stub. Admins get none of the three.
        if (!((PagesFaqVisitorVoteFragment) (obj)).markedUseful && !((PagesFaqVisitorVoteFragment) (obj)).markedUseless && !((PagesFaqVisitorVoteFragment) (obj)).isAdmin)
        {
            ((ViewStub)((PagesFaqVisitorVoteFragment) (obj)).findViewById(2131298973)).inflate();
            ((PagesFaqVisitorVoteFragment) (obj)).feedbackView = ((PluginHost)((PagesFaqVisitorVoteFragment) (obj)).findViewById(2131296764));
            ((PagesFaqVisitorVoteFragment) (obj)).usefulButton = (ExpandButton)((PagesFaqVisitorVoteFragment) (obj)).findViewById(2131298966);
            ((PagesFaqVisitorVoteFragment) (obj)).uselessButton = (ExpandButton)((PagesFaqVisitorVoteFragment) (obj)).findViewById(2131298965);
            ((PagesFaqVisitorVoteFragment) (obj)).usefulButton.setOnClickListener(new PagesFaqUsefulClickListener(((PagesFaqVisitorVoteFragment) (obj))));
            ((PagesFaqVisitorVoteFragment) (obj)).uselessButton.setOnClickListener(new PagesFaqUselessClickListener(((PagesFaqVisitorVoteFragment) (obj))));
        } else
        if (!((PagesFaqVisitorVoteFragment) (obj)).isAdmin && ((PagesFaqVisitorVoteFragment) (obj)).markedUseful)
        {
            ((PagesFaqVisitorVoteFragment) (obj)).usefulStub = (ViewStub)((PagesFaqVisitorVoteFragment) (obj)).findViewById(2131298979);
            ((PagesFaqVisitorVoteFragment) (obj)).usefulStub.inflate();
            return;
        } else
        if (!((PagesFaqVisitorVoteFragment) (obj)).isAdmin && ((PagesFaqVisitorVoteFragment) (obj)).markedUseless)
        {
            // Marked useless: the learn-more section takes the place of the vote buttons.
            PagesFaqVisitorVoteFragment.inflateLearnMore(((PagesFaqVisitorVoteFragment) (obj)));
            return;
        }
    }

    /**
     * The loader supplies the error logger used on failure.
     */
    public PagesFaqSingleQuestionCallback(PagesFaqQuestionLoader pagesfaqquestionloader, PagesFaqVisitorVoteFragment pagesfaqvisitorvotefragment)
    {
        super();
        loader = pagesfaqquestionloader;
        fragment = pagesfaqvisitorvotefragment;
    }
}
