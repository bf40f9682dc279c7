package app.livingroom;

import android.graphics.Rect;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;

public class ComposerManager {
    public MediaTray mediaTray;
    public PickerView pickerView;
    public Rect visibleRect;
    public ScopeSnapshot injector;
    public Object savedState;
    public Object listView;
    public SoftKeyboardStateHelper listKeyboardHelper;
    public ListKeyboardListener listKeyboardListener;
    public GatekeeperStore gatekeeper;
    public Object trayContainer;
    public MediaPickerListener3 mediaPickerListener;
    public PlaceRecommendationListener placeRecommendationListener;
    public FeedbackLoggingParams loggingParams;

    /** Logs how the composer was entered: with the keyboard up, with a mention added. */
    public final BreadcrumbLogger entryLogger = new BreadcrumbLogger();

    /** Lets go of the media tray the composer showed. */
    public static void detachTray(ComposerManager composerManager) {
        composerManager.trayContainer = null;
        composerManager.mediaTray = null;
    }

    /** Lets go of the composer's views and tray; the manager is not used again. */
    public void release() {
        detachTray(this);
        this.pickerView = null;
        this.listView = null;
        this.listKeyboardHelper = null;
    }
}
