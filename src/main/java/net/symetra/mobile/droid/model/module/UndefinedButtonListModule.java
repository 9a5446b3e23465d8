/*
 * Builds button components from JSON flow data and merges them into the button list inherited from
 * the parent module, the first time the buttons are requested. getButtons calls makeButtons, which
 * reads button texts from button_text_src and, when button_payload is present, gives each button
 * its own copy of that payload with per-button values filled in from button_payload_src.
 * mergeButtons then combines the generated buttons with any existing ones whose text matches,
 * ignoring case. The transient madeButtons flag keeps generation to the first successful call.
 */
package net.symetra.mobile.droid.model.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.symetra.mobile.droid.exception.InvalidFlowDataException;
import net.symetra.mobile.droid.model.module.component.ButtonListComponent;
import net.symetra.mobile.droid.model.module.component.ComponentLogic;

public class UndefinedButtonListModule extends ButtonListModule {
    /**
     * Created on first use by deepCopy; transient, so Gson serialization skips it.
     */
    private transient Gson gson = null;

    @SerializedName("button_text_src")
    private JsonObject buttonTextSrc = null;

    @SerializedName("button_payload")
    private JsonObject buttonPayload = null;

    @SerializedName("button_payload_src")
    private JsonObject buttonPayloadSrc = null;

    @SerializedName("button_logic")
    private ArrayList<ComponentLogic> buttonLogic = new ArrayList<>();

    /**
     * Copied into every generated button's ui when the JSON omits button_ui.
     */
    @SerializedName("button_ui")
    private int buttonUI = 6;

    //generated buttons are merged into the super class list only once.
    private transient boolean madeButtons = false;

    /**
     * If makeButtons throws, madeButtons stays false, so the next call tries again; after a
     * success, later calls return the same list without rebuilding.
     */
    @Override
    public List<ButtonListComponent> getButtons(Context context) {
        if (!madeButtons) {
            mergeButtons(makeButtons(context));
            madeButtons = true;
        }
        return buttons;
    }

    /**
     * Generated buttons come first, in their own order, followed by unmatched existing ones; e.g.
     * existing [A, B] and generated [b, C] give [merge(b, B), C, A].
     */
    private void mergeButtons( ArrayList<ButtonListComponent> buttonsToMerge ) {
        // The generated list object itself becomes the button list, with no copy made.
        if (buttons.size() == 0) { //no buttons added, just copy over.
            buttons = buttonsToMerge;
        } else {
            List<ButtonListComponent> tempButtons = new ArrayList<>( buttonsToMerge.size() );
            for(int i=0; i<buttonsToMerge.size(); i++) {
                ButtonListComponent button = buttonsToMerge.get( i );
                int buttonIdx = find(buttons, button.text);
                if (buttonIdx == -1) {
                    tempButtons.add( button );
                } else {
                    //merge together and remove list item.
                    tempButtons.add( ButtonListComponent.merge( button, buttons.remove( buttonIdx )));
                }
            }
            tempButtons.addAll( buttons ); //Save any remaining
            buttons = tempButtons;
        }
    }

    /**
     * Returns the index of the first button whose text equals the given text ignoring case, or -1
     * when none does.
     */
    private int find(List<ButtonListComponent> buttons, String button) {
        for(int i=0; i<buttons.size(); i++ ) {
            ButtonListComponent lButton = buttons.get( i );
            if ( lButton.text.equalsIgnoreCase( button )) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Texts and payloads are parallel arrays indexed by button position; all generated buttons
     * share the same buttonLogic list instance and payloadTag.
     */
    private ArrayList<ButtonListComponent> makeButtons(Context context) {
        String [] buttonText;
        JsonObject [] payload = null;

        if (buttonTextSrc != null) {
            buttonText = getValueList(context, buttonTextSrc);
        } else {
            throw new InvalidFlowDataException("Missing Flow data: missing button_text_src. Module ID: " + id);
        }

        if (buttonPayload != null) {
            payload = processButtonPayload(context, buttonText.length);
        }
        ArrayList<ButtonListComponent> buttonComponents = new ArrayList<ButtonListComponent>(buttonText.length);

        for(int i=0; i< buttonText.length; i++) {
            ButtonListComponent component = new ButtonListComponent();
            component.ui = buttonUI;
            component.text = buttonText[i];
            component.payloadTag = payloadTag;
            component.logicFlow = buttonLogic;
            if (payload != null) {
                component.payload = payload[i];
            }
            buttonComponents.add(component);
        }

        return buttonComponents;
    }

    //always yields an empty list of values.
    private String [] getValueList(Context context, JsonObject structure) {
        ArrayList<String> buttonList = new ArrayList<String>();

        return buttonList.toArray(new String[0]);
    }

    /**
     * A key found at this level is overwritten here only; otherwise the search recurses into every
     * nested object, so each branch holding the key gets the value. Arrays are not searched, and
     * an absent key changes nothing.
     */
    private void setValue(JsonObject payloadObject, String key, String value) {
        if (payloadObject.has( key ) == true) {
            payloadObject.addProperty(key, value);
        } else {
            Set<Map.Entry<String, JsonElement>> entries = payloadObject.entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                JsonElement element = entry.getValue();
                if (element.isJsonObject() == true) {
                    setValue(element.getAsJsonObject(), key, value);
                }
            }
        }
    }

    /**
     * Round-tripping through a JSON string gives each button an independent payload, which matters
     * because setValue mutates it in place.
     */
    private JsonObject deepCopy(JsonObject srcObject) {
        if (gson == null) {
            gson = new Gson();
        }

        return gson.fromJson( srcObject.toString(), JsonObject.class );
    }

    /**
     * Each button_payload_src entry must be a JSON object, and each value list is read at index i,
     * so it needs at least valueCount entries. Every result wraps the filled copy under a
     * "payload" key.
     */
    private JsonObject [] processButtonPayload(Context context, int valueCount) {
        HashMap<String, String []> tokenValues = new HashMap<>();

        if (buttonPayloadSrc != null) {
            Set<Map.Entry<String, JsonElement>> entries = buttonPayloadSrc.entrySet();

            for (Map.Entry<String, JsonElement> entry : entries) {
                String key   = entry.getKey();
                JsonObject jObject = entry.getValue().getAsJsonObject();

                tokenValues.put( key, getValueList(context, jObject) );
            }
        }

        ArrayList<JsonObject> jObjects = new ArrayList<>(valueCount);

        for (int i=0; i<valueCount; i++) {
            JsonObject entry = deepCopy( buttonPayload );

            if (buttonPayloadSrc != null) {
                for (Map.Entry<String, String[]> token : tokenValues.entrySet()) {
                    setValue(entry, token.getKey(), token.getValue() [i] );
                }
            }

            JsonObject rObject = new JsonObject();
            rObject.add( "payload", entry );
            jObjects.add( rObject );
        }

        return jObjects.toArray(new JsonObject [ jObjects.size() ]);
    }

    @Override
    public int getModuleType() {
        return 8;
    }
}
