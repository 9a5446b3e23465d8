package net.symetra.mobile.droid.model.module.component;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Where a button leads when the flow payload matches: next, flow and state have the same meaning
 * as on a module.
 */
public class ComponentLogic {
    @SerializedName("payload")
    public JsonObject payload = new JsonObject();

    @SerializedName("next")
    public int next;

    @SerializedName("flow")
    public int flow;

    @SerializedName("state")
    public int state;
}
