/*
 * Keeps the attachment view under a view stub in step with the composer's current attachment type.
 * On each update, refreshAttachment reads the type from the weakly held host. The first time a
 * type appears, it builds a plugin for it through the service locator, registers it with the
 * composer's component registry and caches it by type. It then swaps the plugin in: the old one is
 * disabled and unbound and its views are removed before the new one is bound and enabled. A
 * composer event with ordinal 12 clears the attachment without choosing a new one.
 */
package app.livingroom;

import android.view.ViewGroup;
import android.view.ViewStub;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class FeedAttachmentSwitcher implements AttachmentHost {
	/**
	 * Plugins built so far, keyed by attachment type. Each type is constructed and registered
	 * once, and later refreshes reuse the cached instance.
	 */
	public final Map attachmentCache;
	/**
	 * Plugin now bound to the container, or null when nothing is shown. refreshAttachment compares
	 * it by identity to decide whether to rebind.
	 */
	private ComposerAttachmentPlugin currentAttachment;
	/**
	 * Host held weakly. refreshAttachment checks the referent with checkNotNull, so a collected
	 * host makes it throw NullPointerException.
	 */
	public final WeakReference hostRef;
	public final ComposerOwner listener;
	/**
	 * Source of the container ViewGroup that plugins bind into and that clearAttachment empties.
	 */
	private final ViewStubHolder stubHolder;

	public FeedAttachmentSwitcher(ComposerModelHolder host, ComposerOwner listener, ViewStub stub) {
		HashMap linkedHashMap = new HashMap();
		this.attachmentCache = linkedHashMap;
		Preconditions.checkNotNull(host);
		this.hostRef = new WeakReference(host);
		this.listener = listener;
		this.stubHolder = new ViewStubHolder(stub);
	}

	/**
	 * Does nothing when no plugin is bound. Otherwise it disables the plugin, unbinds it, drops
	 * the reference and empties the container, so the next bind starts from an empty ViewGroup.
	 */
	private void clearAttachment() {
		if (this.currentAttachment != null) {
			this.currentAttachment.enabled = false;
			this.currentAttachment.unbindView();
			this.currentAttachment = null;
			((ViewGroup) this.stubHolder.getView()).removeAllViews();
		}
	}

	/**
	 * Decides which plugin should be shown and swaps it in. When no plugin qualifies, plugin stays
	 * null and the current attachment is cleared.
	 */
	public final void refreshAttachment() {
		ComposerAttachmentPlugin plugin = null;
		Object resolvedHost = this.hostRef.get();
		Preconditions.checkNotNull(resolvedHost);
		ComposerModelHolder owner = (ComposerModelHolder) resolvedHost;
		ComposerAttachmentType type = ((ComposerContextState) ((ComposerStateHolder) owner).getComposerState()).getAttachmentType();
		// A null type gets no plugin. MEDIA is the only type with an extra check: it needs two or
		// more attachments and a null media collection. For example, MEDIA with one attachment
		// leaves plugin null.
		if (type != null && (type != ComposerAttachmentType.MEDIA || (((ComposerModelAccessor) owner.getComposerModel()).getAttachments().size() >= 2 && ((ComposerMediaModel) ((ComposerModelAccessor) owner.getComposerModel())).getMediaCollection() == null))) {
			if (!this.attachmentCache.containsKey(type)) {
				Map map = this.attachmentCache;
				ComposerController composer = this.listener.composer;
				ComponentRegistry3 registry = composer.componentRegistry;
				// Picks the plugin class by the type's ordinal. An ordinal above 22 throws
				// IllegalArgumentException before anything is registered or cached.
				switch (type.ordinal()) {
					case 0: {
						plugin = new EventAttachmentPlugin((APAProviderShape0S0000000) ServiceLocator.getInstance(26372, composer.scope), composer.host);
						break;
					}
					case 1: {
						ServiceLocator.getInstance(27115, composer.scope);
						plugin = new FanSubmissionPlugin(composer.host);
						break;
					}
					case 2: {
						plugin = new RemovableAttachmentPlugin((APAProviderShape0S0000000) ServiceLocator.getInstance(26877, composer.scope), composer.host);
						break;
					}
					case 3: {
						ServiceLocator.getInstance(26731, composer.scope);
						plugin = new PageTargetPlugin(composer.host);
						break;
					}
					case 4: {
						plugin = new GetTogetherAttachmentPresenter((APAProviderShape0S0000000) ServiceLocator.getInstance(26549, composer.scope), composer.host);
						break;
					}
					case 5: {
						ServiceLocator.getInstance(26826, composer.scope);
						plugin = new ViewAttachmentPlugin(composer.host);
						break;
					}
					case 6: {
						ServiceLocator.getInstance(26248, composer.scope);
						plugin = new GetTogetherSimpleAttachment(composer.host);
						break;
					}
					case 7: {
						ServiceLocator.getInstance(26449, composer.scope);
						plugin = new ComposerPrivacyPlugin(composer.host);
						break;
					}
					case 8: {
						plugin = new LivingRoomWelcomeNuxController((APAProviderShape0S0000000) ServiceLocator.getInstance(26711, composer.scope), composer.host);
						break;
					}
					case 9: {
						plugin = new ShareLinkPlugin((APAProviderShape0S0000000) ServiceLocator.getInstance(26844, composer.scope), composer.host);
						break;
					}
					case 10: {
						plugin = new CollagePlugin((APAProviderShape0S0000000) ServiceLocator.getInstance(27145, composer.scope), composer.host, composer.collageListener);
						break;
					}
					case 11: {
						plugin = new MinutiaePreviewPresenter((APAProviderShape0S0000000) ServiceLocator.getInstance(26827, composer.scope), composer.host, composer.minutiaeListener);
						break;
					}
					case 12: {
						plugin = new GenericAttachmentPlugin((APAProviderShape0S0000000) ServiceLocator.getInstance(26547, composer.scope), composer.host);
						break;
					}
					case 13: {
						ServiceLocator.getInstance(26323, composer.scope);
						plugin = new ExtraAttachmentPlugin(composer.host);
						break;
					}
					case 14: {
						ServiceLocator.getInstance(26385, composer.scope);
						plugin = new ComposerAudiencePlugin(composer.host);
						break;
					}
					case 15: {
						ServiceLocator.getInstance(26471, composer.scope);
						// The tag plugin also gets a helper built from a second locator lookup.
						plugin = new ComposerTagPlugin(composer.host, new ComposerTagHelper((APAProviderShape0S0000000) ServiceLocator.getInstance(26758, composer.scope)));
						break;
					}
					case 16: {
						plugin = new CallbackTarget((APAProviderShape0S0000000) ServiceLocator.getInstance(26770, composer.scope), composer.host);
						break;
					}
					case 17: {
						plugin = new ShareAttachmentHost((APAProviderShape0S0000000) ServiceLocator.getInstance(26951, composer.scope), composer.host);
						break;
					}
					case 18: {
						plugin = new ShiftRequestPlugin((APAProviderShape0S0000000) ServiceLocator.getInstance(26542, composer.scope), composer.host);
						break;
					}
					case 19: {
						plugin = new SecondaryAttachmentPlugin((APAProviderShape0S0000000) ServiceLocator.getInstance(26311, composer.scope), composer.host);
						break;
					}
					case 20: {
						plugin = new ThrowbackAttachmentPlugin((APAProviderShape0S0000000) ServiceLocator.getInstance(26374, composer.scope), composer.host);
						break;
					}
					case 21: {
						plugin = new SingleRowPlugin((APAProviderShape0S0000000) ServiceLocator.getInstance(27041, composer.scope), composer.host);
						break;
					}
					case 22: {
						ServiceLocator.getInstance(26623, composer.scope);
						plugin = new GetTogetherCardPresenter(composer.host);
						break;
					}
					default: {
						throw new IllegalArgumentException("Unknown feed attachment type: " + type);
					}
				}
				// Registration happens only here, together with caching, so repeated refreshes
				// never register the same type again.
				registry.register((AttachmentHost) plugin);
				map.put(type, plugin);
			}
			plugin = (ComposerAttachmentPlugin) this.attachmentCache.get(type);
		}
		// The same plugin for the same type stays bound untouched, which avoids an unbind and
		// rebind on every model update.
		if (this.currentAttachment != plugin) {
			clearAttachment();
			this.currentAttachment = plugin;
			if (plugin != null) {
				// Binds before enabling, the reverse of clearAttachment's disable-then-unbind
				// order.
				plugin.bindView((ViewGroup) this.stubHolder.getView());
				plugin.enabled = true;
			}
		}
	}
	@Override
	public final void onComposerEvent(ComposerEvent event) {
		// Clears the shown attachment but keeps the cache, so the next refresh rebinds the cached
		// plugin.
		if (event.ordinal() == 12) {
			clearAttachment();
		}
	}
	/**
	 * Ignores both states and re-reads everything from the host.
	 */
	@Override
	public final void onUpdate(Object before, Object after) {
		refreshAttachment();
	}
}
