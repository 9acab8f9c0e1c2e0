package com.belriza.quizapp.model;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a question's options in one TEXT column as JSON, and reads them back.
 */
public class OptionsDataConverter {

    @TypeConverter
    public static String myObjectsToStoredString(List<OptionsModel> options) {
        return new Gson().toJson(options);
    }

    @TypeConverter
    public static List<OptionsModel> storedStringToMyObjects(String data) {
        return new Gson().fromJson(data, new TypeToken<List<OptionsModel>>() {
        }.getType());
    }

}
