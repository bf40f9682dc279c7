/*
 * Lays out a wrapping row of tappable emoji cells and handles their clicks. Each cell's click
 * handler carries the fixed EMOJI_CLICK_ID and the cell's emoji string as its only parameter.
 * dispatchOnEvent matches that id, looks up the composer's text view through viewRegistry, and
 * puts the emoji in place of the current selection. Events with any other id go to the superclass.
 */
package app.livingroom;

import android.content.Context;
import android.widget.EditText;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaWrap;

/**
 * The emoji plugin's panel: the emoji of Unicode's emoticons block in rows; a tapped emoji is put
 * into the composer's text field at the cursor.
 */
public final class ErrorStateComponent extends Component {
    private static final int EMOJI_CLICK_ID = 1386523171;
    /**
     * The range is inclusive at both ends: 0x1F64F - 0x1F600 + 1 gives 80 cells.
     */
    private static final int FIRST_EMOJI = 0x1F600;
    private static final int LAST_EMOJI = 0x1F64F;

    @Comparable(type = 13)
    public SearchListener2 host;
    @Comparable(type = 13)
    public ViewRegistry viewRegistry;
    public EventHandler eventHandler;

    public ErrorStateComponent(Context context) {
        super("ErrorStateComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        FlexLayoutBuilder grid = RowFactory.create(componentContext);
        grid.setWrap(YogaWrap.WRAP);
        for (int codePoint = FIRST_EMOJI; codePoint <= LAST_EMOJI; codePoint++) {
            // These code points lie above U+FFFF, so toChars returns a surrogate pair and each
            // emoji string has length 2.
            String emoji = new String(Character.toChars(codePoint));
            Text text = new Text();
            text.text = emoji;
            text.textSizePx = 64.0F;
            FlexBoxBuilder cell = ContainerFactory.create(componentContext);
            cell.attachChildNode(text);
            cell.setOnClickHandler(new EventHandler(this, EMOJI_CLICK_ID, new Object[]{emoji}));
            grid.attachChild(cell);
        }
        return grid.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id != EMOJI_CLICK_ID) {
            return super.dispatchOnEvent(eventHandler, event);
        }
        ViewRef textConfig = this.viewRegistry == null ? null : this.viewRegistry.getConfig(ComposerTextKey.INSTANCE);
        // Nothing is inserted when the registry, the config or its view is missing, or when the
        // view is not an EditText; the click still returns null.
        Object view = textConfig instanceof EditTextRef ? ((EditTextRef) textConfig).view.get() : null;
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            // Selection offsets can be -1 when there is no cursor, so they are clamped to 0. A
            // backwards selection has start after end, so min and max order them: start 7 and end
            // 3 replace the chars from 3 to 7.
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            editText.getText().replace(Math.min(start, end), Math.max(start, end), (String) eventHandler.params[0]);
        }
        return null;
    }
}
