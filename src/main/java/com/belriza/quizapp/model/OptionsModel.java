/*
 * Holds one answer option as Gson reads it, whose text comes from the JSON key op.
 */
package com.belriza.quizapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptionsModel {

    @SerializedName("op")
    @Expose
    private String op;

    public String getOp() {
        return op;
    }

}
