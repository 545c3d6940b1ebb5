/*
 * Shows one guide text picked by the "position" extra under a title taken from the "str" extra,
 * and lets the user move between guide pages. onCreate wires nine menu rows to onClick. In
 * onClick, menu_1 to menu_8 relaunch this same activity with a new position and title, while
 * menu_0 hands a GuideWatchClick to AdManager's interstitial call. A native banner is loaded once
 * per creation, and a regular banner is loaded again on every onResume. The back key and imgBack
 * both close only this instance.
 */
package com.gartevan.tvserial.sabtvguide.AppActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gartevan.tvserial.live.sabtvguide.R;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Home;

import app.ads.nativead.AdManager;
import app.guide.click.GuideWatchClick;

public class Act_Sub_Guide extends AppCompatActivity implements View.OnClickListener {
	public TextView guideText;
	/**
	 * Indexed by the "position" extra, so a position must be 0 to 8; any other value throws
	 * ArrayIndexOutOfBoundsException in onCreate. The entries are string resource ids, not text.
	 */
	public int[] guideTextIds = new int[] { R.string.aa,
			R.string.bb,
			R.string.cc,
			R.string.dd,
			R.string.ee,
			R.string.ff,
			R.string.gg,
			R.string.hh,
			R.string.ss,
	};

	@Override
	public void onBackPressed() {
		// Back leaves the guide page like imgBack does.
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_guide);

		// All nine rows share this activity as their listener, and onClick tells them apart by
		// view id. Each findViewById must find a LinearLayout in act_guide, or the cast or the
		// setOnClickListener call fails.
		LinearLayout btnMenu = (LinearLayout) findViewById(R.id.menu_0);
		btnMenu.setOnClickListener(this);
		btnMenu = (LinearLayout) findViewById(R.id.menu_1);
		btnMenu.setOnClickListener(this);
		btnMenu = (LinearLayout) findViewById(R.id.menu_2);
		btnMenu.setOnClickListener(this);
		btnMenu = (LinearLayout) findViewById(R.id.menu_3);
		btnMenu.setOnClickListener(this);
		btnMenu = (LinearLayout) findViewById(R.id.menu_4);
		btnMenu.setOnClickListener(this);
		btnMenu = (LinearLayout) findViewById(R.id.menu_5);
		btnMenu.setOnClickListener(this);
		btnMenu = (LinearLayout) findViewById(R.id.menu_6);
		btnMenu.setOnClickListener(this);
		btnMenu = (LinearLayout) findViewById(R.id.menu_7);
		btnMenu.setOnClickListener(this);
		btnMenu = (LinearLayout) findViewById(R.id.menu_8);
		btnMenu.setOnClickListener(this);

		guideText = (TextView) findViewById(R.id.tvGuide);

		Intent intent = getIntent();
		// A missing extra falls back to 0, which selects the first entry of guideTextIds.
		int pos = intent.getIntExtra("position", 0);

		((TextView) findViewById(R.id.tvTitle)).setText(intent
				.getStringExtra("str"));

		// The int overload of setText treats the value as a resource id and looks up the string,
		// so passing a plain number here would fail the lookup.
		guideText.setText(guideTextIds[pos]);

		ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
		imgBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// finish closes only this guide page, the same as the back key.
				finish();

			}
		});

		// The native banner is requested once per creation into ad_banner. txtNoSpace is passed
		// along with a primary and an alternate native id.
		AdManager adManager = AdManager.getInstance(this);

		adManager.loadNativeBanner((ViewGroup) findViewById(R.id.ad_banner), (TextView) findViewById(R.id.txtNoSpace), AdManager.NATIVE_BANNER_ID,
				AdManager.NATIVE_BANNER_ALT_ID);

	}

	/**
	 * Switch case labels must be compile-time constants, which is why they are written as R.id
	 * values; the annotation silences lint's resource-type check on them.
	 */
	@SuppressLint("ResourceType")
	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.menu_0:
			// Every branch first calls Act_Sub_Home.animationPopUp on the tapped view and then
			// acts on it.
			Act_Sub_Home.animationPopUp(view);

			AdManager adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new GuideWatchClick(Act_Sub_Guide.this), AdManager.INTERSTITIAL_ID);

			break;

		case R.id.menu_1:
			Act_Sub_Home.animationPopUp(view);
			// Each of menu_1 to menu_8 opens this activity with position one less than the menu
			// number and the matching title string. For example, menu_3 sends position 2 and
			// R.string.c, so the new page shows guideTextIds[2], which is R.string.cc.
			Intent intent = new Intent(Act_Sub_Guide.this, Act_Sub_Guide.class);

			intent.putExtra("position", 0);
			intent.putExtra("str", getResources().getString(R.string.a));

			startActivity(intent);
			break;

		case R.id.menu_2:
			Act_Sub_Home.animationPopUp(view);
			Intent intent1 = new Intent(Act_Sub_Guide.this, Act_Sub_Guide.class);

			intent1.putExtra("position", 1);
			intent1.putExtra("str", getResources().getString(R.string.b));

			startActivity(intent1);
			break;

		case R.id.menu_3:
			Act_Sub_Home.animationPopUp(view);
			Intent intent2 = new Intent(Act_Sub_Guide.this, Act_Sub_Guide.class);

			intent2.putExtra("position", 2);
			intent2.putExtra("str", getResources().getString(R.string.c));

			startActivity(intent2);
			break;

		case R.id.menu_4:
			Act_Sub_Home.animationPopUp(view);
			Intent intent3 = new Intent(Act_Sub_Guide.this, Act_Sub_Guide.class);

			intent3.putExtra("position", 3);
			intent3.putExtra("str", getResources().getString(R.string.d));

			startActivity(intent3);
			break;

		case R.id.menu_5:
			Act_Sub_Home.animationPopUp(view);
			Intent intent4 = new Intent(Act_Sub_Guide.this, Act_Sub_Guide.class);

			intent4.putExtra("position", 4);
			intent4.putExtra("str", getResources().getString(R.string.e));

			startActivity(intent4);
			break;

		case R.id.menu_6:
			Act_Sub_Home.animationPopUp(view);
			Intent intent5 = new Intent(Act_Sub_Guide.this, Act_Sub_Guide.class);

			intent5.putExtra("position", 5);
			intent5.putExtra("str", getResources().getString(R.string.f));

			startActivity(intent5);
			break;

		case R.id.menu_7:
			Act_Sub_Home.animationPopUp(view);
			Intent intent6 = new Intent(Act_Sub_Guide.this, Act_Sub_Guide.class);

			intent6.putExtra("position", 6);
			intent6.putExtra("str", getResources().getString(R.string.g));

			startActivity(intent6);
			break;

		case R.id.menu_8:
			Act_Sub_Home.animationPopUp(view);
			Intent intent7 = new Intent(Act_Sub_Guide.this, Act_Sub_Guide.class);

			intent7.putExtra("position", 7);
			intent7.putExtra("str", getResources().getString(R.string.h));

			startActivity(intent7);
			break;

		default:
			// Only a view whose id is none of the nine rows can land here.
			Toast.makeText(this, "Nothing happened", Toast.LENGTH_LONG).show();

			break;
		}
	}

	@Override
	public void onResume() {
		// onResume runs after onCreate and again each time the page returns to the foreground, so
		// this banner load repeats on every return, unlike the native banner.
		super.onResume();
		AdManager adManager = AdManager.getInstance(this);
		adManager.loadBanner((ViewGroup) findViewById(R.id.main_banner_container), (TextView) findViewById(R.id.adsForBanner),
				AdManager.BANNER_ID, AdManager.BANNER_ALT_ID);
	}
}
