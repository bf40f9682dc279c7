package com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.groupchatroom;

/** The group chatroom nullstate implementation */
public final class GroupChatRoomImplementation {
}
