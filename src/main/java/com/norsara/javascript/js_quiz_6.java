/*
 * Runs a ten-question multiple-choice quiz screen. onCreate shuffles the question order and shows
 * each question with four options taken from a flat options array, and the Next button scores the
 * checked option by comparing its text with the answers array. After the last question the best
 * score is kept in a PasswordStore under key "6", and a result dialog closes the screen. Unless
 * AdPreferences reports ads disabled, it also loads a banner, a native ad and an interstitial that
 * a background scheduler tries to show every 120 seconds while the static isPaused flag is 0.
 * Lifecycle callbacks set that flag, and every exit path resets the static score counters.
 */
package com.norsara.javascript;

import android.annotation.SuppressLint;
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

/**
 * Activity that keeps all quiz state in its own fields. The static fields are shared by every
 * instance of the class and outlive any one screen.
 */
public class js_quiz_6 extends AppCompatActivity {

    /**
     * Question i has its four options at options[4i] to options[4i+3] and its answer at
     * answers[i], so the three arrays must stay aligned at lengths 10, 10 and 40.
     */
    String[] questions={"Does JavaScript allow exception handling",
            "To create an image rollover which events need to be used",
            "Which of the following is a server-side Java Script object?",
            "Which of the following is a client-side Java Script object?",
            "Which of the following is the correct way for writing Java Script array?",
            "Which of the below is used in Java script to insert special characters?",
            "Which attribute needs to be changed to make elements invisible?",
            "which language defines the behavior of a web page?",
            "Which of the following statements are true for Java script?",
            "A function definition expression can be called"};

    /**
     * Answers are matched by exact string equality with the option text, so each entry must equal
     * one of its four options character for character; for example, answers[5] is the single
     * backslash that is also options[21].
     */
    String[] answers={"Yes, it provides try, catch as well as throw key word for exception handling",
            "onMouseover", // correct
            "File",
            "FileUpload",
            "var arr = new Array(10,20,30)",
            "\\",
            "visibilty",
            "JavaScript",
            "All of the Above",
            "Function literal"};

    /**
     * Four options per question, laid out one question after another; for example, question 2 uses
     * entries 8 to 11, and "File" at index 9 is its answer.
     */
    String[] options={"Yes, it provides try, catch as well as throw key word for exception handling","Yes, but it provides only try block","Yes, but it provides only Try catch block, but does not allow throw exception",
            "No",            //4      0-3
            "OnMouseKeyDown","OnMouseKeyUp","onMouseout","onMouseover", //4      4-7
            "Function","File","FileUpload","Date", //4      8-11
            "Function","File","FileUpload","Date", //4      12-15
            "var arr = new Array(1:10, 2:20 3:30)","var arr = new (Array1=10, Array2=20 Array3=30)","var arr = new Array(10,20,30)","var arr = new Array() values = 10, 20, 30",//4
            "&","\\","-","%", //4
            "visibilty","visible","invisibility","invisible", //4
            "HTML","CSS","XML","JavaScript", //4
            "JavaScript is case sensitive.","JavaScript statements can be grouped together in blocks.","All of the Above","semicolon at the end of statements is mendetory.",
            "Function prototype","Function literal","Function definition","Function declaration"
    };
    /**
     * Shared across instances: 0 lets the scheduled task show an interstitial, and 1 suppresses
     * it. The lifecycle callbacks and the dialog's OK button write it.
     */
    static int isPaused;
    /**
     * Created only when ads are enabled and null otherwise, which is why onDestroy checks it
     * before shutting it down.
     */
    private ScheduledExecutorService scheduler;

    /**
     * Built only in setupBannerAd when ads are enabled, then reused for the native and
     * interstitial loads, which run only in that same case.
     */
    AdRequest adRequest;
    /**
     * Null until a load succeeds and reset to null on a failed load; the scheduled task shows it
     * only when it is non-null.
     */
    private InterstitialAd interstitialAd;
    AdView adView;
    private AdPreferences purchaseManager;


    /**
     * Pads the content view left, right and bottom by the system-bar and cutout insets, and the
     * app bar on top by the status-bar height. Returning CONSUMED stops the insets from being
     * passed on to child views.
     */
    public static WindowInsetsCompat applyInsetPadding(AppBarLayout appBarLayout, View recyclerView, WindowInsetsCompat insets) {
        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        recyclerView.setPadding(systemInsets.left, 0, systemInsets.right, systemInsets.bottom);
        Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        appBarLayout.setPadding(0, statusBarInsets.top, 0, 0);
        return WindowInsetsCompat.CONSUMED;
    }
    /**
     * Reads adView and purchaseManager, so onCreate must assign both before calling it.
     */
    private void setupBannerAd() {
        if (!purchaseManager.isAdsDisabled()) {
            adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setVisibility(View.VISIBLE); // Show banner
        } else {
            adView.setVisibility(View.GONE); // Hide banner
        }
    }

    /**
     * Uses only the window, which is why onCreate can call it before super.onCreate.
     */
    private void configureSystemBars() {
        // Passing false asks for light status-bar icons, suited to the dark bar colour set below.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(false);

        // Set status bar color
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(getColor(R.color.js_quiz_code_bar_color));
        }

        // On API 30 and above, this later call sets the light navigation-bar appearance, giving
        // dark icons, and turns off forced contrast. Below that, the layout flags let content
        // extend behind the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setNavigationBarContrastEnforced(false); // Disable forced contrast
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, // Dark icons for navigation bar
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                );
            }
        } else {
            // For older devices, lay out the content behind the navigation bar
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    /**
     * Multiplies by the screen density and rounds; for example, 50 dp at density 2.75 gives 137.5,
     * which rounds to 138 px.
     */
    public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * currentQuestion indexes questions and answers directly and options after multiplying by 4.
     * questionIndex counts the questions shown, from 0 to 10, and selects from shuffledOrder.
     */
    int currentQuestion=0 , questionIndex=0;
    Button nextButton,exitButton;
    TextView scoreText,questionText;
    RadioGroup optionsGroup;
    RadioButton optionOne,optionTwo,optionThree,optionFour;
    PasswordStore scoreStore;

    /**
     * Holds the permutation of 0 to 9 built by shuffleQuestions; position k is the question shown
     * k-th.
     */
    ArrayList<Integer> shuffledOrder;
    Random random;
    Vibrator vibrator;
    /**
     * Loads asynchronously; the callback stores the new ad in interstitialAd, replacing any
     * earlier one. It passes adRequest, so it must run after setupBannerAd has built that request.
     */
    public void loadInterstitialAd(){
        InterstitialAd.load(
                this,  // Context
                getResources().getString(R.string.admob_interstitial_ad_6) , // The Ad Unit ID
                adRequest, // AdRequest
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle failure to load the ad
                        interstitialAd = null; // Reset interstitial ad
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Handle success to load the ad
                        interstitialAd = ad;
                    }
                }
        );

    }
    /**
     * Rejection sampling: it draws indices 0 to 9 and keeps only those not already present until
     * ten distinct values are collected. For example, draws 3, 7, 3, 0 keep 3, 7, 0. The limit 10
     * must match questions.length, or the loop either never ends or leaves questions out.
     */
    public void shuffleQuestions() {
        random = new Random();
        shuffledOrder = new ArrayList<>();

        while (shuffledOrder.size() < 10) {
            int randomIndex = random.nextInt(10);
            if (!shuffledOrder.contains(randomIndex)) {
                shuffledOrder.add(randomIndex);
            }
        }
    }

    // Method to show a custom dialog with score
    public void showResultDialog(String title, String message) {
        // The dialog is not cancelable, so back presses and outside taps cannot dismiss it and
        // only the OK button closes it.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.js_quiz_custom_quiz_score_dialog_layout); // Use the custom layout
        dialog.setCancelable(false);

        // Set transparent background for dialog
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button okay = dialog.findViewById(R.id.but_okay);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txt_message = dialog.findViewById(R.id.txt_message);
        ImageView image = dialog.findViewById(R.id.image);

        // Set title and message
        txt_title.setText(title);
        txt_message.setText(message);

        // Set click listener for 'OKAY' button
        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag before finish keeps a scheduled interstitial from appearing
                // over the closing screen.
                isPaused = 1;
                finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void vibrateDevice() {
        // The VibrationEffect one-shot needs API 26; older devices use the deprecated duration
        // overload. Both vibrate for 100 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For Android 8.0 (API level 26) and above
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            // For Android versions below Oreo
            vibrator.vibrate(100); // Vibrate for 100ms
        }
    }
    /**
     * Shows the stored best score for key "6" as "n/10". onCreate calls it once, after scoreText
     * and scoreStore are assigned.
     */
    public void updateScoreText() {
        String storedScore = scoreStore.getPassword("6");
        scoreText.setText(storedScore + "/10");
    }
    /**
     * These static counters survive past the activity, so the back, up, exit and final-question
     * paths each reset correctCount and finalScore to zero.
     */
    public static int correctCount=0;
    public static int wrongCount=0;
    public static int finalScore = 0;
    /**
     * Clears the running score before leaving so the next quiz does not start with a leftover
     * count.
     */
    @Override
    public void onBackPressed() {
        correctCount=0;
        finalScore=0;
        super.onBackPressed();
    }

    @SuppressLint({"MissingInflatedId", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        configureSystemBars();
        super.onCreate(savedInstanceState);
        // A new or recreated screen starts again at question one, so its count does too.
        correctCount = 0;
        setContentView(R.layout.js_quiz_quiz_6);
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Quiz 6");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RelativeLayout rootLayout = findViewById(R.id.rootLayout);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout); //fixed view to apply padding

        // Apply window insets as padding to the root layout and the app bar
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, insets) -> applyInsetPadding(appBarLayout, v, insets));

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        scoreText = findViewById(R.id.totalScore);
        scoreStore = new PasswordStore(this);

        // Must follow the assignments of scoreText and scoreStore on the two lines above, which it
        // reads.
        updateScoreText();


        // Must run before currentQuestion is read from shuffledOrder further down.
        shuffleQuestions();

        adView = findViewById(R.id.adView);
        purchaseManager = new AdPreferences(this);


        setupBannerAd();
        // Leaves room at the bottom of the scroll view: 50 dp when the banner shows and 7 dp when
        // it is hidden.
        int bannerExtraMargin = purchaseManager.isAdsDisabled() ? 7 : 50;

        int paddingInPixels = dpToPx(this,bannerExtraMargin);
        ScrollView scrollView = findViewById(R.id.sc);
        scrollView.setPadding(0, 0, 0, paddingInPixels);

        TemplateView templateView = findViewById(R.id.myTemplate);

        if(!purchaseManager.isAdsDisabled()){
            AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.admob_native_ad_6));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        private ColorDrawable backgroundDrawable;

                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // Builds a template style from the listener's background drawable
                            // field, then shows the template only once an ad has arrived.
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(backgroundDrawable).build();

                            templateView.setStyles(styles);
                            templateView.setNativeAd(nativeAd);
                            templateView.setVisibility(View.VISIBLE);
                        }
                    }).build().loadAd(adRequest);
        }
        else{

            templateView.setVisibility(View.GONE);
        }


        // The first run comes 120 seconds after creation, then one every 120 seconds on a single
        // background thread. Each run posts to the UI thread because showing the ad touches views.
        if(!purchaseManager.isAdsDisabled()){
            loadInterstitialAd();

            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(isPaused==0 ) {
                                if (interstitialAd != null) {
                                    interstitialAd.show(js_quiz_6.this);
                                }
                                // Reloads after every attempt while not paused, so the next tick
                                // has a fresh ad in interstitialAd.
                                loadInterstitialAd();
                            }
                        }
                    });
                }
            }, 120, 120, TimeUnit.SECONDS); // Every 120 seconds
        }


        // May be null if the layout lacks this id; the Next handler checks for null before writing
        // to it.
        final TextView score = findViewById(R.id.textviewScore);
        nextButton=findViewById(R.id.next_ques);
        exitButton=findViewById(R.id.exit_ques);

        questionText=findViewById(R.id.textviewQues);
        // The first question comes from the shuffled order, while the number shown is
        // questionIndex+1, so the display always counts 1 to 10 whatever the question's own index.
        currentQuestion = shuffledOrder.get(questionIndex);

        optionsGroup=findViewById(R.id.radioGroup);
        optionOne=findViewById(R.id.radioquesOne);
        optionTwo=findViewById(R.id.radioquesTWo);
        optionThree=findViewById(R.id.radioquesThree);
        optionFour=findViewById(R.id.radioquesFour);
        questionText.setText((questionIndex+1) + ". " + questions[currentQuestion]);
        // Four consecutive options per question; for example, currentQuestion 4 fills the buttons
        // from options 16 to 19.
        optionOne.setText(options[(currentQuestion*4)+0]);
        optionTwo.setText(options[(currentQuestion*4)+1]);
        optionThree.setText(options[(currentQuestion*4)+2]);
        optionFour.setText(options[(currentQuestion*4)+3]);
        // A radio button is checked before its click listener runs, so the group's checked button
        // is the one just tapped. It is compared with the answer and marked with border_1 if
        // right, or with border_2 plus a vibration if wrong. The other three are disabled so the
        // choice stays fixed until Next re-enables them. Scoring happens only in Next.
        optionOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                int selectedOption=optionsGroup.getCheckedRadioButtonId();
                RadioButton radioButton=findViewById(selectedOption);
                String optionSelected=radioButton.getText().toString();
                if(optionSelected.equals(answers[currentQuestion]))
                {
                    optionOne.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionTwo.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionFour.setEnabled(false);

                }else {
                    optionOne.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionTwo.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionFour.setEnabled(false);
                    vibrateDevice();

                }
            }
        });

        // Same feedback as the first option, with this button marked and the other three disabled.
        optionTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int selectedOption=optionsGroup.getCheckedRadioButtonId();
                RadioButton radioButton=findViewById(selectedOption);
                String optionSelected=radioButton.getText().toString();
                if(optionSelected.equals(answers[currentQuestion]))
                {
                    optionTwo.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionOne.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionFour.setEnabled(false);

                }else {
                    optionTwo.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionOne.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionFour.setEnabled(false);
                    vibrateDevice();
                }
            }
        });
        // Same feedback as the first option, with this button marked and the other three disabled.
        optionThree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                int selectedOption=optionsGroup.getCheckedRadioButtonId();
                RadioButton radioButton=findViewById(selectedOption);
                String optionSelected=radioButton.getText().toString();
                if(optionSelected.equals(answers[currentQuestion]))
                {
                    optionThree.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionTwo.setEnabled(false);
                    optionOne.setEnabled(false);
                    optionFour.setEnabled(false);

                }else {
                    optionThree.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionTwo.setEnabled(false);
                    optionOne.setEnabled(false);
                    optionFour.setEnabled(false);
                    vibrateDevice();
                }
            }
        });
        // Same feedback as the first option, with this button marked and the other three disabled.
        optionFour.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                int selectedOption=optionsGroup.getCheckedRadioButtonId();
                RadioButton radioButton=findViewById(selectedOption);
                String optionSelected=radioButton.getText().toString();
                if(optionSelected.equals(answers[currentQuestion]))
                {
                    optionFour.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionTwo.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionOne.setEnabled(false);

                }else {
                    optionFour.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionTwo.setEnabled(false);
                    optionThree.setEnabled(false);
                    optionOne.setEnabled(false);
                    vibrateDevice();
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // getCheckedRadioButtonId returns -1 when nothing is checked, so Next does nothing
                // but show the toast until an option is chosen.
                if(optionsGroup.getCheckedRadioButtonId()==-1)
                    Toast.makeText(getApplicationContext(),"Please select option",Toast.LENGTH_SHORT).show();
                else
                {
                    RadioButton optionSelected=findViewById(optionsGroup.getCheckedRadioButtonId());
                    String optionChosen=optionSelected.getText().toString();

                    // The score counts here, at Next, comparing the checked option's text with the
                    // current answer.
                    if(optionChosen.equals(answers[currentQuestion]))
                    {

                        correctCount++;
                    }else{
                        wrongCount++;
                    }
                    // Restores the neutral border and enables all four options, undoing the
                    // feedback from the option click.
                    optionOne.setBackgroundResource(R.drawable.radiobutton_border);
                    optionTwo.setBackgroundResource(R.drawable.radiobutton_border);
                    optionThree.setBackgroundResource(R.drawable.radiobutton_border);
                    optionFour.setBackgroundResource(R.drawable.radiobutton_border);
                    optionOne.setEnabled(true);
                    optionTwo.setEnabled(true);
                    optionThree.setEnabled(true);
                    optionFour.setEnabled(true);
                    questionIndex++;
                    // Update the score display
                    if (score != null) {
                        score.setText(correctCount + "/10");
                    }
                    // When questionIndex reaches 10, the quiz ends; otherwise the next shuffled
                    // question fills the same four buttons.
                    if(questionIndex<questions.length)
                    {
                        currentQuestion=shuffledOrder.get(questionIndex);
                        questionText.setText((questionIndex+1) + ". " + questions[currentQuestion]);
                        optionOne.setText(options[currentQuestion*4]);
                        optionTwo.setText(options[(currentQuestion*4)+1]);
                        optionThree.setText(options[(currentQuestion*4)+2]);
                        optionFour.setText(options[(currentQuestion*4)+3]);

                    }else{
                        finalScore = correctCount;

                        String storedPassword = scoreStore.getPassword("6");
                        // The stored value must be integer text, because Integer.parseInt throws
                        // NumberFormatException otherwise; trim removes surrounding whitespace
                        // first.
                        int scoreSaved = Integer.parseInt(storedPassword.trim());

                        // Only a higher result replaces the stored one, so key "6" keeps the best
                        // score; for example, stored 6 and final 8 writes "8", while final 5
                        // writes nothing.
                        if (scoreSaved < finalScore) {
                            scoreStore.updatePassword("6", ""+finalScore);
                        }


                        // 7 out of 10 is the 70% threshold named in both messages.
                        if(finalScore>=7){
                            showResultDialog("Your Score: "+finalScore+"/10", "Congratulation your Score is above or equal to 70%.");
                        }else {
                            showResultDialog("Your Score: "+finalScore+"/10", "Bad Luck your Score is below 70%.");
                        }
                        // Cleared after the dialog is built, since finalScore was already placed
                        // into its title text.
                        correctCount=0;
                        finalScore=0;

                    }
                    // Unchecking the group means the next question starts with no selection, so
                    // the -1 check above applies again.
                    optionsGroup.clearCheck();
                }
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resets the static counters along with finishing, the same as the back and up
                // paths.
                finish();
                correctCount=0;
                finalScore=0;
            }
        });

    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Sets the flag and then stops the repeating task with shutdownNow, so no further ad
        // attempts are posted for this destroyed screen.
        isPaused = 1;
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The counters are reset for every menu item, before checking for the up button.
        int id = item.getItemId();
        correctCount=0;
        finalScore=0;
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home)
        {

            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * isPaused is 1 after onPause or onStop and 0 after onStart, onRestart or onResume, so
     * interstitials are attempted only while the screen is visible.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isPaused = 1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isPaused = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        isPaused = 0;
    }

    @Override
    public void onStop(){
        super.onStop();
        isPaused = 1;
    }
}
