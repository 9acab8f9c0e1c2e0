/*
 * Shows the bundled contact_us.html page in a WebView laid out by fragment_contact_us.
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
import com.belriza.quizapp.databinding.FragmentContactUsBinding;

public class ContactUsFragment extends Fragment {

    FragmentContactUsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false);
        View root = binding.getRoot();
        initAll();
        return root;
    }

    private void initAll() {
        binding.wbContactUs.loadUrl("file:///android_asset/contact_us.html");
        // Paints the WebView with the primary colour so it matches the theme; getActivity() is
        // available because this runs during onCreateView.
        binding.wbContactUs.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
    }

}
