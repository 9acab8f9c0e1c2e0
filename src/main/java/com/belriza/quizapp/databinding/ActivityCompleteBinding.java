/*
 * Gives the finished-quiz screen typed handles to its back arrow, title, score text and
 * view-result button, all found once by id when the binding is built.
 */
package com.belriza.quizapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belriza.quizapp.R;

/**
 * Views of activity_complete.xml, as data binding names them.
 */
public class ActivityCompleteBinding extends ViewDataBinding {

    public final ImageView ivActionbarBack;
    public final TextView tvActionbarTitle;
    public final TextView tvScore;
    public final Button btnViewResult;

    /**
     * Lookups search the given root, so it must be the inflated activity_complete layout; any view
     * missing from it leaves its field null.
     */
    public ActivityCompleteBinding(View root) {
        super(root);
        ivActionbarBack = root.findViewById(R.id.ivActionbarBack);
        tvActionbarTitle = root.findViewById(R.id.tvActionbarTitle);
        tvScore = root.findViewById(R.id.tvScore);
        btnViewResult = root.findViewById(R.id.btnViewResult);
    }
}
