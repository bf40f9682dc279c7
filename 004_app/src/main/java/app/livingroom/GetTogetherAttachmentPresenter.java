/*
 * Attachment plugin that holds a provider built from the injector and a weak reference to the
 * composer host, which must be non-null at construction.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class GetTogetherAttachmentPresenter extends LithoAttachmentPlugin {
	/**
	 * The constructor leaves this unset.
	 */
	public GetTogetherController controller;
	public final APAProviderShape0S0000000 provider;
	public final WeakReference hostRef;
	public GetTogetherAttachmentPresenter(InjectorContext injector, ComposerModelHolder host) {
		this.provider = new APAProviderShape0S0000000(injector, 266);
		Preconditions.checkNotNull(host);
		this.hostRef = new WeakReference(host);
	}
}
