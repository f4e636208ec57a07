/*
 * Stateless Callable whose call does no work and always returns null, shared through one static
 * instance.
 */
package app.handlers;

import java.util.concurrent.Callable;

public final class InsideActivityNullCallable implements Callable
{
    public static final InsideActivityNullCallable instance = new InsideActivityNullCallable();

    @Override
    public final Object call() {
        return null;
    }
}
