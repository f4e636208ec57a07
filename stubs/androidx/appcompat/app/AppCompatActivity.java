// Stand-in for androidx AppCompatActivity: a plain android.app.Activity.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
