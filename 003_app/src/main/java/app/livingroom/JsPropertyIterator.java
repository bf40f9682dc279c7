/*
 * Iterates a fixed array of property names on one script value. Each call returns the name paired
 * with that property's value, which is read when next is called rather than up front.
 */
package app.livingroom;

import android.util.Pair;

import com.facebook.java2js.JSValue;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class JsPropertyIterator implements Iterator {
    public final JSValue myValue;
    public final String[] keys;
    public int index;

    public JsPropertyIterator(JSValue jsValue, String[] strArr) {
        this.myValue = jsValue;
        this.keys = strArr;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.keys.length;
    }

    @Override
    public final Object next() {
        int i = this.index;
        // Past the end this throws NoSuchElementException. The index only advances after this
        // check, so a failed call leaves the position where it was.
        if (i >= this.keys.length) {
            throw new NoSuchElementException();
        }
        this.index = i + 1;
        String str = this.keys[i];
        return Pair.create(str, JSValue.getProperty(this.myValue, str));
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
