// Stand-in for AdMob's internal ad loader factory.
package d.d.b.a.e.a;

/** Empty marker passed to uk2. */
public class kk2 {
}
