/*
 * Starts the mark-useful mutation for the fragment's question when clicked, building the GraphQL
 * input from the viewer context and questionId.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape;

public final class PagesFaqUsefulClickListener
    implements android.view.View.OnClickListener
{

    public final PagesFaqVisitorVoteFragment fragment;

    public PagesFaqUsefulClickListener(PagesFaqVisitorVoteFragment pagesfaqvisitorvotefragment)
    {
        fragment = pagesfaqvisitorvotefragment;
    }

    @Override
    public final void onClick(View view)
    {
        PagesFaqVisitorVoteFragment pagesfaqvisitorvotefragment = fragment;
        PagesFaqUsefulMutator pagesfaqusefulmutator = pagesfaqvisitorvotefragment.usefulMutator;
        String s = pagesfaqvisitorvotefragment.questionId;
        PagesFaqUsefulClickRef pagesfaqusefulclickref = new PagesFaqUsefulClickRef(this);
        GQLCallInputCInputShape input = new GQLCallInputCInputShape(11);
        // Field 3 takes the current viewer context string and field 159 the question id; the input
        // shape id 11 differs from the useless mutation's 12.
        input.setStringField((String)pagesfaqusefulmutator.viewerContextProvider.get(), 3);
        input.setStringField(s, 159);
        MarkQuestionUsefulMutation mutation = new MarkQuestionUsefulMutation();
        mutation.setVariable("input", input);
        MutationRequest request = new MutationRequest(mutation);
        // The click ref carries this listener so the callback can reach the fragment; each click
        // starts a new task.
        pagesfaqusefulmutator.graphQlService.startTask("mark_question_useful", pagesfaqusefulmutator.requestFactory.execute(request), new PagesFaqUsefulCallback(pagesfaqusefulmutator, pagesfaqusefulclickref));
    }
}
