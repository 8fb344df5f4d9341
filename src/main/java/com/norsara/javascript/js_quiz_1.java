/*
 * Runs a ten-question multiple-choice quiz. onCreate shuffles the question order, shows the first
 * question and wires the option and Next buttons. Each Next scores the checked answer and advances
 * along questionOrder; after the last question it stores a new best score and shows a result
 * dialog. Questions, answers and choices are three parallel arrays, with four choices per
 * question. When ads are enabled it loads a banner, a native ad and a repeating interstitial,
 * whose timer consults the static isHidden flag that the lifecycle callbacks keep current.
 * Subclasses swap in their own title, store key, arrays and insets listener.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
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

import app.quiz.AdPreferences;
import app.quiz.PasswordStore;
import app.quiz.Quiz1InsetsListener;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class js_quiz_1 extends AppCompatActivity {

    TextView questionText, scoreText;
    RadioGroup optionGroup;
    RadioButton option1, option2, option3, option4;
    Button nextButton, exitButton;
    Random random;
    /**
     * Static, so the counts outlive this screen; every exit path sets correctCount and finalScore
     * back to 0 so the next run starts clean.
     */
    public static int finalScore, correctCount, wrongCount;
    PasswordStore scoreStore;
    /**
     * Filled by shuffleQuestions before the first question is read, and holds every question index
     * exactly once.
     */
    ArrayList<Integer> questionOrder;
    Vibrator vibrator;
    /**
     * Null until a load succeeds and null again after a failed load; the timer shows it only when
     * it is non-null.
     */
    private InterstitialAd interstitialAd;
    AdView adView;
    AdRequest adRequest;
    private AdPreferences adPreferences;
    // 1 while the screen is not in the foreground; pauses the interstitial timer
    static int isHidden = 0;
    /**
     * Created only when ads are enabled, which is why onDestroy checks it for null.
     */
    private ScheduledExecutorService scheduler;
    /** The title and the store key of the best score; js_quiz_9 sets its own. */
    String title = "Quiz 1", scoreKey = "1";

    /**
     * Order matters: questions[i] pairs with correctAnswers[i] and with choices[4i] to
     * choices[4i+3].
     */
    String[] questions = {
            "Which HTML tag holds JavaScript code?",
            "Which keyword declares a block-scoped variable that can be reassigned?",
            "What does typeof null return?",
            "Which method writes a message to the browser console?",
            "What is the result of 2 + \"2\"?",
            "Which symbols start a single-line comment?",
            "Which operator compares both value and type?",
            "Which line creates an array?",
            "Which function turns the string \"42\" into the number 42?",
            "Which loop always runs its body at least once?"
    };

    /** Parallel to questions; each entry equals one of that question's four choices. */
    String[] correctAnswers = {
            "<script>",
            "let",
            "\"object\"",
            "console.log()",
            "\"22\"",
            "//",
            "===",
            "var a = [1, 2, 3];",
            "parseInt()",
            "do...while"
    };

    /**
     * Four per question, in question order. For example, question 2 (typeof null) uses choices[8]
     * to choices[11], and its answer "object" is choices[10].
     */
    String[] choices = {
            "<js>", "<script>", "<javascript>", "<code>",
            "var", "let", "const", "static",
            "\"null\"", "\"undefined\"", "\"object\"", "\"number\"",
            "console.log()", "window.print()", "document.log()", "alert.log()",
            "4", "\"22\"", "NaN", "Error",
            "#", "<!--", "//", "/*",
            "=", "==", "===", "!=",
            "var a = (1, 2, 3);", "var a = [1, 2, 3];", "var a = {1, 2, 3};", "var a = <1, 2, 3>;",
            "parseInt()", "toInteger()", "Number.int()", "Math.int()",
            "for", "while", "do...while", "for...in"
    };

    /** questionIndex is the position in the shuffled order; currentQuestion the array index. */
    int currentQuestion = 0, questionIndex = 0;

    public static WindowInsetsCompat applyInsets(AppBarLayout appBarLayout, View view, WindowInsetsCompat insets) {
        // The same padding as a lesson: sides and bottom on the content, the status bar on the app bar.
        return JSMain.handleWindowInsets(appBarLayout, view, insets);
    }

    /**
     * The AdRequest built here is reused by the native ad and interstitial loads, so this must run
     * before them. With ads off it stays null, and nothing else loads.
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

    private void configureSystemBars() {
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getColor(R.color.status_bar));
        }
        // From API 30 this sets APPEARANCE_LIGHT_NAVIGATION_BARS after the false set above, so
        // this later call decides the navigation bar. Below 30 the decor view instead lays out
        // stably, as if the navigation bar were hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setNavigationBarContrastEnforced(false);
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    public int dpToPx(Context context, int dp) {
        // Scales by the display density and rounds: 50 dp at density 2.75 is 137.5, which gives
        // 138 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public void loadInterstitialAd() {
        // Reuses adRequest from setupBannerAd. Each load replaces interstitialAd with the new ad
        // or with null, so a failed load clears any ad still held.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit), adRequest, new InterstitialAdLoadCallback() {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        configureSystemBars();
        super.onCreate(savedInstanceState);
        // A new or recreated screen starts again at question one, so its count does too.
        correctCount = 0;
        setContentView(R.layout.activity_quiz);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RelativeLayout mainLayout = findViewById(R.id.quiz_root);
        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        // insetsListener is the overridable hook, so each quiz class supplies its own listener for
        // the root layout.
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener(appBarLayout));

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        scoreText = findViewById(R.id.best_score);
        scoreStore = new PasswordStore(this);
        // The label shows the best score stored under scoreKey, read before any question is
        // answered.
        showBestScore();

        // Must run before questionOrder is read below for the first question.
        shuffleQuestions();

        adView = findViewById(R.id.adView);
        adPreferences = new AdPreferences(this);
        setupBannerAd();

        ScrollView scrollView = findViewById(R.id.sc);
        // Uses 50 dp of bottom padding with ads enabled and 7 dp with them disabled, converted to
        // pixels for this screen's density.
        scrollView.setPadding(0, 0, 0, dpToPx(this, adPreferences.isAdsDisabled() ? 7 : 50));

        TemplateView templateView = findViewById(R.id.my_template);
        if (!adPreferences.isAdsDisabled()) {
            AdLoader loader = new AdLoader.Builder(this, getResources().getString(R.string.native_ad_unit))
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        private ColorDrawable drawable;

                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(drawable).build();
                            templateView.setStyles(styles);
                            templateView.setNativeAd(nativeAd);
                            // The template becomes visible only once an ad has loaded.
                            templateView.setVisibility(View.VISIBLE);
                        }
                    })
                    .build();
            loader.loadAd(adRequest);
        } else {
            templateView.setVisibility(View.GONE);
        }
        if (!adPreferences.isAdsDisabled()) {
            loadInterstitialAd();
            // Show an interstitial every two minutes while the screen is visible
            scheduler = Executors.newSingleThreadScheduledExecutor();
            // The first run comes after 120 s, then every 120 s. The task itself only posts to the
            // main thread, where interstitialAd and the views may be touched.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Ticks that fall while the screen is paused, stopped or finishing do
                            // nothing, not even a reload.
                            if (isHidden == 0) {
                                if (interstitialAd != null) {
                                    interstitialAd.show(js_quiz_1.this);
                                }
                                // A fresh interstitial is requested after every visible tick,
                                // whether or not one was shown.
                                loadInterstitialAd();
                            }
                        }
                    });
                }
            }, 120, 120, TimeUnit.SECONDS);
        }

        TextView textView = findViewById(R.id.current_score);
        nextButton = findViewById(R.id.next_button);
        exitButton = findViewById(R.id.exit_button);
        questionText = findViewById(R.id.question_text);
        // questionIndex is 0 here, so this is the first shuffled question.
        currentQuestion = questionOrder.get(questionIndex);
        optionGroup = findViewById(R.id.option_group);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);

        showQuestion();

        View.OnClickListener optionListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped option is checked by now; it turns right or wrong and the other three
                // are locked until Next.
                RadioButton picked = (RadioButton) v;
                boolean right = picked.getText().toString().equals(correctAnswers[currentQuestion]);
                picked.setBackgroundResource(right ? R.drawable.radiobutton_border_1 : R.drawable.radiobutton_border_2);
                // The picked option stays enabled, so tapping it again re-runs this listener with
                // the same result.
                for (RadioButton option : new RadioButton[]{option1, option2, option3, option4}) {
                    if (option != picked) {
                        option.setEnabled(false);
                    }
                }
                if (!right) {
                    vibrateDevice();
                }
            }
        };
        option1.setOnClickListener(optionListener);
        option2.setOnClickListener(optionListener);
        option3.setOnClickListener(optionListener);
        option4.setOnClickListener(optionListener);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId is -1 when nothing is checked; in that case Next only
                // warns.
                if (optionGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                    return;
                }

                RadioButton radioButton = findViewById(optionGroup.getCheckedRadioButtonId());
                // Scoring happens only here, once per question, because Next clears the check
                // after each one.
                if (radioButton.getText().toString().equals(correctAnswers[currentQuestion])) {
                    correctCount++;
                } else {
                    wrongCount++;
                }

                // Restores all four options for the next question, undoing the colour and the lock
                // set by the tap listener.
                for (RadioButton option : new RadioButton[]{option1, option2, option3, option4}) {
                    option.setBackgroundResource(R.drawable.radiobutton_border);
                    option.setEnabled(true);
                }

                questionIndex++;
                // The running score is shown over a fixed 10, which matches the ten questions.
                textView.setText(correctCount + "/10");

                // With ten questions, indexes 0 to 9 continue; reaching 10 ends the quiz.
                if (questionIndex < questions.length) {
                    currentQuestion = questionOrder.get(questionIndex);
                    showQuestion();
                } else {
                    finalScore = correctCount;
                    // The best score is stored under scoreKey and replaced only when beaten.
                    int bestScore = Integer.parseInt(scoreStore.getPassword(scoreKey).trim());
                    if (bestScore < finalScore) {
                        scoreStore.updatePassword(scoreKey, "" + finalScore);
                    }

                    // 7 of 10 is the 70% line: 7 passes and 6 does not.
                    if (finalScore >= 7) {
                        showResultDialog("Your Score: " + finalScore + "/10", "Congratulation your Score is above or equal to 70%.");
                    } else {
                        showResultDialog("Your Score: " + finalScore + "/10", "Bad Luck your Score is below 70%.");
                    }
                    // Cleared right after the dialog is built, so the dialog keeps the score text
                    // already formatted into it.
                    correctCount = 0;
                    finalScore = 0;
                }
                // Runs on the last question too, leaving no option checked behind the dialog.
                optionGroup.clearCheck();
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only requests the close, so the counters are still reset before the
                // screen goes.
                finish();
                correctCount = 0;
                finalScore = 0;
            }
        });
    }

    /**
     * Package-private and overridable: js_quiz_9 returns its own listener here, and onCreate uses
     * whatever this gives.
     */
    OnApplyWindowInsetsListener insetsListener(AppBarLayout appBarLayout) {
        return new Quiz1InsetsListener(appBarLayout);
    }

    private void showQuestion() {
        // The number shown is the position in the shuffled order plus one, not the question's
        // array index.
        questionText.setText((questionIndex + 1) + ". " + questions[currentQuestion]);
        // With currentQuestion 3, the four options read choices[12] to choices[15].
        option1.setText(choices[currentQuestion * 4]);
        option2.setText(choices[currentQuestion * 4 + 1]);
        option3.setText(choices[currentQuestion * 4 + 2]);
        option4.setText(choices[currentQuestion * 4 + 3]);
    }

    /** A random order of 0..questions.length-1 with no repeats. */
    public void shuffleQuestions() {
        // Rejection sampling: it draws values from 0 to 9 and keeps only unseen ones until all ten
        // are in. The result is a permutation, but the number of draws varies.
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
        dialog.setContentView(R.layout.quiz_result_dialog);
        // Not cancelable, so Back and outside taps cannot dismiss it; its button is the only way
        // out, and that button closes the whole quiz.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        Button button = dialog.findViewById(R.id.dialog_button);
        TextView titleView = dialog.findViewById(R.id.dialog_title);
        TextView messageView = dialog.findViewById(R.id.dialog_message);
        titleView.setText(title);
        messageView.setText(message);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marked hidden before finishing, so a timer tick that lands before onPause shows
                // no interstitial over the closing quiz.
                isHidden = 1;
                finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void vibrateDevice() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Vibrates for 100 ms at the default strength. The VibrationEffect form needs API 26;
            // older versions take the plain duration.
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    public void showBestScore() {
        // Appends "/10" to the stored string as it is, so a stored "4" reads 4/10.
        scoreText.setText(scoreStore.getPassword(scoreKey) + "/10");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reset before the item is checked, so any menu selection clears the score, not only Up.
        correctCount = 0;
        finalScore = 0;
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back abandons the run, so the counters reset before the default handling finishes the
        // screen.
        correctCount = 0;
        finalScore = 0;
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart, onRestart and onResume mark the screen visible, and onPause, onStop and
        // onDestroy mark it hidden, so the timer acts only between onStart and the next onPause.
        isHidden = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isHidden = 1;
        if (scheduler != null) {
            // shutdownNow stops further ticks, so the task no longer posts to a destroyed
            // activity.
            scheduler.shutdownNow();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isHidden = 1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isHidden = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isHidden = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        isHidden = 1;
    }
}
