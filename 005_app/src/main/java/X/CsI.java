/*
 * Groups a File, a ScheduledExecutorService, an int and a _5NS in final fields, all fixed at
 * construction; the executor is exposed as A04, not under its parameter name service.
 */
package X;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;

public final class CsI {
    public final File file;
    public final ScheduledExecutorService A04;
    public final int value;
    public final _5NS ns;

    public CsI(File file, ScheduledExecutorService service, int value, _5NS ns) {
        this.file = file;
        this.A04 = service;
        this.value = value;
        this.ns = ns;
    }
}
