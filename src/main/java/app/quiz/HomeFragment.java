/*
 * Builds the home tab: a list of 45 numbered JavaScript lesson titles, where tapping a row opens
 * JSMain with the row's index and title as extras. Both the banner's visibility and the list's
 * bottom padding are chosen from AdPreferences.isAdsDisabled, so adPrefs must be created before
 * updateAdVisibility runs.
 */
package app.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.norsara.javascript.JSMain;
import com.norsara.javascript.R;

import np.NPFog;

public class HomeFragment extends Fragment {
    AdView adView;
    AdRequest adRequest;
    private AdPreferences adPrefs;

    /**
     * Builds and loads a new ad request and shows the banner only when ads are not disabled;
     * otherwise the banner is set to GONE so it takes no layout space.
     */
    private void updateAdVisibility() {
        if (!adPrefs.isAdsDisabled()) {
            adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    ListView listView;
    SubjectListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle("Home");

        // A row's index in this array is the position that clicks report, so this array and
        // subtitles must keep the same length and order.
        final String[] titles = {"JS Introduction", "JS Syntax", "JS Placement", "JS Output", "JS Comment", "JS Variable", "JS Let", "JS Const", "JS Data Types", "JS Operators", "JS If Else",
                "JS Switch Case", "JS Loops", "JS Break/Continue", "JS Function", "JS Call", "JS Apply", "JS Bind", "JS Objects", "JS Object Prototype", "JS Sets", "JS Maps", "JS String", "JS Number", "JS Array",
                "JS Boolean", "JS Date", "JS Math", "JS Class", "JS Constructor", "JS Static Method", "JS Encapsulation", "JS Inheritance", "JS Polymorphism", "JS Exception Handling", "JS Validation", "JS DOM",
                "JS WeakSet", "JS WeakMap", "JS Event", "JS This Keyword", "JS Arrow Function", "JS Hoisting", "JS Strict Mode", "JS Regular Expression"};

        // SubjectListAdapter takes its row count from this array, so its 45 entries give 45 rows,
        // one for each title.
        final String[] subtitles = {

                "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11",
                "12", "13", "14", "15", "16", "17", "18", "19", "20", "21",
                "22", "23", "24", "25", "26", "27", "28", "29", "30", "31",
                "32", "33", "34", "35", "36", "37", "38", "39", "40", "41",
                "42", "43", "44", "45"
        };
        
        // Initialize adPrefs before using it
        adView = inflate.findViewById(NPFog.d(2126688459));
        adPrefs = new AdPreferences(requireActivity());
        
        // Update ad visibility based on preferences
        updateAdVisibility();

        // Bottom padding keeps the last rows clear of the banner: 50 dp while the ad can show, 7
        // dp when it is hidden.
        int paddingInDp = 50;
        if (adPrefs.isAdsDisabled()) {
            paddingInDp = 7;
        }

        int paddingInPx = dpToPx(requireActivity(), paddingInDp);
        listView = inflate.findViewById(R.id.listView);
        listView.setPadding(0, 0, 0, paddingInPx);
        listView = inflate.findViewById(R.id.listView);
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireActivity(), R.layout.listview, titles);
        listView.setAdapter(arrayAdapter);
        adapter = new SubjectListAdapter(requireActivity(), subtitles, titles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(HomeFragment.this.requireActivity(), JSMain.class);
                // The position is sent as a string; for example, tapping the third row sends "2"
                // under key and "JS Placement" under key1.
                intent.putExtra("key", "" + position);
                intent.putExtra("key1", titles[position]);

                startActivity(intent);
            }
        });


        return inflate;
    }
    /**
     * Multiplies by the screen density and rounds to the nearest pixel; for example, 7 dp at
     * density 1.5 is 10.5, which rounds to 11.
     */
    public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
