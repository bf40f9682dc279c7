// Stand-in for Play services' GetServiceRequest (zzx): what a client asks the broker for.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.zzc;

/**
 * A00 the account, A01 the extras, A02 the account accessor's binder, A03 the calling package,
 * A04 the scopes, A05 the required features.
 */
public class zzx {
    public final int clientVersion;
    public Account A00;
    public Bundle A01 = new Bundle();
    public IBinder A02;
    public String A03;
    public Scope[] A04 = new Scope[0];
    public zzc[] A05 = new zzc[0];

    public zzx(int clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void writeToParcel(Parcel dest) {
        dest.writeInt(this.clientVersion);
        dest.writeString(this.A03);
        dest.writeStrongBinder(this.A02);
        String[] scopes = new String[this.A04.length];
        for (int i = 0; i < scopes.length; i++) {
            scopes[i] = this.A04[i].scopeUri;
        }
        dest.writeStringArray(scopes);
        dest.writeBundle(this.A01);
        dest.writeParcelable(this.A00, 0);
        String[] features = new String[this.A05.length];
        for (int i = 0; i < features.length; i++) {
            features[i] = this.A05[i].name;
        }
        dest.writeStringArray(features);
    }
}
