/*
 * Attachment plugin holding only a weak reference to the composer host, which must be non-null at
 * construction.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class GetTogetherSimpleAttachment extends LithoAttachmentPlugin {
	public final WeakReference hostRef;
	public GetTogetherSimpleAttachment(ComposerModelHolder host) {
		Preconditions.checkNotNull(host);
		this.hostRef = new WeakReference(host);
	}
}
