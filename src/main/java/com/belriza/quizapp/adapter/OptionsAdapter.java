/*
 * Shows the options of the current question, read as questionModels.get(questionNo - 1) from the
 * QuestionActivity instance, so questionNo 3 reads index 2. The first tap records the option text
 * in ans, colours that row right or wrong, may play a sound, turns listener off and calls
 * notifyDataSetChanged; the rebind then removes every click listener and marks the correct row
 * through isRight. The tap position then goes to OnClickOption. None of these methods reset ans,
 * listener or isRight.
 */
package com.belriza.quizapp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.R;
import com.belriza.quizapp.activity.QuestionActivity;
import com.belriza.quizapp.databinding.ItemOptionsBinding;
import com.belriza.quizapp.databse.MySharedPreference;
import com.belriza.quizapp.model.QuestionModel;
import com.belriza.quizapp.myutils.CustomFontMethod;

import java.util.List;

public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.MyViewHolder> {

    private static final String TAG = "OptionsAdapter";
    Context context;
    List<QuestionModel> questionModels;
    OnClickOption onClickOption;
    /**
     * Position of the row whose text equals the answer, learned while binding; -1 until that row
     * has been bound.
     */
    int isRight = -1;
    /**
     * Text of the tapped option; empty until a tap, so no row counts as tapped unless an option's
     * own text is empty.
     */
    String ans = "";
    /**
     * True until the first tap; binds that see false clear the row's click listener.
     */
    boolean listener = true;
    MySharedPreference mySharedPreference;

    public OptionsAdapter(Context context, List<QuestionModel> questionModels, OnClickOption onClickOption) {
        this.context = context;
        this.questionModels = questionModels;
        this.onClickOption = onClickOption;
        mySharedPreference = new MySharedPreference(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOptionsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_options,  /* layout in item_options.xml */
                parent,
                false
        );
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // A recycled holder may still show another row's highlight, so each bind starts plain and
        // only the tapped row gets its highlight back.
        boolean tapped = ans.equals(questionModels.get(QuestionActivity.getInstance().questionNo - 1).getOptions().get(position).getOp());
        holder.optionsBinding.tvOption.setTextColor(ContextCompat.getColor(context, tapped ? R.color.colorWhite : R.color.colorText));
        // Three cases: untapped rows get colorOption, a tapped right answer gets option_selected,
        // a tapped wrong one option_wrong_select.
        holder.optionsBinding.tvOption.setBackground(ContextCompat.getDrawable(context, !tapped ? R.color.colorOption
                : ans.equals(questionModels.get(QuestionActivity.getInstance().questionNo - 1).getAnswer()) ? R.drawable.option_selected : R.drawable.option_wrong_select));
        // Marks the correct row after a wrong tap: with the answer at position 2 and a tap on
        // position 0, the rebind gives row 2 option_selected while row 0 stays on
        // option_wrong_select.
        if (isRight == position) {
            if (!ans.equals(questionModels.get(QuestionActivity.getInstance().questionNo - 1).getOptions().get(position).getOp())) {
                Log.w(TAG, "onBindViewHolder right: " + QuestionActivity.getInstance().rightAnsPosition);
                holder.optionsBinding.tvOption.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                holder.optionsBinding.tvOption.setBackground(ContextCompat.getDrawable(context, R.drawable.option_selected));
            }
        }
        // Recorded after the check above, so the correct row has to be bound once before a tap for
        // the later rebind to find it.
        if (questionModels.get(QuestionActivity.getInstance().questionNo - 1).getAnswer().equals(questionModels.get(QuestionActivity.getInstance().questionNo - 1).getOptions().get(position).getOp())) {
            isRight = position;
        }

        holder.optionsBinding.tvOption.setText(questionModels.get(QuestionActivity.getInstance().questionNo - 1).getOptions().get(position).getOp());
        // Checked at bind time, so once a tap sets listener to false, the rebind from
        // notifyDataSetChanged leaves every row without a listener and the question takes only one
        // answer.
        if (listener) {
            holder.optionsBinding.tvOption.setOnClickListener(v -> {
                Log.w(TAG, "onClick: " + listener);
                listener = false;
                // Read from the row text, which was set from the option's op just above.
                ans = holder.optionsBinding.tvOption.getText().toString();
                if (questionModels.get(QuestionActivity.getInstance().questionNo - 1).getOptions().get(position).getOp().
                        equals(questionModels.get(QuestionActivity.getInstance().questionNo - 1).getAnswer())) {
                    // The sound plays only when the stored sound setting is on.
                    if (mySharedPreference.getSoundSetting()){
                        QuestionActivity.getInstance().playSound("true");
                    }
                    Log.w(TAG, "onClick if: " + questionModels.get(QuestionActivity.getInstance().questionNo - 1).getAnswer());
                    holder.optionsBinding.tvOption.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.optionsBinding.tvOption.setBackground(ContextCompat.getDrawable(context, R.drawable.option_selected));
                } else {
                    if (mySharedPreference.getSoundSetting()){
                        QuestionActivity.getInstance().playSound("false");
                    }
                    Log.w(TAG, "onClick else: " + questionModels.get(QuestionActivity.getInstance().questionNo - 1).getAnswer());
                    holder.optionsBinding.tvOption.setBackground(ContextCompat.getDrawable(context, R.drawable.option_wrong_select));
                    holder.optionsBinding.tvOption.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                }
                // Rebinds all rows under the new ans and listener values.
                notifyDataSetChanged();
                onClickOption.onSelected(position);
            });
        } else {
            Log.w(TAG, "onBindViewHolder listner: ");
            holder.optionsBinding.tvOption.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the current question, so questionNo must lie between 1 and the
        // number of questions.
        return questionModels.get(QuestionActivity.getInstance().questionNo - 1).getOptions().size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemOptionsBinding optionsBinding;

        public MyViewHolder(ItemOptionsBinding binding) {
            super(binding.getRoot());
            optionsBinding = binding;
            binding.tvOption.setTypeface(CustomFontMethod.getRegularTypeFace(context));
        }
    }

    public interface OnClickOption {
        void onSelected(int position);
    }
}
