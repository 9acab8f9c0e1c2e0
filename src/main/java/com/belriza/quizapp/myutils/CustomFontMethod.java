package com.belriza.quizapp.myutils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's three text weights. No font file ships with the app, so the system's sans-serif
 * family serves them.
 */
public class CustomFontMethod {

    public static Typeface getBoldTypeFace(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    public static Typeface getRegularTypeFace(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface getMediumTypeFace(Context context) {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }
}
