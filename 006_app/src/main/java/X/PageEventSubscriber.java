package X;

import app.livingroom.EventSubscriberBase;

/** Hears one kind of event of the page screens' buses. */
public abstract class PageEventSubscriber extends EventSubscriberBase {
}
