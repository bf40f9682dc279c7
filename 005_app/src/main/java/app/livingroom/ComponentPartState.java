/*
 * Per-key saved tree state; each instance takes the next id from ComponentTree.A0q when created.
 */
package app.livingroom;

import com.facebook.litho.ComponentTree;

public final class ComponentPartState {
    public final int sequenceId = ComponentTree.A0q.getAndIncrement();
    public boolean isUsed = false;
    public ComponentLayoutState stateHolder = new ComponentLayoutState(null);
    public RenderStateSnapshot treeState;
}
