package net.symetra.mobile.droid.model.module.history;

import com.google.gson.annotations.SerializedName;

/**
 * The image ids submitted on a photo capture module.
 */
public class PhotoCaptureHistory {
    @SerializedName("option")
    public Long[] option = new Long[0];

    public PhotoCaptureHistory() {
    }

    public PhotoCaptureHistory(Long[] option) {
        this.option = option;
    }
}
