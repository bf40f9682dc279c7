/*
 * Mutable staging area for a Question. Callers assign fields, call setOptions to install an
 * order-checked option list, and record in explicitlySetFields which optional values they set.
 * They then pass the builder to the Question constructor. A copy constructor seeds the builder
 * from an existing Question.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class QuestionBuilder {
    /**
     * Static; the first setOptions call creates it, and all builders then share it.
     */
    private static volatile OptionOrderValidator orderValidator;
    /**
     * Each builder gets its own set. A Question built from it keeps a view of this set, so entries
     * added after building also show in that Question.
     */
    public Set explicitlySetFields = new HashSet();
    public String questionId;
    public ImmutableList options;
    public String text;
    public Long startTimeMs;
    public boolean isEnabled;
    public int order;
    public Long endTimeMs;
    public Integer selectionStatus;
    public int delaySeconds;

    public final void setOptions(ImmutableList newOptions) {
        if(orderValidator == null) {
            synchronized(this) {
                if(orderValidator == null) {
                    orderValidator = new OptionOrderValidator();
                }
            }
        }

        // The check comes before assignment, so an out-of-order list throws IllegalStateException
        // and leaves the previous options in place. tryParseQuestion sorts its list before calling
        // this.
        orderValidator.validateOrder(newOptions);
        this.options = newOptions;
        ArgumentChecks.checkNotNull(newOptions, "options");
    }

    public QuestionBuilder() {
        // The empty id and text and the shared empty option list pass Question's null checks by
        // default. selectionStatus starts null and unmarked, so getSelectionStatus reports
        // UNANSWERED.
        this.questionId = "";
        this.options = EmptyListHolder.EMPTY;
        this.text = "";
    }

    public QuestionBuilder(Question question) {
        ArgumentChecks.requireNonNull(question);
        if(question instanceof Question) {
            this.startTimeMs = question.startTimeMs;
            this.questionId = question.questionId;
            this.isEnabled = question.isEnabled;
            this.options = question.options;
            this.order = question.order;
            this.endTimeMs = question.endTimeMs;
            // Copies the stored status rather than getSelectionStatus, together with a new HashSet
            // of the explicit markers, so editing this builder's set does not change the source
            // question.
            this.selectionStatus = question.storedSelectionStatus;
            this.text = question.text;
            this.delaySeconds = question.delaySeconds;
            this.explicitlySetFields = new HashSet(question.explicitlySetFields);
        } else {
            this.startTimeMs = question.startTimeMs;
            this.questionId = question.questionId;
            ArgumentChecks.checkNotNull(this.questionId, "id");
            this.isEnabled = question.isEnabled;
            this.options = question.options;
            ArgumentChecks.checkNotNull(this.options, "options");
            this.order = question.getOrder();
            this.endTimeMs = question.endTimeMs;
            this.selectionStatus = question.getSelectionStatus();
            ArgumentChecks.checkNotNull(this.selectionStatus, "selectionStatus");
            this.explicitlySetFields.add("selectionStatus");
            this.text = question.text;
            ArgumentChecks.checkNotNull(this.text, "text");
            this.delaySeconds = question.delaySeconds;
        }
    }
}
