/*
 * Holds an analyzer and its native media analyzer next to a scope snapshot taken from the injector
 * context. The analyzer field is volatile, so a write on one thread is seen by readers on other
 * threads.
 */
package app.livingroom;

import com.facebook.darkroom.jnibindings.MediaAnalyzer;

public final class AnalyzerHolder {
    public volatile DarkroomOnDemandAnalyzer analyzer;
    public ScopeSnapshot container;
    public MediaAnalyzer mediaAnalyzer;

    public AnalyzerHolder(InjectorContext injectorContext) {
        this.container = new ScopeSnapshot(3, injectorContext);
    }
}
