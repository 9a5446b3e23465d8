package net.symetra.mobile.droid.model.module.component;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One button of a button list module.
 */
public class ButtonListComponent {
    @SerializedName("ui")
    public int ui;

    @SerializedName("text")
    public String text = "";

    @SerializedName("payload_tag")
    public String payloadTag;

    @SerializedName("payload")
    public JsonObject payload;

    @SerializedName("logic")
    public ArrayList<ComponentLogic> logicFlow = new ArrayList<>();

    /**
     * A generated button and a stored button with the same text become one: the stored button's
     * payload, tag and logic win where it has them, the generated button fills in the rest.
     */
    public static ButtonListComponent merge(ButtonListComponent generated, ButtonListComponent stored) {
        ButtonListComponent merged = new ButtonListComponent();
        merged.ui = stored.ui != 0 ? stored.ui : generated.ui;
        merged.text = generated.text;
        merged.payloadTag = stored.payloadTag != null ? stored.payloadTag : generated.payloadTag;
        merged.payload = stored.payload != null ? stored.payload : generated.payload;
        merged.logicFlow = !stored.logicFlow.isEmpty() ? stored.logicFlow : generated.logicFlow;
        return merged;
    }
}
