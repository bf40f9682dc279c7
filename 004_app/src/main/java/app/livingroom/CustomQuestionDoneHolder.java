package app.livingroom;

import com.facebook.groups.memberrequests.GroupsRequesterCustomQuestionFragment;

/** The membership questions' done button: saves the answers given. */
public final class CustomQuestionDoneHolder extends BaseHolder {
    public final GroupsRequesterCustomQuestionFragment fragment;

    public CustomQuestionDoneHolder(GroupsRequesterCustomQuestionFragment fragment) {
        this.fragment = fragment;
    }
}
