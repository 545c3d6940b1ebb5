/*
 * A menu screen whose every button goes through the same interstitial call. onCreate binds one
 * Button through an anonymous MenuClickListener and binds nine rows to onClick. Each handler calls
 * Act_Sub_Home.animationPopUp on the tapped view, then passes a click object and INTERSTITIAL_ID
 * to AdManager.showInterstitial. menu_0 gets MainWatchClick, menu_1 to menu_8 get MainGuideClick0
 * to MainGuideClick7 in order, and the Button gets MenuGuideClick built from the listener. A
 * banner is loaded on each onResume.
 */
package com.gartevan.tvserial.sabtvguide.AppActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gartevan.tvserial.live.sabtvguide.R;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Home;

import app.ads.nativead.AdManager;
import app.guide.click.MenuGuideClick;
import app.guide.click.MainGuideClick1;
import app.guide.click.MainGuideClick6;
import app.guide.click.MainGuideClick5;
import app.guide.click.MainGuideClick4;
import app.guide.click.MainGuideClick0;
import app.guide.click.MainWatchClick;
import app.guide.click.MainGuideClick2;
import app.guide.click.MainGuideClick3;
import app.guide.click.MainGuideClick7;

public class Act_Sub_Main extends AppCompatActivity implements View.OnClickListener {
	public Button ibMenu;
	public Context context;

	@Override
	public void onBackPressed() {
		// Back leaves the menu and returns to the screen before.
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_main);
		// Stored so the Toast in onClick can use this.context; it is the same object as the
		// activity.
		this.context = this;

		ibMenu = (Button) findViewById(R.id.btn_reproducir_popular);
		// Subclassing MenuClickListener gives the anonymous listener a context field set to this
		// activity, which travels with the listener when it is passed on.
		ibMenu.setOnClickListener(new MenuClickListener() {

			@Override
			public void onClick(View v) {

				Act_Sub_Home.animationPopUp(v);

				// The qualified Act_Sub_Main.this is needed inside the anonymous class, because a
				// bare this there names the listener and not the activity.
				AdManager adManager = AdManager.getInstance(Act_Sub_Main.this);

				// The listener itself is handed over here, not the activity
				adManager.showInterstitial(new MenuGuideClick(this), AdManager.INTERSTITIAL_ID);
			}
		});

		// All nine rows share this activity as their listener, and onClick tells them apart by
		// view id.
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
	}

	@SuppressLint("ResourceType")
	@Override
	public void onClick(View v) {
		// Declared once above the switch because all case blocks share one scope; declaring it
		// again in each case would not compile.
		AdManager adManager;

		// The case labels are R.id constants, and the annotation on the method silences lint's
		// resource-type warning about them.
		switch (v.getId()) {

		case R.id.menu_0:
			Act_Sub_Home.animationPopUp(v);

			adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new MainWatchClick(Act_Sub_Main.this), AdManager.INTERSTITIAL_ID);

			break;

		case R.id.menu_1:
			Act_Sub_Home.animationPopUp(v);

			adManager = AdManager.getInstance(this);
			// Row menu_n maps to MainGuideClick with the number n minus 1; for example, menu_4
			// builds MainGuideClick3.
			adManager.showInterstitial(new MainGuideClick0(Act_Sub_Main.this), AdManager.INTERSTITIAL_ID);

			break;

		case R.id.menu_2:
			Act_Sub_Home.animationPopUp(v);

			adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new MainGuideClick1(Act_Sub_Main.this), AdManager.INTERSTITIAL_ID);
			break;

		case R.id.menu_3:
			Act_Sub_Home.animationPopUp(v);

			adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new MainGuideClick2(Act_Sub_Main.this), AdManager.INTERSTITIAL_ID);
			break;

		case R.id.menu_4:
			Act_Sub_Home.animationPopUp(v);

			adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new MainGuideClick3(Act_Sub_Main.this), AdManager.INTERSTITIAL_ID);
			break;

		case R.id.menu_5:
			Act_Sub_Home.animationPopUp(v);

			adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new MainGuideClick4(Act_Sub_Main.this), AdManager.INTERSTITIAL_ID);
			break;

		case R.id.menu_6:
			Act_Sub_Home.animationPopUp(v);

			adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new MainGuideClick5(Act_Sub_Main.this), AdManager.INTERSTITIAL_ID);
			break;

		case R.id.menu_7:
			Act_Sub_Home.animationPopUp(v);

			adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new MainGuideClick6(Act_Sub_Main.this), AdManager.INTERSTITIAL_ID);
			break;

		case R.id.menu_8:
			Act_Sub_Home.animationPopUp(v);

			adManager = AdManager.getInstance(this);
			adManager.showInterstitial(new MainGuideClick7(Act_Sub_Main.this), AdManager.INTERSTITIAL_ID);
			break;

		default:
			// Only a view whose id is none of the nine rows can reach this branch.
			Toast.makeText(this.context, "Nothing happened", Toast.LENGTH_LONG)
					.show();
			break;
		}

	}

	/**
	 * Click listener that carries its owning activity, so MenuGuideClick can open the guide from it.
	 */
	public abstract class MenuClickListener implements View.OnClickListener {
		/**
		 * Set from the enclosing instance, so a MenuClickListener, being an inner class, can only
		 * be created through an Act_Sub_Main object.
		 */
		public final Context context = Act_Sub_Main.this;
	}

	@Override
	public void onResume() {
		// Runs after onCreate and on every return to the foreground, so the banner is requested
		// again each time.
		super.onResume();
		AdManager adManager = AdManager.getInstance(this);
		adManager.loadBanner((ViewGroup) findViewById(R.id.main_banner_container), (TextView) findViewById(R.id.adsForBanner),
				AdManager.BANNER_ID, AdManager.BANNER_ALT_ID);
	}
}
