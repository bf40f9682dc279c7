/*
 * Empty marker class with no members in this package.
 */
package com.facebook.composer.productminiattachment.feedattachment;

public final class ComposerProductMiniListAttachmentExtensionSpec {
}
