/*
 * Shows the bundled about.html page in a WebView laid out by fragment_about.
 */
package com.belriza.quizapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.belriza.quizapp.R;
import com.belriza.quizapp.databinding.FragmentAboutBinding;

public class AboutFragment extends Fragment {

    FragmentAboutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        View root = binding.getRoot();
        initAll();
        return root;
    }

    private void initAll() {
        binding.wbAbout.loadUrl("file:///android_asset/about.html");
        // Paints the WebView with the primary colour so the area around the page matches the app
        // theme; getActivity() is non-null here because this runs from onCreateView.
        binding.wbAbout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

    }
}
