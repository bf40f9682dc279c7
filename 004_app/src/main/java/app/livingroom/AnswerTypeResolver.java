package app.livingroom;

import android.content.Context;

/** The look of a question's answer type button: primary while no answers are set up (type 0), else secondary. */
public final class AnswerTypeResolver {
    private AnswerTypeResolver() {
    }

    public static ButtonStyle resolve(Context context, int answerType) {
        return answerType == 0 ? ButtonStyle.PRIMARY : ButtonStyle.SECONDARY;
    }
}
