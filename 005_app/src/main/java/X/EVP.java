/*
 * Bundles an Android Context, a BXQ, an EVU and a String in final fields set at construction; A00
 * is a volatile static of type EVP.
 */
package X;

import android.content.Context;

public final class EVP {
    public static volatile EVP A00;

    public final Context context;
    public final BXQ bxq;
    public final EVU evu;
    public final String value;

    public EVP(Context context, BXQ bxq, EVU evu, String value) {
        this.context = context;
        this.bxq = bxq;
        this.evu = evu;
        this.value = value;
    }
}
