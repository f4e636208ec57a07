// Stand-in for kotlinx.coroutines' main dispatcher holder under its shrunk name: a is Dispatchers.Main.
package yc;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
