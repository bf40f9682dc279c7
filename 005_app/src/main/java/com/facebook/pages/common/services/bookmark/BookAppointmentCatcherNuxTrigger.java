/*
 * Keeps the injector context passed in. A00 returns a fresh instance each time it is called, with
 * no caching.
 */
package com.facebook.pages.common.services.bookmark;

import app.livingroom.InjectorContext;

public final class BookAppointmentCatcherNuxTrigger {
    public final InjectorContext injector;

    public BookAppointmentCatcherNuxTrigger(InjectorContext injector) {
        this.injector = injector;
    }

    public static BookAppointmentCatcherNuxTrigger A00(InjectorContext injector) {
        return new BookAppointmentCatcherNuxTrigger(injector);
    }
}
