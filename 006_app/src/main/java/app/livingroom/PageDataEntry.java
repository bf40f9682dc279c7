package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Optional;

/** What is kept of one page the viewer runs: its id, its username once known, and its model. */
public final class PageDataEntry {
    public final String pageId;
    public final Optional<String> optionalUsername;
    public final GSTModelShape1S0000000 model;

    public PageDataEntry(String pageId, String username, GSTModelShape1S0000000 model) {
        this.pageId = pageId;
        this.optionalUsername = Optional.fromNullable(username);
        this.model = model;
    }
}
