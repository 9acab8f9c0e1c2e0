/*
 * Shows the player's final score and leads on to the result screen. The incoming extras are kept
 * in bundle, and "rightCount" and "totalQuestions" are read from it for the score text. When the
 * view-result button is pressed, the same bundle is forwarded unchanged to ResultActivity.
 */
package com.belriza.quizapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.belriza.quizapp.R;
import com.belriza.quizapp.databinding.ActivityCompleteBinding;
import com.belriza.quizapp.model.QuestionModel;
import com.belriza.quizapp.myutils.CustomFontMethod;

import java.util.ArrayList;
import java.util.List;

public class CompleteActivity extends AppCompatActivity {

    ActivityCompleteBinding binding;
    Bundle bundle;
    public static final String TAG = "ResultActivity";
    List<QuestionModel> questionListItemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complete);
        initAll();
    }

    private void initAll() {
        questionListItemList = new ArrayList<>();
        bundle = new Bundle();
        bundle = getIntent().getExtras();
        if (bundle != null) {
            int count = bundle.getInt("totalQuestions");
            int rightcount = bundle.getInt("rightCount");
            // A missing key reads as 0. For rightCount 7 and totalQuestions 10, the text's second
            // line reads "7/10".
            binding.tvScore.setText("Congratulations Your score is \n" + rightcount + "/" + count);
        }
        binding.tvActionbarTitle.setTypeface(CustomFontMethod.getBoldTypeFace(CompleteActivity.this));
        binding.tvScore.setTypeface(CustomFontMethod.getBoldTypeFace(CompleteActivity.this));
        binding.btnViewResult.setTypeface(CustomFontMethod.getBoldTypeFace(CompleteActivity.this));
        binding.ivActionbarBack.setOnClickListener(view -> onBackPressed());
        binding.btnViewResult.setOnClickListener(view -> interstitial());
    }

    /**
     * Disables the view for 1000 ms so a quick double tap cannot open the result screen twice.
     */
    public void preventTwoClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

    public void interstitial() {
        preventTwoClick(binding.btnViewResult);
        Intent intent = new Intent(CompleteActivity.this, ResultActivity.class);
        // Forwards every extra this screen received, so ResultActivity gets the same keys,
        // including the two score counts.
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
