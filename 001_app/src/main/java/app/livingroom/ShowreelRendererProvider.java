/*
 * Forwards each call to one of two renderers, chosen by a gatekeeper at the time of the call: the
 * V2 renderer when the flag is on, otherwise the keyframes renderer. Because the choice is made
 * again on every call, release() may reach a different renderer than the one createComponent used
 * if the flag changes in between.
 */
package app.livingroom;

import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

import java.lang.ref.WeakReference;

public final class ShowreelRendererProvider implements ShowreelRenderer {
    private ScopeSnapshot serviceLocator;

    @Override
    public final void release() {
        selectRenderer().release();
    }

    public ShowreelRendererProvider(InjectorContext injectorContext) {
        this.serviceLocator = new ScopeSnapshot(3, injectorContext);
    }

    /**
     * The flag is read with a default of false, so the keyframes renderer is the fallback.
     */
    private ShowreelRenderer selectRenderer() {
        ShowreelRenderer showreelRenderer;
        if (((ShowreelGatekeeper) ServiceLocator.getService(0, 41655, this.serviceLocator)).gatekeepers.getBoolean(402, false)) {
            showreelRenderer = (ShowreelRendererV2) ServiceLocator.getService(2, 49351, this.serviceLocator);
        } else {
            showreelRenderer = (KeyframesRenderer) ServiceLocator.getService(1, 49352, this.serviceLocator);
        }
        return showreelRenderer;
    }

    @Override
    public final ShowreelComponent createComponent(String str, ComponentBuildContext componentContext, String str2, ShowreelAttributes showreelAttributes, ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers, String str3, WeakReference weakReference, LoggingHelper loggingHelper, ComponentCallback componentCallback, boolean z) {
        return selectRenderer().createComponent(str, componentContext, str2, showreelAttributes, showreelNativeLoggingIdentifiers, str3, weakReference, loggingHelper, componentCallback, z);
    }
}
