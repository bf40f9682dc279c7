/*
 * A snackbar action that keeps a name and does nothing when its snackbar is shown or dismissed.
 */
package app.livingroom;

public final class NamedActionListener extends ReportingAction {
    public final String name;

    public NamedActionListener(String string) {
        this.name = string;
    }

    @Override
    public final void onShown(CustomSnackbar snackbar) {
    }

    @Override
    public final void onDismissed(CustomSnackbar snackbar, int n) {
    }
}
