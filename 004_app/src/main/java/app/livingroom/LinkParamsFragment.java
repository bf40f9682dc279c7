/*
 * Scoped component that, at construction, resolves a StringResolver and a DonationLinkHandler from
 * the injector and keeps them together with its props.
 */
package app.livingroom;

public final class LinkParamsFragment extends ScopedComponent {
	public final DonationLinkHandler linkHelper;
	public final StringResolver stringResolver;
	public final ComponentProps2 params;

	public LinkParamsFragment(InjectorContext provider, ComponentProps2 params, TemplateContext templateContext) {
		super(params, templateContext);

		this.stringResolver = StringResolver.getInstance(provider);
		this.linkHelper = DonationLinkHandler.getInstance(provider);
		this.params = params;
	}
}
