/*
 * Runs a ten-question JavaScript quiz screen. onCreate wires the views, shuffles the question
 * order, shows the stored best score, and sets up banner, native and timed interstitial ads unless
 * ads are turned off. Question index q selects questions[q], answers[q] and the four choices at
 * choices[4q] through choices[4q+3], while position walks through the shuffled order. Tapping an
 * option only gives instant right-or-wrong feedback; the submit button counts the answer, resets
 * the options and advances. After the tenth submit the score is checked against the best stored
 * under key "11", a result dialog appears and the static counters are cleared.
 */
package com.norsara.javascript;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;

import app.quiz.PasswordStore;
import app.quiz.AdPreferences;
import app.quiz.Quiz11InsetsListener;

import java.util.ArrayList;
import java.util.Random;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.LoadAdError;

public class js_quiz_11 extends AppCompatActivity {

    android.widget.TextView questionView, scoreView;
    android.widget.RadioGroup optionGroup;
    android.widget.RadioButton optionA, optionB, optionC, optionD;
    /**
     * Ten prompts indexed by question index; their order fixes which answers entry and which block
     * of four choices belong to each prompt.
     */
    String[] questions = { "Do functions in JavaScript necessarily return a value?", "What will be the output of the following JavaScript code?\n\nvar a=3.7;\nvar b=2;\na=ciel(a)\ndocument.writeIn(a*b);", "What will be the output of the following JavaScript code?\n\nvar a=2.99;\nvar ans=floor(a)*floor(a)\nconsole.log(ans);", "The function definitions in JavaScript begins with ________", "What is the purpose of a return statement in a function?", "The function stops its execution when it encounters?", "Which keyword is used to define the function in javascript?", "What will be the output of the following JavaScript code?\n\nfunction abc()\n{  \n    int a=1;\n    int b=2;\n    return a*b;  \n}  \ndocument.write(abc());", "What will be the possible output of the following JavaScript code?\n\nvar a = [1,2,3,4,5];\na.slice(0,3);", "What will be the output of the following JavaScript code?\n\nvar val1=[1,2,3];  \nvar val2=[6,7,8];  \nvar result=val1.concat(val2);  \ndocument.writeln(result);" };
    /**
     * Each entry is matched by exact string equality against the selected option's text, so it
     * must equal one of that question's four choices character for character, e.g. question 0's
     * answer is choices[2].
     */
    String[] answers = { "Few functions return values by default", "8", "4", "Return type, Function keyword, Identifier and Parentheses", "Stops executing the function and returns the value", "return statement", "function", "2", "Returns [1,2,3]", "1, 2, 3, 6, 7, 8" };
    /**
     * Four choices per question laid out flat, so forty entries cover ten questions; for example
     * question 2 shows entries 8 to 11, which are "9", "8.31", "Error" and "4".
     */
    String[] choices = { "It is mandatory", "Not necessary", "Few functions return values by default", "some functions do not return any value", "6", "7.4", "7.5", "8", "9", "8.31", "Error", "4", "Identifier and Parentheses", "Return type and Identifier", "Return type, Function keyword, Identifier and Parentheses", "Identifier and Return type", "Returns the value and continues executing rest of the statements, if any", "Returns the value and stops the program", "Returns the value and stops executing the function", "Stops executing the function and returns the value", "continue statement", "break statement", "goto statement", "return statement", "void", "int", "function", "main", "1", "2", "3", "error", "Returns [1,2,3]", "Returns [4,5]", "Returns [1,2,3,4]", "Returns [1,2,3,4,5]", "1, 2, 3", "Error", "1, 2, 3, 6, 7, 8", "123" };
    /**
     * questionIndex is the array row for the question on screen; position counts submitted
     * questions from 0 to 10 and indexes questionOrder.
     */
    int questionIndex = 0, position = 0;
    android.widget.Button exitButton, submitButton;
    /**
     * Static, so they outlive one screen instance. Back, up or any menu item, the exit button,
     * onCreate and the end of the quiz all zero correctCount, and every path except onCreate also
     * zeroes finalScore; wrongCount is only ever incremented in this class.
     */
    public static int finalScore = 0, correctCount = 0, wrongCount = 0;
    Random random;
    PasswordStore scoreStore;
    ArrayList<Integer> questionOrder;
    android.os.Vibrator vibrator;
    /**
     * Static gate for the interstitial timer: it is 0 after start, restart or resume, and 1 after
     * pause, stop, destroy or the result dialog's menu button.
     */
    static int activityPaused;
    /**
     * Created only when ads are enabled, which is why onDestroy checks it for null before shutting
     * it down.
     */
    private java.util.concurrent.ScheduledExecutorService scheduler;
    com.google.android.gms.ads.AdView adView;
    AdRequest adRequest;
    /**
     * Set by the load callback and set back to null on failure; the timer shows it only when it is
     * non-null.
     */
    private InterstitialAd interstitialAd;
    private AdPreferences adStatus;

    public static WindowInsetsCompat applyInsets(final com.google.android.material.appbar.AppBarLayout appBarLayout, final android.view.View view, final WindowInsetsCompat windowInsets) {return applyInsetsPadding(appBarLayout, view, windowInsets);}

    /**
     * Pads the content view left, right and bottom by the combined system-bar and display-cutout
     * insets, keeping its top at 0. The app bar gets only the status-bar height as top padding, so
     * the toolbar sits below the status bar. Returning CONSUMED stops the insets from being passed
     * further down to child views.
     */
    private static WindowInsetsCompat applyInsetsPadding(final com.google.android.material.appbar.AppBarLayout appBarLayout, final android.view.View view, final WindowInsetsCompat windowInsets) {
        final Insets mask = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(mask.left, 0, mask.right, mask.bottom);
        final int top = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        appBarLayout.setPadding(0, top, 0, 0);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Builds the shared adRequest only when ads are enabled. The native and interstitial loads
     * later in onCreate reuse this field, so this must run before them.
     */
    private void loadBannerAd() {
        if (!adStatus.isAdsDisabled()) {
            adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setVisibility(android.view.View.VISIBLE);
        } else {
            adView.setVisibility(android.view.View.GONE);
        }
    }
    /**
     * Called before super.onCreate. It first asks the compat controller for non-light status and
     * navigation bar appearance, then colors the status bar on API 23 and up. On API 30 and up it
     * removes the navigation bar contrast scrim and sets the light navigation bar appearance,
     * overriding the compat call for that bar. Older releases request a stable, hide-navigation
     * layout instead.
     */
    private void setupSystemBars() {
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(false);
        final android.view.Window window = getWindow();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            window.setStatusBarColor(getColor(np.NPFog.d(2127474866)));
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            window.setNavigationBarContrastEnforced(false);
            final android.view.WindowInsetsController windowInsetsController = window.getInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.setSystemBarsAppearance(android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        } else {
            window.getDecorView().setSystemUiVisibility(
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            );
        }
    }


    /**
     * Multiplies by the display density and rounds to the nearest pixel; e.g. 50 dp at density
     * 2.75 gives 137.5, which rounds to 138.
     */
    public int dpToPx(android.content.Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Returns at once and sets interstitialAd only when a callback fires, so a timer tick soon
     * after a call may still find the previous ad or null. It uses the adRequest built in
     * loadBannerAd.
     */
    public void loadInterstitialAd() {
        InterstitialAd.load(this, getResources().getString(np.NPFog.d(2128261126)), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

        });
    }

    // Builds a random order of the ten questions without repeats
    public void shuffleQuestions() {
        random = new Random();
        questionOrder = new ArrayList<Integer>();
        // Draws from 0 to 9 and keeps only values not yet seen, so the loop ends once all ten
        // indexes are in; the bound of 10 matches the three arrays' question count.
        while (questionOrder.size() < 10) {
            int randomQuestionIndex = random.nextInt(10);

            if (!questionOrder.contains(randomQuestionIndex)) {
                questionOrder.add(randomQuestionIndex);
            }
        }
    }

    /**
     * Not cancelable, so back presses and outside taps cannot dismiss it; the menu button is the
     * only way out, and it finishes the activity.
     */
    public void showResultDialog(String title, String msg) {
        final android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.setContentView(np.NPFog.d(2126885034));
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));

        android.widget.Button gotoMenu = (android.widget.Button) dialog.findViewById(np.NPFog.d(2126688485));
        android.widget.TextView theDialogTitle = (android.widget.TextView) dialog.findViewById(np.NPFog.d(2126688594));
        android.widget.TextView theDialogMsg = (android.widget.TextView) dialog.findViewById(np.NPFog.d(2126688281));
        android.widget.ImageView theDialogImg = (android.widget.ImageView) dialog.findViewById(np.NPFog.d(2126688339));

        theDialogTitle.setText(title);
        theDialogMsg.setText(msg);

        gotoMenu.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Raises the pause flag before finishing, so a timer tick that lands now shows no
                // interstitial.
                activityPaused = 1;
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Gives a 100 ms buzz on a wrong pick, using VibrationEffect on API 26 and up and the
     * duration-only overload below that.
     */
    public void vibrateDevice() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(android.os.VibrationEffect.createOneShot(100, android.os.VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    /**
     * Reads the best score for this quiz under key "11" and shows it as "<best>/10"; the submit
     * handler parses and updates the same key when the quiz ends.
     */
    public void showHighScore() {
        String score = scoreStore.getPassword("11");
        scoreView.setText(score + "/10");
    }

    @Override
    public void onBackPressed() {
        correctCount = 0;
        finalScore = 0;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        // Runs before super.onCreate, so the window setup is applied before the content view
        // exists.
        setupSystemBars();
        super.onCreate(savedInstanceState);
        // A new or recreated screen starts again at question one, so its count does too.
        correctCount = 0;
        setContentView(np.NPFog.d(2126885010));
        Toolbar toolbar = findViewById(np.NPFog.d(2126688622));
        setSupportActionBar(toolbar);
        setTitle("Quiz 11");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RelativeLayout mainLayout = findViewById(np.NPFog.d(2126688748));
        com.google.android.material.appbar.AppBarLayout appBarLayout = findViewById(np.NPFog.d(2126688479));
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new Quiz11InsetsListener(appBarLayout));

        vibrator = (android.os.Vibrator) getSystemService(android.content.Context.VIBRATOR_SERVICE);
        scoreView = (android.widget.TextView) findViewById(np.NPFog.d(2126688343));

        scoreStore = new PasswordStore(js_quiz_11.this);
        showHighScore();

        // Must run before questionOrder is read below to pick the first question.
        shuffleQuestions();

        adView = (com.google.android.gms.ads.AdView) findViewById(np.NPFog.d(2126688459));

        adStatus = new AdPreferences(this);
        loadBannerAd();
        // Leaves bottom room for the banner: 50 dp when ads show and 7 dp when they are off.
        int pxValue = dpToPx(this, adStatus.isAdsDisabled() ? 7 : 50);
        android.widget.ScrollView scrollView = findViewById(R.id.sc);
        scrollView.setPadding(0, 0, 0, pxValue);

        final com.google.android.ads.nativetemplates.TemplateView template = findViewById(np.NPFog.d(2126688696));
        if (!adStatus.isAdsDisabled()) {
            // The template is shown only once an ad arrives; it is then styled with a null
            // background drawable and made visible.
            AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(np.NPFog.d(2128261209)))
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            android.graphics.drawable.ColorDrawable mColorDrawable = null;
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(mColorDrawable).build();
                            template.setStyles(styles);
                            template.setNativeAd(nativeAd);
                            template.setVisibility(android.view.View.VISIBLE);
                        }
                    }).build();
            // Uses the adRequest from loadBannerAd, which was built because the same disabled
            // check guards both branches.
            adLoader.loadAd(adRequest);
        } else {
            template.setVisibility(android.view.View.GONE);
        }

        if (!adStatus.isAdsDisabled()) {
            loadInterstitialAd();
            // Every two minutes, while the screen is in the foreground, show the loaded interstitial and load the next one
            scheduler = java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
            // The timer runs on its own thread, so each tick posts its work to the UI thread
            // before touching the ad. The first tick comes 120 s after onCreate.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Ticks while paused do nothing at all, including no reload, so the
                            // next ad is requested only on an active tick.
                            if (activityPaused == 0) {
                                if (interstitialAd != null) {
                                    interstitialAd.show(js_quiz_11.this);
                                }
                                loadInterstitialAd();
                            }
                        }
                    });
                }
            }, 120, 120, java.util.concurrent.TimeUnit.SECONDS);
        }

        // May be absent from the layout; the submit handler checks it for null before writing the
        // running count.
        android.widget.TextView score = (android.widget.TextView) findViewById(np.NPFog.d(2126688607));
        submitButton = (android.widget.Button) findViewById(np.NPFog.d(2126688489));
        exitButton = (android.widget.Button) findViewById(np.NPFog.d(2126688487));
        questionView = (android.widget.TextView) findViewById(np.NPFog.d(2126688610));

        // position is 0 here, so the first question shown is the first entry of the shuffled
        // order.
        questionIndex = questionOrder.get(position);

        optionGroup = (android.widget.RadioGroup) findViewById(np.NPFog.d(2126688448));
        optionA = (android.widget.RadioButton) findViewById(np.NPFog.d(2126688746));
        optionB = (android.widget.RadioButton) findViewById(np.NPFog.d(2126688745));
        optionC = (android.widget.RadioButton) findViewById(np.NPFog.d(2126688744));
        optionD = (android.widget.RadioButton) findViewById(np.NPFog.d(2126688743));

        // The shown number comes from position, not questionIndex, so numbering runs 1 to 10
        // whatever the shuffle.
        questionView.setText(1 + position + ". " + questions[questionIndex]);
        optionA.setText(choices[questionIndex * 4]);
        optionB.setText(choices[questionIndex * 4 + 1]);
        optionC.setText(choices[questionIndex * 4 + 2]);
        optionD.setText(choices[questionIndex * 4 + 3]);

        // Feedback only: compares the checked option's text with the answer, gives this option the
        // right or wrong border, disables the other three, and buzzes on a wrong pick. Counting is
        // left to submit. The listeners for B, C and D repeat this for their own option.
        optionA.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                android.widget.RadioButton radioButton = (android.widget.RadioButton) findViewById(optionGroup.getCheckedRadioButtonId());
                String selectedAnswer = radioButton.getText().toString();
                if (selectedAnswer.equals(answers[questionIndex])) {
                    optionA.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                } else {
                    optionA.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrateDevice();
                }
            }
        });
        optionB.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                android.widget.RadioButton radioButton = (android.widget.RadioButton) findViewById(optionGroup.getCheckedRadioButtonId());
                String selectedAnswer = radioButton.getText().toString();
                if (selectedAnswer.equals(answers[questionIndex])) {
                    optionB.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionA.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                } else {
                    optionB.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionA.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrateDevice();
                }
            }
        });
        optionC.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                android.widget.RadioButton radioButton = (android.widget.RadioButton) findViewById(optionGroup.getCheckedRadioButtonId());
                String selectedAnswer = radioButton.getText().toString();
                if (selectedAnswer.equals(answers[questionIndex])) {
                    optionC.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionA.setEnabled(false);
                    optionD.setEnabled(false);
                } else {
                    optionC.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionA.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrateDevice();
                }
            }
        });
        optionD.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                android.widget.RadioButton radioButton = (android.widget.RadioButton) findViewById(optionGroup.getCheckedRadioButtonId());
                String selectedAnswer = radioButton.getText().toString();
                if (selectedAnswer.equals(answers[questionIndex])) {
                    optionD.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionA.setEnabled(false);
                } else {
                    optionD.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionA.setEnabled(false);
                    vibrateDevice();
                }
            }
        });

        submitButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                android.widget.Toast warning;
                // -1 means no option is checked; returning early leaves position and the counters
                // unchanged.
                if (optionGroup.getCheckedRadioButtonId() == -1) {
                    warning = android.widget.Toast.makeText(getApplicationContext(), "Please select option", android.widget.Toast.LENGTH_SHORT);
                    warning.show();
                    return;
                }

                android.widget.RadioButton radioButton = (android.widget.RadioButton) findViewById(optionGroup.getCheckedRadioButtonId());
                String selectedAnswer = radioButton.getText().toString();

                // The comparison is exact and case-sensitive against the stored answer text.
                if (selectedAnswer.equals(answers[questionIndex])) {
                    ++correctCount;
                } else {
                    ++wrongCount;
                }

                // Restores the neutral border and re-enables all four options that the feedback
                // listeners may have locked, before the next question's text is loaded.
                optionA.setBackgroundResource(R.drawable.radiobutton_border);
                optionB.setBackgroundResource(R.drawable.radiobutton_border);
                optionC.setBackgroundResource(R.drawable.radiobutton_border);
                optionD.setBackgroundResource(R.drawable.radiobutton_border);
                optionA.setEnabled(true);
                optionB.setEnabled(true);
                optionC.setEnabled(true);
                optionD.setEnabled(true);
                position++;

                // Shows the running correct count, e.g. "3/10" after three right answers.
                if (score != null) {
                    score.setText(correctCount + "/" + "10");
                }

                // questions.length is 10, so after the tenth submit position reaches 10 and the
                // else branch ends the quiz.
                if (position < questions.length) {
                    questionIndex = questionOrder.get(position);
                    questionView.setText((position + 1) + ". " + questions[questionIndex]);
                    optionA.setText(choices[questionIndex * 4]);
                    optionB.setText(choices[questionIndex * 4 + 1]);
                    optionC.setText(choices[questionIndex * 4 + 2]);
                    optionD.setText(choices[questionIndex * 4 + 3]);
                } else {
                    finalScore = correctCount;
                    // The stored best is text, trimmed before parsing. It is rewritten only for a
                    // strictly higher score: a stored 6 and a final 8 writes "8", while a tie at 8
                    // leaves it alone.
                    int currentHighScore = Integer.parseInt(scoreStore.getPassword("11").trim());
                    if (currentHighScore < finalScore) {
                        scoreStore.updatePassword("11", "" + finalScore);
                    }

                    // 7 out of 10 is the 70% line named in both messages.
                    if (finalScore >= 7) {
                        showResultDialog("Your Score: " + finalScore + "/" + "10", "Congratulation your Score is above or equal to 70%.");
                    } else {
                        showResultDialog("Your Score: " + finalScore + "/" + "10", "Bad Luck your Score is below 70%.");
                    }

                    // Cleared after the dialog is built, since the dialog title already holds the
                    // score text.
                    correctCount = 0;
                    finalScore = 0;
                }
                // Unchecks the group so the next submit needs a fresh pick; this also runs after
                // the last question while the dialog is up.
                optionGroup.clearCheck();
            }
        });

        exitButton.setOnClickListener(new android.view.View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View v)
            {
                // Ends the screen without a result dialog; the counters are still zeroed because
                // they are static.
                finish();
                correctCount = 0;
                finalScore = 0;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityPaused = 1;
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        int itemId = item.getItemId();
        // The counters are zeroed for any menu item, before the check for up navigation.
        correctCount = 0;
        finalScore = 0;
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause, onStop and onDestroy set the flag to 1, while onStart, onRestart and onResume
        // set it to 0, so ticks show ads only while the screen is started and not paused.
        activityPaused = 1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears the flag when the screen returns from being stopped.
        activityPaused = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming re-enables the timer's ad display after a pause that did not stop the screen.
        activityPaused = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the flag whenever the screen becomes visible, including the first start after
        // onCreate.
        activityPaused = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once the screen is no longer visible, ticks stop showing interstitials.
        activityPaused = 1;
    }
}
