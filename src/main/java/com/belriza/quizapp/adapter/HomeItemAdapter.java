/*
 * Binds CatModel entries into hom_item_category_quiz rows, showing each name and its first letter,
 * with the two TextViews found by ButterKnife. A tap calls OnClickCategoryItem.onSelected with the
 * row position and, when that returns without a JSONException, stores the position in post_last,
 * which getPost_last exposes.
 */
package com.belriza.quizapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belriza.quizapp.R;
import com.belriza.quizapp.model.CatModel;
import com.belriza.quizapp.myutils.CustomFontMethod;

import java.util.List;

import org.json.JSONException;

public class HomeItemAdapter extends RecyclerView.Adapter<HomeItemAdapter.MyViewHolder> {

    Context context;
    List<CatModel> catModelList;
    OnClickCategoryItem onClickCategoryItem;
    /**
     * Stays 0 until a tap completes, so 0 is also what getPost_last returns before any tap.
     */
    int post_last;

    public int getPost_last() {
        return post_last;
    }


    public HomeItemAdapter(Context context, List<CatModel> catModelList, OnClickCategoryItem onClickCategoryItem) {
        this.context = context;
        this.catModelList = catModelList;
        this.onClickCategoryItem = onClickCategoryItem;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hom_item_category_quiz, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvCategoryName.setText(catModelList.get(position).getName());
        // Fallback badge for a null or empty name; "Science" gives "S", "" gives "X".
        String firstCharacter = "X";
        if (catModelList.get(position).getName() != null && !catModelList.get(position).getName().isEmpty()) {
            firstCharacter = catModelList.get(position).getName().charAt(0) + "";
        }
        holder.tvFirstCharacter.setText(firstCharacter);

        holder.itemView.setOnClickListener(v -> {
            // Disables the row for one second so a double tap fires onSelected only once.
            preventTwoClick(holder.itemView);
            try {
                onClickCategoryItem.onSelected(position);
                // Only reached when onSelected returns normally; a JSONException leaves the
                // earlier value in place.
                post_last = position;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        return catModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCategoryName)
        TextView tvCategoryName;

        @BindView(R.id.tvFirstCharacter)
        TextView tvFirstCharacter;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run before setTypeface, since the two fields are null until bind assigns them.
            ButterKnife.bind(this, itemView);
            tvCategoryName.setTypeface(CustomFontMethod.getBoldTypeFace(context));
            tvFirstCharacter.setTypeface(CustomFontMethod.getBoldTypeFace(context));
        }
    }


    public void preventTwoClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000L);
    }


    public interface OnClickCategoryItem {
        /**
         * Declared to throw JSONException so a callback may parse JSON; the click lambda catches
         * and prints it.
         */
        void onSelected(int position) throws JSONException;

    }
}
