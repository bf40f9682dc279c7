package app.livingroom;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * Adds or edits one question of a page's questionnaire. Its arguments carry the questionnaire
 * ("arg_questionnaire") and the question's position ("arg_question_index", -1 for a new one).
 */
public class QuestionEditFragment extends BaseFragment {
    public ServiceLocator injector;
    public QuestionnaireModel questionnaire;
    public QuestionLocalModel question = new QuestionLocalModel();
    public int questionIndex = -1;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.injector = ServiceLocator.get(getContext());
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.questionnaire = (QuestionnaireModel) arguments.getSerializable("arg_questionnaire");
            this.questionIndex = arguments.getInt("arg_question_index", -1);
            if (this.questionIndex != -1) {
                this.question = (QuestionLocalModel) this.questionnaire.mGetQuoteQuestionLocalModelList.get(this.questionIndex);
            }
        }
    }

    // Hides the keyboard and goes back to the questionnaire.
    public static void finishEditing(QuestionEditFragment fragment) {
        if (fragment.A0t() != null) {
            KeyboardHelper.hideKeyboard(fragment.A0t());
        }
        FragmentManager fragmentManager = fragment.A0S;
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }
}
