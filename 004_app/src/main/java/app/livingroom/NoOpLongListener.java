/*
 * Implements LongValueListener with a listener that does nothing when a value changes.
 */
package app.livingroom;

public final class NoOpLongListener implements LongValueListener{

    // Ignores every value.
    @Override
    public final void onValueChanged(Long value){
    }

}
