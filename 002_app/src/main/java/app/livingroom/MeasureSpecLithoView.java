/*
 * Extends LithoView with a holder for a props map and a synchronized, time-stamped log of width
 * and height measure outputs. Each setSpecsForMeasurements call appends one entry and then drops
 * entries older than 500 ms, so the vector keeps only recent specs.
 */
package app.livingroom;

import android.util.Pair;

import com.facebook.litho.LithoView;
import com.facebook.react.fabric.StateWrapperImpl;

import java.util.Map;
import java.util.Vector;
import com.facebook.litho.ComponentContext;

public final class MeasureSpecLithoView extends LithoView {
    private Map props;
    /**
     * Each element is Pair(timestamp in millis, Pair(widthSpec, heightSpec)), kept in insertion
     * order.
     */
    public Vector mMeasureToSpecVec = new Vector();

    public Map getProps() {
        return this.props;
    }

    public void setProps(Map props) {
        this.props = props;
    }

    public void setStateWrapper(StateWrapperImpl binder) {
    }

    protected MeasureSpecLithoView() {
        super((ComponentContext) null);
    }

    public synchronized void setSpecsForMeasurements(MeasureOutput widthSpec, MeasureOutput heightSpec) {
        int i;
        this.mMeasureToSpecVec.add(new Pair(Long.valueOf(System.currentTimeMillis()), new Pair(widthSpec, heightSpec)));
        long currentTime = System.currentTimeMillis();
        for (i = 0; i < this.mMeasureToSpecVec.size(); i++) {
            // Age is measured against a clock read after the append. An entry logged at 1000 ms is
            // removed once a later call reads 1501 ms or more.
            if (currentTime - ((Long) ((Pair) this.mMeasureToSpecVec.elementAt(i)).first).longValue() > 500) {
                this.mMeasureToSpecVec.remove(i);
                // Steps back after a removal, so the element that shifted into slot i is checked
                // too.
                i--;
            }
        }
    }
}
