package app.handlers;

import com.app.recover.activities.IAPInsideActivity;

import java.util.concurrent.Callable;

public final class InsideActivityNullCallable implements Callable
{
    public static final InsideActivityNullCallable instance = new InsideActivityNullCallable();

    @Override
    public final Object call() {
        return null;
    }
}
