/*
 * Walks the attachment's element list once and gathers the ids of its graph models into an ordered
 * set, in first-seen order.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.LinkedHashSet;
import java.util.Set;

/** Collects the ids of the elements a rich document attachment holds. */
public final class ElementIdCollector {
    private final GSTModelShape1S0000000 attachment;

    public ElementIdCollector(GSTModelShape1S0000000 attachment) {
        this.attachment = attachment;
    }

    public Set collect() {
        Set ids = new LinkedHashSet();
        for (Object element : this.attachment.A8g(69)) {
            // Entries that are not graph models or have no id are skipped; a repeated id is kept
            // once, at its first position.
            if (element instanceof GSTModelShape1S0000000 && ((GSTModelShape1S0000000) element).getId() != null) {
                ids.add(((GSTModelShape1S0000000) element).getId());
            }
        }
        return ids;
    }
}
