// Stand-in for Mobile Ads' OnPaidEventListener under its shrunk name: a is onPaidEvent.
package v5;

public interface m_2 {
    void a(g adValue);
}
