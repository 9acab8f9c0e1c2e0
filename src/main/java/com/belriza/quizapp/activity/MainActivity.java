/*
 * Hosts the main screens in one container view. On a first start it puts the home fragment there.
 * Each app-bar menu item then either swaps the fragment in that container or starts the category
 * or sub-category activity. Every fragment goes through showFragment, which replaces what the
 * container holds, so a newly chosen screen takes the place of the one before it.
 */
package com.belriza.quizapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.belriza.quizapp.R;
import com.belriza.quizapp.databinding.ActivityMainBinding;
import com.belriza.quizapp.fragment.AboutFragment;
import com.belriza.quizapp.fragment.ContactUsFragment;
import com.belriza.quizapp.fragment.HomeFragment;
import com.belriza.quizapp.fragment.ResultsFragment;
import com.belriza.quizapp.fragment.SettingsFragment;

/**
 * The launcher. It hosts the home, results, settings, about and contact us screens, chosen from
 * the app bar's menu, which also opens the category and sub-category lists.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate before initAll runs. showFragment reads the container id from it, so it
     * cannot be used any earlier.
     */
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initAll(savedInstanceState);
    }

    private void initAll(Bundle savedInstanceState) {
        // After a restart the fragment manager brings back the screen that was showing.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
    }

    private void showFragment(Fragment fragment) {
        // commit() schedules the transaction rather than running it at once, so the new fragment
        // is attached on a later pass of the main looper; the tests idle the looper before looking
        // it up. No back stack entry is added, so Back does not return to the previous fragment.
        getSupportFragmentManager().beginTransaction().replace(binding.container.getId(), fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to mark the tap consumed. A fresh fragment is built on
        // every tap, so choosing the screen already shown rebuilds it.
        switch (item.getItemId()) {
            case R.id.menuHome:
                showFragment(new HomeFragment());
                return true;
            case R.id.menuResults:
                showFragment(new ResultsFragment());
                return true;
            case R.id.menuSettings:
                showFragment(new SettingsFragment());
                return true;
            case R.id.menuAbout:
                showFragment(new AboutFragment());
                return true;
            case R.id.menuContactUs:
                showFragment(new ContactUsFragment());
                return true;
            case R.id.menuCategories:
                startActivity(new Intent(this, CategoryActivity.class));
                return true;
            case R.id.menuSubCategories:
                startActivity(new Intent(this, SubCategoryActivity.class));
                return true;
            default:
                // Items not listed here fall back to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }
}
