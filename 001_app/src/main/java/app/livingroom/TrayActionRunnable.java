/*
 * Runnable that calls selectTray on the bottom tray controller with the tray index captured at
 * construction.
 */
package app.livingroom;

public final class TrayActionRunnable implements Runnable {

    public final TextToolBottomTrayController tray;
    public final int index;

    public TrayActionRunnable(TextToolBottomTrayController tray, int index) {
        this.tray = tray;
        this.index = index;
    }

    @Override
    public final void run() {
        tray.selectTray(index);
    }
}
