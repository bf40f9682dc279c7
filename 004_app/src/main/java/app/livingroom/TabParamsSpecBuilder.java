/*
 * Collects a tab surface's fetch props into props. Each setter sets the bit in requiredProps whose
 * index is the prop's place in requiredPropNames, so the names and bit indices must stay in step.
 * Setters return the builder for chaining.
 */
package app.livingroom;

import java.util.BitSet;

/** Builds a tab surface's fetch props; each setter marks its prop as supplied. */
public final class TabParamsSpecBuilder {
    public final String[] requiredPropNames = {"config", "entryPoint", "extraData", "parentSessionId", "refreshSource", "sessionId"};
    /**
     * One bit per name in requiredPropNames; all bits start clear.
     */
    public final BitSet requiredProps = new BitSet(6);
    public final TabParamsProps props = new TabParamsProps();

    public TabParamsSpecBuilder config(Object config) {
        this.props.config = config;
        this.requiredProps.set(0);
        return this;
    }

    public TabParamsSpecBuilder entryPoint(String entryPoint) {
        this.props.entryPoint = entryPoint;
        this.requiredProps.set(1);
        return this;
    }

    public TabParamsSpecBuilder extraData(String extraData) {
        this.props.extraData = extraData;
        this.requiredProps.set(2);
        return this;
    }

    public TabParamsSpecBuilder parentSessionId(String parentSessionId) {
        this.props.parentSessionId = parentSessionId;
        this.requiredProps.set(3);
        return this;
    }

    public TabParamsSpecBuilder sessionId(String sessionId) {
        this.props.sessionId = sessionId;
        // Bit 5 is sessionId's place in requiredPropNames, not its place among the setters.
        this.requiredProps.set(5);
        return this;
    }
}
