/*
 * Writes an answer into the fragment's data fetcher list at the question's index, then refreshes
 * the fragment's title bar button.
 */
package app.livingroom;

import com.facebook.groups.memberrequests.GroupsRequesterCustomQuestionFragment;

/** Keeps the viewer's answer to each question and enables submit once one is given. */
public final class QuestionsListener {
    public final GroupsRequesterCustomQuestionFragment fragment;

    public QuestionsListener(GroupsRequesterCustomQuestionFragment groupsRequesterCustomQuestionFragment) {
        this.fragment = groupsRequesterCustomQuestionFragment;
    }

    public final void onAnswerChanged(int index, String answer) {
        java.util.List<String> answers = this.fragment.dataFetcher.questions;
        // An index outside the list is ignored, so the list never grows here; it must already hold
        // one slot per question before answers come in.
        if (index < 0 || index >= answers.size()) {
            return;
        }
        answers.set(index, answer);
        GroupsRequesterCustomQuestionFragment.setupTitleBarButton(this.fragment);
    }
}
