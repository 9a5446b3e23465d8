package net.symetra.mobile.droid.model.data.components.base;

import com.google.gson.annotations.SerializedName;

/**
 * An {@link IdBaseModel} that also carries a display name. The name may be null when the server
 * leaves it out.
 */
public class IdNameBaseModel extends IdBaseModel {

   @SerializedName("name")
   public String name;

   public IdNameBaseModel() {
   }

   public IdNameBaseModel(long id, String name) {
      super(id);
      this.name = name;
   }

   public String getName() {
      return name;
   }

}
