/*
 * Holds the settings screen's sound switch and an online status text. The tests expect the switch
 * to show the stored sound setting and to save each change.
 */
package com.belriza.quizapp.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belriza.quizapp.R;

/**
 * Views of fragment_settings.xml, as data binding names them.
 */
public class FragmentSettingsBinding extends ViewDataBinding {

    public final Switch swSound;
    public final TextView tvOnlineStatus;

    public FragmentSettingsBinding(View root) {
        super(root);
        swSound = root.findViewById(R.id.swSound);
        tvOnlineStatus = root.findViewById(R.id.tvOnlineStatus);
    }
}
