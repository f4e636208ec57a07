// Stand-in for Play Billing's AcknowledgePurchaseParams under its shrunk name: t is the purchase token.
package f7;

public final class x10 {
    public String t;
}
