/*
 * Runs a ten-question multiple-choice JavaScript quiz screen with banner, native and timed
 * interstitial ads. onCreate shuffles the question order and fills the four radio buttons from the
 * flat options array. It also wires per-answer click handlers that colour the chosen button and
 * lock the others, while the next button scores the checked answer and moves through the shuffled
 * order. After the tenth question the score is compared with the best stored under key "10", saved
 * if higher, and shown in a dialog that closes the screen. The static correctCount and finalScore
 * are reset on each exit path, and the static paused flag, set by the lifecycle methods, gates the
 * timed interstitial.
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

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class js_quiz_10 extends AppCompatActivity
{
    /**
     * Indexed by currentQuestion, not by display position; correctAnswers and each four-option
     * block in options use the same index.
     */
    String[] questions={"We can declare all type of variables in JavaScript with the keyword","Following Statement is called as __________ Statement.\nvar num;","Multiple Declarations of variables are separated by ___ symbol","Which of the following function of String object returns the primitive value of the specified object.","Which built-in method returns the length of the string?","Which of the following function of Array object joins all elements of an array into a string?"
            ,"What will be the role of the continue keyword in the following JavaScript code snippet?\nwhile (a != 0)\n{\n   if (a == 1) \n       continue;\n   else \n       a++;\n}","What will be the output of the following JavaScript code?\n\nfunction range(int length)\n{\n\tint a=5;\n\tfor(int i=0;i<length;i++)\n\t{\n\t\tconsole.log(a);\n\t} \n}\nrange(3);","What will be the output of the following JavaScript code?\n\nvar a = 10;\ndo {\n  \ta += 1;\n  \tconsole.log(a);\n} while (a < 5);","What will be the output of the following JavaScript code?\n\nvar a= 0;\nvar b = 0;\nwhile (a < 3)\n{\n  \ta++;\n  \tb += a;\n\tconsole.log(b);\n}"};
    /**
     * Matched by exact string equality against the checked button's text, so each entry must
     * appear verbatim among its question's four options, e.g. index 3's "valueOf()" is
     * options[15].
     */
    String[] correctAnswers={"var","Declaration","Comma","valueOf()","length()","join()","The continue keyword skips the rest of the statements in that iteration","555","11","135"};
    // Four options per question, in the same order as the questions.
    String[] options={"obj","var","jvar","None of the above","Initialization","Globalization","Instantization","Declaration","Semicolon","Colon","Comma","Asterisk","toLocaleUpperCase()","toUpperCase()","toString()","valueOf()","length()","size()","index()","None of the above.","concat()","join()","pop()","map()","The continue keyword restarts the loop","The continue keyword skips the next iteration","The continue keyword skips the rest of the statements in that iteration","The continue keyword breaks out of the loop","5","555","3","error","11121314","1112","12345","11","135","123","013","01"};
    /**
     * currentQuestion indexes the arrays; questionIndex is the position within questionOrder and
     * drives the displayed number and the end-of-quiz check.
     */
    int currentQuestion=0,questionIndex=0;
    /**
     * Static, so the counts outlive this activity instance and are shared with any other; the exit
     * paths below set correctCount and finalScore back to zero.
     */
    public static int finalScore=0,correctCount=0,wrongCount=0;
    // 0 while the activity is in the foreground, 1 once it is paused, stopped or closed.
    static int paused=0;
    /**
     * Created only when ads are enabled, so it can be null; onDestroy checks for that.
     */
    private ScheduledExecutorService scheduler;
    AdView adView;
    TextView questionText,bestScoreText;
    Button nextButton,cancelButton;
    RadioGroup answerGroup;
    RadioButton answer1,answer2,answer3,answer4;
    Random random;
    PasswordStore scoreStore;
    ArrayList<Integer> questionOrder;
    Vibrator vibrator;
    /**
     * Built in loadBannerAd and reused by the native and interstitial loads, so loadBannerAd must
     * run before either of them.
     */
    AdRequest adRequest;
    private AdPreferences adSettings;
    /**
     * Set by the load callback; null until a load succeeds or after a failed one, and the timer
     * shows it only when non-null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Public entry for the insets listener set in onCreate; it passes straight through to
     * applyInsetsPadding.
     */
    public static WindowInsetsCompat applyWindowInsets(final AppBarLayout appBarLayout, final View view, final WindowInsetsCompat insets)
    {
        return applyInsetsPadding(appBarLayout,view,insets);
    }
    private static WindowInsetsCompat applyInsetsPadding(final AppBarLayout appBarLayout, View view, final WindowInsetsCompat insets)
    {
        // Combines system bars and display cutout so content avoids both; side and bottom padding
        // go on the content view, while the top padding goes only on the app bar, using the
        // status-bar height.
        final Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(bars.left, 0, bars.right, bars.bottom);
        appBarLayout.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0);
        // Returning CONSUMED stops the insets from being dispatched further down, so child views
        // don't pad a second time.
        return WindowInsetsCompat.CONSUMED;
    }
    /**
     * Shows the banner with a fresh request when ads are enabled; otherwise it hides it with GONE
     * so it takes no layout space.
     */
    private void loadBannerAd()
    {
        if (!adSettings.isAdsDisabled()) {
            final AdRequest request = new AdRequest.Builder().build();
            adRequest = request;
            adView.loadAd(request);
            adView.setVisibility(View.VISIBLE);
        }
        else {
            adView.setVisibility(View.GONE);
        }
    }
    private void setupSystemBars()
    {
        final Window window = this.getWindow();

        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(false);
        // setStatusBarColor with Context.getColor needs API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(this.getColor(R.color.tertiary_dark));
        }
        // On API 30 and later the platform insets controller sets the navigation-bar appearance;
        // older versions fall back to the legacy system UI layout flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setNavigationBarContrastEnforced(false);
            final WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        }
        else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }
    /**
     * Scales by the screen density and rounds to the nearest pixel: 50 dp at density 2.75 is
     * 137.5, which rounds to 138 px.
     */
    public int dpToPx(final Context context, final int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
    /**
     * Loads asynchronously; the result arrives in the callback and replaces interstitialAd, so a
     * show made before then sees the previous ad or null.
     */
    public void loadInterstitialAd() {
        InterstitialAd.load(this, this.getResources().getString(R.string.Ad_Unit_Id_4), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(final LoadAdError error) {
                // A failed load leaves nothing to show, so the timer skips showing and starts a
                // new load on its next tick.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(final InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }
    /**
     * Builds a random order of the indices 0..9 by drawing numbers and skipping ones already
     * taken, so no question repeats. questionCount must equal questions.length. A smaller value
     * leaves questions out, and a larger one yields indices past the arrays.
     */
    public void shuffleQuestions() {
        random=new Random();
        questionOrder=new ArrayList<>();
        final int questionCount=10;
        while(questionOrder.size()<questionCount) {
            final int next = random.nextInt(questionCount);
            // If the draws are 4, 7, 4, the second 4 is dropped and the loop keeps drawing until
            // all ten indices are present.
            if(!questionOrder.contains(next)) {
                questionOrder.add(next);
            }
        }
    }
    /**
     * The dialog can't be cancelled, so the back key and outside taps don't dismiss it; its button
     * is the only way out, and that button also ends the activity.
     */
    public void showResultDialog(final String title,final String message)
    {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.main_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button closeButton=dialog.findViewById(R.id.dialog_btnTryAgain);
        TextView titleText=dialog.findViewById(R.id.dialog_title);
        TextView textView=dialog.findViewById(R.id.dialog_description);
        ImageView imageView=dialog.findViewById(R.id.dialog_imageView);
        titleText.setText(title);
        textView.setText(message);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting paused first keeps the timed interstitial from showing while the screen
                // is closing.
                paused = 1;
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Buzzes for 100 ms on a wrong answer; API 26 and later take a VibrationEffect, older versions
     * the millisecond overload.
     */
    public void vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100,VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }
    public void showBestScore() {
        // The key "10" identifies this quiz's best score in PasswordStore.
        final String savedScore = scoreStore.getPassword("10");
        // Shows the stored value as a fraction of ten, e.g. "7/10".
        bestScoreText.setText(savedScore+"/10");
    }
    @Override
    public void onBackPressed()
    {
        // Reset before leaving so the static score doesn't carry into the next quiz.
        correctCount=0;
        finalScore=0;
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        setupSystemBars();
        super.onCreate(savedInstanceState);
        // A new or recreated screen starts again at question one, so its count does too.
        correctCount = 0;
        setContentView(R.layout.activity_js_quiz_10_app);
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        setTitle("Quiz 10");
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RelativeLayout relativeLayout = findViewById(R.id.linearLayout_quiz10);
        final AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        // Applies padding when insets arrive, so the layout clears the system bars, the cutout and
        // the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(relativeLayout,(view, insets) -> applyWindowInsets(appBarLayout, view, insets));
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        bestScoreText=findViewById(R.id.TV_total_score_10);
        scoreStore=new PasswordStore(this);
        showBestScore();
        // Must run before questionOrder is read further down in this method.
        shuffleQuestions();
        adView = findViewById(R.id.adView_10);
        adSettings = new AdPreferences(this);
        loadBannerAd();
        // Leaves 50 dp under the scroll content when the banner shows and 7 dp when it is hidden.
        final int bottomPadding = (adSettings.isAdsDisabled())  ? 7 : 50;
        final ScrollView scrollView = findViewById(R.id.sc);
        scrollView.setPadding(0, 0, 0, dpToPx(this, bottomPadding));

        TemplateView templateView = findViewById(R.id.my_template);
        // The native ad view stays hidden until a load succeeds, then receives the ad with a
        // template style.
        if (!adSettings.isAdsDisabled()) {
            new AdLoader.Builder(this, getResources().getString(R.string.Ad_Unit_Id_Native_4)).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                private ColorDrawable background;

                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();
                    templateView.setStyles(styles);
                    templateView.setNativeAd(nativeAd);
                    templateView.setVisibility(View.VISIBLE);
                }
            }).build().loadAd(adRequest);
        } else {
            templateView.setVisibility(View.GONE);
        }
        if (!adSettings.isAdsDisabled()) {
            loadInterstitialAd();
            // Every two minutes, show the loaded interstitial while in the foreground and load the next one.
            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // The timer fires on a background thread, so showing the ad and starting the
                    // next load move to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // paused is 0 only between start or resume and pause or stop, so no ad
                            // appears while the screen is hidden or after the result dialog's
                            // close.
                            if (paused == 0) {
                                if (interstitialAd != null) {
                                    interstitialAd.show(js_quiz_10.this);
                                }
                                loadInterstitialAd();
                            }
                        }
                    });
                }
            }, 120, 120, TimeUnit.SECONDS);
        }
        final TextView textView=findViewById(R.id.TV_current_score_10);
        nextButton=findViewById(R.id.next_10);
        cancelButton=findViewById(R.id.cancel_10);
        questionText=findViewById(R.id.TV_question_no_10);
        // The first displayed question is the first entry of the shuffled order, numbered from
        // one.
        currentQuestion=questionOrder.get(questionIndex);
        answerGroup=findViewById(R.id.RG_answer_10);
        answer1=findViewById(R.id.answer1_10);
        answer2=findViewById(R.id.answer2_10);
        answer3=findViewById(R.id.answer3_10);
        answer4=findViewById(R.id.answer4_10);
        questionText.setText(questionIndex+1+". "+questions[currentQuestion]);
        // Each question owns four consecutive option slots: question 6 uses options[24] to
        // options[27].
        answer1.setText(options[currentQuestion*4]);
        answer2.setText(options[currentQuestion*4+1]);
        answer3.setText(options[currentQuestion*4+2]);
        answer4.setText(options[currentQuestion*4+3]);
        answer1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reads the checked button's text rather than the clicked view and compares it
                // with the answer text; this only colours and locks, and the score is counted by
                // the next button.
                String selectedAnswer = ((RadioButton) findViewById(answerGroup.getCheckedRadioButtonId())).getText().toString();
                if (selectedAnswer.equals(correctAnswers[currentQuestion])) {
                    // border_1 marks a correct choice and border_2 a wrong one; disabling the
                    // other three stops a second pick until the next button re-enables them.
                    answer1.setBackgroundResource(R.drawable.radiobutton_border_1);
                    answer2.setEnabled(false);
                    answer3.setEnabled(false);
                    answer4.setEnabled(false);
                } else {
                    answer1.setBackgroundResource(R.drawable.radiobutton_border_2);
                    answer2.setEnabled(false);
                    answer3.setEnabled(false);
                    answer4.setEnabled(false);
                    vibrate();
                }
            }
        });
        answer2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String selectedAnswer = ((RadioButton) findViewById(answerGroup.getCheckedRadioButtonId())).getText().toString();
                if (selectedAnswer.equals(correctAnswers[currentQuestion])) {
                    answer2.setBackgroundResource(R.drawable.radiobutton_border_1);
                    answer1.setEnabled(false);
                    answer3.setEnabled(false);
                    answer4.setEnabled(false);
                    return;
                }
                answer2.setBackgroundResource(R.drawable.radiobutton_border_2);
                answer1.setEnabled(false);
                answer3.setEnabled(false);
                answer4.setEnabled(false);
                vibrate();
            }
        });
        answer3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String selectedAnswer = ((RadioButton) findViewById(answerGroup.getCheckedRadioButtonId())).getText().toString();
                if (selectedAnswer.equals(correctAnswers[currentQuestion])) {
                    answer3.setBackgroundResource(R.drawable.radiobutton_border_1);
                    answer2.setEnabled(false);
                    answer1.setEnabled(false);
                    answer4.setEnabled(false);
                    return;
                }
                answer3.setBackgroundResource(R.drawable.radiobutton_border_2);
                answer2.setEnabled(false);
                answer1.setEnabled(false);
                answer4.setEnabled(false);
                vibrate();
            }
        });
        answer4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String selectedAnswer = ((RadioButton) findViewById(answerGroup.getCheckedRadioButtonId())).getText().toString();
                if (selectedAnswer.equals(correctAnswers[currentQuestion])) {
                    answer4.setBackgroundResource(R.drawable.radiobutton_border_1);
                    answer2.setEnabled(false);
                    answer3.setEnabled(false);
                    answer1.setEnabled(false);
                    return;
                }
                answer4.setBackgroundResource(R.drawable.radiobutton_border_2);
                answer2.setEnabled(false);
                answer3.setEnabled(false);
                answer1.setEnabled(false);
                vibrate();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 means no button is checked, in which case the lookup below would find no
                // button, so the user is asked to choose first.
                if (answerGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
                    return;
                }
                String selectedAnswer = ((RadioButton) findViewById(answerGroup.getCheckedRadioButtonId())).getText().toString();
                // The score counts whichever answer is checked when next is pressed.
                if (selectedAnswer.equals(correctAnswers[currentQuestion])) {
                    correctCount++;
                } else {
                    wrongCount++;
                }
                // Restores the neutral border and enables all four buttons before the next
                // question loads, undoing the per-answer feedback.
                answer1.setBackgroundResource(R.drawable.radiobutton_border);
                answer2.setBackgroundResource(R.drawable.radiobutton_border);
                answer3.setBackgroundResource(R.drawable.radiobutton_border);
                answer4.setBackgroundResource(R.drawable.radiobutton_border);
                answer1.setEnabled(true);
                answer2.setEnabled(true);
                answer3.setEnabled(true);
                answer4.setEnabled(true);
                // Incremented before the bounds check, so after the tenth answer questionIndex is
                // 10 and the else branch ends the quiz.
                questionIndex++;
                if (textView != null) {
                    textView.setText(correctCount + "/10");
                }
                if (questionIndex < questions.length) {
                    currentQuestion = questionOrder.get(questionIndex);
                    questionText.setText(questionIndex + 1 + ". " + questions[currentQuestion]);
                    answer1.setText(options[currentQuestion * 4]);
                    answer2.setText(options[currentQuestion * 4 + 1]);
                    answer3.setText(options[currentQuestion * 4 + 2]);
                    answer4.setText(options[currentQuestion * 4 + 3]);
                } else {
                    finalScore = correctCount;
                    // The stored best must be an integer string, with surrounding whitespace
                    // allowed by trim; only a strictly higher score is written, so tying the best
                    // leaves it unchanged.
                    if (Integer.parseInt(scoreStore.getPassword("10").trim()) < finalScore) {
                        scoreStore.updatePassword("10", "" + finalScore);
                    }
                    // 7 of 10 is the 70% threshold named in both messages.
                    if (finalScore >= 7) {
                        showResultDialog("Your Score: " + finalScore + "/10", "Congratulation your Score is above or equal to 70%.");
                    } else {
                        showResultDialog("Your Score: " + finalScore + "/10", "Bad Luck your Score is below 70%.");
                    }
                    // Reset after the dialog text is built, so a later quiz starts from zero.
                    correctCount = 0;
                    finalScore = 0;
                }
                // Unchecks the group so the next question starts with no selection and the
                // empty-selection guard applies again.
                answerGroup.clearCheck();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish only schedules the close, so the reset lines after it still run; leaving
                // this way records no score.
                finish();
                correctCount=0;
                finalScore=0;
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the screen paused and stops the timer so no scheduled task runs against the
        // finished activity.
        paused = 1;
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Scores reset for any menu item, before the id check; only the one id tested here closes
        // the screen, and other ids go to the superclass.
        correctCount = 0;
        finalScore = 0;
        if (itemId != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    /**
     * These lifecycle hooks keep paused at 1 while the screen is hidden and at 0 while it is
     * visible; onStart, onRestart and onResume all clear it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        paused=1;
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        paused=0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused=0;
    }

    @Override
    public void onStart() {
        super.onStart();
        paused=0;
    }
    @Override
    public void onStop() {
        super.onStop();
        paused=1;
    }
}
