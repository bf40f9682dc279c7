package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The quiet-mode nux over a live video: a toggle offered while the viewer is eligible, with the
 * number of times its tooltip was shown kept in the preferences.
 */
public class NuxController extends FrameLayout {
    public static final PrefKey2 PREF_KEY = (PrefKey2) ((PrefKeyFactory) CacheRoot.prefKeyFactory).getPrefKey("quiet_mode_nux_shown_count");

    public final QuietModeController quietModeController;
    public final FbSharedPreferences preferences;
    /** The player's event bus, set by the controls that host the nux. */
    public BaseEventBus eventBus;
    public CompoundButton nuxView;
    public String livingRoomId;
    public int lastState;
    public boolean isGamingVideo;

    public NuxController(Context context) {
        this(context, null);
    }

    public NuxController(Context context, AttributeSet attrs) {
        super(context, attrs);
        ServiceLocator locator = ServiceLocator.get(context);
        this.quietModeController = QuietModeController.create(locator);
        this.preferences = PrefsProvider.getInstance(locator);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0 && getChildAt(0) instanceof CompoundButton) {
            this.nuxView = (CompoundButton) getChildAt(0);
        }
    }

    public final void setIsGamingVideo(boolean isGamingVideo) {
        this.isGamingVideo = isGamingVideo;
    }
}
