/*
 * Looks up Throwable.addSuppressed once when the class loads. Each later close failure is then
 * attached to the primary throwable through that method. If the call fails for any reason, it
 * falls back to LogSuppressor.
 */
package app.livingroom;

import java.io.Closeable;
import java.lang.reflect.Method;

// attaches suppressed exceptions through Throwable.addSuppressed when it is available
public final class ReflectiveSuppressor implements Suppressor
{
    public static final ReflectiveSuppressor INSTANCE = new ReflectiveSuppressor();

    public static final Method addSuppressedMethod;

    @Override
    public final void suppress(Closeable closeable, Throwable primaryThrowable, Throwable throwableToSuppress)
    {
        // A throwable cannot be suppressed into itself, so the same object is skipped.
        if (primaryThrowable != throwableToSuppress)
        {
            try
            {
                addSuppressedMethod.invoke(primaryThrowable, throwableToSuppress);
            } catch (Throwable e) {
                LogSuppressor.INSTANCE.suppress(closeable, primaryThrowable, throwableToSuppress);
            }
        }
    }

    static
    {
        Method addSuppressed;
        try
        {
            addSuppressed = Throwable.class.getMethod("addSuppressed", Throwable.class);
        }
        catch (Throwable e)
        {
            // With a null method, invoke throws, so every suppress call then falls back to
            // logging.
            addSuppressed = null;
        }

        addSuppressedMethod = addSuppressed;
    }
}
