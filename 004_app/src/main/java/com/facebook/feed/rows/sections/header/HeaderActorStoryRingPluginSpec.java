/*
 * Holds a ScopeSnapshot built with first argument 1 from the injector given to create; the
 * constructor is private, so outside code must use create.
 */
package com.facebook.feed.rows.sections.header;

import app.livingroom.InjectorContext;
import app.livingroom.ScopeSnapshot;

public final class HeaderActorStoryRingPluginSpec {
    public ScopeSnapshot component;

    private HeaderActorStoryRingPluginSpec(final InjectorContext injectorContext) {
        this.component = new ScopeSnapshot(1, injectorContext);
    }

    public static final HeaderActorStoryRingPluginSpec create(final InjectorContext injectorContext) {
        return new HeaderActorStoryRingPluginSpec(injectorContext);
    }
}
