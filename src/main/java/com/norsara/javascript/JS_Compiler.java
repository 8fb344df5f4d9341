/*
 * Hosts a two-tab HTML/JS editor. onCreate picks the starting code, showEditor places a fresh
 * EditorFragment carrying it, and the tab listeners switch between editing and running. The static
 * runPressed flag, which the fragments share, records which tab is current and stops a tab from
 * acting when it is already showing. codeTab and outputTab are static too and are rebound on every
 * onCreate. A program's source comes from the assets under programs/, named from the key2 and key3
 * extras.
 */
package com.norsara.javascript;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

import app.quiz.CompilerInsetsListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * HTML/JS editor with a Code and an Output tab. Opened with key1 "code", it shows the example
 * program at group key2, position key3; opened otherwise, EditorFragment's sample page.
 */
public class JS_Compiler extends AppCompatActivity {

    /** 1 while OutputFragment shows, 0 while EditorFragment shows. */
    static int runPressed;
    static TextView codeTab, outputTab;

    public static WindowInsetsCompat applyInsets(AppBarLayout appBarLayout, View view, WindowInsetsCompat insets) {
        // The same padding as a lesson: sides and bottom on the content, the status bar on the app bar.
        return JSMain.handleWindowInsets(appBarLayout, view, insets);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_js_compiler);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Compiler");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RelativeLayout root = findViewById(R.id.compiler_root);
        ViewCompat.setOnApplyWindowInsetsListener(root, new CompilerInsetsListener(findViewById(R.id.appBarLayout)));

        codeTab = findViewById(R.id.codeTab);
        outputTab = findViewById(R.id.outputTab);
        // Reset on every create, because the static value may be left over from an earlier
        // instance of this screen.
        runPressed = 0;

        Bundle extras = getIntent().getExtras();
        // "1" is what EditorFragment receives when no program is named; the Code tab later tests
        // initialCode against the same value.
        String code = "1";
        if (extras.getString("key1").equals("code")) {
            // For example, key2 "3" and key3 "2" read programs/3_2.html.
            code = readAsset("programs/" + extras.getString("key2") + "_" + extras.getString("key3") + ".html");
        }
        showEditor(code);

        outputTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Running from the tab is the same as pressing Run in the editor.
                if (runPressed == 0) {
                    findViewById(R.id.run_button).performClick();
                }
            }
        });
        codeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (runPressed == 1) {
                    // The editor keeps what was last run: the sample's run overwrites the sample
                    // page, a program's run is kept in savedCode.
                    showEditor(EditorFragment.initialCode.equals("1") ? "1" : EditorFragment.savedCode);
                }
            }
        });
    }

    private void showEditor(String code) {
        runPressed = 0;
        codeTab.setBackground(getResources().getDrawable(R.drawable.tab_selected));
        outputTab.setBackground(getResources().getDrawable(R.drawable.tab_unselected));
        codeTab.setTextColor(Color.WHITE);
        outputTab.setTextColor(Color.BLACK);

        // A new fragment each time, so its text is exactly the code passed in; replace discards
        // the fragment that was showing.
        Fragment fragment = new EditorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("YourKey", code);
        fragment.setArguments(bundle);
        getFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    private String readAsset(String name) {
        // try-with-resources closes the stream on both paths, and the whole file is decoded as
        // UTF-8. A missing asset becomes an unchecked exception, which ends the activity's
        // creation.
        try (InputStream in = getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow closes the compiler instead of navigating to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
