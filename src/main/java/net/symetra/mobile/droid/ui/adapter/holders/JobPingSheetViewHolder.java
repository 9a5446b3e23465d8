package net.symetra.mobile.droid.ui.adapter.holders;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

/**
 * The views of job_ping_sheet: a job on offer with its accept, decline and ignore buttons.
 */
public class JobPingSheetViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView close;
    public final AppCompatTextView title;
    public final AppCompatTextView jobInfo;
    public final Button acceptAction;
    public final Button declineAction;
    public final Button ignoreAction;

    public JobPingSheetViewHolder(View view) {
        super(view);
        close = view.findViewById(R.id.close);
        title = view.findViewById(R.id.title);
        jobInfo = view.findViewById(R.id.job_info);
        acceptAction = view.findViewById(R.id.accept_action);
        declineAction = view.findViewById(R.id.decline_action);
        ignoreAction = view.findViewById(R.id.ignore_action);
    }
}
