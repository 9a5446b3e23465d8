package net.symetra.mobile.droid.model.module;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import net.symetra.mobile.droid.model.module.component.ButtonListComponent;

/**
 * A module that offers a list of buttons; the history type is the button the user pressed.
 */
public class ButtonListModule extends BaseModule<ButtonListComponent, ButtonListComponent> {
    @SerializedName("buttons")
    protected List<ButtonListComponent> buttons = new ArrayList<>();

    public List<ButtonListComponent> getButtons(Context context) {
        return buttons;
    }

    @Override
    public int getModuleType() {
        return TYPE_BUTTON_LIST;
    }
}
