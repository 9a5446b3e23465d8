package net.symetra.mobile.droid.model.module;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

import net.symetra.mobile.droid.helper.module.DynamicFlowHistory;
import net.symetra.mobile.droid.model.module.history.PhotoCaptureHistory;

/**
 * A module that asks for photos of the job; the ids of the photos taken are its history.
 */
public class PhotoCaptureModule extends BaseModule<PhotoCaptureHistory, Long[]> {
    @SerializedName("purpose")
    public String purpose = "";

    @SerializedName("sub_title")
    public String subTitle = "";

    public PhotoCaptureModule() {
        history = new PhotoCaptureHistory();
    }

    @Override
    public int getModuleType() {
        return TYPE_PHOTO_CAPTURE;
    }

    /**
     * Keeps the submitted image ids as history, and in the payload under payloadTag, then moves
     * the flow on.
     */
    public void onSelected(Long[] imageIds, DynamicFlowHistory flowHistory) {
        if (payloadTag != null && !payloadTag.isEmpty()) {
            JsonArray ids = new JsonArray();
            for (Long id : imageIds) {
                ids.add(id);
            }
            payload.add(payloadTag, ids);
        }
        history = new PhotoCaptureHistory(imageIds);
        flowHistory.changeModule(this);
    }
}
