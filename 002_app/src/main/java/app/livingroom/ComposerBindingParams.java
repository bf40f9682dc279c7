/*
 * Mutable input for ComposerBinding, whose constructor copies each of the seven fields once.
 * extraPlugins may be left null, because the binding puts an empty list in its place.
 */
package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

/** What a compact composer's binding is made from. */
public final class ComposerBindingParams {
    public ComponentContext componentContext;
    public LithoView lithoView;
    public ComposerActions actions;
    public FreddieMessengerParams params;
    public ComposerSession session;
    public ThreadColorResolver dataSource;
    public ImmutableList extraPlugins;
}
