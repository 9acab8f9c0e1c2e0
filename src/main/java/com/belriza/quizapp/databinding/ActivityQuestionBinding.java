/*
 * Gives the question screen typed handles to its views, each found once by id from the inflated
 * root. These are a back arrow, the category name, the question number and text, right and wrong
 * counters, the options list, and a circular timer. It also holds two separate linear layouts,
 * named main and empty, plus a further text view and an OK button.
 */
package com.belriza.quizapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.R;
import com.view.circulartimerview.CircularTimerView;

/**
 * Views of activity_question.xml, as data binding names them.
 */
public class ActivityQuestionBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final TextView tvCategoryNm;
    public final TextView tvQuestionNo;
    public final TextView tvQuestion;
    public final TextView tvRightCount;
    public final TextView tvWrongCount;
    public final RecyclerView rvOptions;
    /**
     * CircularTimerView comes from an outside library, so this class only compiles with that
     * library on the classpath.
     */
    public final CircularTimerView circularView;
    /**
     * The main and empty layouts are separate views; which of them is visible is decided by the
     * code that uses this binding.
     */
    public final LinearLayout llMainQuestionLayout;
    public final LinearLayout llEmptyQuestionLayout;
    public final TextView tvTextEmptyFollowings;
    public final Button btnOk;

    public ActivityQuestionBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.ivBack);
        tvCategoryNm = root.findViewById(R.id.tvCategoryNm);
        tvQuestionNo = root.findViewById(R.id.tvQuestionNo);
        tvQuestion = root.findViewById(R.id.tvQuestion);
        tvRightCount = root.findViewById(R.id.tvRightCount);
        tvWrongCount = root.findViewById(R.id.tvWrongCount);
        rvOptions = root.findViewById(R.id.rvOptions);
        circularView = root.findViewById(R.id.circularView);
        llMainQuestionLayout = root.findViewById(R.id.llMainQuestionLayout);
        llEmptyQuestionLayout = root.findViewById(R.id.llEmptyQuestionLayout);
        tvTextEmptyFollowings = root.findViewById(R.id.tvTextEmptyFollowings);
        btnOk = root.findViewById(R.id.btnOk);
    }
}
