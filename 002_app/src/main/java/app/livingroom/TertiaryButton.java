package app.livingroom;

/** A minor action's button, drawn in grey. */
public class TertiaryButton extends ButtonComponent {
    public TertiaryButton() {
        style = ButtonStyle.TERTIARY;
    }
}
