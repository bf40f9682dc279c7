/*
 * Describes a conditional worker with a one-day interval that needs connectivity, a logged-in user
 * and a background process. Its requirements are rebuilt on every getRequiredStates call rather
 * than cached. shouldRun takes the logged-in user from an injected provider. It allows a run only
 * if the session store holds a session for that user's id and that session is not expired.
 */
package app.livingroom;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.user.model.User;

import java.util.concurrent.TimeUnit;

public final class DBLSessionPersistConditionalWorkerInfo implements ConditionalWorkerInfo {
	public static final String __redex_internal_original_name = "com.facebook.account.switcher.protocol.DBLSessionPersistConditionalWorkerInfo";
	private final DependencyProvider workerProvider;
	private final AccountSessionStore sessionStore;
	@LoggedInUser
	private final DependencyProvider loggedInUserProvider;

	private DBLSessionPersistConditionalWorkerInfo(InjectorContext injector) {
		this.workerProvider = ProviderLookup.create(25403, injector);
		this.sessionStore = AccountSessionStore.create(injector);
		this.loggedInUserProvider = UserIdProviderFactory.createDependencyProvider(injector);
	}

	public static final DBLSessionPersistConditionalWorkerInfo create(InjectorContext injector) {
		return new DBLSessionPersistConditionalWorkerInfo(injector);
	}

	@Override
	public final DependencyProvider getWorkerProvider() {
		return this.workerProvider;
	}

	@Override
	public final String getName() {
		return "DBLSessionPersistConditionalWorkerInfo";
	}

	@Override
	public final long getIntervalMs() {
		return TimeUnit.DAYS.toMillis(1L);
	}

	@Override
	public final WorkerRequirements getRequiredStates() {
		RequirementsBuilder builder = new RequirementsBuilder();
		RequirementsBuilder.add(builder, ConnectivityState.CONNECTED);
		RequirementsBuilder.add(builder, LoginState.LOGGED_IN);
		RequirementsBuilder.add(builder, AppProcessState.BACKGROUND);
		return builder.build();
	}

	@Override
	public final WorkerSchedule getSchedule() {
		return WorkerSchedule.INTERVAL;
	}

	@Override
	public final boolean shouldRun() {
		// With no logged-in user the method returns false before the store is consulted. The
		// provider is called again below to read the id, so both calls must yield the same user.
		if (this.loggedInUserProvider.get() != null) {
			AccountSessionStore store = this.sessionStore;
			String userId = ((User) this.loggedInUserProvider.get()).id;

			// The existence check comes before the expiry check; a missing session and an expired
			// one both return false, and only a present, unexpired session returns true.
			if (!AccountSessionStore.hasSession(store, userId)) {
				return false;
			}
			if (AccountSessionStore.isExpired(store, userId)) {
				return false;
			}
			return true;
		}
		return false;
	}
}
