// Stand-in for AppCompat's activity (AppCompatActivity).
package b.b.c;

/** A plain framework activity. */
public class h extends android.app.Activity {
}
