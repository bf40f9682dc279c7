/*
 * Click handler for the view's composer. It logs a tray action for the plugin surface, then
 * collapses the expandable environment.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Preconditions;

public final class ViewCommentClickListener implements android.view.View.OnClickListener {
    public final SocialPlayerStreamingUfiView view;

    public ViewCommentClickListener(SocialPlayerStreamingUfiView streamingUfiView) {
        this.view = streamingUfiView;
    }

    @Override
    public final void onClick(View view) {
        ((ChainingLogger) ServiceLocator.getService(1, 25703, this.view.serviceHolder)).logTrayAction(UfiSurface.PLUGIN);
        PluginListener pluginListener = this.view.environment;
        // Throws if the view has no environment; an environment that is not expandable fails on
        // the cast.
        Preconditions.checkNotNull(pluginListener);
        ((ExpandableEnvironment) pluginListener).collapse();
    }
}
