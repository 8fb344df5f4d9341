/*
 * Shows an editable code view and a run button; a press recolors the host's two tabs, takes the
 * editor text and replaces the frame layout with an OutputFragment that receives that text under
 * "YourKey". The starting text comes from this fragment's own "YourKey" argument: the value "1"
 * starts from defaultHtml, and any other value is given to the editor as is.
 */
package com.norsara.javascript;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.ahmadaghazadeh.editor.widget.CodeEditor;

import np.NPFog;

public class EditorFragment extends Fragment {

    /**
     * Static fields are shared by every instance of this fragment, and each onCreateView reassigns
     * codeEditor and initialCode.
     */
    static String savedCode;
    static String initialCode;
    static CodeEditor codeEditor;
    View rootView;
    static String defaultHtml="<!DOCTYPE html>\n" +
            "<html>\n" +
            "   <body>\n" +
            "       <h1>This is Web Page </h1>\n" +
            "       <p>This is Paragraph </p>\n" +
            "       <script>\n" +
            "           document.write(\"Welcome!\");\n" +
            "       </script>\n" +
            "   </body>\n" +
            "</html>\n";
    TextView runButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(np.NPFog.d(2126885049), container, false);
        runButton = rootView.findViewById(NPFog.d(2126688332));
        codeEditor=rootView.findViewById(NPFog.d(2126688313));
        codeEditor.setHorizontalScrollBarEnabled(true);
        // The argument must be present, because equals is called on the result and a null value
        // would throw here.
        initialCode=getArguments().getString("YourKey");
        if(initialCode.equals("1")) { //Came from FirstTime
            codeEditor.h(defaultHtml);

            runButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JS_Compiler.runPressed =1;
                    JS_Compiler.outputTab.setBackground(getResources().getDrawable(NPFog.d(2126557198)));
                    JS_Compiler.codeTab.setBackground(getResources().getDrawable(NPFog.d(2126557424)));
                    JS_Compiler.codeTab.setTextColor(Color.BLACK);
                    JS_Compiler.outputTab.setTextColor(Color.WHITE);

                    // Writes the edited text back into the static defaultHtml, so a later
                    // first-time fragment starts from the last run code instead of the sample
                    // page.
                    defaultHtml=codeEditor.getText();

                    Fragment fragment= new OutputFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("YourKey", defaultHtml); //Sending Code
                    fragment.setArguments(bundle);


                    // Replacing the frame content drops this fragment's view, so the editor text
                    // survives only through the bundle and the static fields.
                    getFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
                }
            });




        }
        else { //Refresh
            codeEditor.h(initialCode);

            runButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JS_Compiler.runPressed =1;
                    JS_Compiler.outputTab.setBackground(getResources().getDrawable(NPFog.d(2126557198)));
                    JS_Compiler.codeTab.setBackground(getResources().getDrawable(NPFog.d(2126557424)));
                    JS_Compiler.codeTab.setTextColor(Color.BLACK);
                    JS_Compiler.outputTab.setTextColor(Color.WHITE);




                    // This branch stores the text in savedCode rather than defaultHtml, so running
                    // from a refreshed editor leaves the first-time starting text unchanged.
                    savedCode=codeEditor.getText(); //Recent Code Updated

                    Fragment fragment= new OutputFragment();
                    Bundle bundle = new Bundle(); //Set Data Bundle
                    bundle.putString("YourKey", savedCode);
                    fragment.setArguments(bundle);


                    getFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();

                }
            });


        }
        return rootView;
    }


}
