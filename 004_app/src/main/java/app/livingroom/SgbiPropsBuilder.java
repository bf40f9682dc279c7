package app.livingroom;

import java.util.BitSet;

/**
 * Sets the suggested groups' props; the page source marks its bit once set.
 */
public final class SgbiPropsBuilder {
    public final SgbiProps props;
    public final BitSet requiredProps = new BitSet(1);
    public final String[] requiredPropNames = {"pageSource"};

    public SgbiPropsBuilder(SgbiProps props) {
        this.props = props;
    }
}
