/*
 * Runs the fifth JavaScript quiz screen: ten output-prediction questions are shown in a shuffled
 * order, each with four radio options, and a chosen option is judged by comparing its text with
 * the answer table. Tapping an option only marks it right or wrong and locks the others. Next does
 * the scoring in static counters and advances. After the tenth question, the best score is saved
 * through PasswordStore under key "5" and a result dialog closes the screen. When ads are not
 * disabled, a banner, a native template and a repeating interstitial are loaded, all sharing one
 * AdRequest; window insets and system bar styling are set up around this.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import app.quiz.AdPreferences;
import app.quiz.Quiz5InsetsListener;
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

public class js_quiz_5 extends AppCompatActivity {
    /**
     * Static, so every instance of this screen shares these counters. correctCount and lastScore
     * are zeroed on back press, Exit, action bar clicks, onCreate and at the end of a round;
     * wrongCount is only ever incremented here.
     */
    public static int    wrongCount, lastScore = 0, correctCount = 0;
    TextView scoreText, questionText;
    Button nextButton, exitButton;
    RadioGroup optionGroup;
    RadioButton optionA, optionB, optionC, optionD;
    ArrayList<Integer> questionOrder;
    Random           random;
    PasswordStore quizStorage;
    AdRequest adRequest;
    Vibrator vibrator;
    AdView bannerAd;
    /**
     * Static visibility flag read by the interstitial timer: 0 after onStart, onResume or
     * onRestart, and 1 after onPause, onStop, onDestroy or the result dialog's Done button.
     */
    static int isInBackground;
    private ScheduledExecutorService scheduler;
    private InterstitialAd interstitialAd;
    private AdPreferences purchases;

    /**
     * Question i lines up by position with answers[i] and with options[4*i] to options[4*i+3], so
     * all three tables must keep the same order and the same count of ten.
     */
    String[] questions = {
        "What is the output of following Javascript?\n\nvar a = 'abc';\nvar b = 'xyz';\nvar c = a/b;\ndocument.write(c);",
        "what is the output of below code?\n\nvar a = '10';\nvar b = a = 20;\ndocument.write(a+b);",
        "What is divide by 0 in Javascript?\n\nvar a = 10;\nvar b = 0;\ndocument.write(a/b);",
        "what is the output of below Javascript code?\n\nvar a = 10;\ndocument.write(a=20);",
        "what is the output of below Javascript addition code\n\ndocument.write(\"4 plus 4 is \" + 4 + 4);",
        "what is the output of below Javascript code\n\n<script>\ndocument.write(4+4 + \" = 4 plus 4\");\n</script>",
        "what is the output of below Javascript\n\n<script>\n var a = 10;\n if(a == 20);\n document.write(a);\n</script>",
        "what is the output of below code\n\n<script>\nvar a = 10;\nif(a == a++)\ndocument.write(a);\n</script>",
        "what is the output of below for loop in Javascript\n\n<script>\nfor(var i=0;i<5;i++)\n{\n    document.write(i++);\n}\n</script>",
        "what is the output of below code\n\n<script>\nfor(var i=0;i<5;i++);\n{\n    document.write(i++);\n}\n</script>",
    };

    /**
     * Each answer must exactly equal one option string of its question, because checking uses
     * String.equals on the radio text; for example, answers[2] "Infinity is printed" matches
     * options[10].
     */
    String[] answers = {"NaN"                  ,
                        "40"                   ,
                        "Infinity is printed"  , 
                        "20"                   , 
                        "4 plus 4 is 44"       , 
                        "8 = 4 plus 4"         , 
                        "10"                   , 
                        "11"                   , 
                        "024"                  , 
                        "5"};

    /**
     * A flat table of four options per question, 40 entries for 10 questions; question q fills
     * buttons A to D from options[4q] to options[4q+3].
     */
    String[] options = { "abcxyz"                	,"abc/xyz"    		   			,"NaN"        			    ,"None of the above",         
                         "Error in Script"   		,"'10'20"              		    ,"1020"      			        ,"40"                        ,      
                         "Nothing is printed" 	    ,"0 is printed"                 ,"Infinity is printed"          ,"Some Garbage Value"        ,    
                         "Error"          	        ,"Nothing is printed"           ,"10"                        ,"20"                        ,    
                         "8"                  		,"4 plus 4 is 8"         		,"4 plus 4 is 44"            ,"4 plus 4 is 4 + 4"         ,   
                         "4+4+ = 4 plus 4"      	,"8 + = 4 plus 4"               ,"8 = 4 plus 4"              ,"Syntax Error"              ,   
                         "Error"        	        ,"Nothing is printed"          ,"20"                         ,"10"                       ,   
                         "Error"       	        ,"Nothing is printed"           ,"10"                         ,"11"                       ,   
                         "01234"                    ,"012345"                       ,"135"                       ,"024"                      ,   
                         "024"                    ,"135"                        ,"Compilation Error"        ,"5"                        }  ;


    /**
     * currentQuestion indexes the tables, and questionIndex is the position in questionOrder; it
     * runs from 0 to 10 and is shown to the user as questionIndex + 1.
     */
    int      currentQuestion = 0,
        questionIndex   = 0;
   

    public static WindowInsetsCompat applyWindowInsets(AppBarLayout appBarLayout, View view, WindowInsetsCompat windowInsets) {
	return applyInsetsPadding(appBarLayout, view, windowInsets);
    }
    /**
     * System bar and cutout insets pad the content view's left, right and bottom, while the status
     * bar top pads the app bar. Returning CONSUMED stops these insets from reaching child views a
     * second time.
     */
    private static WindowInsetsCompat applyInsetsPadding(AppBarLayout appBarLayout, View view, WindowInsetsCompat windowInsets) {
	Insets navBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());

	int leftInset  = navBarInsets.left;
	int rightInset = navBarInsets.right;
	int bottomInset = navBarInsets.bottom;

	view.setPadding(leftInset, 0, rightInset, bottomInset);

	Insets statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
	int statusBarHeight = statusBarInsets.top;

	appBarLayout.setPadding(0, statusBarHeight, 0, 0);
	return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Builds the shared adRequest field, which the native ad and interstitial loads in onCreate
     * reuse, so this must run first. When ads are disabled, adRequest stays null, but those loads
     * are skipped as well.
     */
    private void loadBannerAd(){

	if (!purchases.isAdsDisabled()){
	    adRequest = new AdRequest.Builder().build();
	    bannerAd.loadAd(adRequest);
	    bannerAd.setVisibility(View.VISIBLE);
	}
	else {
	    bannerAd.setVisibility(View.GONE);
	}
    }
    /**
     * Both calls switch off light appearance, so status and navigation bar icons are drawn light
     * on the dark bar colour.
     */
    private void setupSystemBars() {
	WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
            .setAppearanceLightStatusBars(false);

	WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
            .setAppearanceLightNavigationBars(false);

	Window window = getWindow();
	// Status bar
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) window.setStatusBarColor(getColor(NPFog.d(2127474866)));

	// On API 30+ the navigation bar gets the light-appearance flag without contrast
	// scrim. Older versions lay content out behind the navigation bar instead.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
	    window.setNavigationBarContrastEnforced(false);
	    WindowInsetsController insetsController = window.getInsetsController();
	    if (insetsController != null) {
		insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
	    }
	} else {
	    View decor = window.getDecorView();
	    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
	}
    }		

    /**
     * Scales by screen density and rounds; for example, 50 dp at density 2.0 gives 100 px, and 7
     * dp at 2.625 gives 18.375, which rounds to 18.
     */
    public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }


    @Override
    public void onBackPressed() {
	// Zeroes the shared counters so the next launch of any instance starts clean.
	correctCount = 0;
	lastScore    = 0;
	super.onBackPressed();
    }

  
    /**
     * Keeps only the latest loaded ad in the field and clears it on failure, so the timer shows an
     * ad only when one is ready.
     */
    public void loadInterstitialAd() {
	InterstitialAd.load(this, getResources().getString(NPFog.d(2128261126)), this.adRequest, new InterstitialAdLoadCallback() {
		@Override
		public void onAdFailedToLoad(LoadAdError adError) {
		    js_quiz_5.this.interstitialAd = null;
		}
		@Override
		public void onAdLoaded(InterstitialAd interstitialAd) {
		    js_quiz_5.this.interstitialAd = interstitialAd;
		}
	    });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	setupSystemBars();
		
	super.onCreate(savedInstanceState);
	// A new or recreated screen starts again at question one, so its count does too.
	correctCount = 0;
	setContentView(NPFog.d(2126885010));
        Toolbar toolbar = findViewById(NPFog.d(2126688622));
	setSupportActionBar(toolbar);
		    setTitle("Quiz 5");
        
	// Enable back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
	RelativeLayout root = findViewById(NPFog.d(2126688748));
	AppBarLayout appBarLayout = findViewById(NPFog.d(2126688479));
	/* Apply window insets */
	ViewCompat.setOnApplyWindowInsetsListener(root, new Quiz5InsetsListener(appBarLayout));
        
	vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

	// Initialize UI components
	TextView correctScoreText = findViewById(NPFog.d(2126688343));
	// Holds the best-score label; it must be assigned before showBestScore writes to it.
	scoreText = correctScoreText;
		
	// Must exist before showBestScore reads key "5" and before the final Next stores a new best.
	quizStorage = new PasswordStore(this);
		
	showBestScore();
		
	shuffleQuestions();
		
	bannerAd = findViewById(NPFog.d(2126688459));
		
	purchases = new AdPreferences(this);
		
	loadBannerAd();
		
	// Leaves space at the bottom for the banner: 50 dp with ads, and 7 dp when ads are disabled.
	final int bottomPadding = dpToPx(this, purchases.isAdsDisabled() ? 7 : 50);
        findViewById(R.id.sc).setPadding(0, 0, 0, bottomPadding);
	
		
	final TemplateView templateView = findViewById(NPFog.d(2126688696));
		
	if (!purchases.isAdsDisabled()){
	    AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(NPFog.d(2128261209)))
		.forNativeAd(new NativeAd.OnNativeAdLoadedListener(){
			private ColorDrawable mAdBackground;
		    @Override
		    public void onNativeAdLoaded(NativeAd nativeAd) {
			NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(mAdBackground).build();
			templateView.setStyles(styles);
			templateView.setNativeAd(nativeAd);
			templateView.setVisibility(View.VISIBLE);
		    }
		    
		});

	    AdLoader adLoader = builder.build();
	    adLoader.loadAd(adRequest);
		    
	}
		else {
			templateView.setVisibility(View.GONE);
		}
			
		// Every 120 seconds, starting 120 seconds after creation, the timer shows the ready
		// interstitial, if there is one, and requests the next.
		if (!purchases.isAdsDisabled()){
			loadInterstitialAd();
			scheduler = Executors.newSingleThreadScheduledExecutor();
			scheduler.scheduleAtFixedRate(new Runnable() {
		    @Override
		    public void run(){
				// The work moves to the UI thread, where the lifecycle methods also write
				// isInBackground and where the ad callbacks set interstitialAd.
				runOnUiThread(new Runnable() {
			@Override
						public void run() {
							if (isInBackground == 0){
								if (interstitialAd != null)
									interstitialAd.show(js_quiz_5.this);
								// A new load is requested on every visible tick, even when nothing
								// was shown, so a failed load is retried 120 seconds later.
								loadInterstitialAd();
							}
						}
					});
				}
			}, 120L, 120L, TimeUnit.SECONDS);
		}		
		
		TextView questionScore = findViewById(NPFog.d(2126688607));
	nextButton = findViewById(NPFog.d(2126688489));
	exitButton = findViewById(NPFog.d(2126688487));
	questionText = findViewById(NPFog.d(2126688610));
	// Shows the first shuffled question; for example, if currentQuestion is 3, the buttons get
	// options[12] to options[15], ending with the answer "20" on D.
	currentQuestion = questionOrder.get(questionIndex);
	optionGroup = findViewById(NPFog.d(2126688448));
	optionA = findViewById(NPFog.d(2126688746));
	optionB = findViewById(NPFog.d(2126688745));
	optionC = findViewById(NPFog.d(2126688744));
	optionD = findViewById(NPFog.d(2126688743));
		
	/* Set question text and options */
	questionText.setText((questionIndex + 1) + ". " + questions[currentQuestion]);
	optionA.setText(options[currentQuestion * 4]);
	optionB.setText(options[(currentQuestion * 4) + 1]);
	optionC.setText(options[(currentQuestion * 4) + 2]);
	optionD.setText(options[(currentQuestion * 4) + 3]);
		
	optionA.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
		// The tapped RadioButton is already checked by the time its click listener runs, so the
		// group's checked id names it.
		String selectedAnswer = ((RadioButton) findViewById(optionGroup.getCheckedRadioButtonId())).getText().toString();
				
		if (selectedAnswer.equals(answers[currentQuestion])){
		
		    // A correct pick gets the first marker border. The other three buttons are disabled so
		    // the choice can't change before Next, while the tapped button stays enabled.
		    optionA.setBackgroundResource(R.drawable.radiobutton_border_1);
		    optionB.setEnabled(false);
		    optionC.setEnabled(false);
		    optionD.setEnabled(false);
				
		} else {
		    // A wrong pick gets the second marker border, locks the other options the same way,
		    // and vibrates for 100 ms.
		    optionA.setBackgroundResource(R.drawable.radiobutton_border_2);
		    optionB.setEnabled(false);
		    optionC.setEnabled(false);
		    optionD.setEnabled(false);
		    vibrateDevice();
					
		}
	    }
	});
	// Same marking as option A, with B as the tapped button.
	optionB.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
		    String selectedAnswer = ((RadioButton) findViewById(optionGroup.getCheckedRadioButtonId())).getText().toString();
				
				
		    if (selectedAnswer.equals(answers[currentQuestion])){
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
	// Same marking as option A, with C as the tapped button.
	optionC.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
		    String selectedAnswer = ((RadioButton) findViewById(optionGroup.getCheckedRadioButtonId())).getText().toString();
				
				
		    if (selectedAnswer.equals(answers[currentQuestion])){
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
	// Same marking as option A, with D as the tapped button.
	optionD.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
		    String selectedAnswer = ((RadioButton) findViewById(optionGroup.getCheckedRadioButtonId())).getText().toString();
				
				
		    if (selectedAnswer.equals(answers[currentQuestion])){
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
	/* On click Next button */
	nextButton.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {

		// Checking answer is empty or not
		if (optionGroup.getCheckedRadioButtonId() == -1) {
		    Toast.makeText(getApplicationContext(), "Please select option", Toast.LENGTH_SHORT).show();
		    return;
		}
		// Scoring happens only here, using whichever button is checked when Next is pressed; the
		// option listeners only change looks.
		String selectedAnswer = ((RadioButton) findViewById(optionGroup.getCheckedRadioButtonId())).getText().toString();
				
		if (selectedAnswer.equals(answers[currentQuestion])){
		    correctCount++;
		}
		else{
		    wrongCount++;
		}
		// Undoes the option listeners' marking and locking so the next question starts neutral.
		optionA.setBackgroundResource(R.drawable.radiobutton_border);
		optionB.setBackgroundResource(R.drawable.radiobutton_border);
		optionC.setBackgroundResource(R.drawable.radiobutton_border);
		optionD.setBackgroundResource(R.drawable.radiobutton_border);
		optionA.setEnabled(true);				
		optionB.setEnabled(true);				
		optionC.setEnabled(true);			
		optionD.setEnabled(true);
				
		// After the tenth Next, questionIndex becomes 10, which fails the length check and leads
		// to the result branch.
		questionIndex++;
		// findViewById returns null when the layout has no such view, and the running score is
		// then simply not shown.
		if (questionScore != null)
		    questionScore.setText(correctCount + "/10");
		if (questionIndex < questions.length) {
		    currentQuestion = questionOrder.get(questionIndex);
				
		    questionText.setText((questionIndex + 1) + ". " + questions[currentQuestion]);
		    optionA.setText(options[(currentQuestion * 4)]);
		    optionB.setText(options[(currentQuestion * 4) + 1]);
		    optionC.setText(options[(currentQuestion * 4) + 2]);
		    optionD.setText(options[(currentQuestion * 4) + 3]);
		} else {
		    // Show result dialog if all questions are answered
		    lastScore = correctCount;
		    // The stored best for key "5" must parse as an integer after trimming; a new score
		    // replaces it only if it is strictly higher.
		    int oldTopScore  = Integer.parseInt(quizStorage.getPassword("5").trim());
			
		    if (oldTopScore < lastScore){
			quizStorage.updatePassword("5", "" + lastScore);
		    }
		    // The 70% cut-off on ten questions: a score of 7 gives the congratulation text, and 6
		    // gives the bad-luck text.
		    if (lastScore >= 7)
			showResultDialog("Your Score: " + lastScore + "/10","Congratulation your Score is above or equal to 70%.");
		    
		    else
			showResultDialog("Your Score: " + lastScore + "/10","Bad Luck your Score is below 70%.");
							
		    /* Reset score */
		    correctCount = 0;
		    // questionIndex stays at 10, so this screen can't continue. The undismissable dialog's
		    // Done button is the way out.
		    lastScore = 0;
				
				
		}
		// Clearing the selection makes the -1 check block Next until an option is chosen for the
		// new question.
		optionGroup.clearCheck();

	    }
	});

	/* Exit button action */
	exitButton.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
				
		// finish only asks for the screen to close, so the resets below still run.
		finish();
		correctCount = 0;
		lastScore = 0;
	    }
	});
    }


    /* Method to show result dialog */
    public void showResultDialog(String string, String string2) {
	Dialog dialog = new Dialog(this);
		
	dialog.setContentView(NPFog.d(2126885034));
	// Back and outside taps can't dismiss this dialog, so Done is the only exit.
	dialog.setCancelable(false);
		
	dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
	Button doneButton = dialog.findViewById(NPFog.d(2126688485));
	TextView scoreText = dialog.findViewById(NPFog.d(2126688594));
	TextView detailsText = dialog.findViewById(NPFog.d(2126688281));
	ImageView image = dialog.findViewById(NPFog.d(2126688339));
		
	scoreText.setText(string);
	detailsText.setText(string2);

	doneButton.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		// Finish activity
				
		isInBackground = 1;
		// isInBackground is set to 1 just before this, so a timer tick that arrives while the
		// screen is closing shows no interstitial.
		finish();
		dialog.dismiss();
	    }
	});
		
		
	dialog.show();
    }

    /* Method to Vibrate Device */
    public void vibrateDevice() {
	    // API 26 and later use a 100 ms one-shot VibrationEffect; older versions use the
	    // long-based vibrate call with the same length.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
	    
	    else
		vibrator.vibrate(100);
	    
    }
    /* Method to shuffle questions */
    public void shuffleQuestions() {    
	    // Draws from 0 to 9 and throws away repeats until all ten are present, which gives a
	    // random order with no duplicates; a draw of 4 when 4 is already listed is skipped.
	    random = new Random();
        questionOrder = new ArrayList<>();
		
        while (questionOrder.size() < 10) {
	    int randomIndex = random.nextInt(10);
            if (!questionOrder.contains(randomIndex))
		questionOrder.add(randomIndex);
	    
        }

    }

    /* Method to show best score */
    public void showBestScore(){
	    // Shows the stored best as, for example, "7/10"; the text is used as stored, without
	    // parsing.
	    String topScore = quizStorage.getPassword("5");

	    scoreText.setText(topScore + "/10");
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Reset score on any action bar item click
	    correctCount = 0;
	    lastScore = 0;
	    // The toolbar's up arrow, enabled in onCreate, closes the screen like Exit.
	    if (id == android.R.id.home) {
		finish();
		return true;
	    }
        return super.onOptionsItemSelected(item);
    }

	/**
	 * The lifecycle methods below only keep isInBackground in step with visibility for the
	 * interstitial timer.
	 */
	@Override
    public void onStart() {
        super.onStart();
		isInBackground = 0;
    }
	@Override
    protected void onPause() {
        super.onPause();
		isInBackground = 1;
    }
	@Override
    protected void onResume() {
        super.onResume();
		isInBackground = 0;
    }
	@Override
    protected void onDestroy() {
        super.onDestroy();
		isInBackground = 1;
		// The scheduler is null when ads are disabled; otherwise, shutting it down stops further
		// ticks after the screen is gone.
		if (scheduler != null) {
			scheduler.shutdownNow();
		}
    }
	@Override
    protected void onRestart() {
        super.onRestart();
		isInBackground = 0;
    }	 
	@Override
    public void onStop() {
        super.onStop();
		isInBackground = 1;
    }	
}
