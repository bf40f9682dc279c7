package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * Posted on a lead form's event bus with a snapshot of its answers, field key to value, when the
 * viewer leaves a question page for the review screen.
 */
public final class FormAnswersEvent implements Event {
    public final ImmutableMap answers;

    public FormAnswersEvent(ImmutableMap answers) {
        this.answers = answers;
    }
}
