// Stand-in for AdMob's internal native ad implementation.
package d.d.b.a.e.a;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import d.d.b.a.a.u.j;

import java.util.concurrent.atomic.AtomicInteger;

/** A placeholder native ad; each one is numbered, with its own texts and colours. */
public class z4 extends j {
    private static final AtomicInteger COUNT = new AtomicInteger();
    private static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFE53935, 0xFFFB8C00, 0xFF8E24AA};

    /** This ad's number, from 1. */
    public final int number = COUNT.incrementAndGet();
    /** The remote part. */
    public final a_2 a = new a_2("AdMob sample ad " + number, new ColorDrawable(COLORS[number % COLORS.length]));
    /** The icon. */
    public final on2 c = new on2(new ColorDrawable(COLORS[(number + 1) % COLORS.length]));
    /** Set once an impression is recorded. */
    public boolean impressionRecorded;

    @Override
    public String a() {
        return "AdMob advertiser " + number;
    }

    @Override
    public String b() {
        return "AdMob sample text " + number;
    }

    @Override
    public String c() {
        return "Install";
    }

    @Override
    public Double d() {
        return 4.5;
    }

    @Override
    public void e() {
        impressionRecorded = true;
    }

    /** The remote part: headline and media image. */
    public static class a_2 {
        private final String headline;
        private final Drawable image;

        a_2(String headline, Drawable image) {
            this.headline = headline;
            this.image = image;
        }

        public String a() throws RemoteException {
            return headline;
        }

        public Drawable G1() throws RemoteException {
            return image;
        }
    }
}
