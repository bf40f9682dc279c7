package app.livingroom;

/** The main action of a screen: filled in the accent colour with white text. */
public final class PrimaryButton extends FlatButton {
    public PrimaryButton() {
        style = ButtonStyle.PRIMARY;
    }
}
