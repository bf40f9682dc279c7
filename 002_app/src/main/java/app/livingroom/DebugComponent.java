/*
 * Builds one Litho Text component whose text lists each section's key, followed by one "label:
 * value" line for each entry of that section's map. Sections are separated by blank lines and
 * appear in the data map's iteration order.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

import java.util.Map;

/**
 * Shows debug sections: each section's name, then its labels and values. layouts names the layout
 * each section is meant for.
 */
public final class DebugComponent extends Component {
    public Map data;
    public Map layouts;

    public DebugComponent() {
        super("DebugComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        StringBuilder text = new StringBuilder();
        // A null data map yields an empty text component instead of failing.
        if (this.data != null) {
            for (Object section : this.data.entrySet()) {
                Map.Entry sectionEntry = (Map.Entry) section;
                // Sections after the first get a blank line before them, so the text never begins
                // with one.
                if (text.length() > 0) {
                    text.append("\n\n");
                }
                text.append(sectionEntry.getKey());
                // A section whose value is not a Map shows only its key.
                if (sectionEntry.getValue() instanceof Map) {
                    for (Object row : ((Map) sectionEntry.getValue()).entrySet()) {
                        Map.Entry rowEntry = (Map.Entry) row;
                        text.append('\n').append(rowEntry.getKey()).append(": ").append(rowEntry.getValue());
                    }
                }
            }
        }
        Text textComponent = new Text();
        textComponent.text = text.toString();
        return textComponent;
    }
}
