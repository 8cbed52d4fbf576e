/*
 * Starts MainActivity, checks that its three tabs carry the tab_item titles in order, then taps
 * the toolbar's start icon and waits until the drawer is open with its clear-cache entry on
 * screen.
 */
package com.example.dabutaizha.lines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import com.example.dabutaizha.lines.ui.MainActivity;

import org.junit.Test;

public class MainScreenTest extends AppTest {

    @Test
    public void showsTheThreeTabsAndOpensTheDrawerFromTheToolbarIcon() {
        MainActivity activity = phone.start(MainActivity.class);
        TabLayout tabs = activity.findViewById(R.id.main_tab);
        String[] titles = activity.getResources().getStringArray(R.array.tab_item);
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }

        phone.tapToolbarIcon();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer opens with an animation, so the test waits for it instead of checking at
        // once.
        phone.waitFor(() -> drawer.isDrawerOpen(Gravity.START));
        assertTrue(phone.screen().contains(activity.getString(R.string.nav_clear_cache)));
    }
}
