/*
 * Builds the programs tab: an expandable list of 19 JavaScript topic groups, each holding sample
 * program titles. Tapping a child opens JS_Compiler with the group and child positions as string
 * extras. Group names are kept in groups, and each child list is stored in childrenByGroup under
 * the name at the same index; both go to FaqExpandableAdapter. As on the home tab, the banner's
 * visibility and the list's bottom padding follow AdPreferences.isAdsDisabled, so adPrefs must be
 * created before updateAdVisibility is called.
 */
package app.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.norsara.javascript.JS_Compiler;
import com.norsara.javascript.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import np.NPFog;

public class ProgramsFragment extends Fragment {
    AdView adView;
    AdRequest adRequest;
     private AdPreferences adPrefs;

    /**
     * Loads a new ad request and makes the banner visible only when ads are not disabled;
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

    ExpandableListView expandableListView;
    List groups;
    /**
     * Keys are read from groups by index in the put calls below, so a group name and its child
     * list pair up only when both sit at the same index.
     */
    HashMap<String,List<String>> childrenByGroup;
    FaqExpandableAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_program, viewGroup, false);
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle("JavaScript Programs");

        adView = inflate.findViewById(NPFog.d(2126688459));
        // Must be assigned before updateAdVisibility, which reads it at once.
        adPrefs = new AdPreferences(requireActivity());
        
        // Update ad visibility based on preferences
        updateAdVisibility();
        
        // Get reference to expandable list view and adjust padding based on ad visibility
        int paddingInDp = !adPrefs.isAdsDisabled() ? 50 : 7;
        int paddingInPx = dpToPx(requireActivity(), paddingInDp);

        ExpandableListView expandableListView1 = inflate.findViewById(R.id.expandableListView);
        expandableListView1.setPadding(0, 0, 0, paddingInPx);

        // Both collections are created anew on each onCreateView, so rebuilding the view does not
        // append a second copy of every group.
        groups = new ArrayList();
        childrenByGroup = new HashMap<String, List<String>>();


        // This order fixes groupPosition: "JS Basics" is 0 and "JS OOP Concepts" is 18, and the
        // put calls below depend on these indices.
        groups.add("JS Basics");
        groups.add("JS Variable");
        groups.add("JS Condition");
        groups.add("JS Loop");
        groups.add("JS Function");
        groups.add("JS String");
        groups.add("JS Number");
        groups.add("JS Array");
        groups.add("JS Boolean");
        groups.add("JS Date");
        groups.add("JS Math");
        groups.add("JS Sets");
        groups.add("JS Maps");
        groups.add("JS Exception Handling");
        groups.add("JS Validation");
        groups.add("JS Object");
        groups.add("JS Class");
        groups.add("JS Static Method");
        groups.add("JS OOP Concepts");

        // Group 0, with 17 entries; order here sets childPosition, so "innerHTML" is child 3.
        List<String> JSBasic = new ArrayList<>();
        JSBasic.add("Script in <head>");
        JSBasic.add("Script in <body>");
        JSBasic.add("Script in an external file");
        JSBasic.add("innerHTML");
        JSBasic.add("document.write()");
        JSBasic.add("document.write() 1");
        JSBasic.add("Window alert box");
        JSBasic.add("Single Line Comment");
        JSBasic.add("Multiline Comment");
        JSBasic.add("JavaScript Statement");
        JSBasic.add("JavaScript Numbers");
        JSBasic.add("JavaScript String");
        JSBasic.add("JavaScript Number Variable");
        JSBasic.add("JavaScript String Variable");
        JSBasic.add("JavaScript Variable");
        JSBasic.add("JavaScript Arithmetic Operator");
        JSBasic.add("JavaScript Assignment Operator");


        // Group 1, with 9 entries; "Adding JS Numbers" is child 6.
        List<String> JSVariable = new ArrayList<>();
        JSVariable.add("JS Variable");
        JSVariable.add("JS Variable as Algebra");
        JSVariable.add("JS Number and String");
        JSVariable.add("JS var Keyword");
        JSVariable.add("JS Multiple variable in one line");
        JSVariable.add("JS Variable without value returns undefined");
        JSVariable.add("Adding JS Numbers");
        JSVariable.add("Adding JS Strings");
        JSVariable.add("Adding JS String and Numbers");

        // Group 2, with 4 entries; "switch" is child 3.
        List<String> JSCondition = new ArrayList<>();
        JSCondition.add("if statement");
        JSCondition.add("if else Statement");
        JSCondition.add("else if Statement");
        JSCondition.add("switch");

        // Group 3, with 6 entries; "while loop" is child 1, so tapping it sends "3" and "1".
        List<String> JSLoop = new ArrayList<>();
        JSLoop.add("for loop");
        JSLoop.add("while loop");
        JSLoop.add("do while loop");
        JSLoop.add("for in loop");
        JSLoop.add("Break statement");
        JSLoop.add("continue statement");

        // Group 4, with 5 entries.
        List<String> JSFunction = new ArrayList<>();
        JSFunction.add("basic function");
        JSFunction.add("function with one argument");
        JSFunction.add("function with two argument");
        JSFunction.add("function with more then two argument");
        JSFunction.add("function return a value");

        // Group 5, with 17 entries; "trim() Method" is child 15, and inserting an entry earlier
        // would shift it and every later position sent to JS_Compiler.
        List<String> JSString = new ArrayList<>();
        JSString.add("String literal");
        JSString.add("String object");
        JSString.add("charAt() Method");
        JSString.add("charCodeAt() Method");
        JSString.add("concat() Method");
        JSString.add("indexOf() Method");
        JSString.add("lastIndexOf() Method");
        JSString.add("search() Method");
        JSString.add("match() Method");
        JSString.add("replace() Method");
        JSString.add("substr() Method");
        JSString.add("substring() Method");
        JSString.add("toLowerCase() Method");
        JSString.add("toUpperCase() Method");
        JSString.add("slice() Method");
        JSString.add("trim() Method");
        JSString.add("valueOf() Method");

        // Group 6, with 14 entries; "typeof NaN" is the last, child 13.
        List<String> JSNumber = new ArrayList<>();
        JSNumber.add("Number literal");
        JSNumber.add("Number object");
        JSNumber.add("Number Properties");
        JSNumber.add("isFinite() Method");
        JSNumber.add("isInteger() Method");
        JSNumber.add("parseFloat() Method");
        JSNumber.add("parseInt() Method");
        JSNumber.add("toExponential() Method");
        JSNumber.add("toFixed() Method");
        JSNumber.add("toPrecision() Method");
        JSNumber.add("toString() Method");
        JSNumber.add("A number divided by a non-numeric string becomes NaN");
        JSNumber.add("A number divided by a numeric string becomes a number");
        JSNumber.add("typeof NaN");




        // Group 7, the largest list at 18 entries; "lastIndexOf() Method" is child 17.
        List<String> JSArray = new ArrayList<>();
        JSArray.add("Creating an Array");
        JSArray.add("Creating an Array using new Keyword");
        JSArray.add("Accessing an array element");
        JSArray.add("Change an array element");
        JSArray.add("Accessing a full array");
        JSArray.add("Find the length of an array");
        JSArray.add("Add and element to an array");
        JSArray.add("concat() method");
        JSArray.add("pop() Method");
        JSArray.add("push() Method");
        JSArray.add("shift() Method");
        JSArray.add("unshift() Method");
        JSArray.add("splice() Method");
        JSArray.add("slice() Method");
        JSArray.add("sort() Method");
        JSArray.add("reverse() Method");
        JSArray.add("indexOf() Method");
        JSArray.add("lastIndexOf() Method");

        // Group 8, with 8 entries.
        List<String> JSBoolean = new ArrayList<>();
        JSBoolean.add("Boolean literals");
        JSBoolean.add("Boolean Object");
        JSBoolean.add("Boolean() Function");
        JSBoolean.add("Value of Boolean(10<20)");
        JSBoolean.add("Value of 10<20");
        JSBoolean.add("The Boolean value of undefined Variable");
        JSBoolean.add("The Boolean value of null Variable");
        JSBoolean.add("The Boolean value of NaN");

        // Group 9, with 6 entries.
        List<String> JSDate = new ArrayList<>();
        JSDate.add("new Date() Method");
        JSDate.add("new Date(year, month, day, hours, minutes, seconds, milliseconds) Method");
        JSDate.add("new Date(milliseconds) Method");
        JSDate.add("new Date(dateString) Method");
        JSDate.add("JS Get Date Methods");
        JSDate.add("JS Set Date Methods");

        // Group 10, with 13 entries; "Math.min() and Math.max() Method" is child 12.
        List<String> JSMath = new ArrayList<>();
        JSMath.add("Math.PI");
        JSMath.add("Math Properties");
        JSMath.add("Number to Integer Methods");
        JSMath.add("Math.pow() Method");
        JSMath.add("Math.sqrt() Method");
        JSMath.add("Math.abs() Method");
        JSMath.add("Math.sin() method");
        JSMath.add("Math.cos() Method");
        JSMath.add("Math.random() Method");
        JSMath.add("Math.log() Method");
        JSMath.add("Math.log2() Method");
        JSMath.add("Math.log10() Method");
        JSMath.add("Math.min() and Math.max() Method");

        // Group 11, with 5 entries.
        List<String> JSSets = new ArrayList<>();
        JSSets.add("Creating a Set");
        JSSets.add("add() Method");
        JSSets.add("delete() Method");
        JSSets.add("has() Method");
        JSSets.add("foreach()  and values()Method");

        // Group 12, with 6 entries.
        List<String> JSMaps = new ArrayList<>();
        JSMaps.add("Creating a map");
        JSMaps.add("set() Method");
        JSMaps.add("get() Method");
        JSMaps.add("delete() Method");
        JSMaps.add("has() Method");
        JSMaps.add("foreach() and entries() Method");

        // Group 13, with 3 entries.
        List<String> JSException = new ArrayList<>();
        JSException.add("try catch statements");
        JSException.add("try catch throw statements");
        JSException.add("try catch finally statements");

        // Group 14, with 3 entries.
        List<String> JSValidation = new ArrayList<>();
        JSValidation.add("Form Validation");
        JSValidation.add("email validation");
        JSValidation.add("Number Validation");

        // Group 15, with 8 entries.
        List<String> JSObject = new ArrayList<>();
        JSObject.add("Object by object literal");
        JSObject.add("Object using new keyword");
        JSObject.add("Object Constructors");
        JSObject.add("Adding a Method to a Constructor");
        JSObject.add("String Objects");
        JSObject.add("Boolean Objects");
        JSObject.add("Prototype Object");
        JSObject.add("add a new property to the constructor function");

        // Group 16, with 5 entries; "JS Class and method" (child 1) and "JS Class and Method"
        // (child 3) differ only in case and stay separate children.
        List<String> JSClass = new ArrayList<>();
        JSClass.add("JS Class");
        JSClass.add("JS Class and method");
        JSClass.add("JS Constructor Method");
        JSClass.add("JS Class and Method");
        JSClass.add("Super() Method");

        // Group 17, with 5 entries.
        List<String> JSStatic = new ArrayList<>();
        JSStatic.add("JS Static Method");
        JSStatic.add("JS more then one static method");
        JSStatic.add("JS Static method with same name");
        JSStatic.add("invoke a static method from the constructor");
        JSStatic.add("invoke a static method from the non-static method");

        // Group 18, the last, with 4 entries.
        List<String> JSOOP = new ArrayList<>();
        JSOOP.add("Encapsulation");
        JSOOP.add("Inheritance");
        JSOOP.add("Inherited a Date class ");
        JSOOP.add("Polymorphism");

        // Each put pairs groups.get(i) with the list built for that group; because the map is
        // keyed by name, two groups with the same name would leave only the later list.
        childrenByGroup.put(groups.get(0).toString(),JSBasic);
        childrenByGroup.put(groups.get(1).toString(),JSVariable);
        childrenByGroup.put(groups.get(2).toString(),JSCondition);
        childrenByGroup.put(groups.get(3).toString(),JSLoop);
        childrenByGroup.put(groups.get(4).toString(),JSFunction);
        childrenByGroup.put(groups.get(5).toString(),JSString);
        childrenByGroup.put(groups.get(6).toString(),JSNumber);
        childrenByGroup.put(groups.get(7).toString(),JSArray);
        childrenByGroup.put(groups.get(8).toString(),JSBoolean);
        childrenByGroup.put(groups.get(9).toString(),JSDate);
        childrenByGroup.put(groups.get(10).toString(),JSMath);
        childrenByGroup.put(groups.get(11).toString(),JSSets);
        childrenByGroup.put(groups.get(12).toString(),JSMaps);
        childrenByGroup.put(groups.get(13).toString(),JSException);
        childrenByGroup.put(groups.get(14).toString(),JSValidation);
        childrenByGroup.put(groups.get(15).toString(),JSObject);
        childrenByGroup.put(groups.get(16).toString(),JSClass);
        childrenByGroup.put(groups.get(17).toString(),JSStatic);
        childrenByGroup.put(groups.get(18).toString(),JSOOP);




expandableListView = inflate.findViewById(NPFog.d(2126688309));
adapter = new FaqExpandableAdapter(requireActivity(),groups,childrenByGroup);
expandableListView.setAdapter(adapter);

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
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // Positions are sent as strings; for example, tapping "while loop" sends "code",
                // "3" and "1" under key1, key2 and key3.
                Intent iplay = new Intent(requireActivity(), JS_Compiler.class);
                iplay.putExtra("key1","code");
                iplay.putExtra("key2",""+groupPosition);
                iplay.putExtra("key3",""+childPosition);


                startActivity(iplay);



                // Returning false tells ExpandableListView the click was not consumed.
                return false;
            }
        });

        return inflate;
    }
    /**
     * Same density conversion as the home tab; for example, 50 dp at density 2.75 is 137.5, which
     * rounds to 138 px.
     */
    public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
