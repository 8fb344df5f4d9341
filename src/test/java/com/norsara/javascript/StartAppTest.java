/*
 * Launches MainActivity as a launcher would and prints the toolbar title and the rows laid out on
 * screen. It then draws the whole window into a bitmap with native graphics and writes it to a
 * PNG. It asserts only after printing, so the output is there even when an assertion fails.
 */
package com.norsara.javascript;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does, saves a screenshot of what shows to
 * target/screenshots/home.png and prints the toolbar title and the rows on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @Test
    public void startsOnHomeWithTheTopics() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String title = activity.getSupportActionBar().getTitle().toString();
        ListView list = activity.findViewById(R.id.listView);

        System.out.println("Toolbar title: " + title);
        // Only rows currently laid out are children, so this prints the visible rows, not all 45
        // the adapter holds.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("Row: " + ((TextView) row.findViewById(R.id.item_number)).getText()
                    + "  " + ((TextView) row.findViewById(R.id.item_title)).getText());
        }
        View decor = activity.getWindow().getDecorView();
        // The decor view must already be laid out by setup(), since createBitmap throws on a width
        // or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/home.png");
        // Creates target/screenshots first; the relative path resolves against the working
        // directory the tests run in.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());

        assertEquals("Home", title);
        assertEquals(45, list.getAdapter().getCount());
    }
}
