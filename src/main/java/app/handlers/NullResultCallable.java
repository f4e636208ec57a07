/*
 * Shared stateless Callable that does nothing and returns null, reused through INSTANCE instead of
 * creating new objects.
 */
package app.handlers;

import java.util.concurrent.Callable;

public final class NullResultCallable implements Callable {
    public static final NullResultCallable INSTANCE = new NullResultCallable();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return null;
    }
}
