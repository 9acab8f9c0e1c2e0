/*
 * Drives MainActivity under Robolectric through its menu and checks each screen it reaches. These
 * are the home list, the results tab against the Room database, the sound switch against
 * SharedPreferences, and the two bundled web pages. offMainThread handles direct inserts, and
 * flushAsyncTasks waits for the screens' background loads. After each test the shared database
 * instance is closed, so the next test, which gets a fresh app, opens its own.
 */
package com.belriza.quizapp.activity;

import static com.belriza.quizapp.TestSupport.flushAsyncTasks;
import static com.belriza.quizapp.TestSupport.offMainThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.R;
import com.belriza.quizapp.TestSupport;
import com.belriza.quizapp.databse.MySharedPreference;
import com.belriza.quizapp.databse.QuizDatabase;
import com.belriza.quizapp.fragment.AboutFragment;
import com.belriza.quizapp.fragment.ContactUsFragment;
import com.belriza.quizapp.fragment.HomeFragment;
import com.belriza.quizapp.fragment.ResultsFragment;
import com.belriza.quizapp.fragment.SettingsFragment;
import com.belriza.quizapp.model.ResultOverViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void closeDatabase() {
        TestSupport.closeDatabase();
    }

    /**
     * Idles the main looper first because fragment commits run later, then returns whatever
     * fragment now fills the container.
     */
    private static Fragment shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    @Config(shadows = TestSupport.ChunkedAssets.class)
    public void launcherOpensOnHome() {
        // With ChunkedAssets limiting each asset read to 64 bytes, this also checks that the home
        // list still gets all 3 categories.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shown(activity) instanceof HomeFragment);
        RecyclerView categories = activity.findViewById(R.id.rvCategoryHome);
        assertEquals(3, categories.getAdapter().getItemCount());
    }

    @Test
    public void homeShowsSubCategoriesOfTheTappedCategoryAndStartsTheirQuiz() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shown(activity);
        RecyclerView list = activity.findViewById(R.id.rvCategoryHome);
        // The second category row shows H, the first letter of History.
        assertEquals("H", ((TextView) list.getChildAt(1).findViewById(R.id.tvFirstCharacter)).getText().toString());

        // Tapping the first category fills the same RecyclerView with that category's 2
        // sub-categories.
        list.getChildAt(0).performClick();
        shown(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Biology", ((TextView) list.getChildAt(1).findViewById(R.id.tvCategoryName)).getText().toString());

        list.getChildAt(1).performClick();
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("12", quiz.getStringExtra("catId"));
        assertEquals("Biology", quiz.getStringExtra("catName"));
        // The test expects that, after 300 ms of posted work, the list is back to the 3 categories
        // once a quiz has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void resultsTabListsSavedQuizzesOrShowsTheEmptyLayout() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.menuResults);
        shown(activity);
        // Results load on a background task, so the AsyncTask queue is flushed and the looper
        // idled before the empty layout is checked.
        flushAsyncTasks();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEmptyResultLayout).getVisibility());

        QuizDatabase db = QuizDatabase.getDatabase(activity);
        // Room refuses queries on the main thread, so the insert runs on the helper's single
        // background thread.
        offMainThread(() -> {
            db.resultOvetView().insertResultOverView(new ResultOverViewModel(7, "3", "2", "3", "01m  : 05s "));
            return null;
        });
        // Choosing Results again builds a new fragment, which reloads from the database and now
        // finds the inserted row.
        shadowOf(activity).clickMenuItem(R.id.menuResults);
        shown(activity);
        flushAsyncTasks();
        assertEquals(View.GONE, activity.findViewById(R.id.llEmptyResultLayout).getVisibility());
        RecyclerView list = activity.findViewById(R.id.rvResultOverView);
        assertEquals("Quiz : 7", ((TextView) list.getChildAt(0).findViewById(R.id.tvQuizId)).getText().toString());
        assertEquals("Right Questions : 2", ((TextView) list.getChildAt(0).findViewById(R.id.tvRightQuestions)).getText().toString());
        // Tapping a row opens ResultActivity with that run's quizId as the int extra qId.
        list.getChildAt(0).performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(7, result.getIntExtra("qId", -1));
    }

    @Test
    public void settingsSwitchShowsAndKeepsTheSoundSetting() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.menuSettings);
        shown(activity);
        CompoundButton sound = activity.findViewById(R.id.swSound);
        assertTrue(sound.isChecked());
        // performClick toggles the switch, and the new value must already be in SharedPreferences
        // when the next line reads it.
        sound.performClick();
        assertFalse(new MySharedPreference(activity).getSoundSetting());

        // A new SettingsFragment reads the stored value, so the switch must come back unchecked.
        shadowOf(activity).clickMenuItem(R.id.menuSettings);
        shown(activity);
        assertFalse(((CompoundButton) activity.findViewById(R.id.swSound)).isChecked());
    }

    @Test
    public void aboutAndContactUsLoadTheirBundledPages() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int[] items = {R.id.menuAbout, R.id.menuContactUs};
        int[] views = {R.id.wbAbout, R.id.wbContactUs};
        String[] pages = {"about.html", "contact_us.html"};
        for (int i = 0; i < 2; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            shown(activity);
            // Robolectric's WebView shadow only records the last URL, so opening the asset
            // afterwards checks that the page really ships with the app.
            assertEquals("file:///android_asset/" + pages[i], shadowOf((WebView) activity.findViewById(views[i])).getLastLoadedUrl());
            activity.getAssets().open(pages[i]).close();
        }
    }

    @Test
    public void menuReachesEveryScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        // Home comes last, so every step of the loop moves away from the screen that was showing.
        int[] items = {R.id.menuResults, R.id.menuSettings, R.id.menuAbout, R.id.menuContactUs, R.id.menuHome};
        Class<?>[] fragments = {ResultsFragment.class, SettingsFragment.class, AboutFragment.class,
                ContactUsFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            // clickMenuItem returns whether the item was handled, which onOptionsItemSelected
            // reports as true for every listed item.
            assertTrue(shadow.clickMenuItem(items[i]));
            assertEquals(fragments[i], shown(activity).getClass());
        }
        // The category lists are activities, not fragments, so they are checked through the intent
        // each item starts.
        shadow.clickMenuItem(R.id.menuCategories);
        assertEquals(CategoryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        shadow.clickMenuItem(R.id.menuSubCategories);
        assertEquals(SubCategoryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
