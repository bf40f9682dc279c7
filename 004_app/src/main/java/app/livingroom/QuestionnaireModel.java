package app.livingroom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A page's get-quote questionnaire as edited: its questions and the messages sent around them. */
public final class QuestionnaireModel implements Serializable {
    private static final long serialVersionUID = 1L;
    public List mGetQuoteQuestionLocalModelList = new ArrayList();
    public String mWelcomeMessage;
    public String mThankYouMessage;
    public String mReminderMessage;
    public String mStopQuestionMessage;
}
