/*
 * Countdown for Act_Sub_Splash: when it finishes, it opens Act_Sub_Home and finishes the splash so
 * back does not return to it.
 */
package app.ads.listener;

import android.content.Intent;
import android.os.CountDownTimer;

import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Home;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Splash;

public class SplashCountDownTimer extends CountDownTimer {

    public final Act_Sub_Splash splash;

    public SplashCountDownTimer(Act_Sub_Splash splash, long millisInFuture, long countDownInterval) {
        // Duration and tick interval are in milliseconds, as CountDownTimer expects.
        super(millisInFuture, countDownInterval);
        this.splash = splash;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2999 ms left gives 2 seconds.
        try {
            // Remaining time in seconds.
            long seconds = millisUntilFinished / 1000L;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        this.splash.startActivity(new Intent(this.splash, Act_Sub_Home.class));
        this.splash.finish();
    }
}
