package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * A funnel's beacon: a random beacon id kept for the install and a session number that grows each
 * time a session of the beacon starts. getId gives both in one long, the beacon id in the high
 * 32 bits and the session number in the low 32 bits.
 */
public final class BeaconSession {
    private static final String PREFS_NAME = "funnel_beacon_sessions";

    public final Context context;
    public final String name;
    public final int kind;
    private long id;
    private boolean active;

    public BeaconSession(Context context, String name, int kind) {
        this.context = context;
        this.name = name;
        this.kind = kind;
        start();
    }

    private synchronized void start() {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String beaconKey = name + "_beacon_id";
        String sessionKey = name + "_session";
        int beaconId;
        if (prefs.contains(beaconKey)) {
            beaconId = prefs.getInt(beaconKey, 0);
        } else {
            beaconId = new Random().nextInt();
        }
        int session = prefs.getInt(sessionKey, 0) + 1;
        prefs.edit().putInt(beaconKey, beaconId).putInt(sessionKey, session).apply();
        this.id = ((long) beaconId << 32) | (session & 0xFFFFFFFFL);
        this.active = true;
    }

    public synchronized boolean isActive() {
        return active;
    }

    public synchronized long getId() {
        return id;
    }
}
