/*
 * Shows one RecyclerView row per quiz result summary, fills five text views from the model at each
 * position with a label in front, and passes the tapped row's position to a callback. The holder
 * sets the typefaces once, when it is created, using the adapter's context field. A recycled row
 * keeps its fonts, and only its text is rebound. Each tap disables the row for one second before
 * the listener is called, so a quick second tap is not delivered.
 */
package com.belriza.quizapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.R;
import com.belriza.quizapp.databinding.ItemResultOverviewBinding;
import com.belriza.quizapp.model.ResultOverViewModel;
import com.belriza.quizapp.myutils.CustomFontMethod;

import java.util.List;

public class ResultOverViewAdapter extends RecyclerView.Adapter<ResultOverViewAdapter.MyViewHolder> {
    /**
     * Held by reference as given to the constructor, so the caller and the adapter share one list,
     * and getItemCount reads its current size.
     */
    List<ResultOverViewModel> resultOverViewModelList;
    OnClickReultOverviewItem onClickReultOverviewItem;
    Context context;

    public ResultOverViewAdapter(Context context, List<ResultOverViewModel> resultOverViewModelList, OnClickReultOverviewItem onClickReultOverviewItem) {
        this.context = context;
        this.resultOverViewModelList = resultOverViewModelList;
        this.onClickReultOverviewItem = onClickReultOverviewItem;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         ItemResultOverviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_result_overview, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The click lambda below captures this bind-time position, so the callback gets the index
        // the row had when it was last bound.
        ResultOverViewModel resultOverViewModel=resultOverViewModelList.get(position);
        // Each getter result is joined to a fixed label by string concatenation, so a null value
        // shows as the text "null" after the label rather than failing.
        holder.overviewBinding.tvQuizId.setText("Quiz : "+resultOverViewModel.getQuizId());
        holder.overviewBinding.tvTotalQuestions.setText("Total Questions: "+resultOverViewModel.getTotalQuestions());
        holder.overviewBinding.tvRightQuestions.setText("Right Questions : "+resultOverViewModel.getRightQuestionsTotal());
        holder.overviewBinding.tvAttemptQuestions.setText("Attempt Questions : "+resultOverViewModel.getAttemptQuestions());
        holder.overviewBinding.tvQuizTime.setText("Time : "+resultOverViewModel.getQuizTime());

        holder.itemView.setOnClickListener(v -> {
            preventTwoClick(holder.itemView);
            onClickReultOverviewItem.onSelected(position);
        });
    }

    @Override
    public int getItemCount() {
        return resultOverViewModelList.size();
    }

    /**
     * Disables the view, then posts a task that re-enables it after 1000 ms. Clicks that arrive
     * while it is disabled are not delivered, so a double tap within that second calls onSelected
     * once.
     */
    public void preventTwoClick(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemResultOverviewBinding overviewBinding;
        public MyViewHolder(ItemResultOverviewBinding overviewBinding) {
            super(overviewBinding.getRoot());
            this.overviewBinding=overviewBinding;

            // Typefaces are set here rather than in onBindViewHolder, so each holder loads them
            // once. The inner class reads the outer adapter's context, which the constructor has
            // already set.
            overviewBinding.tvQuizId.setTypeface(CustomFontMethod.getMediumTypeFace(context));
            overviewBinding.tvQuizTime.setTypeface(CustomFontMethod.getRegularTypeFace(context));
            overviewBinding.tvRightQuestions.setTypeface(CustomFontMethod.getRegularTypeFace(context));
            overviewBinding.tvTotalQuestions.setTypeface(CustomFontMethod.getRegularTypeFace(context));
            overviewBinding.tvAttemptQuestions.setTypeface(CustomFontMethod.getRegularTypeFace(context));
        }
    }
    /**
     * Receives the adapter position of the tapped row; the implementer looks the item up in its
     * own copy of the list.
     */
    public interface  OnClickReultOverviewItem{
        public void onSelected(int pos);
    }
}
