/*
 * Runs a ten-question JavaScript multiple-choice quiz screen. onCreate shuffles the question order
 * and fills four radio buttons from a flat options array. Each option's click handler colours the
 * pick and locks the other three. The Next button scores the pick, advances through questionOrder
 * and, after the tenth question, stores a better best score and shows a result dialog. Banner,
 * native and interstitial ads load only when AdPreferences does not disable them, and a
 * single-thread scheduler tries to show an interstitial every 120 seconds on the UI thread unless
 * the lifecycle callbacks have set the static pauseState to 1.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import app.quiz.AppBarInsetsListener8;
import app.quiz.PasswordStore;
import app.quiz.AdPreferences;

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

public class js_quiz_8 extends AppCompatActivity {
    /**
     * Static, so the counts outlive any one instance. correctCount is the number right so far,
     * finalScore is copied from it when the quiz ends, and this class never resets wrongCount.
     */
    public static int finalScore,correctCount,wrongCount;
    // 1 while the activity is not in the foreground, 0 otherwise
    static int pauseState=0;
    private ScheduledExecutorService scheduledExecutorService;
    AdView adView;
    private InterstitialAd interstitialAd;
    private AdPreferences adPreferences;

    TextView questionText,highScoreText;
    Button nextButton,closeButton;
    RadioGroup radioGroup;
    RadioButton optionA,optionB,optionC,optionD;
    /**
     * Question texts by index 0 to 9. answers[i] is the exact option string that is correct for
     * questions[i], and options holds that question's four choices starting at i*4.
     */
    String [] questions= {
          "What will be the output of the below code ?\nconsole.log( typeof( '5' + 5))",
          "Which of the following is a syntactically correct for loop?",
          "Which operator is known as the equality operator, which checks whether its two operators are \"equal\"?",
          "Which operator is known as the strict equality operator, which checks whether its two operators are identical or not?",
          "To find the highest number in an array, the method to be used is",
          "An array can be sorted in a reverse manner through the which method",
          "Numeric array values can be sorted through which of the following  array methods",
          "which Method is used to sort an array alphabeticallye",
          "JavaScript Code is written inside file having extension __________.",
          "Why JavaScript is called as Lightweight Programming Language ?"
    };

    /**
     * Compared with String.equals against the selected button's text, so each entry must match one
     * of its question's four option strings character for character, including spaces.
     */
    String [] answers= {
            "string",
            "for (i=0;i<=10;i++)",
            "==","===",
            "Math.max()",
            "reverse()",
            "compare()",
            "sort()",
            ".js",
            "because JS can provide programming functionality inside but up to certain extend."
    };
    /**
     * Flat array of 40 strings, four per question in question order. Question i uses indices i*4
     * to i*4+3; for example, question index 4 (highest number) uses 16 to 19. Questions 3 and 4
     * share the same four choices and differ only in the expected answer.
     */
    String [] options= {
            "number","string","object","null", //1
            " for (i<=10;i++)","for i=1 to 10","for (i=0;i<=10;i++)","for (i=0;i<=10)",//2
            "=","==","===","&&",//3
            "=","==","===","&&",//4
            "Math.highest","Math.max()","Math.largest","Math.cal(high)",//5
            "sort()","reverse()","rev.length()","sort.length()",//6
            "sort()","length.sort()","reverse()","compare()",//7
            "increase()","length(n, n+1)","compare()","sort()",//8
            ".javascript",".jvs",".jsc",".js",//9
            "because JS can provide programming functionality inside but up to certain extend.",
            "because JS is available free of cost.",
            "because we can add programming functionality inside JS",
            "because JS is client side scripting" //10
    };
    /**
     * currentQuestion indexes questions, answers and options. questionNumber is the 0-based
     * position in the shuffled order; it sets the displayed number and decides when the quiz ends.
     */
    int currentQuestion=0,questionNumber=0;
    Random random;
    PasswordStore passwordStore;
    /**
     * Permutation of 0 to 9 built by shuffleQuestions; questionOrder.get(questionNumber) gives the
     * index of the question on screen.
     */
    ArrayList<Integer> questionOrder;
    Vibrator vibrator;
    AdRequest adRequest;

    /**
     * Public static entry for applying window insets; it simply delegates to applyWindowInsets and
     * returns its result.
     */
    public static WindowInsetsCompat onApplyInsets(AppBarLayout AppBarLayout, View root, WindowInsetsCompat insets){
        return applyWindowInsets(AppBarLayout,root, insets);
    }

    private static WindowInsetsCompat applyWindowInsets(AppBarLayout AppBarLayout,View root, WindowInsetsCompat insets) {
        // Side and bottom padding combine the system bars with any display cutout, so content
        // clears the navigation bar and a notch. Top padding stays 0 because the app bar handles
        // it.
        Insets Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        root.setPadding(Insets.left, 0, Insets.right, Insets.bottom);

        Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        // Only the status bar height is applied to the app bar, which pushes the toolbar below the
        // status bar.
        AppBarLayout.setPadding(0, statusBarInsets.top, 0, 0);
        // Returning CONSUMED stops the insets from being dispatched further, so child views do not
        // add the same padding a second time.
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Builds the adRequest field that the native ad and interstitial loads in onCreate also pass,
     * so it must run before them. When ads are disabled, adRequest stays null and the banner is
     * removed from layout with GONE.
     */
    private void loadBannerAd(){
        if(!adPreferences.isAdsDisabled()){
            adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    private void setupSystemBars() {
        // Passing false turns off the light appearance for both bars, so their icons are drawn
        // light.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightNavigationBars(false);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) window.setStatusBarColor(getColor(NPFog.d(2127474866)));
        // From API 30 the window's own insets controller is used. Older versions instead set flags
        // that keep the layout stable and let content extend behind the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Stops the system from drawing a contrast scrim behind the navigation bar.
            window.setNavigationBarContrastEnforced(false);
            final WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                // On API 30 and later, this later call switches the navigation bar back to the
                // light appearance with dark icons, taking effect after the false set just above.
                insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        } else window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /**
     * Multiplies by the screen density and rounds to the nearest pixel; for example, 50 dp at
     * density 2.75 gives 137.5, which rounds to 138.
     */
    public int dpToPx(Context context, int dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dpValue * density);
    }
    /**
     * Loads asynchronously into the interstitialAd field. A failure sets the field to null, so the
     * scheduled task calls show only after a load has succeeded.
     */
    public void loadInterstitialAd(){
        InterstitialAd.load(this,getResources().getString(NPFog.d(2128261126)),adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError interstitialAd) {
                js_quiz_8.this.interstitialAd = null;
            }
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                js_quiz_8.this.interstitialAd=interstitialAd;
            }
        });
    }

    /**
     * Builds a random order of the ten indices by rejection: it draws from 0 to 9 and keeps only
     * values not yet held until it has ten. The bound 10 must equal questions.length, or the loop
     * never ends or leaves questions out.
     */
    public void shuffleQuestions(){
        random = new Random();
        questionOrder = new ArrayList<>();
        while(questionOrder.size() < 10)
        {
            int rand = random.nextInt(10);
            if(!questionOrder.contains(rand))
                questionOrder.add(rand);
        }
    }

    @SuppressLint("SetTextI18n")
    public void showResultDialog(String title,String message){
        // The dialog cannot be cancelled with back or an outside touch, so its OK button, which
        // ends the activity, is the only way out.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(NPFog.d(2126885034));
        dialog.setCancelable(false);
        // A transparent window background removes the default dialog frame so only the layout's
        // own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button ok = dialog.findViewById(NPFog.d(2126688485));
        TextView title_txt = dialog.findViewById(NPFog.d(2126688594));
        TextView msg_txt = dialog.findViewById(NPFog.d(2126688281));
        ImageView imageView = dialog.findViewById(NPFog.d(2126688339));
        title_txt.setText(title);
        msg_txt.setText(message);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting pauseState before finishing keeps a pending scheduled tick from showing
                // an interstitial over the closing screen.
                pauseState=1;
                js_quiz_8.this.finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Vibrates for 100 ms. API 26 and later need a VibrationEffect; older versions use the
     * millisecond overload.
     */
    public void vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    public void showHighScore(){
        // This quiz's best score is kept as text under key "8" and shown as, for example, "7/10".
        String savedScore = passwordStore.getPassword("8");
        highScoreText.setText(savedScore+"/10");
    }

    @Override
    public void onBackPressed() {
        // Clears the static counts so the next quiz opened does not start from this run's score.
        correctCount=0;finalScore=0;
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setupSystemBars();
        super.onCreate(savedInstanceState);
        // A new or recreated screen starts again at question one, so its count does too.
        correctCount = 0;
        setContentView(NPFog.d(2126885010));
        Toolbar toolbar = findViewById(NPFog.d(2126688622));
        setSupportActionBar(toolbar);
        setTitle("Quiz 8");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RelativeLayout rootView = findViewById(NPFog.d(2126688748));
        AppBarLayout appbarLayout = findViewById(NPFog.d(2126688479));
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new AppBarInsetsListener8(appbarLayout));
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        highScoreText=findViewById(NPFog.d(2126688343));
        passwordStore=new PasswordStore(this);
        showHighScore();
        shuffleQuestions();
        adView=findViewById(NPFog.d(2126688459));
        adPreferences = new AdPreferences(this);
        loadBannerAd();

        // Bottom padding keeps the last content above the banner: 50 dp when ads show, otherwise 7
        // dp. At density 3, that is 150 px or 21 px.
        int adHeight = 7;
        if (!adPreferences.isAdsDisabled()) adHeight = 50;
        adHeight = dpToPx(js_quiz_8.this, adHeight);
        ScrollView sc = findViewById(R.id.sc);
        sc.setPadding(0, 0, 0, adHeight);

        final TemplateView templateView = findViewById(NPFog.d(2126688696));
        if (!adPreferences.isAdsDisabled()) {
            // The native ad loads only when ads are enabled and reuses the adRequest built by
            // loadBannerAd. The template view becomes visible only once an ad arrives.
            AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(NPFog.d(2128261209)));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                private ColorDrawable backgroundDrawable;
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(backgroundDrawable).build();
                    templateView.setStyles(styles);
                    templateView.setNativeAd(nativeAd);
                    templateView.setVisibility(View.VISIBLE);
                }
            }).build().loadAd(adRequest);
        }else{
            templateView.setVisibility(View.GONE);
        }

        if (!adPreferences.isAdsDisabled()) {
            loadInterstitialAd();

            // The single background thread only keeps time. The work is posted to the UI thread
            // because ads and views must be touched there.
            scheduledExecutorService
                    = Executors
                    .newSingleThreadScheduledExecutor();
            scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    js_quiz_8.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // While pauseState is 1, a tick does nothing. Otherwise it shows any
                            // loaded ad and then starts a new load, so a later tick has a fresh ad
                            // ready.
                            if (pauseState == 0) {
                                if (interstitialAd != null) {
                                    interstitialAd.show(js_quiz_8.this);
                                }
                                loadInterstitialAd();
                            }
                        }
                    });
                    // runs every 120 seconds
                }
            }, 120, 120, TimeUnit.SECONDS);
        }

        // Running score label; the Next handler checks it for null before writing to it.
        TextView quiz_score=findViewById(NPFog.d(2126688607));
        nextButton=findViewById(NPFog.d(2126688489));
        closeButton=findViewById(NPFog.d(2126688487));
        questionText=findViewById(NPFog.d(2126688610));
        // The first question shown is whichever index the shuffle placed at position 0.
        currentQuestion=questionOrder.get(questionNumber);
        radioGroup=findViewById(NPFog.d(2126688448));
        optionA=findViewById(NPFog.d(2126688746));
        optionB=findViewById(NPFog.d(2126688745));
        optionC=findViewById(NPFog.d(2126688744));
        optionD=findViewById(NPFog.d(2126688743));

        // The displayed number is questionNumber+1, so position 0 shows as "1. ".
        questionText.setText(questionNumber+1+". "+questions[currentQuestion]);
        // Options for question i come from options[i*4] through options[i*4+3]; for example,
        // question index 2 reads entries 8 to 11.
        optionA.setText(options[currentQuestion*4]);
        optionB.setText(options[currentQuestion*4+1]);
        optionC.setText(options[currentQuestion*4+2]);
        optionD.setText(options[currentQuestion*4+3]);

        // Each option's listener grades only for feedback: a right pick gets border_1, and a wrong
        // one gets border_2 plus a vibration. It then disables the other three buttons so the pick
        // cannot change before Next. Points are counted only in the Next handler.
        optionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the group's checked button rather than the clicked view; a tapped radio
                // button is already checked when its click listener runs.
                String selectedAnswer=((RadioButton)findViewById(radioGroup.getCheckedRadioButtonId())).getText().toString();
                if(selectedAnswer.equals(answers[currentQuestion])){
                    optionA.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }else{
                    optionA.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrate();
                }
            }
        });

        // Same grading as option A's listener, applied to option B.
        optionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectedAnswer=((RadioButton)findViewById(radioGroup.getCheckedRadioButtonId())).getText().toString();
                if(selectedAnswer.equals(answers[currentQuestion])){
                    optionB.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionA.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                }else{
                    optionB.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionA.setEnabled(false);
                    optionC.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrate();
                }
            }
        });

        // Same grading as option A's listener, applied to option C.
        optionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectedAnswer=((RadioButton)findViewById(radioGroup.getCheckedRadioButtonId())).getText().toString();
                if(selectedAnswer.equals(answers[currentQuestion])){
                    optionC.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionA.setEnabled(false);
                    optionD.setEnabled(false);
                }else{
                    optionC.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionA.setEnabled(false);
                    optionD.setEnabled(false);
                    vibrate();
                }
            }
        });
        // Same grading as option A's listener, applied to option D.
        optionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectedAnswer=((RadioButton)findViewById(radioGroup.getCheckedRadioButtonId())).getText().toString();
                if(selectedAnswer.equals(answers[currentQuestion])){
                    optionD.setBackgroundResource(R.drawable.radiobutton_border_1);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionA.setEnabled(false);
                }else{
                    optionD.setBackgroundResource(R.drawable.radiobutton_border_2);
                    optionB.setEnabled(false);
                    optionC.setEnabled(false);
                    optionA.setEnabled(false);
                    vibrate();
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // -1 means no option is checked. Next then only shows a hint and the question does
                // not change.
                if(radioGroup.getCheckedRadioButtonId()==-1)
                {
                    Toast.makeText(getApplicationContext(),"Please select option",Toast.LENGTH_SHORT).show();
                }
                else{
                    String selectedAnswer=((RadioButton)findViewById(radioGroup.getCheckedRadioButtonId())).getText().toString();
                    if(selectedAnswer.equals(answers[currentQuestion])){
                        correctCount++;
                    }else{
                        wrongCount++;
                    }
                    // Clears the feedback borders and re-enables all four options, undoing what
                    // the option listeners did for this question.
                    optionA.setBackgroundResource(R.drawable.radiobutton_border);
                    optionB.setBackgroundResource(R.drawable.radiobutton_border);
                    optionC.setBackgroundResource(R.drawable.radiobutton_border);
                    optionD.setBackgroundResource(R.drawable.radiobutton_border);
                    optionA.setEnabled(true);
                    optionB.setEnabled(true);
                    optionC.setEnabled(true);
                    optionD.setEnabled(true);
                    questionNumber++;
                    if (quiz_score != null) {
                        quiz_score.setText(correctCount+"/10");
                    }
                    // With ten questions, the tenth Next raises questionNumber to 10, which ends
                    // the quiz.
                    if(questionNumber<questions.length){
                        currentQuestion=questionOrder.get(questionNumber);
                        questionText.setText(questionNumber+1+". "+questions[currentQuestion]);
                        optionA.setText(options[currentQuestion*4]);
                        optionB.setText(options[currentQuestion*4+1]);
                        optionC.setText(options[currentQuestion*4+2]);
                        optionD.setText(options[currentQuestion*4+3]);
                    }else{
                        finalScore=correctCount;
                        // The stored best score is parsed as an integer and replaced only when
                        // strictly beaten. For example, a best of 6 and a final of 8 stores "8",
                        // while a tie keeps the old value.
                        String savedScore=passwordStore.getPassword("8").trim();
                        int bestScore=Integer.parseInt(savedScore);
                        if(bestScore<finalScore){
                            passwordStore.updatePassword("8",""+finalScore);
                        }
                        // A score of 7 out of 10 or more meets the 70% mark.
                        if(finalScore>=7){
                            showResultDialog("Your Score: "+finalScore+"/10","Congratulation your Score is above or equal to 70%.");
                        }else{
                            showResultDialog("Your Score: "+finalScore+"/10","Bad Luck your Score is below 70%.");
                        }
                        // The counts are cleared right after the dialog is built; the dialog text
                        // already contains the score.
                        correctCount=0; finalScore=0;
                    }
                    // Clearing the check after every graded answer makes the next question start
                    // with nothing selected.
                    radioGroup.clearCheck();
                }
            }
        });
        // Closing finishes the activity and clears the static counts, just as back and up
        // navigation do.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                js_quiz_8.this.finish();
                correctCount=0; finalScore=0;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the screen inactive and stops the scheduler so no further ticks run. shutdownNow
        // also interrupts a tick that is waiting.
        pauseState = 1;
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int id=item.getItemId();
        // The counts are reset for any menu item, before the check for the up button.
        correctCount=0;finalScore=0;
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pause and stop set pauseState to 1, while start, restart and resume set it back to 0.
     * Together these keep the timer from showing interstitials while the screen is not in the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        pauseState = 1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        pauseState = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        pauseState = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        pauseState=0;
    }

    @Override
    public void onStop() {
        super.onStop();
        pauseState=1;
    }
}
