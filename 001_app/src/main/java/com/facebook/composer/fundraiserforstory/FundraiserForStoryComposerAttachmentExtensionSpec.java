/*
 * An empty final class with no fields, methods or state.
 */
package com.facebook.composer.fundraiserforstory;

public final class FundraiserForStoryComposerAttachmentExtensionSpec {
}
