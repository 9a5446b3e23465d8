package net.symetra.mobile.droid.model.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.symetra.mobile.droid.helper.gson.BaseModuleGsonAdapter;

/**
 * One step of a dynamic flow. next is the module that follows, or an exit code when it is zero or
 * negative (see DynamicFlowHistory); flow and state, when positive, switch to another flow or job
 * state. What the user chose is kept in history (H) and merged into payload, which is sent to the
 * server when send is set.
 *
 * @param <H> what the module remembers of the user's choice
 * @param <S> what the user chooses on the module's screen (see the subclasses' onSelected)
 */
public abstract class BaseModule<H, S> {
    /**
     * Codes carried in "module_type"; BaseModuleGsonAdapter picks the class from them.
     */
    public static final int TYPE_MISSING = 0;
    public static final int TYPE_BUTTON_LIST = 1;
    public static final int TYPE_PHOTO_CAPTURE = 2;
    public static final int TYPE_UNDEFINED_BUTTON_LIST = 8;

    public static final String KEY_MODULE_TYPE = "module_type";

    @SerializedName("id")
    public int id;

    @SerializedName("next")
    public int next;

    @SerializedName("flow")
    public int flow;

    @SerializedName("state")
    public int state;

    @SerializedName("send")
    public boolean send;

    @SerializedName("title")
    public String title = "";

    @SerializedName("payload_tag")
    public String payloadTag = "";

    @SerializedName("payload")
    public JsonObject payload = new JsonObject();

    @SerializedName("history")
    public H history;

    public abstract int getModuleType();

    private static Gson gson() {
        return new GsonBuilder().registerTypeAdapter(BaseModule.class, new BaseModuleGsonAdapter()).create();
    }

    /**
     * Null or blank text gives null.
     */
    public static List<BaseModule<?, ?>> deserializeModules(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        return gson().fromJson(json, new TypeToken<List<BaseModule<?, ?>>>() {}.getType());
    }

    public static String serializeModules(List<BaseModule<?, ?>> modules) {
        return gson().toJson(modules, new TypeToken<List<BaseModule<?, ?>>>() {}.getType());
    }

    static Gson getGson() {
        return gson();
    }
}
