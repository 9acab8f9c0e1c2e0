/*
 * Holds the results tab's list of saved runs and a layout with its own text that stands in when
 * there are none. The tests expect that layout to be visible with no stored rows and gone once a
 * row exists.
 */
package com.belriza.quizapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.R;

/**
 * Views of fragment_results.xml, as data binding names them.
 */
public class FragmentResultsBinding extends ViewDataBinding {

    public final RecyclerView rvResultOverView;
    public final LinearLayout llEmptyResultLayout;
    public final TextView tvTextEmptyFollowings;

    public FragmentResultsBinding(View root) {
        super(root);
        rvResultOverView = root.findViewById(R.id.rvResultOverView);
        llEmptyResultLayout = root.findViewById(R.id.llEmptyResultLayout);
        tvTextEmptyFollowings = root.findViewById(R.id.tvTextEmptyFollowings);
    }
}
