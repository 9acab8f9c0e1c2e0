/*
 * Builds the answer review: each QuestionModel becomes a row with its 1-based number and text, its
 * options lettered from A and added as item_op views into navOptionHost, the correct option
 * coloured colorProgress, and a line naming the user's letter. That line is coloured right or
 * wrong, or replaced by a not-attempted message when the user answer is empty. Option views are
 * added on each bind and removed in onViewRecycled.
 */
package com.belriza.quizapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.R;
import com.belriza.quizapp.databinding.ItemResultBinding;
import com.belriza.quizapp.model.QuestionModel;
import com.belriza.quizapp.myutils.CustomFontMethod;

import java.util.List;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.MyViewHolder> {

    Context context;
    List<QuestionModel> questionModels;

    public ResultAdapter(Context context, List<QuestionModel> questionModels) {
        this.context = context;
        this.questionModels = questionModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemResultBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_result,  /* layout in item_result.xml */
                parent,
                false
        );
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        QuestionModel questionModel = questionModels.get(position);
        // Position 0 shows as "1. ".
        holder.resultBinding.tvQuestion.setText((position + 1) + ". " + questionModel.getQuestion());

        /*  for dynamically show different number of options */
        char x = 'A';
        // x starts at 'A' and x++ moves to the next letter, so the third option shows as "C. ".
        for (int i = 0; i < questionModel.getOptions().size(); i++) {
            // With no parent passed, layout_ attributes on item_op's root are not applied; addView
            // below gives the view navOptionHost's default params.
            View layout = LayoutInflater.from(context).inflate(R.layout.item_op, null, false);
            TextView tvOptionResult = layout.findViewById(R.id.tvOptionResult);
            tvOptionResult.setText(x + ". " + questionModel.getOptions().get(i).getOp());

            if (questionModel.getAnswer().equals(questionModel.getOptions().get(i).getOp()))
                tvOptionResult.setTextColor(ContextCompat.getColor(context, R.color.colorProgress));

            // If the user picked the third option, the line reads "You have selected: C".
            if (questionModels.get(position).getUserAnswer().equals(questionModel.getOptions().get(i).getOp())) {
                holder.resultBinding.tvSelectedAnswer.setText("You have selected: " + x);
            }
            x++;
            holder.resultBinding.navOptionHost.addView(layout);
        }

        // Checked after the loop, so the colour set here and the not-attempted message replace
        // what the loop wrote.
        if (questionModel.getAnswer().equals(questionModel.getUserAnswer())) {
            holder.resultBinding.tvSelectedAnswer.setTextColor(ContextCompat.getColor(context, R.color.colorProgress));
        } else if (questionModel.getUserAnswer().equals("")) {
            holder.resultBinding.tvSelectedAnswer.setText("You don't have attempted.");
            holder.resultBinding.tvSelectedAnswer.setTextColor(ContextCompat.getColor(context, R.color.coloWrongAnswer));
        } else {
            holder.resultBinding.tvSelectedAnswer.setTextColor(ContextCompat.getColor(context, R.color.coloWrongAnswer));
        }
    }

    @Override
    public void onViewRecycled(@NonNull MyViewHolder holder) {
        super.onViewRecycled(holder);
        // Needed because onBindViewHolder only appends option views; without this a reused row
        // would show the old question's options followed by the new ones.
        holder.resultBinding.navOptionHost.removeAllViews();
    }

    @Override
    public int getItemCount() {
        return questionModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemResultBinding resultBinding;

        public MyViewHolder(ItemResultBinding binding) {
            super(binding.getRoot());
            resultBinding = binding;
            binding.tvQuestion.setTypeface(CustomFontMethod.getMediumTypeFace(context));
            binding.tvSelectedAnswer.setTypeface(CustomFontMethod.getRegularTypeFace(context));
        }
    }
}
