/*
 * Attachment plugin that only stores a weak reference to the composer host, asserted non-null
 * first.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

public final class GetTogetherCardPresenter extends LithoAttachmentPlugin {
	public final WeakReference hostRef;
	public GetTogetherCardPresenter(ComposerModelHolder host) {
		Assertions.assertNotNull(host);
		this.hostRef = new WeakReference(host);
	}
}
