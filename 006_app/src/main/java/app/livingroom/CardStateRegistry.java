/*
 * Keeps one TransitionBuilder2 per string key, creating each one on first lookup. getInstance
 * hands out one registry per injector context through ContextScopedInjection.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.util.HashMap;

@ContextScoped
public final class CardStateRegistry {
    private static ContextScopedInjection injectionScope;

    public final HashMap cardStates = new HashMap();

    public static final CardStateRegistry getInstance(InjectorContext injectorContext) {

        synchronized(CardStateRegistry.class){
            // The obtain, enter and release calls are paired inside the class lock.
            ContextScopedInjection contextScopedInjection = ContextScopedInjection.obtain(CardStateRegistry.injectionScope);
            CardStateRegistry.injectionScope = contextScopedInjection;

            try {
                if(contextScopedInjection.enter(injectorContext)){
                    contextScopedInjection.getScopeAwareInjector();
                    contextScopedInjection.value = new CardStateRegistry();
                }
                return (CardStateRegistry)contextScopedInjection.value;
            }finally {
                contextScopedInjection.release();
            }
        }


    }

    /**
     * An unknown key gets a new builder that is stored, so later calls with the same key return
     * that same object.
     */
    public final TransitionBuilder2 getCardState(String str) {
        if (!this.cardStates.containsKey(str)) {
            TransitionBuilder2 tb = new TransitionBuilder2();
            this.cardStates.put(str, tb);
            return tb;
        }

        return (TransitionBuilder2) this.cardStates.get(str);

    }
}
