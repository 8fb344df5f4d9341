/*
 * Runs a ten-question multiple-choice quiz screen: it shuffles the question order, checks each
 * tapped option's text against the expected answer, and counts right and wrong picks in static
 * counters when Next is pressed. After the tenth question it keeps the higher of the stored best
 * score (key "7") and the new score, and shows a result dialog. When ads are not disabled it also
 * shows banner and native ads, and every 120 seconds an interstitial. Lifecycle callbacks set a
 * shared pause flag that stops the interstitial timer from showing ads while the screen is not in
 * the foreground.
 */
package com.norsara.javascript;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.appbar.AppBarLayout;

import app.quiz.AppBarInsetsListener7;
import app.quiz.PasswordStore;
import app.quiz.AdPreferences;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import np.NPFog;

public class js_quiz_7 extends AppCompatActivity {

    /**
     * Static, so it outlives any single screen instance; every exit path below sets it back to 0.
     */
    public static int finalScore = 0;
    /**
     * Static running count of correct answers, raised only by the Next button; reset on back, up,
     * quit, in onCreate and after the result dialog is shown.
     */
    public static int correctCount = 0;
    /**
     * Static count of wrong answers, raised by Next; nothing in this class reads or resets it.
     */
    public static int wrongCount = 0;
    /**
     * Shared 0/1 flag: 1 while the screen is paused, stopped or finishing, 0 after start, restart
     * or resume; the interstitial timer only shows an ad when it is 0.
     */
    static int activityPaused = 0;
    private ScheduledExecutorService scheduler;
    TextView questionText, scoreText;
    Button nextButton, quitButton;
    /**
     * Play order: questionOrder.get(questionNumber) gives the array index of the question shown at
     * that position.
     */
    ArrayList<Integer> questionOrder;
    /**
     * Parallel to answers and options: question i uses answers[i] and options[4*i] to
     * options[4*i+3].
     */
    String[] questions = {
            "The event specific to keyboard is",
            "Which one of the following is not a popup box in JavaScript?",
            "Which of the following is not a built-in String method in Javascript?",
            "Which event occurs when the value of an element has been changed?",
            "Which of the following tag is used to draw graphics on the fly in Javascript?",
            "The \"var\" and \"function\" are",
            "What are the three important manipulations done in a for loop on a loop variable?",
            "The _______ method of an Array object adds and/or removes elements from an array.",
            "When a class B can extend another class A, we say that",
            "How to get a particular value using the tagged name?"
    };

    /**
     * Matched by exact String.equals against the chosen option's text, so each entry must equal
     * one of its four options character for character.
     */
    String[] answers = {
            "onkeydown",
            "Message Box",
            "append()",
            "onchange",
            "Canvas",
            "Declaration statements",
            "Initialization,Testing, Updation",
            "Splice",
            "A is the superclass and B is the subclass",
            "getElementsbyTagName()"
    };

    /**
     * Four consecutive entries per question; for example question index 3 uses entries 12 to 15,
     * and its answer "onchange" is the fourth of them.
     */
    String[] options = {
            "onkeyboardpress", "onkeydown", "onfocus", "onclick",
            "Alert Box", "Prompt Box", "Confirm Box", "Message Box",
            "replace()", "append()", "slice()", "search()",
            "onclick", "onsubmit", "focuschange", "onchange",
            " Image", "Canvas", "MoveCursor", "Draw",
            "Keywords", "Declaration statements", "Datatypes", "Prototypes",
            "Updation, Incrementation, Initialization", "Initialization,Testing, Updation",
            "Testing, Updation, Testing", "Initialization,Testing, Incrementation",
            "Reverse", "Shift", "Slice", "Splice",
            "A is the superclass and B is the subclass", "B is the superclass and A is the subclass",
            "Both A and B are the superclass", "Both A and B are the subclass",
            "getElementbyID()", "getElementsbyName()", "getElementsbyTagName()", "getTagName()"
    };
    PasswordStore scoreStorage;
    AdRequest adRequest;
    AdView bannerAdView;
    RadioGroup optionGroup;
    RadioButton optionOne, optionTwo, optionThree, optionFour;
    Vibrator vibrator;
    Random random;
    /**
     * currentQuestionIndex indexes the arrays; questionNumber is the 0-based position in the
     * shuffled order and is also shown as the 1-based number before the question text.
     */
    int currentQuestionIndex = 0, questionNumber = 0;
    private InterstitialAd interstitialAd;
    private AdPreferences adGate;

    /**
     * Public entry point that only delegates to applyInsetPadding.
     */
    public static WindowInsetsCompat applyWindowInsets(AppBarLayout appBarLayout, View rootView, WindowInsetsCompat insets) {
        return applyInsetPadding(appBarLayout, rootView, insets);
    }

    private static WindowInsetsCompat applyInsetPadding(AppBarLayout appBarLayout, View rootView, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        // The root gets side and bottom padding from the system bars and cutout, but its top stays
        // 0 because the app bar takes the status bar height as its own top padding.
        rootView.setPadding(bars.left, 0, bars.right, bars.bottom);
        appBarLayout.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0);
        // Returning CONSUMED stops child views from applying the same insets a second time.
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Builds the shared adRequest only when ads are enabled; the native and interstitial loads
     * later in onCreate reuse it, so this must run before them.
     */
    private void setupBannerAd() {
        if (!adGate.isAdsDisabled()) {
            adRequest = new AdRequest.Builder().build();
            bannerAdView.loadAd(adRequest);
            bannerAdView.setVisibility(View.VISIBLE);
        } else {
            bannerAdView.setVisibility(View.GONE);
        }
    }

    /**
     * Called before super.onCreate in onCreate so window appearance is set before the layout is
     * attached.
     */
    private void configureSystemBars() {
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(false);

        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(getColor(NPFog.d(2127474866)));
        }
        // From API 30 the later setSystemBarsAppearance call sets light navigation bars, which
        // replaces the earlier setAppearanceLightNavigationBars(false) on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setNavigationBarContrastEnforced(false);
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                );
            }
        } else {
            // Older versions instead lay the content out stably behind the navigation bar through
            // the legacy visibility flags.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            );
        }
    }

    /**
     * Scales by screen density and rounds; for example 50 dp at density 2.75 gives 137.5, rounded
     * to 138 px.
     */
    public int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The load runs asynchronously, and the result only arrives through the callback, which fills
     * the interstitialAd field.
     */
    public void loadInterstitialAd() {
        InterstitialAd.load(this, getResources().getString(NPFog.d(2128261126)), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Null means nothing is ready, so the timer in onCreate skips show and simply
                // requests a new load.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    /**
     * Rejection sampling: draws from 0 to 9 and keeps only values not yet in the list, so the
     * result is a permutation of all ten indices; on average about 29 draws are needed. The fixed
     * 10 matches the number of questions.
     */
    public void shuffleQuestions() {
        random = new Random();
        questionOrder = new ArrayList<>();

        while (questionOrder.size() < 10) {
            int randomNum = random.nextInt(10);
            if (!questionOrder.contains(randomNum)) {
                questionOrder.add(randomNum);
            }
        }
    }

    /**
     * Builds a modal dialog from a layout resource; because it is not cancelable, the Continue
     * button is the only way out.
     */
    public void showResultDialog(String title, String message) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(NPFog.d(2126885034));
        dialog.setCancelable(false);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        Button continueBtn = dialog.findViewById(NPFog.d(2126688485));
        TextView titleText = dialog.findViewById(NPFog.d(2126688594));
        TextView messageText = dialog.findViewById(NPFog.d(2126688281));
        ImageView iconImage = dialog.findViewById(NPFog.d(2126688339));

        titleText.setText(title);
        messageText.setText(message);

        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before finish so the interstitial timer stops showing ads while the screen
                // closes.
                activityPaused = 1;
                js_quiz_7.this.finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void vibrateDevice() {
        // API 26 and later take a VibrationEffect; earlier versions use the plain duration
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Vibrates for 100 ms.
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    /**
     * Shows the stored best score, not the current run; for example a stored "6" displays as
     * "6/10".
     */
    public void updateScoreText() {
        String storedScore = scoreStorage.getPassword("7");
        scoreText.setText(storedScore + "/10");
    }

    @Override
    public void onBackPressed() {
        // Resets the static counters so a later quiz screen does not start from this run's totals.
        correctCount = 0;
        finalScore = 0;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        configureSystemBars();
        super.onCreate(savedInstanceState);
        // A new or recreated screen starts again at question one, so its count does too.
        correctCount = 0;
        setContentView(NPFog.d(2126885010));

        Toolbar toolbar = findViewById(NPFog.d(2126688622));
        setSupportActionBar(toolbar);
        setTitle("Quiz 7");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RelativeLayout rootLayout = findViewById(NPFog.d(2126688748));
        AppBarLayout appBarLayout = findViewById(NPFog.d(2126688479));

        // Window insets for the root layout are handled by the listener, which is given the app
        // bar.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new AppBarInsetsListener7(appBarLayout));
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        scoreText = findViewById(NPFog.d(2126688343));
        scoreStorage = new PasswordStore(this);
        updateScoreText();
        shuffleQuestions();
        bannerAdView = findViewById(NPFog.d(2126688459));
        adGate = new AdPreferences(this);
        setupBannerAd();
        /* Ad Code */
        int scrollPadding = adGate.isAdsDisabled() ? dpToPx(js_quiz_7.this, 7) : dpToPx(js_quiz_7.this, 50);
        ScrollView scrollView = findViewById(R.id.sc);
        scrollView.setPadding(0, 0, 0, scrollPadding);
        TemplateView nativeAdView = findViewById(NPFog.d(2126688696));
        if (!adGate.isAdsDisabled()) {
            // The native ad stays as laid out until its load succeeds, and then is styled, filled
            // and made visible.
            new AdLoader.Builder(this, getResources().getString(NPFog.d(2128261209))).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                private ColorDrawable background;

                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                    nativeAdView.setStyles(styles);
                    nativeAdView.setNativeAd(nativeAd);
                    nativeAdView.setVisibility(View.VISIBLE);
                }
            }).build().loadAd(adRequest);
        } else {
            nativeAdView.setVisibility(View.GONE);
        }
        // intestisial code
        if (!adGate.isAdsDisabled()) {
            loadInterstitialAd();
            // One background thread fires every 120 seconds, first after 120 seconds; the work is
            // posted back to the UI thread because the ad is shown on the activity.
            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (activityPaused == 0) {
                                // Shows the ad only if one has loaded, then starts a new load
                                // either way, so a failed load is retried on the next tick.
                                if (interstitialAd != null) {
                                    interstitialAd.show(js_quiz_7.this);
                                }
                                loadInterstitialAd();
                            }
                        }
                    });
                }
            }, 120, 120, TimeUnit.SECONDS);
        }


        TextView resultText = findViewById(NPFog.d(2126688607));
        nextButton = findViewById(NPFog.d(2126688489));
        quitButton = findViewById(NPFog.d(2126688487));
        questionText = findViewById(NPFog.d(2126688610));
        // Requires shuffleQuestions to have filled questionOrder earlier in onCreate.
        currentQuestionIndex = questionOrder.get(questionNumber);
        optionGroup = findViewById(NPFog.d(2126688448));
        optionOne = findViewById(NPFog.d(2126688746));
        optionTwo = findViewById(NPFog.d(2126688745));
        optionThree = findViewById(NPFog.d(2126688744));
        optionFour = findViewById(NPFog.d(2126688743));

        questionText.setText((questionNumber + 1) + ". " + questions[currentQuestionIndex]);
        optionOne.setText(options[currentQuestionIndex * 4]);
        optionTwo.setText(options[(currentQuestionIndex * 4) + 1]);
        optionThree.setText(options[(currentQuestionIndex * 4) + 2]);
        optionFour.setText(options[(currentQuestionIndex * 4) + 3]);
        //Option 1
        optionOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time the click listener runs, the tapped button is already checked, so
                // the group returns its id.
                RadioButton selectedOption = findViewById(optionGroup.getCheckedRadioButtonId());
                String selectedText = selectedOption.getText().toString();
                // Correct picks get the border_1 background; wrong picks get border_2 and a
                // vibration. The other three options are disabled, so the answer is locked until
                // Next, and nothing is scored here.
                if (selectedText.equals(answers[currentQuestionIndex])) {
                    optionOne.setBackgroundResource(R.drawable.radiobutton_border_1);
                    //Disable radio button
                    optionTwo.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionFour.setEnabled(false);

                } else {
                    optionOne.setBackgroundResource(R.drawable.radiobutton_border_2);
                    //Disable radio button
                    optionTwo.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionFour.setEnabled(false);
                    vibrateDevice();
                }
            }
        });
        //Option 2
        optionTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same checking and locking as option one, for the second button.
                RadioButton selectedOption = findViewById(optionGroup.getCheckedRadioButtonId());
                String selectedText = selectedOption.getText().toString();

                if (selectedText.equals(answers[currentQuestionIndex])) {
                    optionTwo.setBackgroundResource(R.drawable.radiobutton_border_1);
                    //Disable radio button
                    optionOne.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionFour.setEnabled(false);
                } else {
                    optionTwo.setBackgroundResource(R.drawable.radiobutton_border_2);
                    //Disable radio button
                    optionOne.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionFour.setEnabled(false);
                    vibrateDevice();
                }
            }
        });
        //Option 3
        optionThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same checking and locking as option one, for the third button.
                RadioButton selectedOption = findViewById(optionGroup.getCheckedRadioButtonId());
                String selectedText = selectedOption.getText().toString();

                if (selectedText.equals(answers[currentQuestionIndex])) {
                    optionThree.setBackgroundResource(R.drawable.radiobutton_border_1);
                    //Disable radio button
                    optionTwo.setEnabled(false);
                    optionOne.setEnabled(false);
                    optionFour.setEnabled(false);
                } else {
                    optionThree.setBackgroundResource(R.drawable.radiobutton_border_2);
                    //Disable radio button
                    optionTwo.setEnabled(false);
                    optionOne.setEnabled(false);
                    optionFour.setEnabled(false);
                    vibrateDevice();
                }
            }
        });
        //Option 4
        optionFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same checking and locking as option one, for the fourth button.
                RadioButton selectedOption = findViewById(optionGroup.getCheckedRadioButtonId());
                String selectedText = selectedOption.getText().toString();

                if (selectedText.equals(answers[currentQuestionIndex])) {
                    optionFour.setBackgroundResource(R.drawable.radiobutton_border_1);
                    //Disable radio button
                    optionTwo.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionOne.setEnabled(false);
                } else {
                    optionFour.setBackgroundResource(R.drawable.radiobutton_border_2);
                    //Disable radio button
                    optionTwo.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionOne.setEnabled(false);
                    vibrateDevice();
                }
            }
        });
        //Next Button - Logic
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RadioGroup reports -1 when nothing is checked, so Next does nothing until an
                // option is chosen.
                if (optionGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                    return;
                }
                RadioButton selectedOption = findViewById(optionGroup.getCheckedRadioButtonId());
                String selectedText = selectedOption.getText().toString();

                // Scoring happens only here, once per question, whatever happened in the option
                // listeners.
                if (selectedText.equals(answers[currentQuestionIndex])) {
                    correctCount++;
                } else {
                    wrongCount++;
                }

                // Restores the neutral background and re-enables all four options before the next
                // question is shown.
                optionOne.setBackgroundResource(R.drawable.radiobutton_border);
                optionTwo.setBackgroundResource(R.drawable.radiobutton_border);
                optionThree.setBackgroundResource(R.drawable.radiobutton_border);
                optionFour.setBackgroundResource(R.drawable.radiobutton_border);

                optionOne.setEnabled(true);
                optionTwo.setEnabled(true);
                optionThree.setEnabled(true);
                optionFour.setEnabled(true);
                questionNumber++;
                // The view may be absent from the layout, in which case findViewById returned null
                // and the running score is not shown.
                if (resultText != null) {
                    resultText.setText(correctCount + "/10");
                }
                // After the tenth Next, questionNumber equals questions.length, so control moves
                // to the result branch.
                if (questionNumber < questions.length) {
                    currentQuestionIndex = questionOrder.get(questionNumber);
                    questionText.setText((questionNumber + 1) + ". " + questions[currentQuestionIndex]);
                    optionOne.setText(options[currentQuestionIndex * 4]);
                    optionTwo.setText(options[(currentQuestionIndex * 4) + 1]);
                    optionThree.setText(options[(currentQuestionIndex * 4) + 2]);
                    optionFour.setText(options[(currentQuestionIndex * 4) + 3]);
                } else {
                    finalScore = correctCount;

                    // The stored value is trimmed before parsing; it is replaced only when the new
                    // score is strictly higher, so a tie keeps the old entry.
                    int storedHighScore = Integer.parseInt(scoreStorage.getPassword("7").trim());
                    if (storedHighScore < finalScore) {
                        scoreStorage.updatePassword("7", finalScore + "");
                    }
                    // 7 out of 10 is the 70% pass mark; for example 7 correct shows the
                    // congratulation message and 6 shows the bad luck message.
                    if (finalScore >= 7) {
                        showResultDialog("Your Score: " + finalScore + "/10", "Congratulation your Score is above or equal to 70%.");
                    } else {
                        showResultDialog("Your Score: " + finalScore + "/10", "Bad Luck your Score is below 70%.");
                    }
                    correctCount = 0;
                    finalScore = 0;
                }
                // Clears the selection for the next question; it also runs after the result dialog
                // is shown.
                optionGroup.clearCheck();
            }
        });

        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the close, so the resets below still run.
                finish();
                correctCount = 0;
                finalScore = 0;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the screen as paused so a timer tick already posted to the UI thread does not show
        // an ad.
        activityPaused = 1;
        if (scheduler != null) {
            // The scheduler is only created when ads are enabled, hence the null check;
            // shutdownNow cancels the repeating task.
            scheduler.shutdownNow();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Counters are reset for any menu item, before checking whether it is the up arrow enabled
        // in onCreate.
        correctCount = 0;
        finalScore = 0;
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing stops the interstitial timer from showing ads until onResume clears the flag.
        activityPaused = 1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is cleared when the screen comes back from stopped.
        activityPaused = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag here lets the interstitial timer show ads again.
        activityPaused = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is also cleared when the screen becomes visible.
        activityPaused = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The flag is set again once the screen is no longer visible.
        activityPaused = 1;
    }
}
