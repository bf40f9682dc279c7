/*
 * Process-wide singleton that keeps per-worker bookkeeping in shared preferences, keyed by the
 * worker's class name under one common base key. recordLastRun and getLastRun write and read a
 * timestamp directly under the base key. Failure entries and executed flags live under their own
 * sub-keys built from it. getPrefKeys reports only the base key.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

/**
 * Stores the last run time, failure and executed state of workers in shared preferences.
 */
@Singleton
public final class ConditionalWorkerStore implements PrefKeyProvider {
	/**
	 * volatile so that the unlocked null test in getInstance sees a fully built instance once
	 * another thread has published it.
	 */
	private static volatile ConditionalWorkerStore instance;
	public static final PrefKey2 baseKey;
	public static final PrefKey2 failuresKey;
	public static final PrefKey2 executedKey;
	public final FbSharedPreferences prefs;

	static {
		baseKey = CacheRoot.ROOT.child(StringUtil2.join(ConditionalWorkerStore.class.getName(), "/"));
		failuresKey = baseKey.child("failures/");
		executedKey = baseKey.child("executed/");
	}

	private ConditionalWorkerStore(FbSharedPreferences preferences) {
		this.prefs = preferences;
	}

	public static final ConditionalWorkerStore getInstance(InjectorContext injector) {
		// The outer null test skips the lock once the instance exists; the lock makes creation
		// happen on one thread at a time. If ScopeGuard.enter returns null, nothing is built here
		// and the current field value is returned.
		if (ConditionalWorkerStore.instance == null) {
			synchronized (ConditionalWorkerStore.class) {
				ScopeGuard guard = ScopeGuard.enter(ConditionalWorkerStore.instance, injector);
				if (guard != null) {
					try {
						InjectorContext appInjector = injector.getApplicationInjector();
						ConditionalWorkerStore.instance = new ConditionalWorkerStore(PrefsProvider.get(appInjector));
					} finally {
						guard.close();
					}
				}
			}
		}
		return ConditionalWorkerStore.instance;
	}

	public final void clearFailure(ConditionalWorkerInfo worker) {
		// Keys use the class name, not getName(), so two workers sharing a display name still get
		// separate entries.
		PrefKey2 key = failuresKey.extend(worker.getClass().getName());
		PrefsEditor editor = this.prefs.edit();
		editor.remove(key);
		editor.apply();
	}

	public final void recordLastRun(ConditionalWorkerInfo worker, long now) {
		// Last-run times sit directly under the base key via child(), whereas failures and
		// executed flags use extend() on their own sub-keys.
		PrefKey2 key = baseKey.child(worker.getClass().getName());
		PrefsEditor editor = this.prefs.edit();
		editor.putLong(key, now);
		editor.apply();
	}

	public final long getLastRun(ConditionalWorkerInfo worker) {
		// 0 when the worker has never run.
		return this.prefs.getLong(baseKey.child(worker.getClass().getName()), 0);
	}

	public final boolean isExecuted(ConditionalWorkerInfo worker) {
		PrefKey2 key = executedKey.extend(worker.getClass().getName());
		// Defaults to false when nothing has been stored for this class.
		return this.prefs.getBoolean(key, false);
	}

	@Override
	public final ImmutableSet getPrefKeys() {
		return ImmutableSet.of(baseKey);
	}
}
