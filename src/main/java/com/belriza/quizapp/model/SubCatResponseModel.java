/*
 * Gson target for a JSON object holding a "subcategory" list.
 */
package com.belriza.quizapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubCatResponseModel {

    @SerializedName("subcategory")
    @Expose
    private List<SubCatModel> subcategory = null;

    /**
     * Returns the subcategory list, or null when the JSON had no "subcategory" key.
     */
    public List<SubCatModel> getCategory() {
        return subcategory;
    }

}
