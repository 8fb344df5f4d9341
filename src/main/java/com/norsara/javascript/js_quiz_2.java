/*
 * Runs a ten-question multiple-choice JavaScript quiz in a random order, with the question text,
 * four choices and answer for each held in three parallel arrays. Clicking an option colours it
 * right or wrong and locks the other three. Next adds the answer to the static counters, resets
 * the options and moves on through questionOrder. After the last question it keeps the best score
 * in PasswordStore under key "2" and shows a result dialog. When ads are enabled, a banner, a
 * native ad and a two-minute interstitial timer are set up, and the timer obeys the static
 * isHidden flag that the lifecycle callbacks toggle.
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
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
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

import app.quiz.PasswordStore;
import app.quiz.AdPreferences;
import app.quiz.Quiz2InsetsListener;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import np.NPFog;

public class js_quiz_2 extends AppCompatActivity {

    TextView questionText,scoreText;
    RadioGroup optionGroup;
    RadioButton option1,option2,option3,option4;
    Button nextButton,exitButton;
    Random random;
    /**
     * These are static, so every instance of the screen shares them and they outlive any single
     * one. correctCount and finalScore are set back to zero in onCreate, on exit, on up, on back
     * and after the result is shown.
     */
    public static int finalScore,correctCount,wrongCount;
    /**
     * Keeps the best score as text under key "2". showBestScore reads it, and the Next handler
     * reads it again and rewrites it only when the new score is higher.
     */
    PasswordStore scoreStore;
    /**
     * A permutation of 0..questions.length-1 built by shuffleQuestions. The entry at questionIndex
     * is the array index of the question on screen.
     */
    ArrayList<Integer> questionOrder;
    Vibrator vibrator;
    private InterstitialAd interstitialAd;
    AdView adView;
    AdRequest adRequest;
    /**
     * onCreate checks this several times. The banner, native and interstitial setups are each
     * skipped when isAdsDisabled returns true.
     */
    private AdPreferences adFreeChecker;
    // 1 while the screen is not in the foreground; pauses the interstitial timer
    static int isHidden=0;
    /**
     * Created only when ads are enabled, which is why onDestroy checks it for null.
     */
    private ScheduledExecutorService scheduler;

    /**
     * A public entry point that passes its arguments straight to applyInsetsPadding.
     */
    public static WindowInsetsCompat applyWindowInsets(@NonNull final AppBarLayout content, @NonNull View parent, @NonNull final WindowInsetsCompat windowInsets) {
        return applyInsetsPadding(content, parent, windowInsets);
    }

    // Pads the content for the side and bottom insets and the app bar for the status bar
    private static WindowInsetsCompat applyInsetsPadding(@NonNull final AppBarLayout content, @NonNull View parent, @NonNull final WindowInsetsCompat windowInsets) {
        // Requesting system bars and display cutout together gives, on each edge, the larger of
        // the two insets, so the content clears a notch as well as the bars.
        Insets allInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        // The top is left at zero because the app bar takes the status bar height instead, just
        // below.
        parent.setPadding(allInsets.left, 0, allInsets.right, allInsets.bottom);
        Insets statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
        content.setPadding(0, statusBarInsets.top, 0, 0);
        // Returning CONSUMED stops the insets from reaching child views, so nothing is padded
        // twice.
        return WindowInsetsCompat.CONSUMED;
    }


    /**
     * Builds the adRequest that loadInterstitialAd and the native loader reuse. When ads are off,
     * adRequest stays null, but neither of those runs in that case.
     */
    private void setupBannerAd() {
        if (!adFreeChecker.isAdsDisabled()) {
            adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Works only on the window, which the activity already has before onCreate, so this can run
     * ahead of super.onCreate.
     */
    private void configureSystemBars() {
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // API 23+
            getWindow().setStatusBarColor(getColor(NPFog.d(2127474866)));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API 30+
            // Stops the system from drawing its contrast scrim behind the navigation bar.
            getWindow().setNavigationBarContrastEnforced(false);

            final WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            if (windowInsetsController != null) {
                // On API 30+ this runs after the compat call above and turns the light
                // navigation-bar appearance back on, overriding the earlier false.
                windowInsetsController.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                );
            }

        } else { // below API 30
            // Lets the layout extend behind the navigation bar while keeping the layout stable as
            // the bars change.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        }
    }

    /**
     * Scales by screen density and rounds to the nearest pixel. For example, 50 dp at density 2.75
     * is 137.5, which rounds to 138 px.
     */
    public int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }


    /**
     * The load is asynchronous. interstitialAd keeps its old value until a callback replaces it
     * with the new ad or with null. adRequest must already be built by setupBannerAd.
     */
    public void loadInterstitialAd() {
        InterstitialAd.load(this,getResources().getString(NPFog.d(2128261126)), adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // With the field null, the timer skips show() until a later load succeeds.
                        interstitialAd = null;
                    }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    
    /**
     * Question i uses choices[4*i] to choices[4*i+3] and correctAnswers[i]. For example, question
     * 6 maps to choices 24..27, which are "Hello 30", "30", "Hello30" and "Exception".
     */
    String[] questions = {
            "JavaScript is case-sensitive.?",
            "Which of the following event occurs when the user clicks on an HTML element?",
            "_____ JavaScript statements embedded in an HTML page can respond to user events such as mouse-clicks, form input, and page navigation.",
            "Which of the following can't be done with client-side JavaScript?",
            "_________ keyword is used to declare variables in javascript.",
            "JavaScript is designed for which of the following purpose",
            "What will be the output of the following Javascript code?\n" +
                    "    var string1 = \u201dHello\u201d;\n" +
                    "    var intvalue = 30;\n" +
                    "    alert( string1 + intvalue );",
            "Among the following, which one is a ternary operator in JavaScript?",
            "Which of the following is not a valid JavaScript variable name?",
            "Which of the following attribute can hold the JavaScript version?"
    };

    /**
     * Answers are compared with the chosen button's text using String.equals, so each entry must
     * match one of its four choices exactly, case included.
     */
    String[] correctAnswers = {
            "yes",
            "onclick",
            "Client-side",
            "Storing the form's contents to a database file on the server",
            "Var",
            "All of the above",
            "Hello30",
            "?:",
            "2abc",
            "LANGUAGE"
    };

    String[] choices = {
            "yes", "no", "Depand on platform", "None of the Above",
            "onmouseclick", "onmouseover", "onclick", "None",
            "Client-side", "Server-side", "Local", "None of the Above",
            "Validating a form", "Sending a form's contents by email", "Storing the form's contents to a database file on the server", "None of the above",
            "Var", "Dim", "String", "None of the above",
            "to style HTML pages", "to execute Queries related to databases on a server", "to add interactivity to html pages", "All of the above",
            "Hello 30", "30", "Hello30", "Exception",
            "#", "::", "&:", "?:",
            "2abc", "_abc_names", "First", "None of the above",
            "LANGUAGE", "script", "version", "None of the above"
    };

    /**
     * currentQuestion indexes the three arrays. questionIndex is the position in the shuffled run,
     * from 0 to 9, and is shown as questionIndex+1.
     */
    int currentQuestion = 0,questionIndex=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        configureSystemBars();
        super.onCreate(savedInstanceState);
        // A new or recreated screen starts again at question one, so its count does too.
        correctCount = 0;
        setContentView(NPFog.d(2126885010));
        Toolbar toolbar = findViewById(NPFog.d(2126688622));
        setSupportActionBar(toolbar);
        setTitle("Quiz 2");
        ActionBar actionBar = getSupportActionBar();
        // Not null, because setSupportActionBar was just called. The up arrow arrives in
        // onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        RelativeLayout mainLayout = findViewById(NPFog.d(2126688748));
        AppBarLayout contentLayout = findViewById(NPFog.d(2126688479));
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout,  new Quiz2InsetsListener(contentLayout));

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        scoreText = findViewById(NPFog.d(2126688343));
        scoreStore = new PasswordStore(this);
        // Needs scoreStore, which is assigned on the line before.
        showBestScore();

        // Must run before questionOrder.get is used further down in this method.
        shuffleQuestions();

        adView = findViewById(NPFog.d(2126688459));
        adFreeChecker = new AdPreferences(this);
        // adFreeChecker has to exist before this call, since setupBannerAd reads it.
        setupBannerAd();

        // The bottom padding is 50 dp when ads are shown and 7 dp when they are not, converted to
        // pixels by dpToPx.
        int bottomPadding = adFreeChecker.isAdsDisabled() ? 7 : 50 ;
        ScrollView scrollView = findViewById(R.id.sc);
        scrollView.setPadding(0, 0, 0, dpToPx(this, bottomPadding));

        TemplateView templateView = findViewById(NPFog.d(2126688696));
        if (!adFreeChecker.isAdsDisabled()) {
            AdLoader loader = new AdLoader.Builder(this, getResources().getString(NPFog.d(2128261209)))
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        private ColorDrawable drawable;

                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                    .withMainBackgroundColor(drawable)
                                    .build();
                            templateView.setStyles(styles);
                            templateView.setNativeAd(nativeAd);
                            // The template stays in its layout state until an ad actually arrives.
                            templateView.setVisibility(View.VISIBLE);
                        }
                    })
                    .build();
            // Reuses the adRequest built in setupBannerAd.
            loader.loadAd(adRequest);
        } else {
            templateView.setVisibility(View.GONE);
        }
        if (!adFreeChecker.isAdsDisabled()) {
            loadInterstitialAd();
            // Show an interstitial every two minutes while the screen is visible
            scheduler = Executors.newSingleThreadScheduledExecutor();
            // The first tick comes 120 seconds after start, then one every 120 seconds. Ticks run
            // on the executor's background thread, so the work is posted to the main thread.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A tick that arrives while the screen is hidden is dropped
                            // completely, reload included.
                            if (isHidden==0) {
                                if (interstitialAd != null) {
                                    interstitialAd.show(js_quiz_2.this);
                                }
                                // Starts a new load after every visible tick, shown or not, so the
                                // field holds a fresh ad or null by the next tick.
                                loadInterstitialAd();
                            }
                        }
                    });
                }
            }, 120, 120, TimeUnit.SECONDS);
        }


        // Shows the running correct count. The Next handler checks it for null before use.
        TextView textView = findViewById(NPFog.d(2126688607));
        nextButton = findViewById(NPFog.d(2126688489));
        exitButton = findViewById(NPFog.d(2126688487));
        questionText = findViewById(NPFog.d(2126688610));
        currentQuestion = questionOrder.get(questionIndex);
        optionGroup = findViewById(NPFog.d(2126688448));
        option1 = findViewById(NPFog.d(2126688746));
        option2 = findViewById(NPFog.d(2126688745));
        option3 = findViewById(NPFog.d(2126688744));
        option4 = findViewById(NPFog.d(2126688743));

        // First question set
        questionText.setText((questionIndex+1) + ". " + questions[currentQuestion]);
        // For example, currentQuestion 2 fills the buttons from choices[8] to choices[11].
        option1.setText(choices[currentQuestion * 4]);
        option2.setText(choices[currentQuestion * 4 + 1]);
        option3.setText(choices[currentQuestion * 4 + 2]);
        option4.setText(choices[currentQuestion * 4 + 3]);

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A RadioButton in a RadioGroup is checked before its click listener runs, so the
                // checked id here is this button's own id.
                int selectId = optionGroup.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(selectId);
                String ans=radioButton.getText().toString();
                // Gives feedback only. The answer is counted in the Next handler, and there only
                // once per question.
                if (ans.equals(correctAnswers[currentQuestion])) {
                    option1.setBackgroundResource(R.drawable.radiobutton_border_1);
                    // Disabling the other three locks the choice. The clicked button stays
                    // enabled, and clicking it again gives the same result.
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);

                } else {
                    option1.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                    vibrateDevice();

                }
            }
        });


        // Same flow as option1's handler, with option2 taking the coloured background.
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectId = optionGroup.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(selectId);
                String ans=radioButton.getText().toString();
                if (ans.equals(correctAnswers[currentQuestion])) {
                    option2.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option1.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);

                } else {
                    option2.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option1.setEnabled(false);
                    option3.setEnabled(false);
                    option4.setEnabled(false);
                    vibrateDevice();
                }
            }
        });

        // Same flow as option1's handler, with option3 taking the coloured background.
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectId = optionGroup.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(selectId);
                String ans=radioButton.getText().toString();
                if (ans.equals(correctAnswers[currentQuestion])) {
                    option3.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option1.setEnabled(false);
                    option4.setEnabled(false);

                } else {
                    option3.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option1.setEnabled(false);
                    option4.setEnabled(false);
                    vibrateDevice();
                }
            }
        });

        // Same flow as option1's handler, with option4 taking the coloured background.
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectId = optionGroup.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(selectId);
                String ans=radioButton.getText().toString();
                if (ans.equals(correctAnswers[currentQuestion])) {
                    option4.setBackgroundResource(R.drawable.radiobutton_border_1);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);

                } else {
                    option4.setBackgroundResource(R.drawable.radiobutton_border_2);
                    option2.setEnabled(false);
                    option3.setEnabled(false);
                    option1.setEnabled(false);
                    vibrateDevice();

                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RadioGroup returns -1 when nothing is checked. The handler returns before any
                // counter or view changes.
                if (optionGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                    return;
                }

                int selectId = optionGroup.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(selectId);
                String selectedAnswer=radioButton.getText().toString();
                if (selectedAnswer.equals(correctAnswers[currentQuestion])) {
                    correctCount++;
                } else {
                    wrongCount++;
                }

                // Removes the right or wrong colouring and the lock left by the option handlers,
                // ready for the next question.
                option1.setBackgroundResource(R.drawable.radiobutton_border);
                option2.setBackgroundResource(R.drawable.radiobutton_border);
                option3.setBackgroundResource(R.drawable.radiobutton_border);
                option4.setBackgroundResource(R.drawable.radiobutton_border);
                option1.setEnabled(true);
                option2.setEnabled(true);
                option3.setEnabled(true);
                option4.setEnabled(true);

                // Advances before the bounds check, so after the tenth answer questionIndex equals
                // questions.length and the else branch runs.
                questionIndex++;

                if (textView != null) {
                    // The denominator is fixed at 10, matching questions.length. For example, four
                    // right answers show "4/10".
                    textView.setText(correctCount + "/10");
                }

                if (questionIndex < questions.length) {
                    currentQuestion = questionOrder.get(questionIndex);

                    questionText.setText((questionIndex+1) + ". " + questions[currentQuestion]);
                    option1.setText(choices[currentQuestion * 4]);
                    option2.setText(choices[currentQuestion * 4 + 1]);
                    option3.setText(choices[currentQuestion * 4 + 2]);
                    option4.setText(choices[currentQuestion * 4 + 3]);
                } else {
                    finalScore = correctCount;
                    // The stored text is trimmed and parsed, so it must hold an integer or
                    // parseInt throws NumberFormatException.
                    String savedScore = scoreStore.getPassword("2");
                    int bestScore = Integer.parseInt(savedScore.trim());
                    // A strict comparison, so a tie is not rewritten. With a best of 6 and a score
                    // of 8, "8" is stored.
                    if (bestScore < finalScore) {
                        scoreStore.updatePassword("2", "" + finalScore);
                    }

                    // 7 of 10 is exactly the 70% the messages refer to.
                    if (finalScore >= 7) {
                        showResultDialog("Your Score: " + finalScore + "/10", "Congratulation your Score is above or equal to 70%.");
                    } else {
                        showResultDialog("Your Score: " + finalScore + "/10", "Bad Luck your Score is below 70%.");
                    }
                    // Reset only after the dialog text has been built from finalScore.
                    // questionIndex is not reset, because the dialog's close button finishes the
                    // screen.
                    correctCount = 0;
                    finalScore = 0;
                }
                // Clears the selection so the next question needs a new choice before Next is
                // accepted. This also runs after the last question.
                optionGroup.clearCheck();

            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() does not stop this method, so the resets below still run.
                finish();
                correctCount = 0;
                finalScore = 0;
            }
        });

    }

    /**
     * Draws random indices and keeps only unseen ones until every index is present, which gives
     * each order the same chance. For example, the draws 3, 7, 3 keep 3 and 7 and discard the
     * second 3. An empty questions array leaves the list empty.
     */
    public void shuffleQuestions() {
        random = new Random();
        questionOrder = new ArrayList<>();
        while (questionOrder.size() < questions.length) {
            int rand = random.nextInt(questions.length);
            if (!questionOrder.contains(rand)) {
                questionOrder.add(rand);
            }
        }
    }

    public void showResultDialog(String title, String message) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(NPFog.d(2126885034));
        // Not cancelable, so back or an outside tap cannot close it. Only the close button can.
        dialog.setCancelable(false);
        // A transparent window background lets the dialog layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        Button closeButton = dialog.findViewById(NPFog.d(2126688485));
        TextView textView = dialog.findViewById(NPFog.d(2126688594));
        TextView textView1 = dialog.findViewById(NPFog.d(2126688281));
        ImageView imageView = dialog.findViewById(NPFog.d(2126688339));

        textView.setText(title);
        textView1.setText(message);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the screen hidden immediately, so a timer tick that lands before onPause
                // skips the interstitial.
                isHidden=1;
                finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * A single 100 ms buzz. API 26+ uses VibrationEffect, and older versions use the plain
     * duration overload.
     */
    public void vibrateDevice() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    public void showBestScore() {
        String savedScore = scoreStore.getPassword("2");
        // Shows the stored text as it is, without parsing. onCreate is the only place this is
        // called.
        scoreText.setText(savedScore + "/10");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Resets for any menu item, not only home.
        correctCount = 0;
        finalScore = 0;

        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Resets before super, whose default back handling finishes the screen.
        correctCount = 0;
        finalScore = 0;
        super.onBackPressed();
    }


    @Override
    public void onStart() {
        super.onStart();
        // isHidden is static and shared. Here, onRestart and onResume set it to 0, and onPause,
        // onStop and onDestroy set it to 1.
        isHidden=0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set before the shutdown, so a tick already posted to the main thread finds the screen
        // hidden and does nothing.
        isHidden=1;
        if (scheduler != null) {
            // shutdownNow cancels the repeating task, so no further ticks are scheduled.
            scheduler.shutdownNow();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isHidden=1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isHidden=0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isHidden=0;
    }

    @Override
    public void onStop() {
        super.onStop();
        isHidden=1;
    }

}
