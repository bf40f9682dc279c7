package app.livingroom;

import android.text.TextUtils;

import java.util.Map;

/**
 * Records, for a lead form, which questions the viewer answered: a question counts once its answer
 * is non-empty and differs from the value the form started with. Keys and indexes keep the order
 * they were first answered in.
 */
public final class AnswerEventHandler extends EventSubscriberBase {
    public final LeadGenUserInputFormFragment fragment;

    public AnswerEventHandler(LeadGenUserInputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return FormAnswersEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        LeadGenUserInputFormFragment fragment = this.fragment;
        if (fragment.answeredQuestionKeys == null || fragment.answeredQuestionIndexes == null) {
            return;
        }
        for (Object entry : ((FormAnswersEvent) event).answers.entrySet()) {
            Object key = ((Map.Entry) entry).getKey();
            Object rawValue = ((Map.Entry) entry).getValue();
            String value = rawValue == null ? null : String.valueOf(rawValue);
            Object initial = fragment.initialAnswers == null ? null : fragment.initialAnswers.get(key);
            if (!TextUtils.isEmpty(value) && !value.equals(initial)) {
                fragment.answeredQuestionKeys.add(key);
                if (fragment.questionIndexByKey != null && fragment.questionIndexByKey.containsKey(key)) {
                    fragment.answeredQuestionIndexes.add(fragment.questionIndexByKey.get(key));
                }
            }
        }
    }
}
