/*
 * Exposes the main screen's container frame, whose id MainActivity uses as the host for the
 * fragment it swaps in.
 */
package com.belriza.quizapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.belriza.quizapp.R;

/**
 * Views of activity_main.xml, as data binding names them.
 */
public class ActivityMainBinding extends ViewDataBinding {

    public final FrameLayout container;

    public ActivityMainBinding(View root) {
        super(root);
        container = root.findViewById(R.id.container);
    }
}
