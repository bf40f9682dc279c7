/*
 * Carries one answer: the question id, the answer text, whether it is the last question, and two
 * indices that VoteEventHandler sends as funnel payload.
 */
package app.livingroom;

public final class VoteEvent implements Event {
    public final String questionId;
    public final String answer;
    public final boolean isLast;
    public final int questionIndex;
    public final int secondaryIndex;

    public VoteEvent(String str, String str2, boolean z, int i, int i2) {
        this.questionId = str;
        this.answer = str2;
        this.isLast = z;
        this.questionIndex = i;
        this.secondaryIndex = i2;
    }
}
