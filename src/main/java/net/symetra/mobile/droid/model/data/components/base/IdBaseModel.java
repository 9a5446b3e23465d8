package net.symetra.mobile.droid.model.data.components.base;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the reference data models that the server sends with a numeric id. The id is a public
 * field because the Room DAOs read and write it directly.
 */
public class IdBaseModel {

   @SerializedName("id")
   public long id;

   public IdBaseModel() {
   }

   public IdBaseModel(long id) {
      this.id = id;
   }

   /**
    * The ids in list order. A null list gives an empty list, so "clean others" then removes every
    * stored row.
    */
   public static List<Long> getIds(List<? extends IdBaseModel> models) {
      List<Long> ids = new ArrayList<>();
      if (models != null) {
         for (IdBaseModel model : models) {
            ids.add(model.id);
         }
      }
      return ids;
   }
}
