package app.livingroom;

/**
 * An action taken when its control is clicked. A subclass handles the click under onClick or
 * handleClick.
 */
public abstract class InterstitialTriggerBase implements ClickAction2 {
    @Override
    public void onClick() {
        handleClick();
    }

    public void handleClick() {
    }
}
