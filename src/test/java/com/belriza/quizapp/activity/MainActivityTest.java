package com.belriza.quizapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.R;
import com.belriza.quizapp.fragment.AboutFragment;
import com.belriza.quizapp.fragment.ContactUsFragment;
import com.belriza.quizapp.fragment.HomeFragment;
import com.belriza.quizapp.fragment.ResultsFragment;
import com.belriza.quizapp.fragment.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Fragment shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void launcherOpensOnHome() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shown(activity) instanceof HomeFragment);
        RecyclerView categories = activity.findViewById(R.id.rvCategoryHome);
        assertEquals(3, categories.getAdapter().getItemCount());
    }

    @Test
    public void menuReachesEveryScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        int[] items = {R.id.menuResults, R.id.menuSettings, R.id.menuAbout, R.id.menuContactUs, R.id.menuHome};
        Class<?>[] fragments = {ResultsFragment.class, SettingsFragment.class, AboutFragment.class,
                ContactUsFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(shadow.clickMenuItem(items[i]));
            assertEquals(fragments[i], shown(activity).getClass());
        }
        shadow.clickMenuItem(R.id.menuCategories);
        assertEquals(CategoryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        shadow.clickMenuItem(R.id.menuSubCategories);
        assertEquals(SubCategoryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
