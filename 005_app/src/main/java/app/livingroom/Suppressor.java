/*
 * Handles a close failure that occurs while another throwable is already pending.
 */
package app.livingroom;

import java.io.Closeable;

public interface Suppressor
{
    void suppress(Closeable closeable, Throwable primaryThrowable, Throwable throwableToSuppress);
}
