/*
 * Singleton binding that reads its string value from props key 33 and always defaults to an empty
 * immutable map; the private constructor leaves INSTANCE as the only instance.
 */
package app.livingroom;

import java.util.Collections;

public final class EmptyMapBinding extends PropsBinding {
	
	public static final EmptyMapBinding INSTANCE = new EmptyMapBinding();
	
	private EmptyMapBinding() {
		
	}
	
	@Override
	public final String getStringValue(ComponentProps2 props) {
		return props.getString(33);
	}
	
	@Override
	public final Object getDefaultValue(ComponentProps2 props) {
		return Collections.emptyMap();
	}
}
