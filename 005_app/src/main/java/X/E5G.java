/*
 * Pairs an EY3 with an ExecutorService; both are final references set once by the constructor.
 */
package X;

import java.util.concurrent.ExecutorService;

public final class E5G {
    public final EY3 ey;
    public final ExecutorService service;

    public E5G(EY3 ey, ExecutorService service) {
        this.ey = ey;
        this.service = service;
    }
}
