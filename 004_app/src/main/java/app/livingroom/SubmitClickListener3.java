/*
 * When the title bar's submit button is tapped, hides the keyboard, returns the fragment's group
 * feed id and collected answers to the calling activity as an OK result, and finishes that
 * activity.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.groups.memberrequests.GroupsRequesterCustomQuestionFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.ArrayList;

/**
 * The title bar's submit button: hands the group id and the answers back to the screen that asked
 * for them, and closes the questions.
 */
public final class SubmitClickListener3 extends ViewClickHandler {
    public final GroupsRequesterCustomQuestionFragment fragment;

    public SubmitClickListener3(GroupsRequesterCustomQuestionFragment groupsRequesterCustomQuestionFragment) {
        this.fragment = groupsRequesterCustomQuestionFragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        GroupsRequesterCustomQuestionFragment questionFragment = this.fragment;
        Activity activity = questionFragment.getActivity();
        // A fragment no longer attached to an activity has nobody to return a result to, so the
        // tap does nothing.
        if (activity == null) {
            return;
        }
        if (questionFragment.inputMethodManager != null) {
            questionFragment.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        Intent intent = new Intent();
        intent.putExtra("group_feed_id", questionFragment.groupFeedId);
        // The answers come from dataFetcher.questions and are copied into a new ArrayList, the
        // type putStringArrayListExtra takes.
        intent.putStringArrayListExtra("answers", new ArrayList<>(questionFragment.dataFetcher.questions));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
