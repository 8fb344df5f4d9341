/*
 * Runs a ten-question multiple-choice quiz on one screen. onCreate shuffles the question indices
 * into questionOrder and shows the first question, then wires up the buttons: the four option
 * buttons colour the chosen answer and lock the others, and the next button adds the answer to
 * shared static counters and moves position forward. After the tenth answer the score is compared
 * with the best score stored under key "4" in PasswordStore, saved if higher, and shown in a
 * dialog that closes the screen. When AdPreferences allows ads, banner, native and interstitial
 * ads load, and a background task shows an interstitial every two minutes, but only while
 * pausedFlag, kept by the lifecycle callbacks, is 0.
 */
package com.norsara.javascript;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import app.quiz.AdPreferences;
import app.quiz.Quiz4InsetsListener;
import app.quiz.PasswordStore;

import java.util.ArrayList;
import java.util.Random;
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

/**
 * Questions, answers and options line up by index: question i goes with answers[i] and
 * options[4*i] to options[4*i+3].
 */
public class js_quiz_4 extends AppCompatActivity {
    Random random;
    /**
     * A permutation of 0..9 built by shuffleQuestions; the entry at position is the array index of
     * the question on screen.
     */
    ArrayList<Integer> questionOrder;
    /**
     * The doubled backslash in Java source shows as a single backslash, so the first question
     * displays \f.
     */
    String[] questions = {
            "The escape sequence ‘\\f’ stands for",
            "The snippet that has to be used to check if “a” is not equal to “null” is",
            "The statement a===b refers to",
            "What are the types of Pop up boxes available in JavaScript?",
            "What are the two basic groups of dataypes in JavaScript?",
            "Which of the following are the errors in JavaScript?",
            "JavaScript is interpreted by _________",
            "Using _______ statement is how you test for a specific condition.",
            "What is default value of any variable in Javascript?\n\nvar a;\ndocument.write(a);",
            "How ++ works in Javascript? Find output of below Javascript code.\n\nvar a = 10;\ndocument.write(a++);\ndocument.write(a);",
    };
    /**
     * Grading compares these strings with the option text using equals, so each must match one
     * option character for character; for example answers[3] "All of the above" matches
     * options[15].
     */
    String[] answers = {
            "Form feed",
            "if(a!==null)",
            "Both a and b are equal in value and type",
            "All of the above",
            "All of the above",
            "Run time errors",
            "Client", "If",
            "undefined",
            "1011",
    };
    // Four options per question, in the same order as the questions
    String[] options = {
            "Floating numbers", "Representation of functions that returns a value", "\\f is not present in JavaScript", "Form feed",
            "if(a!=null)", "if (!a)", "if(a!null)", "if(a!==null)",
            "Both a and b are equal in value, type and reference address", "Both a and b are equal in value", "Both a and b are equal in value and type", "There is no such statement",
            "Alert", "Prompt", "Confirm", "All of the above",
            "Primitive", "Reference types", "All of the above", "None of the above",
            "Load time errors", "Run time errors", "Logical Errors", "All of the above",
            "Client", "Server", "Object", "None of the above",
            "Select", "If", "Switch", "For",
            "0", "undefined", "error", "NaN",
            "1111", "1110", "1010", "1011",
    };
    /**
     * These counters are static, so they outlive a single screen instance; onCreate and each exit
     * path set correctCount back to 0, and lastScore is filled only when the tenth answer is
     * scored.
     */
    public static int lastScore;
    public static int correctCount;
    public static int wrongCount;
    Button nextButton, exitButton;
    AdRequest adRequest;
    TextView questionView, scoreView;
    /**
     * currentIndex is the array index of the question shown; position counts answered questions
     * from 0 and is displayed as position + 1.
     */
    int currentIndex = 0;
    int position = 0;
    RadioGroup optionGroup;
    RadioButton optionA, optionB, optionC, optionD;
    Vibrator vibrator;
    PasswordStore storage;
    private AdPreferences adGate;
    private InterstitialAd interstitialAd;
    /**
     * 0 while the screen is started or resumed, 1 after pause, stop, destroy or the result
     * dialog's button; the interstitial task shows an ad only when it is 0. Being static, it is
     * shared by every instance.
     */
    static int pausedFlag;
    private ScheduledExecutorService scheduler;
    AdView adView;

    /**
     * Public wrapper that keeps the padding logic in applyInsetsPadding.
     */
    public static WindowInsetsCompat applyWindowInsets(AppBarLayout appBar, View content, WindowInsetsCompat windowInsets) {
        return applyInsetsPadding(appBar, content, windowInsets);
    }

    private static WindowInsetsCompat applyInsetsPadding(AppBarLayout appBar, View content, WindowInsetsCompat windowInsets) {
        // System bars and display cutout are combined so the content clears both at the sides and
        // bottom; its top padding stays 0 because the app bar takes the status bar height instead.
        Insets mainInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        content.setPadding(mainInsets.left, 0, mainInsets.right, mainInsets.bottom);
        Insets typeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
        appBar.setPadding(0, typeInsets.top, 0, 0);
        // Returning CONSUMED stops child views from receiving these insets again, so they are not
        // padded twice.
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Builds the shared adRequest only when ads are enabled; the native and interstitial loads in
     * onCreate reuse this field, so this must run before them.
     */
    private void loadBanner() {
        if (!adGate.isAdsDisabled()) {
            adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    private void setupSystemBars() {
        // False here asks for light status and navigation bar icons against the coloured bars.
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
                // On Android 11 and later this sets the light navigation bar appearance, replacing
                // the false value set for navigation bars above.
                controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        } else {
            // Older versions use the layout flags instead, keeping the layout stable and laying it
            // out as if the navigation bar were hidden.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }


    /**
     * Multiplies by screen density and rounds; for example, 50 dp at density 2.75 is 137.5, which
     * rounds to 138 px.
     */
    public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Loading is asynchronous and reuses adRequest; when it finishes, the callback stores the ad
     * or null, and the scheduled task checks for null before showing.
     */
    public void loadInterstitial() {

        InterstitialAd.load(this, getResources()
                        .getString(NPFog.d(2128261126)),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;

                    }

                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        interstitialAd = loadedAd;
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window styling runs before super.onCreate and setContentView; getWindow already works at
        // this point.
        setupSystemBars();
        super.onCreate(savedInstanceState);
        // A new or recreated screen starts again at question one, so its count does too.
        correctCount = 0;
        setContentView(NPFog.d(2126885010));
        Toolbar toolbar = findViewById(NPFog.d(2126688622));
        setSupportActionBar(toolbar);
        setTitle("Quiz 4");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RelativeLayout rootLayout = findViewById(NPFog.d(2126688748));
        AppBarLayout appBar = findViewById(NPFog.d(2126688479));
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new Quiz4InsetsListener(appBar));

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        scoreView = findViewById(NPFog.d(2126688343));
        storage = new PasswordStore(this);
        // updateScoreText needs storage from the previous line, and shuffleQuestions must run
        // before questionOrder is read further down.
        updateScoreText();
        shuffleQuestions();

        adView = findViewById(NPFog.d(2126688459));
        adGate = new AdPreferences(this);
        loadBanner();

        int padding;
        // The extra bottom padding of 50 dp makes room for the banner; without ads 7 dp is enough.
        if (!adGate.isAdsDisabled()) {
            padding = 50;
        } else {
            padding = 7;
        }
        ScrollView sc = findViewById(R.id.sc);
        sc.setPadding(0, 0, 0, dpToPx(this, padding));

        TemplateView template = findViewById(NPFog.d(2126688696));
        if (!adGate.isAdsDisabled()) {
            AdLoader.Builder builder = new AdLoader.Builder(this, this.getResources().getString(NPFog.d(2128261209)));
            AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                private ColorDrawable background;

                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);
                    template.setVisibility(View.VISIBLE);
                }
            }).build();
            // Reuses the adRequest built by loadBanner; this branch runs only when ads are
            // enabled, so that request exists.
            adLoader.loadAd(adRequest);
        } else {
            template.setVisibility(View.GONE);
        }

        if (!adGate.isAdsDisabled()) {
            loadInterstitial();
            // Every two minutes, show the loaded interstitial while the screen is active and load the next one
            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // pausedFlag is checked when the tick runs on the UI thread, so a
                            // screen in the background shows nothing and requests nothing; in the
                            // foreground a fresh load starts each tick whether or not an ad was
                            // shown.
                            if (pausedFlag == 0) {
                                if (interstitialAd != null) {
                                    interstitialAd.show(js_quiz_4.this);
                                }
                                loadInterstitial();
                            }
                        }
                    });
                }
            }, 120, 120, TimeUnit.SECONDS);
        }

        TextView scoreLabel = findViewById(NPFog.d(2126688607));
        nextButton = findViewById(NPFog.d(2126688489));
        exitButton = findViewById(NPFog.d(2126688487));
        questionView = findViewById(NPFog.d(2126688610));
        currentIndex = questionOrder.get(position);
        optionGroup = findViewById(NPFog.d(2126688448));
        optionA = findViewById(NPFog.d(2126688746));
        optionB = findViewById(NPFog.d(2126688745));
        optionC = findViewById(NPFog.d(2126688744));
        optionD = findViewById(NPFog.d(2126688743));

        // The expression is evaluated left to right, so the int addition happens first: position 0
        // gives 0 + 1 = 1 and the label "1. ".
        questionView.setText(position + 1 + ". " + questions[currentIndex]);
        // The four options for index i sit at 4i to 4i+3; for example currentIndex 3 gives entries
        // 12 to 15: Alert, Prompt, Confirm, All of the above.
        optionA.setText(options[4 * currentIndex]);
        optionB.setText(options[4 * currentIndex + 1]);
        optionC.setText(options[4 * currentIndex + 2]);
        optionD.setText(options[4 * currentIndex + 3]);

        // Each option listener grades at once by the checked button's text: a match gets border_1,
        // a miss gets border_2 plus a vibration, and the other three buttons are disabled either
        // way. Nothing is counted here; only Next adds to the score.
        optionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The radio group checks the clicked button before this listener runs, so the
                // checked id refers to this button.
                String answer = ((RadioButton) findViewById(optionGroup.getCheckedRadioButtonId())).getText().toString();
                if (answer.equals(answers[currentIndex])) {
                    optionA.setBackgroundResource(com.norsara.javascript.R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                } else {
                    optionA.setBackgroundResource(com.norsara.javascript.R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrate();
                }
            }
        });

        // Same grading as the first option, applied to the second button.
        optionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answer = ((RadioButton) findViewById(optionGroup.getCheckedRadioButtonId())).getText().toString();
                if (answer.equals(answers[currentIndex])) {
                    optionB.setBackgroundResource(com.norsara.javascript.R.drawable.radiobutton_border_1);
                    optionA.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                } else {
                    optionB.setBackgroundResource(com.norsara.javascript.R.drawable.radiobutton_border_2);
                    optionA.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrate();
                }
            }
        });

        // Same grading, applied to the third button.
        optionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answer = ((RadioButton) findViewById(optionGroup.getCheckedRadioButtonId())).getText().toString();
                if (answer.equals(answers[currentIndex])) {
                    optionC.setBackgroundResource(com.norsara.javascript.R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionA.setEnabled(false);
                    optionD.setEnabled(false);
                } else {
                    optionC.setBackgroundResource(com.norsara.javascript.R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionA.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrate();
                }
            }
        });

        // Same grading, applied to the fourth button.
        optionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answer = ((RadioButton) findViewById(optionGroup.getCheckedRadioButtonId())).getText().toString();
                if (answer.equals(answers[currentIndex])) {
                    optionD.setBackgroundResource(com.norsara.javascript.R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionA.setEnabled(false);
                } else {
                    optionD.setBackgroundResource(com.norsara.javascript.R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionA.setEnabled(false);
                    vibrate();
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no option is checked; returning early keeps position where it is.
                if (optionGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                    return;
                }

                String answer = ((RadioButton) findViewById(optionGroup.getCheckedRadioButtonId())).getText().toString();
                // The answer is graded again here; this is the grading that updates the counters.
                if (answer.equals(answers[currentIndex])) {
                    correctCount++;
                } else {
                    wrongCount++;
                }

                // Restores neutral borders and enables all four buttons, because the option
                // listeners disabled three of them.
                optionA.setBackgroundResource(com.norsara.javascript.R.drawable.radiobutton_border);
                optionB.setBackgroundResource(com.norsara.javascript.R.drawable.radiobutton_border);
                optionC.setBackgroundResource(com.norsara.javascript.R.drawable.radiobutton_border);
                optionD.setBackgroundResource(com.norsara.javascript.R.drawable.radiobutton_border);
                optionA.setEnabled(true);
                optionB.setEnabled(true);
                optionC.setEnabled(true);
                optionD.setEnabled(true);

                position++;
                if (scoreLabel != null) {
                    // Shows the running count, for example "4/10"; the null check covers a layout
                    // without this view.
                    scoreLabel.setText(correctCount + "/" + 10);
                }

                // After the tenth Next, position becomes 10, equal to questions.length, so the
                // else branch ends the quiz.
                if (position < questions.length) {
                    currentIndex = questionOrder.get(position);
                    questionView.setText((position + 1) + ". " + questions[currentIndex]);
                    optionA.setText(options[4 * currentIndex]);
                    optionB.setText(options[4 * currentIndex + 1]);
                    optionC.setText(options[4 * currentIndex + 2]);
                    optionD.setText(options[4 * currentIndex + 3]);
                } else {
                    lastScore = correctCount;
                    // The stored best is a string under key "4", trimmed and parsed, and it is
                    // replaced only when strictly lower: stored 6 with a score of 8 saves "8",
                    // while stored 8 with a score of 8 leaves it unchanged.
                    int savedScore = Integer.parseInt(storage.getPassword("4").trim());
                    if (savedScore < lastScore) {
                        storage.updatePassword("4", String.valueOf(lastScore));
                    }

                    // 7 of 10 is the 70% mark, so 7 takes the congratulation text and 6 takes the
                    // other.
                    if (lastScore >= 7) {
                        showResultDialog("Your Score: " + lastScore + "/" + "10", "Congratulation your Score is above or equal to 70%.");
                    } else {
                        showResultDialog("Your Score: " + lastScore + "/" + "10", "Bad Luck your Score is below 70%.");
                    }

                    // The dialog already holds the score text, so the counters can be cleared for
                    // a later run.
                    correctCount = 0;
                    lastScore = 0;
                }

                // Clearing after every scored answer starts the next question with nothing
                // selected, so the -1 guard applies again.
                optionGroup.clearCheck();
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules closing, so the resets below still run.
                finish();
                correctCount = 0;
                lastScore = 0;


            }

        });
    }

    /**
     * Draws random numbers from 0 to 9 and keeps only unseen ones until ten distinct values exist;
     * for example the draws 3, 7, 3 keep 3 and 7 and skip the repeated 3. The loop ends once every
     * value has been drawn, though the number of draws varies. The limit of 10 matches the length
     * of questions.
     */
    public void shuffleQuestions() {
        random = new Random();
        questionOrder = new ArrayList<>();
        while (questionOrder.size() < 10) {
            int randomNumber = random.nextInt(10);
            if (!questionOrder.contains(randomNumber)) {
                questionOrder.add(randomNumber);
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so back or an outside tap cannot dismiss it; only the
     * continue button closes it. That button sets pausedFlag to 1, stopping interstitials, and
     * then finishes the screen.
     */
    public void showResultDialog(String title, String text) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(NPFog.d(2126885034));
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView image = dialog.findViewById(NPFog.d(2126688339));
        Button continueButton = dialog.findViewById(NPFog.d(2126688485));
        TextView heading = dialog.findViewById(NPFog.d(2126688594));
        TextView message = dialog.findViewById(NPFog.d(2126688281));
        heading.setText(title);
        message.setText(text);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausedFlag = 1;
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Vibrates for 100 ms; Android 8.0 and later use a one-shot VibrationEffect at the default
     * amplitude, and older versions use the plain duration overload.
     */
    public void vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    /**
     * Shows the best stored score for key "4" as it is stored, without parsing, for example
     * "8/10".
     */
    public void updateScoreText() {
        String score = storage.getPassword("4");
        scoreView.setText(score + "/" + "10");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The counters are reset for any menu item, before the id is checked; only the home item
        // finishes the screen here.
        correctCount = 0;
        lastScore = 0;
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Reset score before leaving activity
        correctCount = 0;
        lastScore = 0;

        // Call the default behavior (finishing the activity)
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set to 1 as soon as the screen leaves the foreground, so a scheduler tick in that state
        // shows no ad.
        pausedFlag = 1;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen is visible again, so scheduled ads may show.
        pausedFlag = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stays 1 while the screen is hidden; onRestart or onStart sets it back to 0.
        pausedFlag = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also sets 0, covering a return from a pause that never reached onStop.
        pausedFlag = 0;

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Marks the screen active again as soon as it restarts, before onStart.
        pausedFlag = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // scheduler is null when ads are disabled; shutdownNow cancels pending ticks so none
        // outlives the screen.
        pausedFlag = 1;
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

}
