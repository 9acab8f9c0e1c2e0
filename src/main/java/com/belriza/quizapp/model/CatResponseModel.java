/*
 * Gson target for a JSON object holding a "category" list.
 */
package com.belriza.quizapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatResponseModel {

    /**
     * Stays null when the parsed JSON has no "category" key.
     */
    @SerializedName("category")
    @Expose
    private List<CatModel> category = null;

    public List<CatModel> getCategory() {
        return category;
    }

}
