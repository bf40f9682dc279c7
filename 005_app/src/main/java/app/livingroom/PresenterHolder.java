/*
 * Holds one EmailFieldClickListener, fixed at construction.
 */
package app.livingroom;

public final class PresenterHolder {
    public final EmailFieldClickListener presenter;

    public PresenterHolder(EmailFieldClickListener presenter) {
        this.presenter = presenter;
    }
}
