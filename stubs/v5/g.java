// Stand-in for Google Mobile Ads' AdValue under its shrunk name.
package v5;

public final class g {
    public final int precisionType;
    public final String currencyCode;
    public final long valueMicros;

    public g(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }
}
