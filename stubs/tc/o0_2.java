// Stand-in for kotlinx.coroutines.Dispatchers under its shrunk name: c is IO, b is Default.
package tc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class o0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getDefault();
    public static final CoroutineDispatcher c = Dispatchers.getIO();
}
