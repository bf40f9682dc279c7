/*
 * Runnable that lets the helper's warmUp run at most once per 3000 ms of uptime, keeping the last
 * accepted time in the helper.
 */
package app.livingroom;

import android.os.SystemClock;

public final class
        WarmUpThrottleTask
        implements Runnable
{

    public final
    BrowserLiteIntentHelper
            helper;
    public static final
    String
            __redex_internal_original_name =
            "com.facebook.browser.liteclient.fallback.BrowserLiteIntentServiceHelperSelector$1";

    public WarmUpThrottleTask
            (BrowserLiteIntentHelper _helper)
    {
        helper = _helper;
    }

    @Override
    public final
    void
            run
            ()
    {
        long
                time = SystemClock.uptimeMillis();
        BrowserLiteIntentHelper
                helper = this.helper;

        // Example: with the last run at 10000, a run at 13000 gives 3000, which is not over the
        // limit, so it is skipped; at 13001 it warms up. The time is stored before warmUp, so a
        // throw still starts the wait.
        if( time - helper.lastWarmUpMillis > 3000L )
        {
            helper.lastWarmUpMillis = time;
            helper.warmUp();
        }

    }

}
