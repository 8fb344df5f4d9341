/*
 * Runs a ten-question JavaScript quiz on one Android screen, with banner, native and timed
 * interstitial ads unless AdPreferences reports ads disabled. onCreate builds the UI, draws a
 * random order of question indices and wires the listeners. Tapping an option marks it right or
 * wrong and locks the other three. Next scores the checked option, resets the option styling, and
 * then either shows the next question or ends with a result dialog and a stored best score under
 * key "12". Questions, answers and choices are parallel arrays indexed by the shuffled index, and
 * the static counters and paused flag are shared across instances and lifecycle callbacks.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.appbar.AppBarLayout;

import app.quiz.AdPreferences;
import app.quiz.PasswordStore;
import app.quiz.Quiz12InsetsListener;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class js_quiz_12 extends AppCompatActivity {

	/**
	 * These static counters outlive the activity instance; correctCount and lastScore are set back
	 * to zero on back, up, quit and after the last question.
	 */
	public static int lastScore = 0, correctCount = 0, wrongCount = 0;
	/**
	 * A value of 0 lets the two-minute timer show an interstitial and 1 blocks it. Lifecycle
	 * callbacks and the result dialog's button change it.
	 */
	static int paused = 0;
	/**
	 * Created only when ads are enabled, so it stays null otherwise, which onDestroy checks.
	 */
	private ScheduledExecutorService executor;
	String[] questions = {
   "What will be the output of the following JavaScript code?\n\nvar arr=[1,2,3];  \nvar rev=arr.reverse();  \ndocument.writeln(rev);",
   "Assignment Operators is following type of operator ______.",
   "\"++\" is ______ type of operator.",
   "Adding String and Integer always results in ____.",
   "Which of the following is not a reserved word in JavaScript?",
   "What is the syntax for creating a function in JavaScript named as Geekfunc?",
   "What will be the output of the following code?\n<script> \ndocument.write(typeof(24.49)); \n</script> ",
   "What is the method in JavaScript used to remove the whitespace at the beginning and end of any string ?",
   "Which of the following is an advantage of using JavaScript?",
   "Which function of an Array object calls a function for each element in the array?"
								};
	/**
	 * Each answer is matched by exact string equality against the checked option's text, so it
	 * must equal one of choices[4*i] to choices[4*i+3] character for character.
	 */
	String[] answers = { "3, 2, 1","Binary", "Unarry", "String", "program", "function abcfunc()", "number", "trim()", "All of the above.","forEach()" };
	// Four choices per question, in the same order as the questions.
	String[] choices = { "1, 2, 3", "3, 2, 1","3","1", "Binary", "Ternary", "Unarry", "None of the Above", "Binary", "Ternary", "Unarry", "None of the Above","None of these", "Character", "Integer","String", "interface", "throws","program", "short","function = abcfunc()", "function abcfunc()","function := abcfunc()", "function : abcfunc()","float","number","integer","double","strip()","trim()","stripped()","trimmed()","Increased interactivity.","Less server interaction.","Immediate feedback from the users.","All of the above.","forEach()","every()","forEvery()","each()"};

	TextView questionView,scoreView;
    Button nextButton,quitButton;
    RadioGroup optionGroup;
    RadioButton option1,option2,option3,option4;
    Random random;
    PasswordStore highScoreStore;
    ArrayList<Integer> questionOrder;
    Vibrator vibrator;
	/**
	 * currentIndex is the array index of the question on screen; questionPosition counts answered
	 * questions from 0 to 10 and selects from questionOrder and the "n." label.
	 */
	int currentIndex = 0, questionPosition = 0;
	AdRequest adRequest;
	private AdPreferences premiumStatus;
    AdView adView;
	private InterstitialAd interstitialAd;

	/**
	 * Public entry point; all the work is in handleInsets.
	 */
	public static WindowInsetsCompat applyInsets(AppBarLayout appBarLayout, View view, WindowInsetsCompat windowInsets) {
        return handleInsets(appBarLayout, view, windowInsets);
    }

    private static WindowInsetsCompat handleInsets(AppBarLayout appBarLayout, View view, WindowInsetsCompat windowInsets) {
        // Content gets the left, right and bottom insets of the system bars and cutout but no top
        // inset, because the status bar height becomes the app bar's top padding instead.
        // Returning CONSUMED keeps child views from being padded a second time.
        Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(systemInsets.left, 0, systemInsets.right, systemInsets.bottom);
        appBarLayout.setPadding(0, windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0);
        return WindowInsetsCompat.CONSUMED;
    }
	
	/**
	 * Builds the shared adRequest that the native and interstitial loads in onCreate reuse, so it
	 * must run before them. When ads are disabled, adRequest stays null and the banner is hidden.
	 */
	private void loadBannerAd() {
        if (!premiumStatus.isAdsDisabled()) {
            adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
    }
	
	/**
	 * Sets the bar icon appearance, a transparent status bar on M and later, and no navigation
	 * contrast scrim on R and later. On R and later the later setSystemBarsAppearance call decides
	 * the navigation bar look, because the last setting applied wins. Older versions use layout
	 * flags so content can extend behind the navigation bar.
	 */
	private void configureSystemBars() {

        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(false);

		Window window = getWindow();
		
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  
            window.setStatusBarColor(getColor(R.color.transparent));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setNavigationBarContrastEnforced(false);
            
            android.view.WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }

    }
	
	/**
	 * Scales by screen density and rounds, e.g. 50 dp at density 2.625 gives 131.25, so 131 px.
	 */
	public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
		return Math.round(dp * density);
			}
			
	/**
	 * The result arrives asynchronously. interstitialAd stays null until a load succeeds and is
	 * nulled on failure, and the timer checks for this before showing.
	 */
	public void loadInterstitialAd(){
			InterstitialAd.load(this, getResources().getString(R.string.int_ad), adRequest, new InterstitialAdLoadCallback() {
				@Override
				public void onAdFailedToLoad(LoadAdError error) {
					interstitialAd = null;
				}
				@Override
				public void onAdLoaded(InterstitialAd ad) {
					interstitialAd = ad;
				}
			});
	}
	
	/**
	 * Draws indices 0 to 9 and keeps only unseen ones until all ten are present, which yields a
	 * permutation. This takes about 29 draws on average (10 × (1 + 1/2 + … + 1/10)). The bound 10
	 * must match questions.length, or the loop never ends or leaves questions out.
	 */
	public void shuffleQuestions() {
		random = new Random();
		questionOrder = new ArrayList<>();
        while (questionOrder.size() < 10) {
            int randomIndex = random.nextInt(10);
            if (!questionOrder.contains(randomIndex)) {
                questionOrder.add(randomIndex);
            }
        }
	}
	
	/**
	 * The dialog cannot be cancelled, so its button is the only way out. It sets paused so the
	 * timer shows nothing, then finishes the activity.
	 */
	public void showResultDialog(String title,String msg){
				final Dialog dialog = new Dialog(this);
				dialog.setContentView(R.layout.res);
				dialog.setCancelable(false);
				// A ColorDrawable of 0 is fully transparent, so only the layout's own background
				// shows.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				final Button btnExit = dialog.findViewById(R.id.btn_yes);
				TextView txtTitle = dialog.findViewById(R.id.title);
				TextView msgText = dialog.findViewById(R.id.msg);
				
				ImageView image = dialog.findViewById(R.id.check);
				
				
				txtTitle.setText(title);
				msgText.setText(msg);
							
				
				btnExit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						paused = 1;
						finish();
						dialog.dismiss();
					}
				});
				
				dialog.show();
			}
	
	/**
	 * Gives a 100 ms buzz on a wrong answer, using VibrationEffect on O and later and the older
	 * long overload before that.
	 */
	public void vibrateDevice(){
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
				vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
			} else {
				vibrator.vibrate(100);
			}
	}
	
	/**
	 * Reads the best score under key "12", the same key the end of the quiz updates, and shows it
	 * as "x/10".
	 */
	public void showBestScore() {
		String current = highScoreStore.getPassword("12");
		scoreView.setText(current + "/10");
	}


	/**
	 * Resets the score counters so a later quiz starts from zero.
	 */
	@Override
	public void onBackPressed() {
		correctCount = 0;
		lastScore = 0;
		
		super.onBackPressed();
	}
	
	
    @Override
    protected void onCreate(final Bundle b) {
        configureSystemBars();
        super.onCreate(b);
        // A new or recreated screen starts again at question one, so its count does too.
        correctCount = 0;
        setContentView(R.layout.js_quiz_12);
		Toolbar toolbar = findViewById(R.id.toolbar);
		// The toolbar must be set up before getSupportActionBar() is called.
		setSupportActionBar(toolbar);
		setTitle("Quiz 12");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		ViewCompat.setOnApplyWindowInsetsListener(
			findViewById(R.id.outblock),
			new Quiz12InsetsListener(findViewById(R.id.appbar))
		);
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		scoreView = findViewById(R.id.score);
		highScoreStore = new PasswordStore(this);
		showBestScore();
		shuffleQuestions();
		adView = findViewById(R.id.adView);
		premiumStatus = new AdPreferences(this);
        loadBannerAd();
		// The bottom padding leaves 50 dp of room for the banner when ads show and only 7 dp when
		// they don't.
		int pad;
		if (!premiumStatus.isAdsDisabled()) {
			pad = dpToPx(this, 50);
		} else {
			pad = dpToPx(this, 7);
		}
		findViewById(R.id.sc).setPadding(0, 0, 0, pad);
		final TemplateView templateView = findViewById(R.id.my_template);
		if (!premiumStatus.isAdsDisabled()) {
			// The native template becomes visible only inside the load callback, after styling and
			// binding the ad.
			AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, getResources().getString(R.string.nativeAdUnitId));
			adLoaderBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
					private ColorDrawable backgroundColor;

					@Override
					public void onNativeAdLoaded(NativeAd nativeAd) {
						NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(backgroundColor).build();
						templateView.setStyles(styles);
						templateView.setNativeAd(nativeAd);
						templateView.setVisibility(View.VISIBLE);
				}
			}
			).build().loadAd(adRequest);
		} else {
			templateView.setVisibility(View.GONE);
		}
		if (!premiumStatus.isAdsDisabled()) {
			loadInterstitialAd();
			// Every two minutes, show the loaded interstitial while the screen is active and load the next one.
			executor = Executors.newSingleThreadScheduledExecutor();
			// The first run comes 120 s after start and then every 120 s. The task runs on a
			// background thread, so it moves to the UI thread before touching the ad. It loads
			// again right after showing to request an ad for the next run.
			executor.scheduleAtFixedRate(new Runnable() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (paused == 0) {
										if (interstitialAd != null) {
											interstitialAd.show(js_quiz_12.this);
										}
										loadInterstitialAd();
									}
								}
							});
					}
				}, 120, 120, TimeUnit.SECONDS);
		}
		final TextView score = findViewById(R.id.o_score);
		nextButton = findViewById(R.id.next);
        quitButton = findViewById(R.id.quit);
		questionView = findViewById(R.id.question);
			
		// questionPosition is 0 here, so this is the first index of the shuffled order.
		currentIndex = questionOrder.get(questionPosition);

        optionGroup = findViewById(R.id.radioGroup);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);

		questionView.setText(questionPosition + 1 + ". " + questions[currentIndex]);
		// The choices for question index i sit at 4i to 4i+3, e.g. index 3 uses choices[12] to
		// choices[15].
		option1.setText(choices[currentIndex * 4]);
		option2.setText(choices[currentIndex * 4 + 1]);
		option3.setText(choices[currentIndex * 4 + 2]);
		option4.setText(choices[currentIndex * 4 + 3]);
		
		// Reads the group's checked button rather than the clicked view, and only styles it:
		// border_1 for a match, border_2 plus vibration otherwise. Disabling the other three keeps
		// the choice from being changed after feedback, while scoring waits for Next.
		option1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					int r_id = optionGroup.getCheckedRadioButtonId();
					RadioButton radioButton = findViewById(r_id);
					String selectedText = radioButton.getText().toString();
					
					if (selectedText.equals(answers[currentIndex])) {
						option1.setBackgroundResource(R.drawable.radiobutton_border_1);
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
		// Same check as the first option's listener, for the second option.
		option2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					int r_id = optionGroup.getCheckedRadioButtonId();
					RadioButton radioButton = findViewById(r_id);
					String selectedText = radioButton.getText().toString();

					if (selectedText.equals(answers[currentIndex])) {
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
		// Same check, for the third option.
		option3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					int r_id = optionGroup.getCheckedRadioButtonId();
					RadioButton radioButton = findViewById(r_id);
					String selectedText = radioButton.getText().toString();

					if (selectedText.equals(answers[currentIndex])) {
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
		// Same check, for the fourth option.
		option4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					int r_id = optionGroup.getCheckedRadioButtonId();
					RadioButton radioButton = findViewById(r_id);
					String selectedText = radioButton.getText().toString();

					if (selectedText.equals(answers[currentIndex])) {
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
					// An id of -1 means no option is checked, so Next does nothing but show a
					// hint.
					if (optionGroup.getCheckedRadioButtonId() == -1) {
						Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
						return;
					}

					int selected_id = optionGroup.getCheckedRadioButtonId();
					RadioButton selectedRadioButton = findViewById(selected_id);
					String selectedText = selectedRadioButton.getText().toString();

					// This is the only place answers are counted; the option listeners never
					// change the counters.
					if (selectedText.equals(answers[currentIndex])) {
						correctCount++;
					} else { wrongCount++; }

					// Restores the plain border and re-enables all four options so the next
					// question starts unlocked.
					option1.setBackgroundResource(R.drawable.radiobutton_border);
					option2.setBackgroundResource(R.drawable.radiobutton_border);
					option3.setBackgroundResource(R.drawable.radiobutton_border);
					option4.setBackgroundResource(R.drawable.radiobutton_border);
					
					option1.setEnabled(true);
					option2.setEnabled(true);
					option3.setEnabled(true);
					option4.setEnabled(true);
					
					questionPosition++;

					// findViewById returns null when the id is absent from this layout, hence the
					// check.
					if (score != null) {
						score.setText(correctCount + "/10");
					}

					// After the tenth answer questionPosition is 10, which equals
					// questions.length, so the quiz ends.
					if (questionPosition < questions.length) {
						currentIndex = questionOrder.get(questionPosition);
						questionView.setText((questionPosition + 1) + ". " + questions[currentIndex]);
						option1.setText(choices[currentIndex * 4]);
						option2.setText(choices[currentIndex * 4 + 1]);
						option3.setText(choices[currentIndex * 4 + 2]);
						option4.setText(choices[currentIndex * 4 + 3]);

					} else {
						lastScore = correctCount;

					    String last = highScoreStore.getPassword("12");
					    // The stored best score is trimmed and parsed, and it is replaced only
					    // when the new score is strictly greater: a stored "6" with a score of 7
					    // saves "7", while a tie keeps the old value.
					    int number = Integer.parseInt(last.trim());
						int current = lastScore;

						if (number < current) {
							highScoreStore.updatePassword("12", ""+lastScore);
						}
						
						// A score of 7 out of 10 or more is the 70% threshold in the message.
						if (lastScore >= 7) {
						     showResultDialog("Your Score: "+lastScore+"/10","Congratulation your Score is above or equal to 70%.");
						} else {
							showResultDialog("Your Score: "+lastScore+"/10","Bad Luck your Score is below 70%.");
						}
						// The dialog texts are already built, so the counters can be cleared at
						// once. questionPosition stays at 10, and the dialog's only exit finishes
						// the screen.
						correctCount = 0;
						lastScore = 0;
					}

					// Runs on both branches, so each question starts with nothing checked and Next
					// needs a fresh pick.
					optionGroup.clearCheck();
				}
			});

        // finish() only schedules the close, so the resets after it still run.
        quitButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
					correctCount = 0;
					lastScore = 0;
				}
			});
    }
	
	/**
	 * Setting paused and calling shutdownNow together stop the repeating ad task, including any
	 * run already queued for the UI thread.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		paused = 1;
		if (executor != null) {
			executor.shutdownNow();
		}
	}
	
	/**
	 * The counters are reset for any menu item before the up button is handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		correctCount = 0;
		lastScore = 0;
		if (id == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	
	
	/**
	 * onPause and onStop set paused, and onStart, onRestart and onResume clear it, so
	 * interstitials appear only while the screen is in the foreground.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		paused = 1;
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		paused = 0;
	}


	@Override
	protected void onResume() {
		super.onResume();
		paused = 0;
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
		paused = 0;
	}
	
	/**
	 * Covers the screen being fully hidden without a pause that resumes.
	 */
	@Override
	public void onStop() {
		super.onStop();
		paused = 1;
	}

}
