/*
 * Holds the home screen's single list. The tests expect it to show categories first and, after a
 * tap, that category's sub-categories in the same view.
 */
package com.belriza.quizapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.R;

/**
 * Views of fragment_home.xml, as data binding names them.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    public final RecyclerView rvCategoryHome;

    public FragmentHomeBinding(View root) {
        super(root);
        rvCategoryHome = root.findViewById(R.id.rvCategoryHome);
    }
}
