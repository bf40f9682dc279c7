/*
 * Fills a membership question fragment once the questions query returns. The answer list in the
 * fragment's data fetcher is reset to one empty string per question. If the fragment still has its
 * LithoView, a QuestionsComponent is mounted over that list, the progress bar is hidden and the
 * title bar button is set up. The component gets the data fetcher's own list object, not a copy.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.TreeModelShape;
import com.facebook.groups.memberrequests.GroupsRequesterCustomQuestionFragment;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTree;
import com.google.common.collect.ImmutableList;

/**
 * Shows the loaded membership questions: one empty answer per question, the list in place of the
 * progress bar, and the submit button. Nothing is shown once the view is gone.
 */
public final class RequestListener {
    public final GroupsRequesterCustomQuestionFragment fragment;

    public RequestListener(GroupsRequesterCustomQuestionFragment groupsRequesterCustomQuestionFragment) {
        this.fragment = groupsRequesterCustomQuestionFragment;
    }

    public final void onQuestionsLoaded(Object result) {
        GroupsRequesterCustomQuestionFragment questionFragment = this.fragment;
        // Starts empty, so a result with no questions, or of another type, still clears the
        // answers and shows an empty list.
        ImmutableList questionModels = ImmutableList.of();
        if (result instanceof TreeModelShape) {
            // A tree model result is stored on the fragment as its group model before the
            // questions are read out of it.
            questionFragment.groupModel = (TreeModelShape) result;
        }
        if (result instanceof GSTModelShape1S0000000) {
            ImmutableList list = ((GSTModelShape1S0000000) result).getModelList(QuestionsComponent.QUESTIONS_KEY);
            if (list != null) {
                questionModels = list;
            }
        }
        // Clearing first keeps the answer count equal to the question count. For example, three
        // questions give exactly three empty answers, whatever an earlier load left in the list.
        questionFragment.dataFetcher.questions.clear();
        for (int i = 0; i < questionModels.size(); i++) {
            questionFragment.dataFetcher.questions.add("");
        }
        // With no view there is nothing to show, but the answers have already been reset above.
        if (questionFragment.lithoView == null) {
            return;
        }
        ComponentContext componentContext = new ComponentContext(questionFragment.getContext());
        QuestionsComponent questionsComponent = new QuestionsComponent(componentContext.A09);
        questionsComponent.questions = questionModels;
        questionsComponent.answers = questionFragment.dataFetcher.questions;
        questionsComponent.listener = questionFragment.questionsListener;
        questionsComponent.showEmptyState = true;
        ComponentTree.Builder treeBuilder = ComponentTree.create(componentContext, questionsComponent);
        treeBuilder.layoutDiffing = false;
        treeBuilder.incrementalMount = false;
        questionFragment.lithoView.setComponentTree(treeBuilder.build());
        questionFragment.lithoView.setVisibility(View.VISIBLE);
        if (questionFragment.progressBar != null) {
            questionFragment.progressBar.setVisibility(View.GONE);
        }
        GroupsRequesterCustomQuestionFragment.setupTitleBarButton(questionFragment);
    }

    /** A failed load leaves the empty list in place of the progress bar. */
    public final void onQuestionsFailed(Throwable failure) {
        GroupsRequesterCustomQuestionFragment questionFragment = this.fragment;
        // A failed load sets no component tree; the view is only made visible.
        if (questionFragment.lithoView != null) {
            questionFragment.lithoView.setVisibility(View.VISIBLE);
        }
        if (questionFragment.progressBar != null) {
            questionFragment.progressBar.setVisibility(View.GONE);
        }
    }
}
