/*
 * Base screen for one module of a dynamic flow. getModuleFragment picks the screen subclass from
 * the module's runtime type and puts the module into the fragment's arguments as Gson JSON.
 * onCreate reads it back with the subclass's getModuleClass, or uses getEmptyModule when there is
 * no JSON. onAttach casts the host context to JobFlowActivity, so the screen must run inside that
 * activity. onCreateView and onClick only forward to the abstract onViewCreate and onClicked.
 */
package net.symetra.mobile.droid.ui.fragment.dynamic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import net.symetra.mobile.droid.helper.module.DynamicFlowHistory;
import net.symetra.mobile.droid.model.module.BaseModule;
import net.symetra.mobile.droid.model.module.PhotoCaptureModule;
import net.symetra.mobile.droid.ui.activity.JobFlowActivity;

/**
 * The screen of one module of a dynamic flow, shown by JobFlowActivity. The module travels in the
 * fragment's arguments as JSON, so the screen survives being recreated.
 *
 * @param <M> the module this screen shows
 */
public abstract class BaseModuleFragment<M extends BaseModule<?, ?>> extends Fragment implements View.OnClickListener {

    /**
     * Moves the flow on or back.
     */
    public interface OnUserClickListener {
        void onClickNextModule();

        void onClickPreviousModule();
    }

    /**
     * Argument key under which getModuleFragment stores the module JSON and onCreate reads it.
     */
    private static final String ARG_MODULE = "BaseModuleFragment.module";

    /**
     * Set in onAttach; it stays null until the fragment is attached.
     */
    protected JobFlowActivity activity;
    protected M module;
    protected OnUserClickListener onUserClickListener;

    /**
     * Used by onCreate when the arguments carry no module JSON, such as a fragment made without
     * getModuleFragment.
     */
    public abstract M getEmptyModule();

    /**
     * Gson needs the concrete class, because the type parameter M is erased at runtime.
     */
    public abstract Class<M> getModuleClass();

    public abstract View onViewCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void onClicked(View view);

    /**
     * The screen for the module's type.
     */
    public static BaseModuleFragment<?> getModuleFragment(BaseModule<?, ?> module) {
        BaseModuleFragment<?> fragment;
        // Only PhotoCaptureModule has a screen; any other module type throws.
        if (module instanceof PhotoCaptureModule) {
            fragment = new PhotoCaptureModuleFragment();
        } else {
            throw new IllegalArgumentException("No screen for module type " + module.getModuleType());
        }
        Bundle args = new Bundle();
        // Gson writes the module's fields; onCreate rebuilds an equal module from the same string
        // after recreation.
        args.putString(ARG_MODULE, new Gson().toJson(module));
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnUserClickListener(OnUserClickListener onUserClickListener) {
        this.onUserClickListener = onUserClickListener;
    }

    public DynamicFlowHistory getFlowHistory() {
        // Valid only after onAttach, since activity is null before it.
        return activity.getFlowHistory();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host other than JobFlowActivity throws ClassCastException here.
        activity = (JobFlowActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getArguments() != null ? getArguments().getString(ARG_MODULE) : null;
        // Missing arguments or a missing key both lead to the empty module.
        module = json != null ? new Gson().fromJson(json, getModuleClass()) : getEmptyModule();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onViewCreate(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        onClicked(view);
    }
}
