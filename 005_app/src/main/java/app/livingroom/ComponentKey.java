/*
 * Identifies a service by action and package and builds the intent that starts it. Equality and
 * hashing use both fields, and either field may be null.
 */
package app.livingroom;

import android.content.Intent;

/**
 * A service to bind: its action within a package.
 */
public final class ComponentKey
{
	public final String action;
	public final String packageName;

	public ComponentKey(String action, String packageName)
	{
		this.action = action;
		this.packageName = packageName;
	}

	public final Intent getStartServiceIntent()
	{
		// setPackage limits the intent to services of the given package.
		return new Intent(this.action).setPackage(this.packageName);
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		if (!(other instanceof ComponentKey))
		{
			return false;
		}
		ComponentKey key = (ComponentKey) other;
		return java.util.Objects.equals(this.action, key.action) && java.util.Objects.equals(this.packageName, key.packageName);
	}

	@Override
	public final int hashCode()
	{
		return java.util.Objects.hash(this.action, this.packageName);
	}

	@Override
	public final String toString()
	{
		// The package is left out, so two unequal keys can print alike.
		return this.action;
	}
}
