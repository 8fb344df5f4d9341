/*
 * Runs a ten-question multiple-choice quiz on one screen. onCreate builds a random order of the
 * question indexes, shows the first question with its four options and wires the click handlers.
 * Tapping an option marks it right or wrong and locks the other options. Submit counts the answer,
 * restores the options and moves to the next entry of questionOrder. After the tenth submit, the
 * score is compared with the best kept under key "3", stored if higher, and shown in a dialog
 * whose button closes the screen. When ads are enabled, banner, native and interstitial ads load,
 * and a scheduled task shows an interstitial every two minutes while the static paused flag, set
 * by the lifecycle callbacks, is 0.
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
import app.quiz.Quiz3InsetsListener;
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

public class js_quiz_3 extends AppCompatActivity
{
	/**
	 * Copy of correctCount taken after the last question so the stored best and the dialog text
	 * use one value; set back to 0 after the dialog is shown and on exit, home or back.
	 */
	public static int finalScore;
/**
 * Static, so these counts outlive one instance of the screen; each path that restarts or leaves
 * the quiz sets correctCount to 0.
 */
public static int correctCount, wrongCount;
/**
 * Ten entries; question i pairs with answers[i] and with options[4i] to options[4i+3].
 * shuffleQuestions and the questionNumber < questions.length check both rely on there being
 * exactly ten.
 */
String[] questions = {
"What is the correct JavaScript syntax to write \"Hello World\"?",
"Which of the following way can be used to indicate the LANGUAGE attribute?",
"Which types of image maps can be used with JavaScript?",
"Which symbol is used for comments in Javascript?",
"Which of them is not the looping structures in JavaScript?",
"Which of the following is not considered a JavaScript operator?",
"JavaScript can be written",
"A proper scripting language is a",
"JavaScript Code can be called by using",
"Which of the following is not considered as an error in JavaScript?",

};

/**
 * Each answer must match one of its question's options character for character, because
 * correctness is decided by String.equals on the checked RadioButton's text; for example
 * answers[1] equals options[6].
 */
String answers[]={
    "document.write(\"Hello World\")",
		"<SCRIPT LANGUAGE=\"JavaScriptVersion\">    JavaScript statements…</SCRIPT>",
		"Client-side image maps",
		"//",
		"forwhich",
		"this",
		"directly into JS file and included into HTML",
		"High level programming language",
		"Function/Method",
		"Division by zero",

};

/**
 * Flat list of four options per question, forty in all. Question index 3 uses options[12] to
 * options[15], and the Java literal "\\\\" there displays as two backslashes.
 */
String[] options = {
    "System.out.println(\"Hello World\")",
					"println(\"Hello World\")",
					"document.write(\"Hello World\")",
						"response.write(\"Hello World\")",
					" <LANGUAGE=\"JavaScriptVersion\">",
					"<SCRIPT LANGUAGE=\"JavaScriptVersion\">",
					"<SCRIPT LANGUAGE=\"JavaScriptVersion\">    JavaScript statements…</SCRIPT>",
					"<SCRIPT LANGUAGE=\"JavaScriptVersion\"!>    JavaScript statements…</SCRIPT>",
					"Server-side image maps",
					"Client-side image maps",
					"Server-side image maps and Client-side image maps",
					"None of the above",
					"\\\\",
					"//",
					"\\* *\\",
					"\\* */",
					"for",
					"while",
					"forwhich",
					"dowhile",
					"new",
					"this",
					"delete",
					"typeof",
					"directly into JS file and included into HTML",
					"directly on the server page",
					"directly into HTML pages",
					"all of the Above",
					"High level programming language",
					"Assembly level programming language",
						"Machine level programming language",
					"Low level programming language",
					"RMI",
					"Triggering Event",
						"Preprocessor",
					"Function/Method",
					"Syntax error",
					"Missing of semicolons",
						"Division by zero",
						"All of the Above",

};

/**
 * currentQuestionIndex indexes the three arrays; questionNumber counts submitted questions from 0,
 * is the position in questionOrder, and is displayed as questionNumber + 1.
 */
int currentQuestionIndex=0, questionNumber = 0;
RadioGroup optionGroup;
RadioButton optionA, optionB, optionC, optionD;
Button submitButton, exitButton;
TextView questionText, scoreText;
Vibrator vibrator;

/**
 * Holds the best score as text under key "3"; read by updateScoreText and by the end-of-quiz
 * branch of the submit handler.
 */
PasswordStore scoreStore;
/**
 * A permutation of 0 to 9 built by shuffleQuestions; questionOrder.get(questionNumber) gives the
 * array index to show next.
 */
ArrayList<Integer> questionOrder;
Random random;
    AdView bannerAd;
    AdRequest adRequest;
    /**
     * Null until a load succeeds and again after a failed load, so the scheduled task checks it
     * before showing.
     */
    private InterstitialAd interstitialAd;
    private AdPreferences adGate;
    /**
     * 0 while the screen is started or resumed, 1 after pause, stop, destroy or the result
     * dialog's button; only the scheduled interstitial task reads it.
     */
    static int paused = 0;
    /**
     * Created only when ads are enabled, which is why onDestroy checks it for null.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Public entry that delegates to applyInsetsPadding and returns its result.
     */
    public static WindowInsetsCompat applyWindowInsets(AppBarLayout topAppBar, View toolbar, WindowInsetsCompat insets) {
        return applyInsetsPadding(topAppBar, toolbar, insets);
    }

// Centralized inset handling method
    private static WindowInsetsCompat applyInsetsPadding(
            AppBarLayout topAppBar, View toolbar, WindowInsetsCompat insets) {

        // Get combined inset values
        Insets bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());

        // Apply padding
        toolbar.setPadding(bars.left, 0, bars.right, bars.bottom);
        // The app bar gets the status bar height as top padding, while the toolbar gets the left,
        // right and bottom insets of the system bars and display cutout combined.
        topAppBar.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0);

        // Returning CONSUMED stops these insets from reaching child views, so this padding is the
        // only inset handling below this point.
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Must run after adGate and bannerAd are assigned. It also builds adRequest, which the native
     * ad loader and loadInterstitial reuse, so when ads are enabled it has to run before them.
     */
    private void setupBannerAd() {
        if (!adGate.isAdsDisabled()) {
            adRequest = new AdRequest.Builder().build();
            bannerAd.loadAd(adRequest);
            bannerAd.setVisibility(View.VISIBLE);
        } else {
            bannerAd.setVisibility(View.GONE);
        }
    }

    /**
     * Called before super.onCreate because it only changes the window. Light-icon appearance is
     * asked for on both bars first; on API 30 and above the later setSystemBarsAppearance call
     * turns the light-navigation-bar appearance back on.
     */
    private void setupSystemBars() {
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(false);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Set status bar color programmatically
            window.setStatusBarColor(getColor(np.NPFog.d(2127474866)));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Stops the system from drawing its own contrast scrim behind the navigation bar.
            window.setNavigationBarContrastEnforced(false);
            WindowInsetsController insets = window.getInsetsController();
            if (insets != null) {
                // Set advanced system bar appearance
                insets.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                );
            }
        } else {
            // Legacy fallback
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
        }
    }

    /**
     * Multiplies by the screen density and rounds; for example, 50 dp at density 2.75 gives 137.5,
     * rounded to 138 px.
     */
    public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

@Override
protected void onCreate(Bundle savedInstanceState)
{
    // Order matters below: scoreText and scoreStore are set before updateScoreText,
    // shuffleQuestions runs before questionOrder.get, and setupBannerAd builds adRequest before
    // the native and interstitial loads use it.
    setupSystemBars();
super.onCreate(savedInstanceState);
		// A new or recreated screen starts again at question one, so its count does too.
		correctCount = 0;
		setContentView(np.NPFog.d(2126885010));

		Toolbar toolbar= findViewById(np.NPFog.d(2126688622));
setSupportActionBar(toolbar);
this.setTitle("Quiz 3");
getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RelativeLayout root = findViewById(np.NPFog.d(2126688748));
        AppBarLayout appBarLayout = findViewById(np.NPFog.d(2126688479));
        ViewCompat.setOnApplyWindowInsetsListener(root,new Quiz3InsetsListener(appBarLayout));

vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
scoreText = findViewById(np.NPFog.d(2126688343));
scoreStore = new PasswordStore(this);
updateScoreText();
shuffleQuestions();
        bannerAd = findViewById(np.NPFog.d(2126688459));
        adGate = new AdPreferences(this);
        setupBannerAd();
        // 50 dp of bottom padding keeps the scroll content clear of the banner; with ads disabled
        // only 7 dp is kept.
        int normalPadding = dpToPx(this, 50);
        int adFreePadding = dpToPx(this, 7);

        // Determine padding based on ad status
        int bottomPadding = (adGate.isAdsDisabled()) ? adFreePadding : normalPadding;
        ScrollView sc = findViewById(R.id.sc);
        sc.setPadding(0, 0, 0, bottomPadding);
        TemplateView templateView = findViewById(np.NPFog.d(2126688696));
        if (!adGate.isAdsDisabled()) {
            // The native template is made visible only once an ad is delivered; with ads disabled
            // it is hidden at once.
            new AdLoader.Builder(this, getResources().getString(np.NPFog.d(2128261209)))
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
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

        if (!adGate.isAdsDisabled()) {
            loadInterstitial();
            // First run after 120 seconds, then every 120 seconds. Work is posted with
            // runOnUiThread because the scheduler's thread must not show the ad or touch the
            // views.
            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler
                    .scheduleAtFixedRate(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (paused == 0) {
                                        if (interstitialAd != null) {
                                            interstitialAd.show(js_quiz_3.this);
                                        }
                                        // An interstitial can be shown only once, so a fresh load
                                        // starts after every attempt, whether or not an ad was
                                        // ready.
                                        loadInterstitial();
                                    }
                                }
                            });
                        }
                    }, 120, 120, TimeUnit.SECONDS);
        }
		// Shows the running correct count as "n/10" after each submit; the null check lets the
		// layout leave this view out.
		final TextView tv = findViewById(np.NPFog.d(2126688607));
		submitButton = findViewById(np.NPFog.d(2126688489));
		exitButton = findViewById(np.NPFog.d(2126688487));
questionText = findViewById(np.NPFog.d(2126688610));
// Position 0 of the shuffled order picks the first question to show.
currentQuestionIndex = questionOrder.get(questionNumber);
optionGroup = findViewById(np.NPFog.d(2126688448));
optionA = findViewById(np.NPFog.d(2126688746));
optionB = findViewById(np.NPFog.d(2126688745));
optionC = findViewById(np.NPFog.d(2126688744));
optionD = findViewById(np.NPFog.d(2126688743));
questionText.setText(questionNumber+1 + ". "  +questions[currentQuestionIndex]);
optionA.setText(options[currentQuestionIndex * 4+0]);
optionB.setText(options[currentQuestionIndex * 4 + 1]);
optionC.setText(options[currentQuestionIndex * 4 + 2]);
optionD.setText(options[currentQuestionIndex * 4 + 3]);

// Gives feedback only; scoring happens on submit. The tapped button is already checked when this
// runs, so the group's checked text is its text. A match gets border_1; a miss gets border_2 and a
// vibration. The other three are disabled so the choice cannot change, while the tapped one stays
// enabled.
optionA.setOnClickListener(new View.OnClickListener(){
    @Override
    public void onClick(View v) {
				String selectedAnswer = ((RadioButton) findViewById(
								optionGroup.getCheckedRadioButtonId())).getText().toString();
								if (selectedAnswer.equals(answers[currentQuestionIndex])) {
								optionA.setBackgroundResource(R.drawable.radiobutton_border_1);
									optionB.setEnabled(false);
									optionC.setEnabled(false);
									optionD.setEnabled(false);
								} else {
								optionA.setBackgroundResource(R.drawable.radiobutton_border_2);
									optionB.setEnabled(false);
									optionC.setEnabled(false);
									optionD.setEnabled(false);
									vibrate();
								}
				}
});

// Same feedback as optionA's handler, applied to optionB.
optionB.setOnClickListener(new View.OnClickListener(){
    @Override
    public void onClick(View v) {
				String selectedAnswer = ((RadioButton) findViewById(
								optionGroup.getCheckedRadioButtonId())).getText().toString();
				if (selectedAnswer.equals(answers[currentQuestionIndex])) {
								optionB.setBackgroundResource(R.drawable.radiobutton_border_1);
								optionA.setEnabled(false);
								optionC.setEnabled(false);
								optionD.setEnabled(false);
								} else {
								optionB.setBackgroundResource(R.drawable.radiobutton_border_2);
								optionA.setEnabled(false);
optionC.setEnabled(false);
optionD.setEnabled(false);
vibrate();
				}
				}
});

// Same feedback as optionA's handler, applied to optionC.
optionC.setOnClickListener(new View.OnClickListener(){
    @Override
    public void onClick(View v){
				String selectedAnswer = ((RadioButton) findViewById(
								optionGroup.getCheckedRadioButtonId())).getText().toString();
				if (selectedAnswer.equals(answers[currentQuestionIndex])) {
								optionC.setBackgroundResource(R.drawable.radiobutton_border_1);
								optionB.setEnabled(false);
								optionA.setEnabled(false);
								optionD.setEnabled(false);
				} else {
								optionC.setBackgroundResource(R.drawable.radiobutton_border_2);
								optionB.setEnabled(false);
								optionA.setEnabled(false);
								optionD.setEnabled(false);
								vibrate();
								}
				}
});

// Same feedback as optionA's handler, applied to optionD.
optionD.setOnClickListener(new View.OnClickListener(){
    @Override
    public void onClick(View v){
				String selectedAnswer = ((RadioButton) findViewById(
								optionGroup.getCheckedRadioButtonId())).getText().toString();
								if (selectedAnswer.equals(answers[currentQuestionIndex])) {
								optionD.setBackgroundResource(R.drawable.radiobutton_border_1);
								optionB.setEnabled(false);
								optionC.setEnabled(false);
								optionA.setEnabled(false);
				} else {
								optionD.setBackgroundResource(R.drawable.radiobutton_border_2);
optionB.setEnabled(false);
optionC.setEnabled(false);
optionA.setEnabled(false);
vibrate();
				}
				}
				});

				submitButton.setOnClickListener(new View.OnClickListener(){
    @Override
    public void onClick(View v){
				// RadioGroup reports -1 when no button is checked, so submitting without a choice
				// only shows a toast and changes nothing.
				if (optionGroup.getCheckedRadioButtonId() == -1){
					Toast.makeText(getApplicationContext(),"Please select option",Toast.LENGTH_SHORT).show();
					return;
				}
				String selectedAnswer = ((RadioButton) findViewById(optionGroup.getCheckedRadioButtonId()))
						.getText().toString();
				// Uses the checked text again rather than the earlier feedback, so a wrong answer
				// only raises wrongCount.
				if (selectedAnswer.equals(answers[currentQuestionIndex])){
					correctCount++;
				} else {
					wrongCount++;
				}
				// Undoes the feedback and the locking done by the option handlers before the next
				// question is filled in.
				optionA.setBackgroundResource(R.drawable.radiobutton_border);
				optionB.setBackgroundResource(R.drawable.radiobutton_border);
optionC.setBackgroundResource(R.drawable.radiobutton_border);
				optionD.setBackgroundResource(R.drawable.radiobutton_border);
				// Re-enable options for next question
				optionA.setEnabled(true);
				optionB.setEnabled(true);
				optionC.setEnabled(true);
optionD.setEnabled(true);
// Advances before the range check below; after the tenth submit questionNumber is 10, which fails
// questionNumber < questions.length and takes the end-of-quiz branch.
questionNumber++;
if (tv != null){
	tv.setText(correctCount + "/10");
}

if (questionNumber < questions.length){
	// Refills the question text and all four options from the next shuffled index.
	currentQuestionIndex = questionOrder.get(questionNumber);
	questionText.setText(questionNumber + 1 + ". " +
					questions[currentQuestionIndex]);
	optionA.setText(options[currentQuestionIndex * 4]);
optionB.setText(options[currentQuestionIndex * 4 + 1]);
optionC.setText(options[currentQuestionIndex * 4 + 2]);
optionD.setText(options[currentQuestionIndex * 4 + 3]);
				} else {
							// Retrieve the current saved high score, trimming any whitespace
							finalScore=correctCount;
				// The stored text is trimmed and parsed, so the store must hold an integer string
				// for key "3" or Integer.parseInt throws NumberFormatException.
				String savedScoreStr = scoreStore.getPassword("3").trim();
				int savedScore = Integer.parseInt(savedScoreStr);

				// Compare the score from the current quiz with the saved score
				// 'finalScore' here refers to the score just earned in this session
				if (savedScore < finalScore) {
							// If the new score is higher, update the high score store
							scoreStore.updatePassword("3", String.valueOf(finalScore));
				}

				// Check against the passing threshold (7 out of 10)
				if (finalScore >= 7) {
				// Both messages use a fixed denominator of 10, matching the ten questions.
				showResultDialog("Your Score: " + finalScore + "/" +
								10, "Congratulation your Score is above or equal to 70%.");
				} else {
				showResultDialog("Your Score: " + finalScore + "/" + 10, "Bad " +
								"Luck your Score is below 70%.");
				}

				// Reset counters for next quiz session
				correctCount = 0;
				finalScore = 0;
				}
				// Runs after both branches so the next question, or a second pass, starts with
				// nothing checked.
				optionGroup.clearCheck();
				}
				});
				// Closes the screen without saving anything; the counters are reset after finish()
				// is called.
				exitButton.setOnClickListener(new View.OnClickListener(){
    @Override
    public void onClick(View v){
				finish();
				correctCount = 0;
				finalScore = 0;
				}
				});
		}

@Override
public boolean onOptionsItemSelected(MenuItem item)
{
		// The counters are reset for every menu item, not only the home arrow; only home also
		// finishes the screen.
		int id = item.getItemId();
correctCount = 0;
finalScore = 0;
//noinspection SimplifiableIfStatement
if (id == android.R.id.home)
{
		finish();
        return true;
				}

				return super.onOptionsItemSelected(item);
				}
	@Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting paused and shutting the scheduler down stops the two-minute task from firing
        // after this screen is gone.
        paused=1;
        if (scheduler != null) {
            scheduler.shutdownNow();
        }

    }

@Override
    public void onStart()
    {
        super.onStart();
        // onStart, onResume and onRestart set paused to 0, while onPause, onStop and onDestroy set
        // it to 1, so ads are shown only in the foreground. The flag is static and so shared by
        // every instance.
        paused=0;
    }

    @Override
    public void onStop(){
        super.onStop();
        paused=1;
    }

protected void onResume()
{
        super.onResume();
 paused=0;
        }

@Override
protected void onPause()
{
        super.onPause();
 paused=1;

        }

protected void onRestart()
{
        super.onRestart();
 paused=0;

        }
public void onBackPressed()
{
		// Back leaves the quiz, so the counters are reset before the default back handling closes
		// the screen.
		correctCount = 0;
finalScore = 0;
super.onBackPressed();
				}

/**
 * Loads asynchronously and stores the result in interstitialAd from the callback; it uses
 * adRequest, which setupBannerAd must already have built.
 */
public void loadInterstitial() {
        InterstitialAd.load(this, getResources().getString(np.NPFog.d(2128261126)), adRequest,
                new InterstitialAdLoadCallback() {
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

public void shuffleQuestions()
{
        // Draws random numbers from 0 to 9 and keeps only new ones until ten are collected, giving
        // a permutation. For example, draws of 4, 4 and 7 give [4, 7]. The count of 10 must match
        // questions.length.
        random = new Random();
questionOrder = new ArrayList<>();
while (questionOrder.size() < 10){
int rand = random.nextInt(10);
if (!questionOrder.contains(rand)){
questionOrder.add(rand);
			}
		}
}

// Method to show the result dialog
public void showResultDialog(String title, String message)
{
// Create a dialog object
final Dialog dialog = new Dialog(this);

// Set the custom layout for the dialog
dialog.setContentView(np.NPFog.d(2126885034));
dialog.setCancelable(false); // Prevent dialog from closing if touched outside

// Make the background transparent so custom background (if any) shows properly
dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

// Find the views in the dialog layout
Button btn = dialog.findViewById(np.NPFog.d(2126688485));
// Title and message views receive the two strings passed in.
TextView titleText = dialog.findViewById(np.NPFog.d(2126688594));
TextView messageText = dialog.findViewById(np.NPFog.d(2126688281));
ImageView iv=dialog.findViewById(np.NPFog.d(2126688339));
// Set the title and message dynamically
titleText.setText(title);
messageText.setText(message);

// Set the listener for the button click
btn.setOnClickListener(new View.OnClickListener(){
    @Override
    public void onClick(View v) {
								// paused is set first so the scheduled task shows no ad while the
								// screen closes, then the screen is finished and the dialog
								// dismissed.
								paused=1;
								finish();
							dialog.dismiss(); // Dismiss the dialog
				}});

// Show the dialog
dialog.show();
	}

public void vibrate()
{
		// Buzzes for 100 ms on a wrong tap; it needs the vibrator obtained in onCreate.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
// API 26 and above
        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
			vibrator.vibrate(100); // deprecated
					}
				}

public void updateScoreText()
{
// Shows the stored best as "x/10" once, at creation; a new best saved at the end is not
// redisplayed because the dialog's button finishes the screen.
String score = scoreStore.getPassword("3");
scoreText.setText(score + "/10");
	}



}
