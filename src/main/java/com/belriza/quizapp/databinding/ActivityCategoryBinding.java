/*
 * Gives the category screen typed handles to its back arrow and category list. Each is looked up
 * once by id in the constructor, and a field stays null if the layout lacks that id.
 */
package com.belriza.quizapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.R;

/**
 * Views of activity_category.xml, as data binding names them.
 */
public class ActivityCategoryBinding extends ViewDataBinding {

    public final ImageView ivActionbarBack;
    public final RecyclerView rvCategory;

    public ActivityCategoryBinding(View root) {
        super(root);
        ivActionbarBack = root.findViewById(R.id.ivActionbarBack);
        rvCategory = root.findViewById(R.id.rvCategory);
    }
}
