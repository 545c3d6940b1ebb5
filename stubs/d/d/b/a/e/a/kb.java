// Stand-in for AdMob's internal mediation adapter creator.
package d.d.b.a.e.a;

/** Empty marker passed to uk2. */
public class kb {
    public kb() {
    }
}
