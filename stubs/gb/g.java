// Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException under its shrunk name.
package gb;

public class g extends Exception {
    public g(String message) {
        super(message);
    }
}
