/*
 * Lazily builds the one search bootstrap database object together with the two helpers it is built
 * from: a sync source made from shared preferences and an error reporter, and a pull-schedule
 * helper. getInstance creates each of the three only while its static field is still null, under a
 * lock on that field's class. It builds the sync source and the pull schedule before the database
 * because the database constructor needs both. Every dependency is resolved from the application
 * injector, not from the caller's injector.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class BootstrapDatabase extends BaseDatabase {
	/**
	 * Volatile so that the unlocked null check in getInstance sees an instance another thread
	 * published under the lock.
	 */
	private static volatile BootstrapDatabase instance;

	private BootstrapDatabase(Context context, DatabaseConfig config, DatabaseFactory hooks, BootstrapSyncSource syncSource, BootstrapPullSchedule pullSchedule) {
		// The two helpers go to the base class as one ordered list, together with the fixed
		// database name "search_bootstrap_db".
		super(context, config, hooks, ImmutableList.of(syncSource, pullSchedule), "search_bootstrap_db");
	}

	public static final BootstrapDatabase getInstance(InjectorContext lp) {
		ScopeGuard guard4;
		// Fast path: once the instance exists, it is returned without taking the lock.
		if (instance == null) {
			synchronized (BootstrapDatabase.class) {
				// Building happens only when the guard is non-null; otherwise this call creates
				// nothing and returns whatever instance holds.
				guard4 = ScopeGuard.enter(instance, lp);
				if (guard4 != null) {
					try {
						InjectorContext applicationInjector = lp.getApplicationInjector();
						Context context = ContextProvider.getContext(applicationInjector);
						DatabaseConfig config = SqliteConfigProvider.getConfig(applicationInjector);
						DatabaseFactory hooks = DatabaseFactories.get(applicationInjector);
						// The same guarded null-check pattern is repeated here, so the sync source
						// stored in the static field is shared with anyone else who reads it.
						if (BootstrapSyncSource.instance == null) {
							synchronized (BootstrapSyncSource.class) {
								ScopeGuard guard1 = ScopeGuard.enter(BootstrapSyncSource.instance, applicationInjector);
								if (guard1 != null) {
									try {
										InjectorContext applicationInjector4 = applicationInjector.getApplicationInjector();
										FbSharedPreferences prefs = PrefsProvider.create(applicationInjector4);
										GraphSearchErrorReporter errorReporter = GraphSearchErrorReporter.getInstance(applicationInjector4);
										BootstrapSyncSource.instance = new BootstrapSyncSource(prefs, errorReporter);
									} finally {
										guard1.exit();
									}
								}
							}
						}
						BootstrapSyncSource syncSource = BootstrapSyncSource.instance;
						// The pull schedule is filled the same way, and it must be set before the
						// database constructor below reads it.
						if (BootstrapPullSchedule.instance == null) {
							synchronized (BootstrapPullSchedule.class) {
								ScopeGuard guard2 = ScopeGuard.enter(BootstrapPullSchedule.instance, applicationInjector);
								if (guard2 != null) {
									try {
										applicationInjector.getApplicationInjector();
										BootstrapPullSchedule.instance = new BootstrapPullSchedule();
									} finally {
										guard2.exit();
									}
								}
							}
						}
						BootstrapPullSchedule pullSchedule = BootstrapPullSchedule.instance;
						BootstrapDatabase.instance = new BootstrapDatabase(context, config, hooks, syncSource, pullSchedule);
					} finally {
						// The guard is exited in finally, so the scope is left even if a provider
						// or constructor throws.
						guard4.exit();
					}
				}
			}
		}
		return instance;
	}
}
