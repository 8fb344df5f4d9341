/*
 * Lists twelve quiz sets, each with its best score, and opens the matching quiz activity when a
 * row is tapped. Scores live in a PasswordStore under the keys "1" to "12". onCreateView reads key
 * "1" and seeds all twelve keys with "0" when that value is empty. It then formats the scores into
 * the bestScores array that the TopicListAdapter shows. onStart and onResume reformat that array
 * and reattach the adapter, so a score saved while a quiz was open appears on return. Banner
 * visibility and the list's bottom padding both follow AdPreferences, and a static paused flag
 * tracks the lifecycle state.
 */
package app.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.norsara.javascript.R;
import com.norsara.javascript.js_quiz_1;
import com.norsara.javascript.js_quiz_10;
import com.norsara.javascript.js_quiz_11;
import com.norsara.javascript.js_quiz_12;
import com.norsara.javascript.js_quiz_2;
import com.norsara.javascript.js_quiz_3;
import com.norsara.javascript.js_quiz_4;
import com.norsara.javascript.js_quiz_5;
import com.norsara.javascript.js_quiz_6;
import com.norsara.javascript.js_quiz_7;
import com.norsara.javascript.js_quiz_8;
import com.norsara.javascript.js_quiz_9;

import androidx.appcompat.app.AppCompatActivity;
import np.NPFog;

public class QuizListFragment extends Fragment {


    AdView adView;
    AdRequest adRequest;
    private AdPreferences adEligibility;
    /**
     * Static, so every instance shares one value. It is 1 after onPause, onStop or onDestroyView,
     * and 0 after onStart or onResume.
     */
    static int paused;
    ListView quizListView;
    TopicListAdapter quizListAdapter;
    /**
     * Twelve slots, indexed 0 to 11, hold the labels for score keys "1" to "12". refreshBestScores
     * overwrites them in place each time it runs.
     */
    String[] bestScores = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    PasswordStore scoreStore;
    String firstScore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(NPFog.d(2126885045), container, false);
        ((AppCompatActivity)requireActivity()).getSupportActionBar().setTitle("Quiz");

        scoreStore = new PasswordStore(requireActivity());
        // Order matters here. initDefaultScores reads firstScore, which stays null until
        // loadFirstScore runs, and refreshBestScores must run after seeding so it sees the seeded
        // values.
        loadFirstScore();
        initDefaultScores();
        refreshBestScores();

        adView = view.findViewById(NPFog.d(2126688459));
        adEligibility = new AdPreferences(requireActivity());
        updateAdVisibility();

        // Extra bottom padding so the banner ad does not cover the list
        boolean isDisabled = adEligibility.isAdsDisabled();
        int padding;
        if(!isDisabled) {
            padding =50;
        } else {
            padding =7;
        }
        // Uses the same sizing as the banner: 50dp with ads and 7dp without. For example, 50dp at
        // density 3.0 gives 150px.
        padding = dpToPx(requireActivity(), padding);
        ListView lv = view.findViewById(R.id.listView);
        lv.setPadding(0, 0, 0, padding);


        quizListView = view.findViewById(R.id.listView);

        String [] topicDBNames = {
                "Quiz set 1",
                "Quiz set 2",
                "Quiz set 3",
                "Quiz set 4",
                "Quiz set 5",
                "Quiz set 6",
                "Quiz set 7",
                "Quiz set 8",
                "Quiz set 9",
                "Quiz set 10",
                "Quiz set 11",
                "Quiz set 12"
        };

        quizListAdapter = new TopicListAdapter(requireActivity(), topicDBNames, bestScores);
        quizListView.setAdapter(quizListAdapter);

        quizListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                Intent startNewAct;

                // Each row position maps to the quiz one higher: position 0 opens js_quiz_1 and
                // position 11 opens js_quiz_12. Any other position returns without starting
                // anything.
                if (index == 0) {
                    startNewAct = new Intent(requireActivity(), js_quiz_1.class);
                } else if (index == 1) {
                    startNewAct = new Intent(requireActivity(), js_quiz_2.class);
                } else if (index == 2) {
                    startNewAct = new Intent(requireActivity(), js_quiz_3.class);
                } else if (index == 3) {
                    startNewAct = new Intent(requireActivity(), js_quiz_4.class);
                } else if (index == 4) {
                    startNewAct = new Intent(requireActivity(), js_quiz_5.class);
                } else if (index == 5) {
                    startNewAct = new Intent(requireActivity(), js_quiz_6.class);
                } else if (index == 6) {
                    startNewAct = new Intent(requireActivity(), js_quiz_7.class);
                } else if (index == 7) {
                    startNewAct = new Intent(requireActivity(), js_quiz_8.class);
                } else if (index == 8) {
                    startNewAct = new Intent(requireActivity(), js_quiz_9.class);
                } else if (index == 9) {
                    startNewAct = new Intent(requireActivity(), js_quiz_10.class);
                } else if (index == 10) {
                    startNewAct = new Intent(requireActivity(), js_quiz_11.class);
                } else if (index == 11) {
                    startNewAct = new Intent(requireActivity(), js_quiz_12.class);
                }  else
                    return;

                startActivity(startNewAct);
            }
        });

        return view;
    }

    private void updateAdVisibility() {
        boolean isDisabled = adEligibility.isAdsDisabled();
        if (!isDisabled) {
            adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    public void initDefaultScores() {
        // Seeds all twelve keys with "0" only when the value under key "1" is empty. A non-empty
        // value skips seeding, so saved scores are kept. Throws if loadFirstScore has not run,
        // because firstScore is still null.
        if (firstScore.length()==0) {
            scoreStore.insertUser("1", "0");
            scoreStore.insertUser("2", "0");
            scoreStore.insertUser("3", "0");
            scoreStore.insertUser("4", "0");
            scoreStore.insertUser("5", "0");
            scoreStore.insertUser("6", "0");
            scoreStore.insertUser("7", "0");
            scoreStore.insertUser("8", "0");
            scoreStore.insertUser("9", "0");
            scoreStore.insertUser("10", "0");
            scoreStore.insertUser("11", "0");
            scoreStore.insertUser("12", "0");
        }
    }


    public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Builds one label per stored score. For example, a stored "7" under key "3" becomes "Best
     * Score: 7/10" in slot 2.
     */
    public void refreshBestScores() {
        bestScores[0] = "Best Score: " + scoreStore.getPassword("1") + "/10";
        bestScores[1] = "Best Score: " + scoreStore.getPassword("2") + "/10";
        bestScores[2] = "Best Score: " + scoreStore.getPassword("3") + "/10";
        bestScores[3] = "Best Score: " + scoreStore.getPassword("4") + "/10";
        bestScores[4] = "Best Score: " + scoreStore.getPassword("5") + "/10";
        bestScores[5] = "Best Score: " + scoreStore.getPassword("6") + "/10";
        bestScores[6] = "Best Score: " + scoreStore.getPassword("7") + "/10";
        bestScores[7] = "Best Score: " + scoreStore.getPassword("8") + "/10";
        bestScores[8] = "Best Score: " + scoreStore.getPassword("9") + "/10";
        bestScores[9] = "Best Score: " + scoreStore.getPassword("10") + "/10";
        bestScores[10] = "Best Score: " + scoreStore.getPassword("11") + "/10";
        bestScores[11] = "Best Score: " + scoreStore.getPassword("12") + "/10";
    }

    public void loadFirstScore() {
        firstScore = scoreStore.getPassword("1");
    }

 @Override
    public void onStart() {
        // After a pause OR at startup
        refreshBestScores();
        // Setting the same adapter again makes the list rebuild its rows from the refreshed array.
        // quizListView is already assigned because onCreateView runs before onStart.
        quizListView.setAdapter(quizListAdapter);
        super.onStart();
        paused = 0;
    }

    @Override
    public void onResume() {
        // After a pause OR at startup
        refreshBestScores();
        // Repeats the onStart refresh. When the fragment returns to view both callbacks run, so
        // the scores are read twice per return.
        quizListView.setAdapter(quizListAdapter);
        super.onResume();
        paused = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the fragment as out of the foreground until onStart or onResume clears the flag.
        paused = 1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        paused = 1;
    }
    @Override
    public void onPause() {
        super.onPause();
        paused = 1;
    }
}
