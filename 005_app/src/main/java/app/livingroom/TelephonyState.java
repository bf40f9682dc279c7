/*
 * Fetches the TelephonyManager once and shares it, with the context, among the telephony readers.
 * It may be null, which each of those readers checks before use.
 */
package app.livingroom;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class TelephonyState extends Reporter {
    public final Context context;
    public final TelephonyManager telephonyManager;

    public TelephonyState(Context context) {
        this.context = context;
        this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
    }
}
