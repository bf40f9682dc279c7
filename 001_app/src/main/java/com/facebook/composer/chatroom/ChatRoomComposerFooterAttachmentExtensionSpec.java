/*
 * An empty final class with no fields, methods or state.
 */
package com.facebook.composer.chatroom;

public final class ChatRoomComposerFooterAttachmentExtensionSpec {
}
