package net.symetra.mobile.droid.model.module;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A module as it was reached in a job's flow history: the flow it came from, the module itself
 * (with the user's choice) and the job state of that flow step.
 */
public class ModuleCapture {
    @SerializedName("flow_key")
    public int flowKey;

    @SerializedName("state_id")
    public int stateId;

    @SerializedName("module")
    public BaseModule<?, ?> module;

    public ModuleCapture(int flowKey, BaseModule<?, ?> module) {
        this.flowKey = flowKey;
        this.module = module;
        this.stateId = module.state;
    }

    /**
     * Null or blank text gives null.
     */
    public static List<ModuleCapture> deserializeModules(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        return BaseModule.getGson().fromJson(json, new TypeToken<List<ModuleCapture>>() {}.getType());
    }

    public static String serializeModules(List<ModuleCapture> modules) {
        return BaseModule.getGson().toJson(modules, new TypeToken<List<ModuleCapture>>() {}.getType());
    }
}
