/*
 * Binding that reads its string value from props key 59 and defaults to the boolean under key 54,
 * with false as the fallback.
 */
package app.livingroom;

public final class ButtonTextBinding extends PropsBinding{
	public static final ButtonTextBinding INSTANCE = new ButtonTextBinding();
	
	@Override
	public final String getStringValue(ComponentProps2 p) {
		return p.getString(59);	
	}
	
	@Override
	public final Object getDefaultValue(ComponentProps2 p) {
		return p.getBoolean(54, false);
	}
}
