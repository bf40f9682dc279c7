package app.livingroom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One questionnaire question as edited; answer type 1 offers the answers in mAnswerList to pick from. */
public final class QuestionLocalModel implements Serializable {
    private static final long serialVersionUID = 1L;
    public String mQuestionText = "";
    public int mAnswerType;
    public List mAnswerList = new ArrayList();
}
