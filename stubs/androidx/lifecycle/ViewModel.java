// Stand-in for androidx ViewModel: holds the scope that viewModelScope hands out.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public abstract class ViewModel {
    CoroutineScope scope;
}
