/*
 * Context-scoped manager that records the inspiration camera NUX as seen. getInstance yields one
 * manager per injector scope, building it when scope.enter returns true. markSeen writes the seen
 * flag through nuxInterstitial's preferences and logs an impression, and does nothing while
 * nuxInterstitial is null.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.interstitial.triggers.InterstitialTrigger;

@ContextScoped
public final class InspirationCameraNuxManager {
	public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_CAMERA);
	/**
	 * Shared ContextScopedInjection, reused or replaced by obtain on each getInstance call while
	 * the class lock is held.
	 */
	private static ContextScopedInjection scope;

	public InspirationCameraNux nuxInterstitial;
	public ScopeSnapshot component;

	private InspirationCameraNuxManager(InjectorContext injectorContext) {
		this.component = new ScopeSnapshot(2, injectorContext);
	}

	/**
	 * Stores that the NUX was seen and logs its impression.
	 */
	public final void markSeen() {
		if (this.nuxInterstitial != null) {
			PrefsEditor editor = this.nuxInterstitial.preferences.edit();
			editor.putBoolean(InspirationPrefKeys.NUX_VIDEO, true);
			// The seen flag is committed before the impression is logged. "4442" must stay equal
			// to InspirationCameraNux.getInterstitialId().
			editor.commit();
			((ActionRunner) ServiceLocator.provide(0, 27380, this.component)).getLogger().logEvent("4442");
		}
	}

	public static final InspirationCameraNuxManager getInstance(InjectorContext injectorContext) {
		synchronized (InspirationCameraNuxManager.class) {
			ContextScopedInjection scope = InspirationCameraNuxManager.scope = ContextScopedInjection.obtain(InspirationCameraNuxManager.scope);
			try {
				// When enter returns false, the previously stored value is returned unchanged.
				if (scope.enter(injectorContext)) {
					injectorContext = (InjectorContext) scope.getScopeAwareInjector();
					scope.value = new InspirationCameraNuxManager(injectorContext);
				}
				return (InspirationCameraNuxManager) scope.value;
			} finally {
				// release runs even if construction throws, so the scope is always left.
				scope.release();
			}
		}
	}
}
