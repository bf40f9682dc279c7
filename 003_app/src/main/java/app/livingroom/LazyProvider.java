package app.livingroom;

/**
 * A non-null scopeHandle means not yet resolved. It is volatile so the unlocked first check sees
 * the cleared value.
 */
public final class LazyProvider implements ActionLinkHandler {
	private ViewerContextProvider provider;
	private Object value;
	private final byte scopeFlags;
	private volatile ScopeSession scopeHandle;

	public LazyProvider(ViewerContextProvider provider, ScopeSession session) {
		this.provider = provider;
		this.scopeFlags = ((ScopeState) ScopeState.current.get()).flags;
		this.scopeHandle = session;
	}

	/** Resolves in whatever scope is current on the thread that first calls get. */
	private static final ScopeSession CURRENT_SCOPE = new ScopeSession() {
		@Override
		public Object begin() {
			return null;
		}

		@Override
		public void end(Object token) {
		}
	};

	/** Readies the provider of the service bound to id; the service is made on its first use. */
	public static LazyProvider preload(int id, InjectorLike injector) {
		return create(id, injector);
	}

	/** The object bound to id, fetched from the injector on the first get and kept. */
	public static LazyProvider create(int id, InjectorLike injector) {
		return new LazyProvider(ProviderFactory2.create(id, injector), CURRENT_SCOPE);
	}

	public static ActionLinkHandler wrap(ViewerContextProvider provider, ScopeSession session) {
		// Providers that already are ActionLinkHandler are returned unwrapped, so nothing is
		// wrapped twice.
		if (provider instanceof ActionLinkHandler) {
			return (ActionLinkHandler) provider;
		}
		return new LazyProvider(provider, session);
	}

	@Override
	public final Object get() {
		// Resolves once, under the scope flags captured at creation; the provider is dropped afterwards.
		if (this.scopeHandle != null) {
			synchronized (this) {
				if (this.scopeHandle != null) {
					ScopeSession committingAction = this.scopeHandle;
					ScopeState scopeState = (ScopeState) ScopeState.current.get();
					byte b = scopeState.flags;
					// Creation-time flags are ORed into the current thread's flags, and the
					// finally block restores them even if get throws.
					scopeState.flags = (byte) (this.scopeFlags | b);
					Object object = committingAction.begin();
					try {
						this.value = this.provider.get();
						// The provider and handle are cleared only on success, so a failed get
						// leaves them set and the next call retries.
						this.provider = null;
						this.scopeHandle = null;
					} finally {
						committingAction.end(object);
						scopeState.flags = b;
					}
				}
			}
		}
		return this.value;
	}
}
