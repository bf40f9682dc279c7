/*
 * A ChoreoFuture whose equality and hash code depend only on its name, so two tasks with the same
 * name count as one element in queues and sets.
 */
package app.livingroom;

import java.util.concurrent.Callable;

/**
 * Future task identified by its name; tasks with equal names are equal.
 */
public final class NamedFutureTask extends ChoreoFuture implements NamedTask2 {
    public final String name;

	@Override
    public final boolean equals(Object obj) {
		if (obj == null || !(obj instanceof NamedFutureTask)) {
			return false;
		}
		return StringUtil.safeEquals(this.name, ((NamedFutureTask)obj).name);
    }

	@Override
	public final int hashCode() {
		// Hashing needs a non-null name; a null name throws NullPointerException here.
		return this.name.hashCode();
    }

    public NamedFutureTask(String name, Callable callable) {
        super(callable);
        this.name = name;
    }

}
