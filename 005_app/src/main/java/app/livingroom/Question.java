/*
 * Immutable question with its options, timing fields and a selection status. The stored status
 * counts only when the builder marked it as explicitly set, and getSelectionStatus applies that
 * rule. equals and hashCode both go through getSelectionStatus, so a question without an explicit
 * status compares as UNANSWERED. The class implements Ordered so a game's question list can be
 * order-checked.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Set;

public final class Question implements Ordered {
    /**
     * Static cache of the fallback status, filled by the first getSelectionStatus call that finds
     * no explicit status.
     */
    private static volatile Integer defaultSelectionStatus;
    public final Long startTimeMs;
    public final String questionId;
    public final boolean isEnabled;
    public final ImmutableList options;
    public final int order;
    public final Long endTimeMs;
    public final Integer storedSelectionStatus;
    public final String text;
    public final int delaySeconds;
    public final Set explicitlySetFields;

    /**
     * The id, options and text go through ArgumentChecks.checkNotNull; the start and end times and
     * the stored status may stay null.
     */
    public Question(QuestionBuilder builder) {
        this.startTimeMs = builder.startTimeMs;
        String id = builder.questionId;
        ArgumentChecks.checkNotNull(id, "id");
        this.questionId = id;
        this.isEnabled = builder.isEnabled;
        ImmutableList optionList = builder.options;
        ArgumentChecks.checkNotNull(optionList, "options");
        this.options = optionList;
        this.order = builder.order;
        this.endTimeMs = builder.endTimeMs;
        this.storedSelectionStatus = builder.selectionStatus;
        String questionText = builder.text;
        ArgumentChecks.checkNotNull(questionText, "text");
        this.text = questionText;
        this.delaySeconds = builder.delaySeconds;
        // This is a read-only view of the builder's set, not a copy, so entries later added to
        // that set also show here.
        this.explicitlySetFields = Collections.unmodifiableSet(builder.explicitlySetFields);
    }

    // Falls back to the unanswered state when no status was set explicitly.
    public final Integer getSelectionStatus() {
        // An explicit status is returned even when it is null.
        if(this.explicitlySetFields.contains("selectionStatus")) {
            return this.storedSelectionStatus;
        }
        if(defaultSelectionStatus == null) {
            synchronized(this) {
                if(defaultSelectionStatus == null) {
                    defaultSelectionStatus = VisibilityState2.UNANSWERED;
                }
            }
        }
        return defaultSelectionStatus;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        if(this == other) {
            isEqual = true;
        } else if(other instanceof Question) {
            Question that = (Question) other;
            // explicitlySetFields is not compared directly; it affects equality only through
            // getSelectionStatus.
            if(ArgumentChecks.equal(this.startTimeMs, that.startTimeMs) && ArgumentChecks.equal(this.questionId, that.questionId) && this.isEnabled == that.isEnabled && ArgumentChecks.equal(this.options, that.options) && this.order == that.order && ArgumentChecks.equal(this.endTimeMs, that.endTimeMs) && this.getSelectionStatus() == that.getSelectionStatus() && ArgumentChecks.equal(this.text, that.text) && this.delaySeconds == that.delaySeconds) {
                isEqual = true;
            } else {
                isEqual = false;
            }
        } else {
            isEqual = false;
        }

        return isEqual;
    }

    @Override
    public final int getOrder() {
        return this.order;
    }

    @Override
    public final int hashCode() {
        int result = ArgumentChecks.hash(1, this.startTimeMs);
        result = ArgumentChecks.hash(result, this.questionId);
        result = ArgumentChecks.hashBoolean(result, this.isEnabled);
        result = ArgumentChecks.hash(result, this.options);
        result = result * 31 + this.order;
        result = ArgumentChecks.hash(result, this.endTimeMs);
        // A null status contributes -1; a status of 2 adds 2 after the running result is
        // multiplied by 31.
        Integer selectionStatus = this.getSelectionStatus();
        int statusValue;
        if(selectionStatus == null) {
            statusValue = -1;
        } else {
            statusValue = selectionStatus.intValue();
        }

        result = ArgumentChecks.hash(result * 31 + statusValue, this.text);
        return result * 31 + this.delaySeconds;
    }
}
