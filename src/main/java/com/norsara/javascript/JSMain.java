/*
 * Shows one JavaScript lesson as two WebViews loaded from bundled HTML assets, picked by the "key"
 * string extra, with the "key1" extra as the title, and surrounds them with ads. onCreate wires
 * everything in order: system bars, toolbar, insets listener, the two pages, then the banner, two
 * native ad templates and a repeating interstitial timer, each ad step gated on AdPreferences. The
 * banner setup builds the adRequest that the native and interstitial loads reuse, so it has to run
 * before them. The static inBackground flag, flipped by the lifecycle callbacks, makes the timer
 * do nothing while the screen is not in the foreground.
 */
package com.norsara.javascript;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import app.quiz.JSMainInsetsListener;
import app.quiz.AdPreferences;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import np.NPFog;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class JSMain extends AppCompatActivity {
	/**
	 * Created in onCreate just before setupBannerAd; every ad branch reads isAdsDisabled() from
	 * it, so it must exist before any ad code runs.
	 */
	private AdPreferences adPreferences;
	
	String mainPage;
	String subPage;
	
	AdView adView;
	
	/**
	 * Static, so it is shared by every instance of this activity: 0 after onStart, onRestart or
	 * onResume, and 1 after onPause, onStop or onDestroy. The interstitial task acts only when it
	 * is 0.
	 */
	static int inBackground;
	private ScheduledExecutorService scheduledExecutorService;
	/**
	 * Built only in setupBannerAd when ads are enabled and null otherwise, which is why the later
	 * native and interstitial loads sit behind the same isAdsDisabled() check.
	 */
	AdRequest adRequest;
	
	/**
	 * Holds the last loaded interstitial, or null after a failed load; the load callback writes it
	 * and the timer task reads it on the UI thread.
	 */
	private InterstitialAd interstitialAd;
	
	public static WindowInsetsCompat handleWindowInsets(AppBarLayout appBarLayout, View view, WindowInsetsCompat windowInsetsCompat) {
		return applyWindowInsets(appBarLayout, view, windowInsetsCompat);
	}
	
	/**
	 * Splits the insets between two views: the content view gets left, right and bottom padding
	 * from system bars plus display cutout, with zero top, while the app bar gets only the
	 * status-bar height as top padding. For example, insets of top 24 and bottom 48 give the
	 * content view padding (0, 0, 0, 48) and the app bar top padding 24. Returning CONSUMED stops
	 * these insets from reaching child views, so they are not applied twice.
	 */
	private static WindowInsetsCompat applyWindowInsets(AppBarLayout appBarLayout, View view, WindowInsetsCompat windowInsetsCompat) {
		Insets systemBarsInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
		view.setPadding(systemBarsInsets.left, 0, systemBarsInsets.right, systemBarsInsets.bottom);
		Insets appBarPadding = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars());
		appBarLayout.setPadding(0, appBarPadding.top, 0, 0);
		return WindowInsetsCompat.CONSUMED;
	}
	
	/**
	 * Also builds adRequest, which the native ad loaders and loadInterstitialAd reuse later in
	 * onCreate.
	 */
	private void setupBannerAd() {
		if (!adPreferences.isAdsDisabled()) {
			adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			adView.setVisibility(View.VISIBLE);
		} else {
			adView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * The compat controller asks for light-coloured status and navigation bar icons; the
	 * version-specific settings below follow.
	 */
	private void setupSystemBars() {
		WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
		WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(false);
		Window window = getWindow();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			window.setStatusBarColor(getColor(NPFog.d(2127474866)));
		}
		// On API 30+ this sets the light-navigation-bar appearance flag, so the false value set
		// above does not last there; below 30 the flags let content lay out stably behind the
		// navigation bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			window.setNavigationBarContrastEnforced(false);
			WindowInsetsController insetsController = window.getInsetsController();
			if (insetsController != null) {
				insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
			}
		} else {
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
		}
	}
	
	/**
	 * Multiplies by screen density and rounds: 50 dp at density 2.75 gives 137.5, rounded to 138
	 * px.
	 */
	public int dpToPx(Context context, int dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
	
	/**
	 * Asynchronous: the callback replaces interstitialAd only when the load finishes, so code
	 * running right after this call still sees the previous ad or null.
	 */
	public void loadInterstitialAd() {
		InterstitialAd.load(
			this,
			getResources().getString(NPFog.d(2128261127)),
			adRequest,
			new InterstitialAdLoadCallback() {
				@Override
				public void onAdFailedToLoad(LoadAdError adError) {
					interstitialAd = null;
				}
				
				@Override
				public void onAdLoaded(InterstitialAd ad) {
					interstitialAd = ad;
				}
			});
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setupSystemBars();
		
		super.onCreate(savedInstanceState);
		
		setContentView(NPFog.d(2126885009));
		
		Toolbar toolbar = findViewById(NPFog.d(2126688622));
		setSupportActionBar(toolbar);
		
		// Both extras are read without null checks, so the starting intent has to carry "key1" for
		// the title and "key" for the lesson index.
		setTitle(getIntent().getExtras().getString("key1"));
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		RelativeLayout main = findViewById(NPFog.d(2126688356));
		AppBarLayout appBarLayout = findViewById(NPFog.d(2126688479));
		
		ViewCompat.setOnApplyWindowInsetsListener(main, new JSMainInsetsListener(appBarLayout));
		
		String str = getIntent().getExtras().getString("key");
		
		// Maps "0" to "44" onto pairs of lesson pages; the numeric prefixes of the file names do
		// not follow the key order, for example "9" opens 12_operator. A key outside this range
		// matches no branch and leaves both names null.
		if (str.equals("0")) {
			mainPage = "1_intro.html";
			subPage = "1_intro1.html";
		} else if (str.equals("1")) {
			mainPage = "2_syntax.html";
			subPage = "2_syntax1.html";
		} else if (str.equals("2")) {
			mainPage = "3_placement.html";
			subPage = "3_placement1.html";
		} else if (str.equals("3")) {
			mainPage = "4_output.html";
			subPage = "4_output1.html";
		} else if (str.equals("4")) {
			mainPage = "5_comment.html";
			subPage = "5_comment1.html";
		} else if (str.equals("5")) {
			mainPage = "6_variable.html";
			subPage = "6_variable1.html";
		} else if (str.equals("6")) {
			mainPage = "7_let.html";
			subPage = "7_let1.html";
		} else if (str.equals("7")) {
			mainPage = "8_const.html";
			subPage = "8_const1.html";
		} else if (str.equals("8")) {
			mainPage = "9_datatypes.html";
			subPage = "9_datatypes1.html";
		} else if (str.equals("9")) {
			mainPage = "12_operator.html";
			subPage = "12_operator1.html";
		} else if (str.equals("10")) {
			mainPage = "13_ifelse.html";
			subPage = "13_ifelse1.html";
		} else if (str.equals("11")) {
			mainPage = "14_switch.html";
			subPage = "14_switch1.html";
		} else if (str.equals("12")) {
			mainPage = "15_loop.html";
			subPage = "15_loop1.html";
		} else if (str.equals("13")) {
			mainPage = "16_break.html";
			subPage = "16_break1.html";
		} else if (str.equals("14")) {
			mainPage = "17_function.html";
			subPage = "17_function1.html";
		} else if (str.equals("15")) {
			mainPage = "17_call.html";
			subPage = "17_call1.html";
		} else if (str.equals("16")) {
			mainPage = "17_apply.html";
			subPage = "17_apply1.html";
		} else if (str.equals("17")) {
			mainPage = "17_bind.html";
			subPage = "17_bind1.html";
		} else if (str.equals("18")) {
			mainPage = "16_object.html";
			subPage = "16_object1.html";
		} else if (str.equals("19")) {
			mainPage = "33_prototypeobject.html";
			subPage = "33_prototypeobject1.html";
		} else if (str.equals("20")) {
			mainPage = "10_sets.html";
			subPage = "10_sets1.html";
		} else if (str.equals("21")) {
			mainPage = "11_maps.html";
			subPage = "11_maps1.html";
		} else if (str.equals("22")) {
			mainPage = "18_string.html";
			subPage = "18_string1.html";
		} else if (str.equals("23")) {
			mainPage = "19_number.html";
			subPage = "19_number1.html";
		} else if (str.equals("24")) {
			mainPage = "20_array.html";
			subPage = "20_array1.html";
		} else if (str.equals("25")) {
			mainPage = "21_boolean.html";
			subPage = "21_boolean1.html";
		} else if (str.equals("26")) {
			mainPage = "22_date.html";
			subPage = "22_date1.html";
		} else if (str.equals("27")) {
			mainPage = "23_math.html";
			subPage = "23_math1.html";
		} else if (str.equals("28")) {
			mainPage = "32_class.html";
			subPage = "32_class1.html";
		} else if (str.equals("29")) {
			mainPage = "34_constructor.html";
			subPage = "34_constructor1.html";
		} else if (str.equals("30")) {
			mainPage = "35_staticmethod.html";
			subPage = "35_staticmethod1.html";
		} else if (str.equals("31")) {
			mainPage = "36_encasulation.html";
			subPage = "36_encasulation1.html";
		} else if (str.equals("32")) {
			mainPage = "37_inheritance.html";
			subPage = "37_inheritance1.html";
		} else if (str.equals("33")) {
			mainPage = "38_polymorphism.html";
			subPage = "38_polymorphism1.html";
		} else if (str.equals("34")) {
			mainPage = "24_error.html";
			subPage = "24_error1.html";
		} else if (str.equals("35")) {
			mainPage = "25_validation.html";
			subPage = "25_validation1.html";
		} else if (str.equals("36")) {
			mainPage = "26_dom.html";
			subPage = "26_dom1.html";
		} else if (str.equals("37")) {
			mainPage = "27_weakset.html";
			subPage = "27_weakset1.html";
		} else if (str.equals("38")) {
			mainPage = "28_weakmap.html";
			subPage = "28_weakmap1.html";
		} else if (str.equals("39")) {
			mainPage = "29_event.html";
			subPage = "29_event1.html";
		} else if (str.equals("40")) {
			mainPage = "30_this.html";
			subPage = "30_this1.html";
		} else if (str.equals("41")) {
			mainPage = "31_arrowfunction.html";
			subPage = "31_arrowfunction1.html";
		} else if (str.equals("42")) {
			mainPage = "39_hoisting.html";
			subPage = "39_hoisting1.html";
		} else if (str.equals("43")) {
			mainPage = "40_strictmode.html";
			subPage = "40_strictmode1.html";
		} else if (str.equals("44")) {
			mainPage = "41_regularexpression.html";
			subPage = "41_regularexpression1.html";
		}
		
		WebView mainwv = findViewById(NPFog.d(2126688627));
		mainwv.loadUrl("file:///android_asset/" + mainPage);
		
		WebSettings webSettings = mainwv.getSettings();
		mainwv.setWebViewClient(new WebViewClient());
		mainwv.setWebChromeClient(new WebChromeClient());
		// JavaScript and DOM storage are enabled for the lesson pages' scripts, and the plain
		// WebViewClient keeps link navigation inside this WebView.
		mainwv.getSettings().setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		
		// Returning true consumes the long press, so no text selection or context menu appears;
		// setLongClickable(false) below also marks the view as not long-clickable.
		mainwv.setOnLongClickListener(
			new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					return true;
				}
			});
		mainwv.setLongClickable(false);
		
		// Gets the same client, settings and long-press handling as the upper view, for the second
		// page of the lesson.
		WebView subwv = findViewById(NPFog.d(2126688626));
		subwv.loadUrl("file:///android_asset/" + subPage);
		
		WebSettings webSettings1 = subwv.getSettings();
		subwv.setWebViewClient(new WebViewClient());
		subwv.setWebChromeClient(new WebChromeClient());
		subwv.getSettings().setJavaScriptEnabled(true);
		webSettings1.setDomStorageEnabled(true);
		
		subwv.setOnLongClickListener(
			new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					return true;
				}
			});
		subwv.setLongClickable(false);
		
		adView = findViewById(NPFog.d(2126688459));
		adPreferences = new AdPreferences(this);
		setupBannerAd();
		
		// Bottom padding of the scroll view: 50 dp when ads are shown and the banner is visible, 7
		// dp when ads are disabled.
		int paddingBottom = dpToPx(this, !adPreferences.isAdsDisabled() ? 50 : 7);
		ScrollView scrollView = findViewById(R.id.scrollView);
		scrollView.setPadding(0, 0, 0, paddingBottom);
		
		TemplateView template = findViewById(NPFog.d(2126688696));
		TemplateView template1 = findViewById(NPFog.d(2126688695));
		
		// Each loader fills one of the two templates, and a template is made visible only in its
		// load callback, so a failed load leaves it as inflated.
		if (!adPreferences.isAdsDisabled()) {
			// First native ad
			AdLoader.Builder nativeAdLoader = new AdLoader.Builder(this, getResources().getString(NPFog.d(2128261209)));
			
			nativeAdLoader
				.forNativeAd(
					new NativeAd.OnNativeAdLoadedListener() {
						private ColorDrawable colorDrawable;
						
						@Override
						public void onNativeAdLoaded(NativeAd nativeAd) {
							NativeTemplateStyle styles =
								new NativeTemplateStyle
									.Builder()
									.withMainBackgroundColor(colorDrawable)
									.build();
							template.setStyles(styles);
							template.setNativeAd(nativeAd);
							template.setVisibility(View.VISIBLE);
						}
					})
				.build()
				.loadAd(adRequest);
			
			// Second native ad
			AdLoader.Builder nativeAdLoader1 = new AdLoader.Builder(this, getResources().getString(NPFog.d(2128261208)));
			
			nativeAdLoader1
				.forNativeAd(
					new NativeAd.OnNativeAdLoadedListener() {
						private ColorDrawable colorDrawable;
						
						@Override
						public void onNativeAdLoaded(NativeAd nativeAd) {
							NativeTemplateStyle styles =
								new NativeTemplateStyle
									.Builder()
									.withMainBackgroundColor(colorDrawable)
									.build();
							template1.setStyles(styles);
							template1.setNativeAd(nativeAd);
							template1.setVisibility(View.VISIBLE);
						}
					})
				.build()
				.loadAd(adRequest);
		} else {
			template.setVisibility(View.GONE);
			template1.setVisibility(View.GONE);
		}
		
		// The first load is started here so the first tick, 150 s later, has an ad to show if that
		// load succeeded.
		if (!adPreferences.isAdsDisabled()) {
			//---------------- INTERSTITIAL AD CODE ----------------------------------
			loadInterstitialAd();
			scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
			Runnable runnable =
				new Runnable() {
					public void run() {
						// The task runs on the executor's own thread, so showing and reloading are
						// posted to the UI thread.
						runOnUiThread(
							new Runnable() {
								public void run() {
									// Handle interstitial !
									if (inBackground == 0) {
										if (interstitialAd != null) {
											interstitialAd.show(JSMain.this);
										}
										// Reloads after every foreground tick whether or not an ad
										// was shown, so a failed load is retried on the following
										// tick.
										loadInterstitialAd();
									}
								}
							});
					}
				};
			// First run is 150 s after onCreate, then every 150 s until onDestroy shuts the
			// executor down.
			scheduledExecutorService.scheduleAtFixedRate(runnable, 150, 150, TimeUnit.SECONDS);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Setting the flag makes a UI task that was already posted skip its show, unless another
		// instance of this activity clears it again first; shutdownNow cancels the future ticks.
		inBackground = 1;
		if (scheduledExecutorService != null) {
			scheduledExecutorService.shutdownNow();
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// home is the up arrow enabled in onCreate; selecting it closes this screen.
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		inBackground = 1;
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		inBackground = 0;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		inBackground = 0;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		inBackground = 0;
	}
	
	@Override
	public void onStop() {
		super.onStop();
		inBackground = 1;
	}
}
