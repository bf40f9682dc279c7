package app.livingroom;

import javax.inject.Singleton;

/**
 * The app's one contacts lock: its monitor is held while the contacts data is changed in bulk.
 */
@Singleton
public final class ContactsLock {
}
