/*
 * Empty marker class with no members in this package.
 */
package com.facebook.composer.pagecta;

public final class CallToActionFooterComposerAttachmentExtensionSpec {
}
