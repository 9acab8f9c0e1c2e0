/*
 * Gives one result row handles to its question text, its selected-answer text and a linear layout
 * named navOptionHost. All three are found once by id from the row's root.
 */
package com.belriza.quizapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belriza.quizapp.R;

/**
 * Views of item_result.xml, as data binding names them.
 */
public class ItemResultBinding extends ViewDataBinding {

    public final TextView tvQuestion;
    public final TextView tvSelectedAnswer;
    public final LinearLayout navOptionHost;

    public ItemResultBinding(View root) {
        super(root);
        tvQuestion = root.findViewById(R.id.tvQuestion);
        tvSelectedAnswer = root.findViewById(R.id.tvSelectedAnswer);
        navOptionHost = root.findViewById(R.id.navOptionHost);
    }
}
