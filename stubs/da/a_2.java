// Stand-in for Crashlytics' BreadcrumbHandler under its shrunk name.
package da;

public interface a_2 {
}
