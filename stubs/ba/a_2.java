// Stand-in for Crashlytics' CrashlyticsNativeComponent under its shrunk name.
package ba;

public interface a_2 {
}
