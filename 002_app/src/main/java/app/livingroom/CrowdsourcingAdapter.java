/*
 * Holds an injector and a crowdsourcing context, both set once in the constructor and exposed as
 * public final fields.
 */
package app.livingroom;

import com.facebook.crowdsourcing.logging.CrowdsourcingContext;

public class CrowdsourcingAdapter {
    public final InjectorLike injector;
    public final CrowdsourcingContext crowdsourcingContext;

    public CrowdsourcingAdapter(InjectorLike injector, CrowdsourcingContext crowdsourcingContext) {
        this.injector = injector;
        this.crowdsourcingContext = crowdsourcingContext;
    }
}
