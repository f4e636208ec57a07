// Stand-in for Firebase Messaging's GmsRpc under its shrunk name.
package cb;

public final class r {
}
