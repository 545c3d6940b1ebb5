// Stand-in for the support library's Fragment (only needed to compile Glide's with(..) overloads).
package android.support.v4.app;

/** Empty: never used at run time. */
public class Fragment {
}
