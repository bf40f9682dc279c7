/*
 * Copies the seven values of a ComposerBindingParams into final fields, so later writes to the
 * params object do not reach a built binding. The objects they point to are shared, not copied.
 */
package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

/** Binds a compact composer's plugins to its LithoView, actions, session and thread. */
public final class ComposerBinding {
    public final ComponentContext componentContext;
    public final LithoView lithoView;
    public final ComposerActions actions;
    public final FreddieMessengerParams params;
    public final ComposerSession session;
    public final ThreadColorResolver dataSource;
    public final ImmutableList extraPlugins;

    public ComposerBinding(ComposerBindingParams params) {
        this.componentContext = params.componentContext;
        this.lithoView = params.lithoView;
        this.actions = params.actions;
        this.params = params.params;
        this.session = params.session;
        this.dataSource = params.dataSource;
        // A null extraPlugins becomes an empty list, so readers can iterate without a null check.
        // The other six fields are kept as given, even when null.
        this.extraPlugins = params.extraPlugins == null ? ImmutableList.of() : params.extraPlugins;
    }
}
