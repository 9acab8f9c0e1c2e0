/*
 * Shows a sound on/off switch backed by MySharedPreference and writes each change straight back to
 * it.
 */
package com.belriza.quizapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.belriza.quizapp.R;
import com.belriza.quizapp.databinding.FragmentSettingsBinding;
import com.belriza.quizapp.databse.MySharedPreference;
import com.belriza.quizapp.myutils.CustomFontMethod;

public class SettingsFragment extends Fragment {

    FragmentSettingsBinding binding;
    MySharedPreference mySharedPreference;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        View root = binding.getRoot();
        initAll();
        return root;
    }

    private void initAll() {
        mySharedPreference = new MySharedPreference(getContext());
        // The switch is set from the stored value before its listener is attached, so this initial
        // setChecked does not write the preference back.
        if (mySharedPreference.getSoundSetting()) {
            binding.swSound.setChecked(true);
        } else {
            binding.swSound.setChecked(false);
        }

        binding.tvOnlineStatus.setTypeface(CustomFontMethod.getRegularTypeFace(getActivity()));
        // Each toggle stores the new state immediately; there is no separate save step.
        binding.swSound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mySharedPreference.setSoundSetting(true);
            } else {
                mySharedPreference.setSoundSetting(false);

            }
        });


    }
}
