// Stand-in for Mobile Ads' NativeAd under its shrunk name: i is setOnPaidEventListener, c_2 is OnNativeAdLoadedListener.
package j6;

public class b_2 {
    public v5.m_2 paidListener;

    public void i(v5.m_2 listener) {
        paidListener = listener;
    }

    public interface c_2 {
        void b(b_2 nativeAd);
    }
}
