/*
 * Hosts the drawer navigation, which swaps fragments into the frame layout or starts intents, and
 * wires up interstitial ads and an in-app purchase for removing ads. In onCreate the billing
 * client is built and connected, and a successful connection runs a background step on a
 * single-thread executor. Purchase lists from queryPurchases or from the e callback pass through
 * handlePurchases, which acknowledges a matching purchase when needed and posts the outcome to the
 * UI thread. Unless ads are disabled, a scheduled task tries to show an interstitial every 120
 * seconds, gated by the static activityState that the lifecycle callbacks set.
 */
package com.norsara.javascript;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.h_2;
import com.google.android.gms.activity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import app.quiz.AdPreferences;
import app.quiz.BillingResultListener;
import app.quiz.HomeFragment;
import app.quiz.ListFactory;
import app.quiz.MainActivityFlagRunnable;
import app.quiz.MainActivityStepRunnable;
import app.quiz.MainActivityStringRunnable;
import app.quiz.ProgramsFragment;
import app.quiz.FaqFragment;
import app.quiz.QuizListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import androidx.core.view.WindowCompat;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

import np.NPFog;

import p1.e_2;
import p1.f_2;

/**
 * Implements f_2 through the e method below, and the activity passes itself into the billing
 * client builder in onCreate.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, f_2 {


    static int activityState; // 0 while this activity is in the foreground, 1 otherwise

    AdRequest adRequest;
    /**
     * Holds the most recently loaded interstitial, or null after a failed load; the timer task
     * shows it only when it is non-null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Source of the ads-disabled setting, read in onCreate and on each drawer selection and
     * written by setAdsConsent.
     */
    private AdPreferences adPreferences;
    private com.android.billingclient.api.a_2 billingClient;
    /**
     * The background executor is single-threaded, so setup steps run one at a time in order. The
     * scheduled executor is created only when ads were enabled at onCreate, so it may stay null.
     */
    private ExecutorService backgroundExecutor;
    private ScheduledExecutorService executor;
    NavigationView navigationView;

    /**
     * These public static forwarders give code outside this class a way to call the private
     * methods below by passing the activity in.
     */
    public static void showToastFromUi(MainActivity mainActivity, String text) {
        mainActivity.showToast(text);
    }

    public static void handleAcknowledgeResult(MainActivity mainActivity, d_2 response) {
        mainActivity.onAcknowledgeResult(response);
    }

    public static void setAdsConsentFromUi(MainActivity mainActivity, boolean adsDisabled) {
        mainActivity.setAdsConsent(adsDisabled);
    }

    public static void refreshPurchases(MainActivity mainActivity) {
        mainActivity.queryPurchases();
    }

    private void acknowledgePurchase(Purchase purchase) {
        // Builds the parameters from purchase.d() and hands the result to a BillingResultListener
        // built with this activity.
        billingClient.a(p1.a_2.b().b(purchase.d()).a(), new BillingResultListener(this));
    }

    private void startBillingConnection() {
        // The callback's a method receives the setup result: a c() of 0 leads to
        // runBackgroundSetup, and any other value is logged and shown through showMessage. The b
        // method only writes a log entry.
        billingClient.h(new p1.c_2() {
            @Override
            public void a(d_2 billingResult) {
                if (billingResult.c() == 0) {
                    Log.d("MainActivity", "Billing setup successful. Querying purchases...");
                    runBackgroundSetup();
                } else {
                    Log.e("MainActivity", "Billing setup failed: " + billingResult.a());
                    showMessage("Billing setup failed: " + billingResult.a());
                }
            }

            @Override
            public void b() {
                Log.w("MainActivity", "Billing service disconnected. Attempting to reconnect...");
            }
        });
    }

    private void launchRemoveAdsFlow() {
        // Stops early with a retry message when c() is false, so no product query is sent.
        if (!billingClient.c()) {
            showMessage("Billing service not ready. Please try again in a moment.");
            Log.e("MainActivity", "BillingClient not ready.");
            return;
        }
        // Asks for exactly one product, "js_ads_remove" of type "inapp", the same string that
        // handlePurchases matches on.
        List<g_2.b_2> productList = new ArrayList<>();
        productList.add(
                g_2.b_2.a()
                        .b("js_ads_remove")
                        .c("inapp")
                        .a()
        );

        g_2 queryProductDetailsParams = g_2.a()
                .b(productList)
                .a();

        billingClient.f(queryProductDetailsParams, new p1.d_2() {
            @Override
            public void a(d_2 billingResult, h_2 productDetailsResult) {
                List<com.android.billingclient.api.f_2> productDetailsList = productDetailsResult.a();
                // Proceeds only when c() is 0 and at least one product came back, and only the
                // first entry is used. An empty list with a result of 0 falls to the else branch
                // and shows the failure message.
                if (billingResult.c() == 0 && !productDetailsList.isEmpty()) {
                    com.android.billingclient.api.f_2 productDetails = productDetailsList.get(0);
                    com.android.billingclient.api.c_2.b_2 productDetailsParams = com.android.billingclient.api.c_2.b_2.a()
                            .b(productDetails)
                            .a();

                    com.android.billingclient.api.c_2 billingFlowParams = com.android.billingclient.api.c_2.a()
                            .b(ListFactory.singletonList(productDetailsParams))
                            .a();

                    billingClient.d(MainActivity.this, billingFlowParams);
                } else {
                    Log.e("MainActivity", "Failed to get product details: " + billingResult.a());
                    showMessage("Failed to get product details: " + billingResult.a());
                }
            }
        });
    }

    /**
     * Turns the acknowledge result into one message: a c() of 0 gives the success text, and any
     * other value gives the failure text with a(). Either way it goes out through showMessage, so
     * this can run on any thread.
     */
    private void onAcknowledgeResult(d_2 response) {
        String message = null;
        if (response.c() == 0) {
            Log.d("MainActivity", "Purchase acknowledged successfully.");
            message = "Purchase acknowledged!";
        } else {
            Log.e("MainActivity", "Failed to acknowledge purchase: " + response.a());
            message = "Failed to acknowledge purchase: " + response.a();
        }
        showMessage(message);
    }

    private void setAdsConsent(boolean b) {
        adPreferences.setAdsDisabled(b);
    }


    /**
     * Queries purchases of type "inapp". On a c() of 0 the list goes to handlePurchases; otherwise
     * a failure message is shown and no flag runnable is posted.
     */
    private void queryPurchases() {
        billingClient.g(
                p1.g_2.a()
                        .b("inapp")
                        .a(),
                new e_2() {
                    @Override
                    public void a(d_2 billingResult, List<Purchase> list) {
                        if (billingResult.c() == 0) {
                            Log.d("MainActivity", "Query purchases successful. Found " + list.size() + " purchases.");
                            handlePurchases(list);
                        } else {
                            Log.e("MainActivity", "Query purchases failed: " + billingResult.a());
                            showMessage("Failed to query purchases: " + billingResult.a());
                        }
                    }
                });
    }

    private void showToast(String s) {
        Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG).show();
    }

    /**
     * Finds the first purchase whose b() contains "js_ads_remove" and whose c() is 1, sets the
     * flag and acknowledges that purchase only when f() is false. The loop then stops, so at most
     * one acknowledge is sent per call. The flag is always posted to the UI thread, false for an
     * empty list. Example: [other, match with f() true] gives a flag of true and no acknowledge.
     */
    private void handlePurchases(List<Purchase> purchases) {
        boolean hasRemoveAdsPurchase = false;
        for (Purchase purchase : purchases) {
            if (purchase.b().contains("js_ads_remove") && purchase.c() == 1) {
                hasRemoveAdsPurchase = true;
                if (!purchase.f()) {
                    acknowledgePurchase(purchase);
                }
                break;
            }
        }
        runOnUiThread(new MainActivityFlagRunnable(this, (hasRemoveAdsPurchase)));
    }

    /**
     * Hands MainActivityStepRunnable to the single-thread executor, so it runs off the UI thread
     * and repeated setups queue in order.
     */
    private void runBackgroundSetup() {
        backgroundExecutor.execute(new MainActivityStepRunnable(this));
    }


    /**
     * The first two calls clear the light appearance for the status and navigation bars, and on
     * API 23 and up the status bar also gets a color resource.
     */
    private void configureSystemBars() {
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(false);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(getColor(NPFog.d(2127474866)));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setNavigationBarContrastEnforced(false);
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                // On API 30 and up this sets the light navigation-bar flag again, so it wins over
                // the false set above. Below 30, the decor view gets the layout-stable and
                // hide-navigation layout flags instead.
                controller.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                );
            }
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            );
        }
    }

    /**
     * Posts a MainActivityStringRunnable carrying the text to the UI thread, so callers on any
     * thread can use it.
     */
    private void showMessage(String text) {
        runOnUiThread(new MainActivityStringRunnable(this, text));
    }

    @Override
    public void e(d_2 billingResult, List<Purchase> purchases) {
        if (billingResult.c() == 0 && purchases != null) {
            Log.d("MainActivity", "Purchases updated. Processing " + purchases.size() + " purchases.");
            handlePurchases(purchases);
        } else if (billingResult.c() == 1) {
            Log.d("MainActivity", "User canceled the purchase.");
            showMessage("Purchase canceled.");
        } else {
            Log.e("MainActivity", "Purchase failed or invalid: " + billingResult.a());
            showMessage("Purchase failed: " + billingResult.a());
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();
        FragmentTransaction transaction;
        Menu nav_Menu = navigationView.getMenu();


        // The remove_ads item is hidden only when ads are disabled and some item is selected, so
        // it stays visible until the first selection.
        if (adPreferences.isAdsDisabled()) {
            nav_Menu.findItem(R.id.remove_ads).setVisible(false);
        }

        if (id == R.id.home) {

            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, new HomeFragment()).commit();

        } else if (id == R.id.exit) {

            // finish() still falls through to the drawer closing below.
            finish();

        } else if (id == R.id.rate) {

            Intent rate = new Intent(Intent.ACTION_VIEW);
            rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.norsara.javascript"));
            startActivity(rate);

        } else if (id == R.id.upgrade) {

            Intent upgrade = new Intent(Intent.ACTION_VIEW);
            upgrade.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.norsara.javascript1"));
            startActivity(upgrade);

        } else if (id == R.id.more) {

            Intent more = new Intent(Intent.ACTION_VIEW);
            more.setData(Uri.parse("market://search?q=pub:Sample Publisher"));
            startActivity(more);

        } else if (id == R.id.quiz) {

            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, new QuizListFragment()).commit();

        } else if (id == R.id.question) {

            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, new FaqFragment()).commit();

        } else if (id == R.id.compiler) {

            // Starts JS_Compiler with three fixed extras, "key1" to "key3", each set to "abc".
            Intent compiler = new Intent(MainActivity.this, JS_Compiler.class);
            compiler.putExtra("key1", "abc");
            compiler.putExtra("key2", "abc");
            compiler.putExtra("key3", "abc");
            startActivity(compiler);

        } else if (id == R.id.program) {
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, new ProgramsFragment()).commit();

        } else if (id == R.id.nav_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out this application for the learning JavaScript: https://play.google.com/store/apps/details?id=com.norsara.javascript");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);

        } else if (id == R.id.nav_send) {

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("plain/text");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]
                    {"support@mailbox.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback about JavaScript application");
            Intent chooser = Intent.createChooser(emailIntent, "Contact Us!");
            startActivity(chooser);

        } else if (id == R.id.remove_ads) {
            // Only starts the purchase flow; the ads state changes later, when a purchase result
            // passes through handlePurchases.
            launchRemoveAdsFlow();

        }

        // Every item, including an unmatched id, closes the drawer and returns true, marking the
        // selection handled.
        DrawerLayout drawer = findViewById(NPFog.d(2126688294));
        drawer.closeDrawer(Gravity.START);
        return true;

    }

    public void loadInterstitialAd() {

        // Uses the ad unit string resource and the adRequest built in onCreate, so it must not run
        // before that field is set. Success stores the ad and failure clears it, so the field
        // never keeps an earlier ad after a failed reload.
        InterstitialAd.load(this,
                getResources().getString(NPFog.d(2128261126)),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError interstitialAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {

                        interstitialAd = ad;
                    }
                }
        );

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(NPFog.d(2126688294));
        // Back first closes an open drawer, and only with the drawer closed does it reach the
        // default back handling.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity.onCreate(this);
        configureSystemBars();
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2126885008));

        Toolbar toolbar = findViewById(NPFog.d(2126688622));
        setSupportActionBar(toolbar);

        OnInitializationCompleteListener initializationListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationState) {
                // Logs one line per adapter with its description and latency; nothing else waits
                // for this listener.
                Map<String, AdapterStatus> statusMap = initializationState.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d(
                            "MyApp",
                            String.format(
                                    "Adapter name: %s, Description: %s, Latency: %d",
                                    adapterClass, status.getDescription(),
                                    status.getLatency()
                            )
                    );
                }
            }
        };

        MobileAds.initialize(this, initializationListener); //Initializes Ads!


        // adRequest must exist before loadInterstitialAd reads it below. The executor and billing
        // client must exist before startBillingConnection, whose success path uses
        // backgroundExecutor.
        adRequest=new AdRequest.Builder().build();
        adPreferences =new AdPreferences(this);
        backgroundExecutor = Executors.newSingleThreadExecutor();
        billingClient = com.android.billingclient.api.a_2
                .e(this)
                .c(this)
                .b(com.android.billingclient.api.e_2.c().b().a())
                .a();

        startBillingConnection();


        // The ads-disabled setting is read once here, so a timer started here keeps running until
        // onDestroy even if the setting changes later.
        if(!adPreferences.isAdsDisabled()){
            loadInterstitialAd();
            //Show every 2 minutes
            executor = Executors.newSingleThreadScheduledExecutor();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(activityState==0){ //This Activity View is Active
                                if (interstitialAd != null) {
                                    interstitialAd.show(MainActivity.this);
                                }
                                loadInterstitialAd();
                            }
                        }
                    });
                }
            };
            // The first tick comes after 120 seconds and then every 120 seconds, at 120 s, 240 s
            // and so on. Each tick posts to the UI thread. While activityState is 0, it shows the
            // loaded ad if there is one and starts a new load. Ticks while the activity is in the
            // background do nothing.
            executor.scheduleAtFixedRate(runnable, 120, 120, TimeUnit.SECONDS);
        }



        DrawerLayout drawer = findViewById(NPFog.d(2126688294));
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle); //Set Drawer to toggle
        toggle.syncState(); //Synch
        navigationView = findViewById(NPFog.d(2126688691));
        navigationView.setNavigationItemSelectedListener(this);
        // The home fragment is placed on every creation, because savedInstanceState is not
        // checked.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new HomeFragment()).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityState = 1;
        // The client is disconnected only if the ready check passes, the background executor is
        // stopped only if it is not already shut down, and the ad timer is stopped if it started.
        if (billingClient != null && billingClient.c()) {
            billingClient.b();
            Log.d("MainActivity", "Billing client disconnected.");
        }
        if (backgroundExecutor != null && !backgroundExecutor.isShutdown()) {
            backgroundExecutor.shutdownNow();
        }
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onStart, onRestart and onResume set 0, while onPause, onStop and onDestroy set 1, so a
        // paused but still visible activity counts as inactive for the ad timer.
        activityState = 1;

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        activityState = 0;

    }

    @Override
    protected void onResume() {
        super.onResume();
        activityState = 0;

    }

    @Override
    public void onStart() {
        super.onStart();
        activityState = 0;

    }

    @Override
    public void onStop() {
        super.onStop();
        activityState = 1;
    }
}
