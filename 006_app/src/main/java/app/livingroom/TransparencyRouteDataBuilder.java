package app.livingroom;

import java.util.BitSet;

/** Sets the transparency route's props; the tab name and the page id mark their bits once set. */
public final class TransparencyRouteDataBuilder {
    public final TransparencyRouteData props;
    public final BitSet setFlags = new BitSet(2);
    public final String[] propNames = {"tabName", "pageId"};

    public TransparencyRouteDataBuilder(TransparencyRouteData props) {
        this.props = props;
    }
}
