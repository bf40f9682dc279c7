package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.google.common.collect.ImmutableList;

/**
 * Reads and changes which tray the camera composer's bottom sheet shows. The chevron is the
 * sheet's handle, shown while the sheet is expanded.
 */
public final class ComposerChevronHelper {
    private final ScopeSnapshot injector;

    public ComposerChevronHelper(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    /** Logs the composer's change of state: the event, what the user did, and who asked for it. */
    public final void logStateChange(ComposerModelHolder host, Logger3 source, ComposerActionSource action, ComposerEvent7 event) {
        AnalyticsEvent2 logged = new AnalyticsEvent2(event.mValue);
        logged.putStringParam("action", action.mValue);
        logged.putStringParam("source", source.name);
        ((AnalyticsLogger4) ServiceLocator.get(33633, this.injector)).logEvent(logged);
    }

    /** Ends the perf marker of a tray's animation, the tray having come to rest. */
    public final void logTrayAction(Logger3 source, ComposerHost2 host, int markerId) {
        ((Analytics) ServiceLocator.get(0, 18126, this.injector)).markerEnd(markerId);
    }

    /** Opens tray, in one transaction on the host's composer, whatever tray showed before. */
    public final void openTray(ComposerHost2 host, Logger3 source, BottomTrayState tray, AnalyticsEvent7 event, TrayOpenTrigger trigger) {
        setTray(host, source, new InspirationBottomTrayState(tray, true));
    }

    /** Closes tray, in one transaction on the host's composer, if it is the one showing. */
    public final void closeTray(ComposerHost2 host, Logger3 source, BottomTrayState tray, AnalyticsEvent7 event, ChevronTapEvent tapEvent) {
        if (getOpenTray((ComposerModelImpl) host.getComposerModel()) == tray) {
            setTray(host, source, new InspirationBottomTrayState(BottomTrayState.NONE, false));
        }
    }

    public static boolean isTrayOpening(InspirationBottomTrayState previous, InspirationBottomTrayState current, BottomTrayState tray) {
        return previous.activeTray != tray && current.activeTray == tray;
    }

    public static boolean isTrayClosing(InspirationBottomTrayState previous, InspirationBottomTrayState current, BottomTrayState tray) {
        return previous.activeTray == tray && current.activeTray != tray;
    }

    /** A tray opened or closed: one of the two states shows none (the none value) and the other a tray. */
    public static boolean isTrayChanged(InspirationBottomTrayState previous, InspirationBottomTrayState current, BottomTrayState none) {
        return (previous.activeTray == none) != (current.activeTray == none);
    }

    /** One open tray gave way to another. */
    public static boolean isTrayTypeChanged(InspirationBottomTrayState previous, InspirationBottomTrayState current, BottomTrayState none) {
        return previous.activeTray != none && current.activeTray != none && previous.activeTray != current.activeTray;
    }

    /** The open tray was expanded or collapsed. */
    public static boolean isTrayStateChanged(ComposerModelImpl previous, ComposerModelImpl current) {
        InspirationBottomTrayState before = previous.getInspirationBottomTrayState();
        InspirationBottomTrayState after = current.getInspirationBottomTrayState();
        return before.isOpen && after.isOpen && before.isExpanded != after.isExpanded;
    }

    /** The chevron came into view between the two models. */
    public static boolean isChevronVisible(ComposerModelImpl previous, ComposerModelImpl current) {
        return !isChevronVisible(previous) && isChevronVisible(current);
    }

    /** The chevron view, once the camera screen shows one; null until then. */
    public android.view.View chevron;

    /** chevron while it is on screen; null when there is none or it is not shown. */
    public static android.view.View findChevron(ComposerChevronHelper helper, android.view.View chevron) {
        return chevron != null && chevron.isShown() ? chevron : null;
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

    public static BottomTrayState getTrayType(ComposerModelImpl model) {
        return getOpenTray(model);
    }

    public static BottomTrayState getBottomTrayState(ComposerModelHolder holder) {
        return getOpenTray((ComposerModelImpl) holder.getComposerModel());
    }

    public static boolean isPickerOpen(ComposerModelHolder holder) {
        return ((ComposerModelImpl) holder.getComposerModel()).getBottomTrayState().isPickerOpen;
    }

    public static boolean isTrayOpen(ComposerModelImpl model) {
        return getOpenTray(model) != BottomTrayState.NONE;
    }

    public static boolean isTrayOpen(ComposerModelImpl model, BottomTrayState tray) {
        return getOpenTray(model) == tray;
    }

    public static boolean hasTrayType(ComposerModelImpl model, BottomTrayState tray) {
        return isTrayOpen(model, tray);
    }

    public static boolean isEditingSticker(ComposerModelImpl model) {
        return model.getInspirationState().getMode() == ComposerMode.STICKER_EDITING;
    }

    /** Both models show the same stack of camera screens. */
    public static boolean isSameScreen(ComposerModelImpl previous, ComposerModelImpl current) {
        return previous.getNavigationState().screens.equals(current.getNavigationState().screens);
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

    /** A tap on the chevron closes whichever tray is showing, in source's name. */
    public final void logChevronTap(ComposerModelHolder holder, Logger3 source, AnalyticsEvent7 event, ChevronTapEvent tapEvent) {
        dispatchTrayState(holder, source, getBottomTrayState(holder), event, tapEvent);
    }

    /** The event ends the tray's use: the tray closes if it is the one showing. */
    public final void logTrayEvent(ComposerModelHolder holder, Logger3 source, BottomTrayState tray, AnalyticsEvent7 event, ChevronTapEvent tapEvent) {
        dispatchTrayState(holder, source, tray, event, tapEvent);
    }

    /** Ends the tray's performance marker as a success; nothing is logged before the logger is built. */
    public final void logShown(Logger3 source, ComposerModelHolder holder, int markerId) {
        com.facebook.quicklog.QuickPerformanceLogger logger = QuickPerformanceLoggerModule.getBuiltInstance();
        if (logger != null) {
            logger.markerEnd(markerId, (short) 2);
        }
    }

    /** Closes the tray if it is the one showing; any other tray stays. */
    public final void dispatchTrayState(ComposerModelHolder holder, Logger3 source, BottomTrayState tray, AnalyticsEvent7 event, ChevronTapEvent tapEvent) {
        if (getBottomTrayState(holder) == tray) {
            setTray(holder, source, new InspirationBottomTrayState(BottomTrayState.NONE, false));
        }
    }

    /**
     * Opens the tray through the editor of a running change: the builder, copied from the current
     * state, gets the tray, the action that opened it and whether it animates and expands.
     */
    public static void openBottomTray(ComposerChevronHelper helper, ComposerModelImpl model, ComposerModelEditor editor, BottomTrayState tray, AnalyticsEvent7 event, BottomTrayActionType actionType, InspirationBottomTrayStateBuilder builder, boolean shouldAnimate, boolean expanded) {
        builder.setTrayType(tray);
        builder.actionType = actionType;
        builder.shouldAnimate = shouldAnimate;
        builder.isExpanded = expanded;
        editor.setBottomTrayState(builder.build());
    }

    /** Shows tray through the notifier's editor as a gallery pick leaves it: open, collapsed, without animation. */
    public final void applyCameraRollState(ComposerModelImpl model, DataChangeNotifier notifier, BottomTrayState tray, AnalyticsEvent7 event, ChevronTapEvent tapEvent) {
        openBottomTray(this, model, (ComposerModelEditor) notifier, tray, event, null, InspirationBottomTrayState.toBuilder(model.getBottomTrayState()), false, false);
    }

    public static void showBottomTray(ComposerChevronHelper helper, ComposerModelImpl model, ComposerModelEditor editor, BottomTrayState tray, AnalyticsEvent7 event, BottomTrayActionType actionType, InspirationBottomTrayStateBuilder builder, boolean shouldAnimate, boolean expanded) {
        openBottomTray(helper, model, editor, tray, event, actionType, builder, shouldAnimate, expanded);
    }

    /** Closes the tray through the editor if it is the one showing; any other tray stays. */
    public final void closeBottomTray(ComposerModelImpl model, ComposerModelEditor editor, BottomTrayState tray, AnalyticsEvent7 event, ChevronTapEvent tapEvent) {
        if (getOpenTray(model) == tray) {
            editor.setBottomTrayState(new InspirationBottomTrayState(BottomTrayState.NONE, false));
        }
    }

    /** Closes whichever tray shows, in one transaction on the holder's composer. */
    public final void dismissTray(ComposerModelHolder holder, Logger3 source, AnalyticsEvent7 event, ChevronTapEvent tapEvent) {
        setTray(holder, source, new InspirationBottomTrayState(BottomTrayState.NONE, false));
    }

    /** Closes whichever tray shows; the screens, when given, become the camera's screen stack. */
    public final void dismissTray(ComposerModelImpl model, ComposerModelEditor editor, AnalyticsEvent7 event, ChevronTapEvent tapEvent, ImmutableList screens) {
        editor.setBottomTrayState(new InspirationBottomTrayState(BottomTrayState.NONE, false));
        if (screens != null) {
            editor.setNavigationState(InspirationNavigationState.newBuilder(model.getNavigationState()).setScreens(screens).build());
        }
    }

    /** Closes tray in one transaction on the host's composer if it is the one showing; any other tray stays. */
    public final void updateTrayState(ComposerHost2 host, Logger3 source, BottomTrayState tray, ComposerActionSource actionSource, ChevronTapEvent tapEvent) {
        if (getOpenTray((ComposerModelImpl) host.getComposerModel()) == tray) {
            setTray(host, source, new InspirationBottomTrayState(BottomTrayState.NONE, false));
        }
    }

    /** A tap on the chevron: closes tray when it is the one showing and opens it otherwise. */
    public final void onChevronTap(ComposerHost2 host, Logger3 source, BottomTrayState tray, AnalyticsEvent7 event, ChevronTapEvent tapEvent) {
        if (getOpenTray((ComposerModelImpl) host.getComposerModel()) == tray) {
            setTray(host, source, new InspirationBottomTrayState(BottomTrayState.NONE, false));
        } else {
            openBottomTray(host, source, tray);
        }
    }

    private static void setTray(Object host, Logger3 source, InspirationBottomTrayState state) {
        DataChangeNotifier transaction = ((ControllerSupplier) host).getSession().beginTransaction(source);
        ((ComposerModelEditor) transaction).setBottomTrayState(state);
        transaction.notifyDataChanged();
    }

    /** The composer is busy while one of its bottom trays is open: another cannot open over it. */
    public static boolean isComposerBusy(ComposerHost2 host) {
        return isTrayOpen((ComposerModelImpl) host.getComposerModel());
    }

    /** The camera's capture is locked, so the composer takes no new mode. */
    public static boolean isComposerLocked(ComposerModelImpl model) {
        return model.getInspirationState().isCaptureLocked;
    }

    /** The camera roll picker has nothing to show while the composer holds no media. */
    public static boolean isPickerEmpty(ComposerModelImpl model) {
        return !ComposerMediaUtils.hasMedia(model);
    }

    /** Music goes with a single clip, or with the camera before anything is captured. */
    public final boolean canShowMusicTool(AttachmentListSupplier supplier) {
        return supplier.getAttachments().size() <= 1;
    }

    /** The chevron does nothing while what the camera made is saved or posted. */
    public static boolean isChevronLocked(ComposerModelHolder holder) {
        return ComposerEventDispatcher.isTrayBlocked((ComposerModelImpl) holder.getComposerModel());
    }

    /** The chevron is open: the bottom tray is expanded. */
    public static boolean isChevronActive(ComposerModelImpl model) {
        return model.getBottomTrayState() != null && model.getBottomTrayState().isExpanded;
    }
}
