/*
 * Holds the contact-us page's WebView, which the tests expect to load contact_us.html from the
 * app's bundled assets.
 */
package com.belriza.quizapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.belriza.quizapp.R;

/**
 * Views of fragment_contact_us.xml, as data binding names them.
 */
public class FragmentContactUsBinding extends ViewDataBinding {

    public final WebView wbContactUs;

    public FragmentContactUsBinding(View root) {
        super(root);
        wbContactUs = root.findViewById(R.id.wbContactUs);
    }
}
