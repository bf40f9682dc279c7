package X;

import com.facebook.litho.widget.Text;

/** A text in its own colour, size and typeface, all four required props of builder kind 7. */
public final class StyledTextComponent extends Text {
}
