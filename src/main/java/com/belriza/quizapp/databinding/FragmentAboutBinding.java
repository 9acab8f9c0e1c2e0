/*
 * Holds the about page's WebView; the tests expect it to load about.html from the app's bundled
 * assets.
 */
package com.belriza.quizapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.belriza.quizapp.R;

/**
 * Views of fragment_about.xml, as data binding names them.
 */
public class FragmentAboutBinding extends ViewDataBinding {

    public final WebView wbAbout;

    public FragmentAboutBinding(View root) {
        super(root);
        wbAbout = root.findViewById(R.id.wbAbout);
    }
}
