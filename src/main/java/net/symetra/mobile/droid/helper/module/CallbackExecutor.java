package net.symetra.mobile.droid.helper.module;

/**
 * Work to run just before DynamicFlowHistory changes to another module.
 */
public interface CallbackExecutor {
    void execute();
}
