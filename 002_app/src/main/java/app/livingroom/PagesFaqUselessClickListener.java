/*
 * Starts the mark-useless mutation for the fragment's question when clicked, mirroring the useful
 * listener with input shape 12, MarkQuestionUselessMutation and PagesFaqUselessCallback.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape;

public final class PagesFaqUselessClickListener
    implements android.view.View.OnClickListener
{

    public final PagesFaqVisitorVoteFragment fragment;

    public PagesFaqUselessClickListener(PagesFaqVisitorVoteFragment pagesfaqvisitorvotefragment)
    {
        fragment = pagesfaqvisitorvotefragment;
    }

    @Override
    public final void onClick(View view)
    {
        PagesFaqVisitorVoteFragment pagesfaqvisitorvotefragment = fragment;
        PagesFaqUselessMutator pagesfaquselessmutator = pagesfaqvisitorvotefragment.uselessMutator;
        String s = pagesfaqvisitorvotefragment.questionId;
        PagesFaqUselessClickRef pagesfaquselessclickref = new PagesFaqUselessClickRef(this);
        GQLCallInputCInputShape input = new GQLCallInputCInputShape(12);
        // Field 3 gets the viewer context string from the provider and field 159 the question id
        // read from the fragment's arguments.
        input.setStringField((String)pagesfaquselessmutator.viewerContextProvider.get(), 3);
        input.setStringField(s, 159);
        MarkQuestionUselessMutation mutation = new MarkQuestionUselessMutation();
        mutation.setVariable("input", input);
        MutationRequest request = new MutationRequest(mutation);
        // The task key mark_question_useless names this work; the click ref lets the callback
        // reach the fragment's views and subscription manager.
        pagesfaquselessmutator.graphQlService.startTask("mark_question_useless", pagesfaquselessmutator.requestFactory.execute(request), new PagesFaqUselessCallback(pagesfaquselessmutator, pagesfaquselessclickref));
    }
}
