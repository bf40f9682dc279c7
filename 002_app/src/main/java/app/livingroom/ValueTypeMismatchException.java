/*
 * Carries the list of mismatched values and prints it after a fixed prefix in toString; because
 * toString calls the list's toString, the list must not be null.
 */
package app.livingroom;

import java.util.List;

public final class ValueTypeMismatchException extends Exception {
    private List violators;

    public ValueTypeMismatchException(List violators) {
        this.violators = violators;
    }

    @Override
    public final String toString() {
        return StringUtil2.concat("ValueTypeMismatchException: ", this.violators.toString());
    }
}
