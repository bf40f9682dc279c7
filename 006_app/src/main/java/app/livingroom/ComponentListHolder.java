/*
 * Wraps a list of Litho components and prints it for debugging as their simple names in braces.
 */
package app.livingroom;
import com.facebook.litho.Component;

import java.util.Iterator;
import java.util.List;

public final class ComponentListHolder {
    public final List components;

    @Override
    public final String toString() {
        // A null list and an empty list both give "(no components)".
        if (this.components != null && !this.components.isEmpty()) {
            StringBuilder sb = new StringBuilder("{");
            Iterator itor = this.components.iterator();
            while (itor.hasNext()) {
                Component component = (Component) itor.next();
                sb.append(component.getSimpleName());
                sb.append(", ");
            }
            // Removes the trailing ", " left by the last append, so components A and B give "{A,
            // B}".
            sb.setLength(sb.length() - 2);
            sb.append('}');
            return sb.toString();
        }
        return "(no components)";
    }

    public ComponentListHolder(List components) {
        this.components = components;
    }
}
