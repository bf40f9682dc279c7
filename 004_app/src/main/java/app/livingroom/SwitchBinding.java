/*
 * Binding that reads its string from props key 56 and defaults to the boolean under key 53, the
 * key FntSwitchComponent seeds from.
 */
package app.livingroom;

public final class SwitchBinding extends PropsBinding {
	public static final SwitchBinding INSTANCE = new SwitchBinding();
	
	@Override
	public final String getStringValue(ComponentProps2 p) {
		return p.getString(56);
	}
	
	@Override
	public final Object getDefaultValue(ComponentProps2 p) {
		return p.getBoolean(53, false);
	}
	
}
