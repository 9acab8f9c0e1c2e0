/*
 * Implements ButterKnife's Unbinder for HomeItemAdapter.MyViewHolder: the constructor looks up
 * tvCategoryName and tvFirstCharacter in the row view and stores them in the holder, throwing if
 * either is missing or not a TextView; unbind nulls them.
 */
package com.belriza.quizapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belriza.quizapp.R;

public class HomeItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeItemAdapter.MyViewHolder target;

  public HomeItemAdapter$MyViewHolder_ViewBinding(HomeItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.tvFirstCharacter = Utils.findRequiredViewAsType(source, R.id.tvFirstCharacter, "field 'tvFirstCharacter'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeItemAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.tvFirstCharacter = null;
  }
}
