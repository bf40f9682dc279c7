package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The video player's subtitle button. It shows whether subtitles are on; a click (see
 * SubtitleOptionClickListener) switches them or opens the language dialog, and each subtitle result
 * on the event bus sets the button to match.
 */
public class SubtitleToggleView extends RichVideoPlayerPlugin {
    public final ImageView button;
    public boolean enabled;
    public FetchTask fetchTask;

    public SubtitleToggleView(Context context) {
        this(context, null, 0);
    }

    public SubtitleToggleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubtitleToggleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.button = new ImageView(context);
        this.button.setImageResource(android.R.drawable.ic_menu_view);
        addView(this.button);
        subscribeEvents(new ButtonStateSubscriber(this));
        setButtonState(this, false);
    }

    public static void setButtonState(SubtitleToggleView view, boolean enabled) {
        view.button.setSelected(enabled);
        view.button.setAlpha(enabled ? 1.0f : 0.5f);
    }

    /** A subtitle change came while the plugin had no event bus: it is reported, not dispatched. */
    public static void handleMissingEventBus(SubtitleToggleView view) {
        view.reportNullPlugin("eventBus", "dispatchEvent");
    }

    @Override
    public String getLogContextTag() {
        return "SubtitleToggleView";
    }

    @Override
    public void onPluginUnload() {
        if (this.fetchTask != null) {
            this.fetchTask.cancel(true);
            this.fetchTask = null;
        }
        super.onPluginUnload();
    }
}
