/*
 * Gives one row of the results tab handles to five texts, one for each stored figure of a run:
 * quiz id, total, right and attempted question counts, and time. In the tests, tvQuizId reads
 * "Quiz : 7" and tvRightQuestions reads "Right Questions : 2".
 */
package com.belriza.quizapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belriza.quizapp.R;

/**
 * Views of item_result_overview.xml, as data binding names them.
 */
public class ItemResultOverviewBinding extends ViewDataBinding {

    public final TextView tvQuizId;
    public final TextView tvTotalQuestions;
    public final TextView tvRightQuestions;
    public final TextView tvAttemptQuestions;
    public final TextView tvQuizTime;

    public ItemResultOverviewBinding(View root) {
        super(root);
        tvQuizId = root.findViewById(R.id.tvQuizId);
        tvTotalQuestions = root.findViewById(R.id.tvTotalQuestions);
        tvRightQuestions = root.findViewById(R.id.tvRightQuestions);
        tvAttemptQuestions = root.findViewById(R.id.tvAttemptQuestions);
        tvQuizTime = root.findViewById(R.id.tvQuizTime);
    }
}
