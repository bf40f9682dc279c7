/*
 * Binding that reads its string from props key 56 and defaults to the boolean under key 53, the
 * same key FntCheckBoxComponent seeds from.
 */
package app.livingroom;

public final class CheckBoxBinding extends PropsBinding {
	public static final CheckBoxBinding INSTANCE = new CheckBoxBinding();
	
	@Override
	public final String getStringValue(ComponentProps2 p) {
		return p.getString(56);
	}
	
	@Override
	public final Object getDefaultValue(ComponentProps2 p) {
		return p.getBoolean(53, false);
	}
	
}
