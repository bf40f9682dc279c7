package app.livingroom;

/** What the movie footer's click reads its switches from (service 9246): the mobile config. */
public final class FooterDependencies {
	public final Object mobileConfig;

	public FooterDependencies(InjectorLike injector) {
		this.mobileConfig = MobileConfigProvider.getInstance(injector);
	}
}
