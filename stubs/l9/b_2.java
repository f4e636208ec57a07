// Stand-in for Play In-App Review's ReviewInfo under its shrunk name.
package l9;

public final class b_2 {
}
