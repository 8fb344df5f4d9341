/*
 * Builds a question-and-answer screen: it inflates the layout, titles the action bar, shows or
 * hides a banner ad according to AdPreferences, and fills an ExpandableListView with groups and
 * children from FaqData.buildFaqMap(). The ad preference is read twice, once in updateAdVisibility
 * to load or hide the banner and once to size the list's bottom padding. Both reads therefore
 * agree only if the preference does not change between them.
 */
package app.quiz;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.norsara.javascript.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import np.NPFog;

public class FaqFragment extends Fragment {

    ExpandableListView expandableListView;
    FaqExpandableAdapter faqAdapter;

    /**
     * Raw list of the map's keys. Group order follows the key iteration order of the map that
     * FaqData returns.
     */
    List groupTitles;
    HashMap<String, List<String>> childItems;

    AdView adView;
    AdRequest adRequest;
    private AdPreferences adEligibility;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(NPFog.d(2126885046), container, false);

        ((AppCompatActivity)requireActivity()).getSupportActionBar().setTitle("Question and Answer");

        adView = view.findViewById(NPFog.d(2126688459));
        adEligibility = new AdPreferences(requireActivity());
        // Must run after adView and adEligibility are assigned, since it reads both.
        updateAdVisibility();

        // Extra bottom padding so the banner ad does not cover the list
        boolean isDisabled = adEligibility.isAdsDisabled();
        // The padding is 50dp when the banner is shown and 7dp otherwise. On a density-2.0 screen
        // these become 100px and 14px.
        int padding;
        if(!isDisabled) {
            padding =50;
        } else {
            padding =7;
        }
        padding = dpToPx(requireActivity(), padding);
        ExpandableListView lv = view.findViewById(R.id.expandableListView);
        lv.setPadding(0, 0, 0, padding);

        expandableListView = view.findViewById(R.id.expandableListView);

        childItems = FaqData.buildFaqMap();
        groupTitles = new ArrayList<>(childItems.keySet());

        faqAdapter = new FaqExpandableAdapter(requireActivity(), groupTitles, childItems);
        expandableListView.setAdapter(faqAdapter);

        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves the click unconsumed, so default child-click handling
                // still applies.
                return false;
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

    /**
     * Scales dp by the display density and rounds to the nearest int. For example, 7dp at density
     * 1.5 gives 10.5, which rounds to 11.
     */
    public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
