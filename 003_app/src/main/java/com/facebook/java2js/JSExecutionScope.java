package com.facebook.java2js;

import com.google.common.base.Preconditions;

import java.util.ArrayDeque;

/**
 * A span of JavaScript work on one context. Entering pushes the scope on the calling thread's
 * stack and closing pops it, so current() is always the innermost scope. Java objects handed to
 * JavaScript inside the scope live in its arena.
 */
public final class JSExecutionScope implements AutoCloseable {
    private static final ThreadLocal<ArrayDeque<JSExecutionScope>> entered = new ThreadLocal<ArrayDeque<JSExecutionScope>>() {
        @Override
        protected ArrayDeque<JSExecutionScope> initialValue() {
            return new ArrayDeque<>();
        }
    };

    public final JSContext jsContext;
    public final JSMemoryArena memoryArena;

    public JSExecutionScope(JSContext jsContext, JSMemoryArena memoryArena) {
        this.jsContext = jsContext;
        this.memoryArena = memoryArena;
    }

    public static JSExecutionScope createWithContext(JSContext jsContext) {
        return new JSExecutionScope(jsContext, new JSMemoryArena(false));
    }

    public static JSExecutionScope current() {
        return entered.get().peek();
    }

    public JSExecutionScope enter() {
        entered.get().push(this);
        return this;
    }

    @Override
    public void close() {
        JSExecutionScope top = entered.get().poll();
        Preconditions.checkState(top == this, "Closed a scope that is not the innermost one");
    }
}
