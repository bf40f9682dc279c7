package app.livingroom;

import java.util.List;

/** Told which reasons a report dialog ended with, or that it was cancelled. */
public interface NegativeFeedbackListener extends ResultListener6 {
    void onReasonsSelected(List reasons);

    @Override
    default void onComplete(List selectedTags) {
        onReasonsSelected(selectedTags);
    }
}
