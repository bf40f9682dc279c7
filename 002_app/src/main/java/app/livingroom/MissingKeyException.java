/*
 * Carries the list of missing keys and prints it after a fixed prefix in toString; because
 * toString calls the list's toString, the list must not be null.
 */
package app.livingroom;

import java.util.List;

public final class MissingKeyException extends Exception {
    private List violators;

    public MissingKeyException(List violators) {
        this.violators = violators;
    }

    @Override
    public final String toString() {
        return StringUtil2.concat("MissingKeyException: missing keys ", this.violators.toString());
    }
}
