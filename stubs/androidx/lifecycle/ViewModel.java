// Stand-in for androidx ViewModel: holds the scope that viewModelScope hands out and cancels it on clear().
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ViewModel {
    CoroutineScope scope;

    protected void onCleared() {
    }

    public final void clear() {
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        onCleared();
    }
}
