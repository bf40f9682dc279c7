package app.livingroom;

import java.util.BitSet;

/** Builds the props of the member request tools sheet; the group id is required. */
public final class ToolsSheetPropsBuilder {
    public SurfaceContext context;
    public ToolsSheetProps props;
    public final BitSet requiredProps = new BitSet(1);
    public final String[] requiredPropNames = {"groupId"};

    public final void init(SurfaceContext context, ToolsSheetProps props) {
        this.context = context;
        this.props = props;
    }
}
