// Stand-in for Crashlytics' BreadcrumbSource under its shrunk name: f registers a handler.
package da;

public interface b_2 {
    void f(a_2 handler);
}
