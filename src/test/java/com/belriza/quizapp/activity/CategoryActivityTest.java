/*
 * Runs the category and sub-category screens under Robolectric through one shared check. Each
 * screen must load its list, name its second row as expected, start QuestionActivity with that
 * row's id on a tap, and finish when the back arrow is pressed. ChunkedAssets cuts every asset
 * read to at most 64 bytes, so loading must also cope with short reads.
 */
package com.belriza.quizapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.R;
import com.belriza.quizapp.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestSupport.ChunkedAssets.class)
public class CategoryActivityTest {

    /**
     * Opens the list screen, checks its rows and the quiz that the second row starts, then closes
     * it with the back arrow.
     */
    private static void check(Class<? extends Activity> screen, int rows, String secondName, String secondId) {
        Activity activity = Robolectric.setupActivity(screen);
        // Idling the main looper runs posted work so the list has laid out its rows before
        // getChildAt is called.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rvCategory);
        assertEquals(rows, list.getAdapter().getItemCount());
        assertEquals(secondName, ((TextView) list.getChildAt(1).findViewById(R.id.tvCatName)).getText().toString());

        list.getChildAt(1).performClick();
        // getNextStartedActivity returns the intent the tap sent, without running the new screen.
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(secondId, quiz.getStringExtra("catId"));
        activity.findViewById(R.id.ivActionbarBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoriesListAndStartAQuizForTheTappedOne() {
        check(CategoryActivity.class, 3, "History", "2");
    }

    @Test
    public void subCategoriesListAndStartAQuizForTheTappedOne() {
        check(SubCategoryActivity.class, 4, "Biology", "12");
    }
}
