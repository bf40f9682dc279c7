package app.livingroom;

import android.os.Bundle;

/**
 * Edits one message of a page's questionnaire. Its arguments carry the questionnaire
 * ("arg_questionnaire") and which message it edits ("arg_message_type": 0 welcome, 1 thank you,
 * 2 reminder, 3 stop question).
 */
public class MessageEditFragment extends BaseFragment {
    public ServiceLocator injector;
    public QuestionnaireModel questionnaire;
    public int messageType;
    public String messageText = "";

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.injector = ServiceLocator.get(getContext());
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.questionnaire = (QuestionnaireModel) arguments.getSerializable("arg_questionnaire");
            this.messageType = arguments.getInt("arg_message_type");
        }
    }
}
