package com.facebook.events.messaging;

/**
 * The messaging screen for the users connected to an event; the base screen does all the work,
 * and its list starts empty since the connected users come from the server.
 */
public class EventMessagingConnectedUsersActivity extends EventMessagingActivity {
}
