/*
 * Last step of the delayed chain that showNux starts: it refreshes the tooltip's position only
 * while the controller still holds a tooltip.
 */
package app.livingroom;

public final class FormNuxDismissRunnable implements Runnable {
    public final FormNuxRunnable parent;

    public FormNuxDismissRunnable(FormNuxRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        if (parent.controller.nuxTooltip != null) {
            parent.controller.nuxTooltip.refreshPosition();
        }
    }
}
