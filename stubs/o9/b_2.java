// Stand-in for UMP's ConsentForm under its shrunk name: a_2 is OnConsentFormDismissedListener.
package o9;

public interface b_2 {
    interface a_2 {
        void a(e_2 formError);
    }
}
