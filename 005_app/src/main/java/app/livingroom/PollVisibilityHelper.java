package app.livingroom;

/** Whether a video's poll is fit to show: it needs a question and at least two options. */
public final class PollVisibilityHelper {
    private PollVisibilityHelper() {
    }

    public static boolean shouldShowPoll(PollModel model) {
        return model != null && model.label != null && !model.label.isEmpty() && model.options != null && model.options.size() >= 2;
    }
}
