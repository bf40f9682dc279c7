package app.livingroom;

import java.util.ArrayList;

/**
 * A question being written: its text, how it is answered (1: by picking one of mAnswerList) and
 * the answers to pick from.
 */
public final class EditableQuestionModel {
    public String mQuestionText = "";
    public int mAnswerType;
    public final ArrayList mAnswerList = new ArrayList();
}
