package X;

import java.util.BitSet;

/** Builds AdminSurfaceDataProps; the page id is required (bit 0 of setFields). */
public final class AdminSurfaceDataPropsBuilder {
    public final String[] requiredProps = {"pageId"};
    public final BitSet setFields = new BitSet(1);
    public final FetchContext context;
    public final AdminSurfaceDataProps props;

    public AdminSurfaceDataPropsBuilder(FetchContext context, AdminSurfaceDataProps props) {
        this.context = context;
        this.props = props;
    }
}
