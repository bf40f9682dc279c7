/*
 * Context-scoped config whose key is string prop 40 and whose default value is object prop 35,
 * with null as the fallback.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ContextConfig extends BaseConfig {
	public static ContextConfig INSTANCE = new ContextConfig();

	@Override
	public final String getKey(ComponentProps2 props) {
		return props.getString(40);
	}

	@Override
	public final Object getDefaultValue(ComponentProps2 props) {
		return props.getObject(35, null);
	}
}
