// Stand-in for AppCompat's activity (AppCompatActivity).
package androidx.appcompat.app;

/** A plain framework activity. */
public class AppCompatActivity extends android.app.Activity {
}
