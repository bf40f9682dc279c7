/*
 * Walks a wrapped script array by position and returns one local reference per element.
 */
package app.livingroom;

import com.facebook.java2js.LocalJSRef;

import java.util.Iterator;

public final class JsArrayIterator implements Iterator {

    public final JsArray array;

    private int index = 0;

    private int size;

    public JsArrayIterator(JsArray jsArray) {
        this.array = jsArray;
        // The upper bound is read once, here, through getNumberProperty(15), so elements added to
        // the array later are not visited.
        this.size = (int) jsArray.value.getNumberProperty(15);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        // Reading past the end fails this state check instead of asking the array for an
        // out-of-range index.
        Preconditions4.checkState(this.hasNext());
        JsArray jsArray = this.array;
        int i = this.index;
        LocalJSRef localJSRef = jsArray.value.getLocalJSRefPropertyAtIndex(i);
        this.index++;
        return localJSRef;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
