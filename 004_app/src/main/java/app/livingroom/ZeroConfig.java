/*
 * Config whose key is string prop 36 and whose default value is int prop 35, with -1 as fallback.
 */
package app.livingroom;

public final class ZeroConfig extends BaseConfig {
	public static final ZeroConfig INSTANCE = new ZeroConfig();

	@Override
	public final String getKey(ComponentProps2 props) {
		return props.getString(36);
	}

	@Override
	public final Object getDefaultValue(ComponentProps2 props) {
		return props.getInt(35, -1);
	}
}
