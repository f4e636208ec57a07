// Stand-in for Play In-App Update's InstallState: c is installStatus (11 = downloaded).
package com.google.android.play.core.install;

public final class InstallState {
    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public int c() {
        return status;
    }
}
