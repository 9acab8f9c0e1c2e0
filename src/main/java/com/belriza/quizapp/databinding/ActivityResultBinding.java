/*
 * Gives the result screen typed handles to its back arrow, title text and result list. Each is
 * found once by id from the inflated root in the constructor, and a missing id leaves its field
 * null.
 */
package com.belriza.quizapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.R;

/**
 * Views of activity_result.xml, as data binding names them.
 */
public class ActivityResultBinding extends ViewDataBinding {

    public final ImageView ivActionbarBack;
    public final TextView tvActionbarTitle;
    public final RecyclerView rvResult;

    public ActivityResultBinding(View root) {
        super(root);
        ivActionbarBack = root.findViewById(R.id.ivActionbarBack);
        tvActionbarTitle = root.findViewById(R.id.tvActionbarTitle);
        rvResult = root.findViewById(R.id.rvResult);
    }
}
