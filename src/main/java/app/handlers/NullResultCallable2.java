/*
 * Stateless Callable, shared through one static instance, whose call does no work and returns
 * null.
 */
package app.handlers;

import java.util.concurrent.Callable;

public final class NullResultCallable2 implements Callable
{

    public static final NullResultCallable2 instance = new NullResultCallable2();

    @Override
    public final Object call() {
        return null;
    }
}
