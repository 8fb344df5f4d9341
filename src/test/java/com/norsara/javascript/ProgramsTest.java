/*
 * Robolectric tests that open MainActivity and pick a drawer entry through DrawerTest.select. They
 * then check the screen it leads to: the question list, the program list or the compiler. Launches
 * are only recorded, never carried out, so the tests take the recorded Intent and build
 * JS_Compiler from it themselves. The helpers read what shadows recorded rather than rendered
 * output.
 */
package com.norsara.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ahmadaghazadeh.editor.widget.CodeEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.quiz.FaqData;

/** Questions and answers, example programs and the compiler, from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ProgramsTest {
    /**
     * Compares by the resource the arrow's drawable was created from, so a test checks
     * R.mipmap.down or R.mipmap.up rather than the image itself.
     */
    static int arrow(View group) {
        return shadowOf(((ImageView) group.findViewById(R.id.arrow)).getDrawable()).getCreatedFromResId();
    }

    static String editorText(JS_Compiler compiler) {
        return ((CodeEditor) compiler.findViewById(R.id.code_editor)).getText();
    }

    /**
     * The WebView renders nothing here; this gives the data of its most recent loadDataWithBaseURL
     * call, which is the HTML the compiler handed over.
     */
    static String output(JS_Compiler compiler) {
        return shadowOf((WebView) compiler.findViewById(R.id.output_web_view)).getLastLoadDataWithBaseURL().data;
    }

    static void tap(JS_Compiler compiler, int id) {
        compiler.findViewById(id).performClick();
        // Without idling, anything the click posted to the main thread would still be queued when
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aQuestionExpandsToItsAnswer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerTest.select(activity, R.id.question);
        assertEquals("Question and Answer", activity.getSupportActionBar().getTitle().toString());
        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(73, adapter.getGroupCount());

        // Group index 4 is the fifth question, so with one-based numbering its number field reads
        // "5"; the null convertView makes the adapter build a fresh row.
        View group = adapter.getGroupView(4, false, null, list);
        assertEquals("5", ((TextView) group.findViewById(R.id.item_number)).getText().toString());
        assertEquals(R.mipmap.down, arrow(group));

        list.expandGroup(4);
        assertTrue(list.isGroupExpanded(4));
        String question = (String) adapter.getGroup(4);
        assertEquals(question, ((TextView) group.findViewById(R.id.item_title)).getText().toString());
        // The expanded flag is passed in here, so the up arrow depends on the adapter honouring
        // that argument, not on the list's own state.
        assertEquals(R.mipmap.up, arrow(adapter.getGroupView(4, true, null, list)));
        View answer = adapter.getChildView(4, 0, true, null, list);
        // The answer is found by the question's text, so each question must be a distinct key of
        // the FAQ map.
        assertEquals(FaqData.buildFaqMap().get(question).get(0),
                ((TextView) answer.findViewById(R.id.answer_text)).getText().toString());
    }

    @Test
    public void aProgramOpensInTheCompilerWithItsCode() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerTest.select(activity, R.id.program);
        assertEquals("JavaScript Programs", activity.getSupportActionBar().getTitle().toString());
        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        assertEquals(19, list.getExpandableListAdapter().getGroupCount());
        assertEquals("JS Array", list.getExpandableListAdapter().getGroup(7));
        assertEquals("Creating an Array", list.getExpandableListAdapter().getChild(7, 0));

        list.expandGroup(7);
        // A child only has a flat position once its group is expanded, so expandGroup must come
        // first.
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(7, 0));
        list.performItemClick(null, position, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(JS_Compiler.class.getName(), intent.getComponent().getClassName());
        assertEquals("code", intent.getStringExtra("key1"));

        JS_Compiler compiler = Robolectric.buildActivity(JS_Compiler.class, intent).setup().get();
        // Asset programs/7_0.html pairs with group 7, child 0; the editor must hold its bytes,
        // decoded as UTF-8, exactly.
        try (InputStream page = compiler.getAssets().open("programs/7_0.html")) {
            assertEquals(new String(page.readAllBytes(), StandardCharsets.UTF_8), editorText(compiler));
        }
    }

    @Test
    public void theCompilerRunsTheSampleAndEditedCode() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerTest.select(activity, R.id.compiler);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        JS_Compiler compiler = Robolectric.buildActivity(JS_Compiler.class, intent).setup().get();
        String sample = editorText(compiler);
        assertTrue(sample.contains("This is Web Page"));

        tap(compiler, R.id.run_button);
        assertEquals(sample, output(compiler));

        tap(compiler, R.id.codeTab);
        assertEquals(sample, editorText(compiler));
        CodeEditor editor = compiler.findViewById(R.id.code_editor);
        // The text goes into the editor's first child, its inner EditText, so the change arrives
        // as typing would rather than through the editor's own method.
        String edited = "<script>document.write(6 * 7);</script>";
        ((EditText) ((ViewGroup) editor).getChildAt(0)).setText(edited);

        // The output tab renders whatever the editor holds now, and going back to the code tab
        // keeps the edit.
        tap(compiler, R.id.outputTab);
        assertEquals(edited, output(compiler));
        tap(compiler, R.id.codeTab);
        assertEquals(edited, editorText(compiler));
    }
}
