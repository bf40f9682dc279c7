package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Shows the collage once it is made; a failed collage leaves the plugin idle. */
public final class CollageTaskCallback implements FutureCallback {
    public final CollagePlugin plugin;

    public CollageTaskCallback(CollagePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object result) {
        CollagePlugin.showCollage(plugin, result);
    }

    @Override
    public void onFailure(Throwable t) {
        CollagePlugin.setState(plugin, CollagePlugin.STATE_IDLE);
    }
}
