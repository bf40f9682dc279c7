/*
 * Gathers twelve collaborators, among them a network manager, an analytics logger and a scheduled
 * executor, into public final fields set once by the constructor; it carries no logic of its own,
 * and CsD and the static slot in CsG each hold one.
 */
package X;

import app.livingroom.AnalyticsLogger;

import com.facebook.common.network.FbNetworkManager;

import java.util.concurrent.ScheduledExecutorService;

public final class Cs5 {
    public final AAC aac;
    public final AnalyticsLogger du;
    public final CsH h;
    public final FbNetworkManager manager;
    public final BZq zq;
    public final CsI A0K;
    public final A71 a;
    public final Cvo cvo;
    public final _0Be be;
    public final CRn rn;
    public final ScheduledExecutorService otherService;
    public final Jax jax;

    public Cs5(AAC aac, AnalyticsLogger du, CsH h, FbNetworkManager manager, BZq zq, CsI store, A71 a, Cvo cvo, _0Be be, CRn rn, ScheduledExecutorService otherService, Jax jax) {
        this.aac = aac;
        this.du = du;
        this.h = h;
        this.manager = manager;
        this.zq = zq;
        // The store parameter lands in A0K; that CsI carries its own ScheduledExecutorService,
        // separate from otherService below.
        this.A0K = store;
        this.a = a;
        this.cvo = cvo;
        this.be = be;
        this.rn = rn;
        this.otherService = otherService;
        this.jax = jax;
    }
}
