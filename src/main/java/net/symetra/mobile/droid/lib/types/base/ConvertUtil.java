package net.symetra.mobile.droid.lib.types.base;

import com.google.gson.Gson;

/**
 * Converts objects of type T to JSON and back with Gson.
 *
 * @param <T> the type converted
 */
public class ConvertUtil<T> {

    private final Gson gson = new Gson();

    public String toJson(T object) {
        return gson.toJson(object);
    }

    /**
     * Reads json as an object of the same class as sample, so sample must not be null. For an
     * array the element type is kept (pass an empty array); a List sample gives a list of plain
     * maps, since a list does not know its element type.
     *
     * @return null for null or empty json
     */
    @SuppressWarnings("unchecked")
    public T toObject(T sample, String json) {
        return (T) gson.fromJson(json, sample.getClass());
    }
}
