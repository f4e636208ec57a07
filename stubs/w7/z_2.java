// Stand-in for Play services' Task implementation under its shrunk name: a task that is complete when made.
package w7;

public final class z_2 extends i_2 {
    private final Object result;
    private final Exception exception;

    public z_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public boolean p() {
        return exception == null;
    }

    @Override
    public Object l() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public Exception k() {
        return exception;
    }

    @Override
    public <X extends Throwable> Object m(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        return l();
    }

    @Override
    public i_2 c(d_2 listener) {
        // Calls the listener at once on this thread; Play services runs it later on the main
        // thread.
        listener.a(this);
        return this;
    }
}
