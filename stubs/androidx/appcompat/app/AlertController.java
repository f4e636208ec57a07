// Stand-in for appcompat AlertController; nested b_2 is its AlertParams (e title, g message, l cancelable).
package androidx.appcompat.app;

public class AlertController {
    public static class b_2 {
        public CharSequence e;
        public CharSequence g;
        public boolean l = true;
    }
}
