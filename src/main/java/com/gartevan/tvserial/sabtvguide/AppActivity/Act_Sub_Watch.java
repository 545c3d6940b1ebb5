/*
 * A fullscreen list of nine show rows, each routed through the same interstitial call. onCreate
 * sets the layout and the fullscreen flag, then makes this activity the listener of rows show_0 to
 * show_8. onClick calls Act_Sub_Home.animationPopUp on the tapped row and passes a WatchGuideClick
 * object built from this activity to AdManager.showInterstitial with INTERSTITIAL_ID. The
 * row-to-class mapping does not follow the row numbers. A banner is loaded on every onResume.
 */
package com.gartevan.tvserial.sabtvguide.AppActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gartevan.tvserial.live.sabtvguide.R;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Home;

import app.ads.nativead.AdManager;
import app.guide.click.WatchGuideClick1;
import app.guide.click.WatchGuideClick2;
import app.guide.click.WatchGuideClick3;
import app.guide.click.WatchGuideClick4;
import app.guide.click.WatchGuideClick5;
import app.guide.click.WatchGuideClick6;
import app.guide.click.WatchGuideClick7;
import app.guide.click.WatchGuideClick8;
import app.guide.click.WatchGuideClick9;

public class Act_Sub_Watch extends AppCompatActivity implements View.OnClickListener {
	public Context context;

	@Override
	public void onBackPressed() {
		// Back leaves the show list and returns to the screen before.
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_watch);
		// Passing FLAG_FULLSCREEN as both value and mask sets only that bit and leaves other
		// window flags as they are.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Kept for the Toast in onClick; it always refers to this activity.
		this.context = this;

		// Each lookup must find a LinearLayout in act_watch, or the cast or the listener call
		// fails during onCreate.
		LinearLayout rlShow_0 = (LinearLayout) findViewById(R.id.show_0);
		rlShow_0.setOnClickListener(this);

		LinearLayout rlShow_1 = (LinearLayout) findViewById(R.id.show_1);
		rlShow_1.setOnClickListener(this);

		LinearLayout rlShow_2 = (LinearLayout) findViewById(R.id.show_2);
		rlShow_2.setOnClickListener(this);

		LinearLayout rlShow_3 = (LinearLayout) findViewById(R.id.show_3);
		rlShow_3.setOnClickListener(this);

		LinearLayout rlShow_4 = (LinearLayout) findViewById(R.id.show_4);
		rlShow_4.setOnClickListener(this);

		LinearLayout rlShow_5 = (LinearLayout) findViewById(R.id.show_5);
		rlShow_5.setOnClickListener(this);

		LinearLayout rlShow_6 = (LinearLayout) findViewById(R.id.show_6);
		rlShow_6.setOnClickListener(this);

		LinearLayout rlShow_7 = (LinearLayout) findViewById(R.id.show_7);
		rlShow_7.setOnClickListener(this);

		LinearLayout rlShow_8 = (LinearLayout) findViewById(R.id.show_8);
		rlShow_8.setOnClickListener(this);

	}

	@SuppressLint("ResourceType")
	@Override
	public void onClick(View view) {
		// Declared once because all case blocks share the switch's scope.
		AdManager adManager;

		// Rows map to classes out of order: show_0 to 1, show_1 to 7, show_2 to 5, show_3 to 9,
		// show_4 to 2, show_5 to 6, show_6 to 3, show_7 to 4 and show_8 to 8. Any change to a row
		// must look up its own case rather than assume the row number.
		switch (view.getId()) {
		case R.id.show_0:
			// Every case first calls Act_Sub_Home.animationPopUp on the tapped view and then hands
			// its own click object to the interstitial call.
			Act_Sub_Home.animationPopUp(view);
			adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new WatchGuideClick1(Act_Sub_Watch.this),
					AdManager.INTERSTITIAL_ID);
			break;

		case R.id.show_1:
			Act_Sub_Home.animationPopUp(view);
			adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new WatchGuideClick7(Act_Sub_Watch.this),
					AdManager.INTERSTITIAL_ID);
			break;

		case R.id.show_2:
			Act_Sub_Home.animationPopUp(view);

			adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new WatchGuideClick5(Act_Sub_Watch.this),
					AdManager.INTERSTITIAL_ID);
			break;

		case R.id.show_3:
			Act_Sub_Home.animationPopUp(view);

			adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new WatchGuideClick9(Act_Sub_Watch.this),
					AdManager.INTERSTITIAL_ID);
			break;

		case R.id.show_4:
			Act_Sub_Home.animationPopUp(view);

			adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new WatchGuideClick2(Act_Sub_Watch.this),
					AdManager.INTERSTITIAL_ID);
			break;

		case R.id.show_5:
			Act_Sub_Home.animationPopUp(view);

			adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new WatchGuideClick6(Act_Sub_Watch.this),
					AdManager.INTERSTITIAL_ID);
			break;

		case R.id.show_6:
			Act_Sub_Home.animationPopUp(view);

			adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new WatchGuideClick3(Act_Sub_Watch.this),
					AdManager.INTERSTITIAL_ID);
			break;

		case R.id.show_7:
			Act_Sub_Home.animationPopUp(view);

			adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new WatchGuideClick4(Act_Sub_Watch.this),
					AdManager.INTERSTITIAL_ID);
			break;

		case R.id.show_8:
			Act_Sub_Home.animationPopUp(view);

			adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new WatchGuideClick8(Act_Sub_Watch.this),
					AdManager.INTERSTITIAL_ID);
			break;

		// Reached only by a view whose id is none of show_0 to show_8.
		default:
			Toast.makeText(this.context, "Nothing happened", Toast.LENGTH_LONG)
					.show();
			break;
		}
	}

	@Override
	public void onResume() {
		// onResume also runs after onCreate, so the first banner request happens here and is
		// repeated on every return to the foreground.
		super.onResume();

		AdManager adManager = AdManager.getInstance(this);
		adManager.loadBanner((ViewGroup) findViewById(R.id.main_banner_container),
				(TextView) findViewById(R.id.adsForBanner),AdManager.BANNER_ID, AdManager.BANNER_ALT_ID);
	}
}
