/*
 * Thread-local whose first get on each thread returns a new, empty ArrayList.
 */
package app.livingroom;

import java.util.ArrayList;

public final class ArrayListThreadLocal extends ThreadLocal {
	@Override
	public final Object initialValue() {
		return new ArrayList();
	}
}
