/*
 * Each spring update copies the spring's current value into both the X and Y scale of the tray's
 * attachments layout, so the layout grows and shrinks with the spring; the rest, activate and
 * end-state callbacks do nothing.
 */
package app.livingroom;

/** Scales the tray's attachments with its spring, so a new attachment springs into place. */
public final class SpringListener implements ExternalSpringListener {
    public final ComposerTray tray;

    public SpringListener(ComposerTray tray) {
        this.tray = tray;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        // The layout may not exist yet; updates that arrive before it does are not stored or
        // replayed.
        if (tray.attachmentsLayout != null) {
            float scale = (float) spring.getCurrentValue();
            tray.attachmentsLayout.setScaleX(scale);
            tray.attachmentsLayout.setScaleY(scale);
        }
    }

    @Override
    public void onSpringAtRest(Spring spring) {
    }

    @Override
    public void onSpringActivate(Spring spring) {
    }

    @Override
    public void onSpringEndStateChange(Spring spring) {
    }
}
