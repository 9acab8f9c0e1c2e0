/*
 * Holds a shared static constant; the package-private constructor allows instances only within
 * this package.
 */
package com.belriza.quizapp.myutils;

public class Constant {

    Constant() {
    }

    public static final int MAX_QUESTION_LIMIT = 25;

}
