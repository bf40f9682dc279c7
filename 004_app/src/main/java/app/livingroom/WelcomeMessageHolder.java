package app.livingroom;

/** The questionnaire message editor's done button: stores a non-blank message and goes back. */
public final class WelcomeMessageHolder extends BaseHolder {
    public final MessageEditFragment fragment;

    public WelcomeMessageHolder(MessageEditFragment fragment) {
        this.fragment = fragment;
    }
}
