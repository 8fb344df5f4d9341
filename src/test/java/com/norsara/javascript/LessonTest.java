/*
 * Robolectric tests that open lessons from MainActivity's list. openLesson clicks a row, checks
 * that the started intent names JSMain and builds JSMain from that intent, and loaded reads the
 * last URL each WebView was asked to load. One test checks titles and page names for chosen rows;
 * the other opens all 45 topics directly and confirms that each named page exists in the assets.
 */
package com.norsara.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Home → a topic → JSMain with the topic's title and its two asset pages. */
@RunWith(RobolectricTestRunner.class)
public class LessonTest {
    static JSMain openLesson(MainActivity activity, int position) {
        ListView list = activity.findViewById(R.id.listView);
        list.performItemClick(null, position, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(JSMain.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(JSMain.class, intent).setup().get();
    }

    static String loaded(JSMain lesson, int webView) {
        return shadowOf((WebView) lesson.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void aTopicOpensItsTwoPagesAndUpCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each entry holds the row position, title and asset base name. The base name is not the
        // position plus 1 (row 44 loads 41_regularexpression), so the rows are listed outright.
        String[][] expected = {
                {"0", "JS Introduction", "1_intro"},
                {"3", "JS Output", "4_output"},
                {"44", "JS Regular Expression", "41_regularexpression"}};
        for (String[] topic : expected) {
            JSMain lesson = openLesson(activity, Integer.parseInt(topic[0]));
            assertEquals(topic[1], lesson.getTitle().toString());
            assertEquals("file:///android_asset/" + topic[2] + ".html", loaded(lesson, R.id.main_web_view));
            // The sub page is the base name with 1 appended, for example 1_intro1.html.
            assertEquals("file:///android_asset/" + topic[2] + "1.html", loaded(lesson, R.id.sub_web_view));

            shadowOf(lesson).clickMenuItem(android.R.id.home);
            assertTrue(lesson.isFinishing());
        }
    }

    @Test
    public void everyPageALessonNamesIsInTheAssets() throws Exception {
        for (int key = 0; key < 45; key++) {
            Intent intent = new Intent().putExtra("key", "" + key).putExtra("key1", "topic");
            ActivityController<JSMain> controller = Robolectric.buildActivity(JSMain.class, intent).setup();
            for (int webView : new int[]{R.id.main_web_view, R.id.sub_web_view}) {
                String page = loaded(controller.get(), webView).substring("file:///android_asset/".length());
                // AssetManager.open throws if the page is missing, which fails the test; close
                // releases the stream at once.
                controller.get().getAssets().open(page).close();
            }
            // Each of the 45 activities is destroyed before the next one is built.
            controller.destroy();
        }
    }
}
