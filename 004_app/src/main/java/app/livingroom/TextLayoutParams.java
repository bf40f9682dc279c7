/*
 * Plain mutable holder for the settings of one text layout: line limits, size, colours, typeface,
 * alignment and the text itself.
 */
package app.livingroom;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Layout;

public final class TextLayoutParams
{
	public int maxLines;
	public int minLines;
	public int textSize;
	public ColorStateList textColors;
	public Typeface typeface;
	public Layout.Alignment alignment;
	public CharSequence text;
}
