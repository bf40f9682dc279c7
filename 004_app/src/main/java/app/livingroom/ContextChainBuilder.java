package app.livingroom;

import com.facebook.common.callercontext.ContextChain;

import java.util.List;

/**
 * The caller context chain of a native template image: the template's scope names (prop 89), then
 * the image's own name (prop 90), below the chain handed down to it.
 */
public final class ContextChainBuilder {
    private ContextChainBuilder() {
    }

    public static ContextChain build(List scopeNames, String imageName, ContextChain parent) {
        ContextChain chain = parent;
        if (scopeNames != null) {
            for (Object scopeName : scopeNames) {
                chain = new ContextChain("nt", String.valueOf(scopeName), chain);
            }
        }
        return imageName == null ? chain : new ContextChain("i", imageName, chain);
    }
}
