/*
 * Lists subcategory names in a RecyclerView, one bold text row per model, and reports the tapped
 * row's position through a callback. Fonts are set once per holder, and each tap disables its row
 * for one second to drop repeat taps.
 */
package com.belriza.quizapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.R;
import com.belriza.quizapp.databinding.ItemCategoryBinding;
import com.belriza.quizapp.model.SubCatModel;
import com.belriza.quizapp.myutils.CustomFontMethod;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.MyViewHolder> {
    List<SubCatModel> catModelList;
    OnClickCategoryItem onClickCategoryItem;
    Context context;

    public SubCategoryAdapter(Context context, List<SubCatModel> catModelList, OnClickCategoryItem onClickCategoryItem) {
        this.context = context;
        this.catModelList = catModelList;
        this.onClickCategoryItem = onClickCategoryItem;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_category, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Only the name is bound; the model at this position is read again on each bind, so a
        // changed list shows once the row is rebound.
        holder.categoryBinding.tvCatName.setText(catModelList.get(position).getName());

        holder.itemView.setOnClickListener(v -> {
            preventTwoClick(holder.itemView);
            // Runs after the row is disabled, so a second tap within 1000 ms never reaches
            // onSelected.
            onClickCategoryItem.onSelected(position);
        });
    }

    @Override
    public int getItemCount() {
        return catModelList.size();
    }

    /**
     * Same guard as the result adapter: disabled now, re-enabled by a task posted 1000 ms later on
     * the view.
     */
    public void preventTwoClick(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryBinding categoryBinding;
        public MyViewHolder(ItemCategoryBinding categoryBinding) {
            super(categoryBinding.getRoot());
            this.categoryBinding=categoryBinding;

            // Set once at holder creation through the adapter's context; rebinding changes only
            // the text.
            categoryBinding.tvCatName.setTypeface(CustomFontMethod.getBoldTypeFace(context));
        }
    }
    public interface  OnClickCategoryItem{
        public void onSelected(int pos);
    }
}
