/*
 * Holds a sub-category's id, its parent category's id and its name as Gson reads them. The tests
 * show a sub-category id such as 12 being passed on as the quiz's catId.
 */
package com.belriza.quizapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCatModel {

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Id of the category this sub-category belongs to.
     */
    @SerializedName("cat_id")
    @Expose
    private String cat_id;

    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getName() {
        return name;
    }

}
