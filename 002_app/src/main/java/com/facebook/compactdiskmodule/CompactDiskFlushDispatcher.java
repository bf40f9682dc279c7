/*
 * Singleton that builds a scoped provider snapshot from the injector when constructed, and whose
 * init only records that initialization has run.
 */
package com.facebook.compactdiskmodule;

import app.livingroom.Initializable;
import app.livingroom.InjectorContext;
import app.livingroom.ScopeSnapshot;

import javax.inject.Singleton;

@Singleton
public final class CompactDiskFlushDispatcher implements Initializable {
	public static volatile CompactDiskFlushDispatcher instance;
	public ScopeSnapshot provider;
	public boolean initialized = false;

	public CompactDiskFlushDispatcher(InjectorContext injector) {
		provider = new ScopeSnapshot(1, injector);
	}

	public final void init() {
		initialized = true;
	}
}
