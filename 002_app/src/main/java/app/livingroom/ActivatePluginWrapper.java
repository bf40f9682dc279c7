/*
 * Registers itself in scope services on attach, remembers the last event whose exact class is
 * listed, and on DismissEvent clears it and marks the flag state handled.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Follows which of the composer's tabs is open. A dismiss while one is open closes it and counts as
 * handled.
 */
public final class ActivatePluginWrapper implements ScopePlugin {
    public final ImmutableList eventClasses;
    public final ActivateSource source;
    public Object activeEvent;

    public ActivatePluginWrapper(ActivateOptionsBuilder builder) {
        this.eventClasses = builder.eventClasses;
        this.source = builder.source;
    }

    @Override
    public final void onAttach(PluginScope scope) {
        scope.services.put(ActivatePluginWrapper.class, this);
    }

    @Override
    public final void onEvent(PluginScope scope, Object event) {
        if (event instanceof DismissEvent) {
            ComposerFlagState flagState = (ComposerFlagState) scope.services.get(ComposerFlagState.class);
            // With no open tab or no ComposerFlagState service, a dismiss changes nothing and
            // stays unhandled.
            if (activeEvent != null && flagState != null) {
                activeEvent = null;
                flagState.handled = true;
            }
        } else if (event != null && eventClasses != null && eventClasses.contains(event.getClass())) {
            activeEvent = event;
        }
    }
}
