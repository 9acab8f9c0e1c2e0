/*
 * Shows each CatModel's name in an item_category row through data binding and hands the tapped
 * row's position to an OnClickCategoryItem callback. The list is kept by reference, so changes to
 * it need a notify call before the rows reflect them.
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
import com.belriza.quizapp.model.CatModel;
import com.belriza.quizapp.myutils.CustomFontMethod;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    Context context;
    List<CatModel> catModelList;
    OnClickCategoryItem onClickCategoryItem;

    public CategoryAdapter(Context context, List<CatModel> catModelList, OnClickCategoryItem onClickCategoryItem) {
        this.context = context;
        this.catModelList = catModelList;
        this.onClickCategoryItem = onClickCategoryItem;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemCategoryBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_category,  /* layout in item_category.xml */
                parent,
                false
        );
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.categoryBinding.tvCatName.setText(catModelList.get(position).getName());

        // The listener is replaced on every bind and captures this bind's position; the row is
        // disabled first so a second quick tap within a second is ignored.
        holder.itemView.setOnClickListener(v -> {
            preventTwoClick(holder.itemView);
            onClickCategoryItem.onSelected(position);
        });
    }

    @Override
    public int getItemCount() {
        return catModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemCategoryBinding categoryBinding;

        public MyViewHolder(ItemCategoryBinding binding) {
            super(binding.getRoot());
            categoryBinding = binding;
            // Set once per holder rather than on every bind; the inner class reaches the adapter's
            // context for the font.
            binding.tvCatName.setTypeface(CustomFontMethod.getBoldTypeFace(context));
        }
    }


    public void preventTwoClick(final View view) {
        view.setEnabled(false);
        // Re-enables the view 1000 ms later through its message queue.
        view.postDelayed(() -> view.setEnabled(true), 1000L);
    }


    public interface OnClickCategoryItem {
        void onSelected(int position);

    }
}
