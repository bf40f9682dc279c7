package app.livingroom;

/**
 * The messenger bot opt-in mutation; its class names the failures MessengerOptInSubscriber logs.
 * No file here shows its members.
 */
public final class MessengerOptInMutation {
}
