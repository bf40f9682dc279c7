package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The social player's expandable container, handed to its plugins as their environment. It
 * tells the plugins how far it is collapsed (offset 0 expanded, 1 collapsed), its height and its
 * vertical translation, and carries the plugins' shared event bus.
 */
public class ExpandableEnvironment extends FrameLayout implements PluginListener, ChainedContentEnvironment, ChainedContentPolicy {
    public final EventBus2 eventBus = new EventBus2();
    public final Set<OffsetChangeListener> offsetListeners = new CopyOnWriteArraySet<>();
    public final Set<HeightChangeListener> heightListeners = new CopyOnWriteArraySet<>();
    public final Set<TranslationChangeListener> translationListeners = new CopyOnWriteArraySet<>();
    public final Set<Object> environmentListeners = new CopyOnWriteArraySet<>();
    private float offset;
    private float volume = -1.0f;

    public ExpandableEnvironment(Context context) {
        super(context);
    }

    public final void addOffsetListener(OffsetChangeListener listener) {
        offsetListeners.add(listener);
    }

    public final void removeOffsetListener(OffsetChangeListener listener) {
        offsetListeners.remove(listener);
    }

    public final float getOffset() {
        return offset;
    }

    public final void setOffset(float offset) {
        float clamped = Math.max(0.0f, Math.min(1.0f, offset));
        if (clamped == this.offset) {
            return;
        }
        this.offset = clamped;
        for (OffsetChangeListener listener : offsetListeners) {
            listener.onOffsetChanged(clamped);
        }
    }

    public final void collapse() {
        setOffset(1.0f);
    }

    /**
     * 1 plays with sound, 0 muted, -1 follows the device's setting.
     */
    public final void setVolume(float volume) {
        this.volume = volume;
    }

    public final float getVolume() {
        return volume;
    }

    @Override
    public void setTranslationY(float translationY) {
        super.setTranslationY(translationY);
        for (TranslationChangeListener listener : translationListeners) {
            listener.onTranslationChanged(translationY);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h != oldh) {
            for (HeightChangeListener listener : heightListeners) {
                listener.onHeightChanged(h);
            }
        }
    }

    /** The story chained after the one playing, and what plays it; null while none is chained. */
    private Object upNextStory;
    private Runnable upNextAction;
    /** Whether the player may announce and count down to the next video. */
    public boolean upNextAllowed = true;

    @Override
    public final Object getUpNextStory() {
        return this.upNextStory;
    }

    /** Chains a story after the current one and tells the environment listeners of it. */
    public final void setUpNextStory(Object upNextStory, Runnable playAction) {
        this.upNextStory = upNextStory;
        this.upNextAction = playAction;
        for (Object listener : environmentListeners) {
            if (listener instanceof ChainedContentEnvironment.Listener) {
                ((ChainedContentEnvironment.Listener) listener).onUpNextStoryChanged(upNextStory);
            }
        }
    }

    @Override
    public final void playUpNext() {
        if (this.upNextAction != null) {
            this.upNextAction.run();
        }
    }

    @Override
    public final boolean isUpNextAllowed() {
        return this.upNextAllowed;
    }
}
