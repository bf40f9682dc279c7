package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;

/**
 * Reads and changes which tray the camera composer's bottom sheet shows. The chevron is the
 * sheet's handle, shown while the sheet is expanded.
 */
public final class ComposerChevronHelper {

    public static boolean isTrayOpening(InspirationBottomTrayState previous, InspirationBottomTrayState current, BottomTrayState tray) {
        return previous.activeTray != tray && current.activeTray == tray;
    }

    public static boolean isTrayClosing(InspirationBottomTrayState previous, InspirationBottomTrayState current, BottomTrayState tray) {
        return previous.activeTray == tray && current.activeTray != tray;
    }

    public static boolean didOpenTray(InspirationBottomTrayState previous, InspirationBottomTrayState current, BottomTrayState tray) {
        return isTrayOpening(previous, current, tray);
    }

    public static boolean didCloseTray(InspirationBottomTrayState previous, InspirationBottomTrayState current, BottomTrayState tray) {
        return isTrayClosing(previous, current, tray);
    }

    public static BottomTrayState getOpenTray(ComposerModelImpl model) {
        return model.getBottomTrayState().activeTray;
    }

    public static BottomTrayState getBottomTrayType(ComposerModelImpl model) {
        return getOpenTray(model);
    }

    public static BottomTrayState getBottomTrayState(ComposerModelHolder holder) {
        return getOpenTray((ComposerModelImpl) holder.getComposerModel());
    }

    public static boolean isChevronVisible(ComposerModelImpl model) {
        return model.getBottomTrayState().isExpanded;
    }

    public static boolean hasChevronStateChanged(ComposerModelImpl previous, ComposerModelImpl current) {
        return isChevronVisible(previous) != isChevronVisible(current);
    }

    /** Opens the tray, expanded, in one transaction on the host's composer. */
    public final void openBottomTray(Object host, Logger3 source, BottomTrayState tray) {
        setTray(host, source, new InspirationBottomTrayState(tray, true));
    }

    /** Closes the tray if it is the one showing; any other tray stays. */
    public final void dispatchTrayState(ComposerModelHolder holder, Logger3 source, BottomTrayState tray, AnalyticsEvent7 event, ChevronTapEvent tapEvent) {
        if (getBottomTrayState(holder) == tray) {
            setTray(holder, source, new InspirationBottomTrayState(BottomTrayState.NONE, false));
        }
    }

    private static void setTray(Object host, Logger3 source, InspirationBottomTrayState state) {
        DataChangeNotifier transaction = ((ControllerSupplier) host).getSession().beginTransaction(source);
        ((ComposerModelEditor) transaction).setBottomTrayState(state);
        transaction.notifyDataChanged();
    }
}
