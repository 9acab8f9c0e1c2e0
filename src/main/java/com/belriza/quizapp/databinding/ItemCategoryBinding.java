/*
 * Holds the name text of one row in the category and sub-category lists; the tests read it to
 * check which row is shown.
 */
package com.belriza.quizapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belriza.quizapp.R;

/**
 * Views of item_category.xml, as data binding names them.
 */
public class ItemCategoryBinding extends ViewDataBinding {

    public final TextView tvCatName;

    public ItemCategoryBinding(View root) {
        super(root);
        tvCatName = root.findViewById(R.id.tvCatName);
    }
}
