/*
 * An empty final class with no fields, methods or state.
 */
package com.facebook.composer.localalert.attachment;

public final class LocalAlertComposerFooterAttachmentExtensionSpec {
}
