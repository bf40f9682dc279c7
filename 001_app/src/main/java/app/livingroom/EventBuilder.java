/*
 * Collects event values through typed put methods, each of which writes the value to the bundle
 * and records its type code under the same key. The annotate, add and with overloads choose a type
 * from the value and pass it on to those put methods. Every set method stores the single action
 * field. log, report and commit all end in send, which logs the action and the bundle whenever
 * isSampled allows it.
 */
package app.livingroom;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * One analytics or performance event being built: its values in a bundle, and for each key the
 * type code of its value (0 string, 1 int, 2 boolean, 6 string list). Sending writes the
 * event to the log; subclasses send it elsewhere.
 */
public class EventBuilder implements LoggerEventBuilder {
    public static final int TYPE_STRING = 0;
    public static final int TYPE_INT = 1;
    public static final int TYPE_BOOLEAN = 2;

    public final Bundle bundle = new Bundle();
    /**
     * Type code for each key, kept beside the bundle. A later put for the same key replaces both
     * the value and its code.
     */
    public final Map<String, Integer> map = new HashMap<>();
    /**
     * A single field shared by setAction and its aliases, so whichever of them is called last
     * wins.
     */
    public int action;
    // What a movies checkout event is about: how the step was reached, and the showtime, theater,
    // city and loyalty offer of the checkout.
    public String mechanism;
    public String showtimeId;
    public String theaterId;
    public String city;
    public boolean loyaltyEnabled;

    @Override
    public EventBuilder putInt(String key, int value) {
        this.bundle.putInt(key, value);
        this.map.put(key, TYPE_INT);
        return this;
    }

    @Override
    public EventBuilder putString(String key, String value) {
        this.bundle.putString(key, value);
        this.map.put(key, TYPE_STRING);
        return this;
    }

    public EventBuilder putBoolean(String key, boolean value) {
        this.bundle.putBoolean(key, value);
        this.map.put(key, TYPE_BOOLEAN);
        return this;
    }

    public EventBuilder put(String key, String value) {
        return putString(key, value);
    }

    public EventBuilder addInteger(String key, int value) {
        return putInt(key, value);
    }

    public EventBuilder addBoolean(String key, boolean value) {
        return putBoolean(key, value);
    }

    @Override
    public EventBuilder setAction(int action) {
        this.action = action;
        return this;
    }

    /**
     * setPriority, setStatus, setLevel, setLogLevel and setType all write this same action field.
     */
    @Override
    public EventBuilder setPriority(int action) {
        return setAction(action);
    }

    @Override
    public EventBuilder setStatus(int action) {
        return setAction(action);
    }

    @Override
    public EventBuilder setLevel(int action) {
        return setAction(action);
    }

    @Override
    public EventBuilder setLogLevel(int action) {
        return setAction(action);
    }

    @Override
    public EventBuilder setType(int action) {
        return setAction(action);
    }

    @Override
    public EventBuilder annotate(String key, String value) {
        return putString(key, value);
    }

    /** A whole number is kept as an int when it fits, else as its decimal string. */
    @Override
    public EventBuilder annotate(String key, long value) {
        // Narrowing and comparing tests whether the value fits in an int. 42L is stored as int 42.
        // 5000000000L exceeds 2147483647 and is stored as the string "5000000000", with type code
        // 0.
        return value == (int) value ? putInt(key, (int) value) : putString(key, Long.toString(value));
    }

    @Override
    public EventBuilder annotate(String key, boolean value) {
        return putBoolean(key, value);
    }

    @Override
    public EventBuilder annotate(String key, Object value) {
        // Integer, Short and Byte are widened to int. A Long goes through the long overload for
        // the fit check, and a Boolean is stored as a boolean. Anything else, including a Float or
        // Double such as 1.5, is stored as its String.valueOf text, "1.5".
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return putInt(key, ((Number) value).intValue());
        }
        if (value instanceof Long) {
            return annotate(key, ((Long) value).longValue());
        }
        if (value instanceof Boolean) {
            return putBoolean(key, (Boolean) value);
        }
        // A null value is put as a null string and still recorded with the string type code.
        return putString(key, value == null ? null : String.valueOf(value));
    }

    @Override
    public EventBuilder annotateInt(String key, int value) {
        return putInt(key, value);
    }

    @Override
    public EventBuilder addAnnotation(String key, Object value) {
        return annotate(key, value);
    }

    @Override
    public EventBuilder withTags(String key, Object value) {
        return annotate(key, value);
    }

    /**
     * Always true here, so send logs every time unless a subclass overrides this method.
     */
    public boolean isSampled() {
        return true;
    }

    public boolean shouldLog() {
        return isSampled();
    }

    /**
     * Sending does not clear the bundle or the action, so a second send logs the same values
     * again.
     */
    public void send() {
        if (isSampled()) {
            Log.d("EventBuilder", "action=" + this.action + " " + this.bundle);
        }
    }

    @Override
    public void log() {
        send();
    }

    @Override
    public void report() {
        send();
    }

    @Override
    public void commit() {
        send();
    }
}
