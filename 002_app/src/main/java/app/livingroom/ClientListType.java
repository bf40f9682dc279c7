package app.livingroom;

/**
 * Which flow a page's client list is opened for; the name goes into the list's URI.
 */
public enum ClientListType {
    MANUAL_APPT_CREATE_CLIENT_LIST
}
