/*
 * Maps a button size code to its name: 0, 1 and 2 give SMALL, DEFAULT and LARGE, -1 gives "null",
 * and any other value throws.
 */
package app.livingroom;

public final class ButtonSizeNames
{
	public static String toSizeName(Integer size) {
		int value = size;
		if (value == -1) {
			return "null";
		}
		if (value != -1) {
			switch (value) {
			case 0: 
				return "SMALL";
			case 1: 
				return "DEFAULT";
			case 2: 
				return "LARGE";
			default:
				break;
			}
		}
		throw new NullPointerException();
	}
}
