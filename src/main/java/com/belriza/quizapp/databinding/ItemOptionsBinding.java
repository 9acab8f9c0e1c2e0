/*
 * Holds tvOption, the one view of an item_options row that code reaches through this binding.
 */
package com.belriza.quizapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belriza.quizapp.R;

/**
 * Views of item_options.xml, as data binding names them.
 */
public class ItemOptionsBinding extends ViewDataBinding {

    public final TextView tvOption;

    public ItemOptionsBinding(View root) {
        super(root);
        tvOption = root.findViewById(R.id.tvOption);
    }
}
