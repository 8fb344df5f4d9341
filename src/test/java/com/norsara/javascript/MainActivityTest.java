package com.norsara.javascript;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnHomeWithTheTopics() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Home", activity.getSupportActionBar().getTitle().toString());
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(45, list.getAdapter().getCount());
    }
}
