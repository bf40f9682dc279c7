package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the poll components downloaded for the player's video and hands them to every plugin that
 * waits for them; one that comes later asks for the components already here.
 */
public final class VideoPollContextPlugin extends RichVideoPlayerPlugin implements ComponentsDownloadListener {
    public final List<ComponentsDownloadListener> downloadListeners = new CopyOnWriteArrayList<>();
    public ImmutableList components;

    public VideoPollContextPlugin(Context context) {
        this(context, null, 0);
    }

    public VideoPollContextPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onComponentsDownloaded(ImmutableList components) {
        this.components = components;
        for (ComponentsDownloadListener listener : this.downloadListeners) {
            listener.onComponentsDownloaded(components);
        }
    }

    @Override
    public final void onComponentDownloadFailed(Throwable error) {
        for (ComponentsDownloadListener listener : this.downloadListeners) {
            listener.onComponentDownloadFailed(error);
        }
    }

    @Override
    public final void onReset() {
        this.components = null;
    }

    @Override
    public String getLogContextTag() {
        return "VideoPollContextPlugin";
    }
}
